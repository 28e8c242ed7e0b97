/*
 * A Runnable that writes one download's current progress into the database when run, so the write
 * can happen later on any thread. The progress is read at run time, not at construction, so a late
 * run stores the newer value.
 */
package com.lanretro.metro.services;

import com.lanretro.metro.activities.ManagerProvider;

import java.util.HashMap;

/**
 * Stores getProgress() as a string in download_progress. Only the row with this id and favorite = 1
 * changes.
 */
final class DownloadProgressUpdater
    implements Runnable
{

    DownloadProgressUpdater(ZoneDownloadService service, DownloadStatus downloadstatus)
    {
        this.service = service;
        item = downloadstatus;
    }

    public final void run()
    {
        HashMap<String, String> hashmap = new HashMap<String, String>(1);
        hashmap.put("download_progress", String.valueOf(item.getProgress()));
        DownloadStatus downloadstatus = item;
        // The status's service id picks which service's content is updated, and the selection args
        // bind the item id and the literal 1.
        ManagerProvider.getInstance().getDbManager().updateCloudContentWithCount(downloadstatus.getServiceId(), hashmap, "_id = ?  AND favorite=  ? ", new String[] {
            String.valueOf(downloadstatus.getId()), "1"
        });
    }

    final DownloadStatus item;
    final ZoneDownloadService service;
}
