package com.lanretro.metro.loaders;

import com.lanretro.metro.activities.ManagerProvider;

import java.util.HashMap;

/**
 * Worker thread that sets download_progress back to 0 for the owner's serviceId, only on rows
 * whose progress is 3.
 */
final class ResetDownloadProgressThread extends Thread {
    final FavoriteRemoveLoaderCallbacks owner;

    ResetDownloadProgressThread(FavoriteRemoveLoaderCallbacks owner) {
        super();
        this.owner = owner;
    }

    @Override
    public final void run() {
        HashMap<String, String> hashMap = new HashMap<String, String>(1);
        hashMap.put("download_progress", String.valueOf(0L));
        ManagerProvider.getInstance().getDbManager().updateCloudContentWhere(this.owner.serviceId, hashMap, "download_progress = ? ", new String[]{String.valueOf(3L)});
    }
}
