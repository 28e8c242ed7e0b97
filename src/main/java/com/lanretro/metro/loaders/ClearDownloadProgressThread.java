package com.lanretro.metro.loaders;

import com.lanretro.metro.activities.ManagerProvider;

import java.util.HashMap;

/**
 * Runs off the main thread. Rows under the owner's serviceId with download_progress 3 get 0;
 * other rows are untouched.
 */
final class ClearDownloadProgressThread extends Thread {
    final FavoriteRemoveLoaderCallbacks owner;

    ClearDownloadProgressThread(FavoriteRemoveLoaderCallbacks owner) {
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
