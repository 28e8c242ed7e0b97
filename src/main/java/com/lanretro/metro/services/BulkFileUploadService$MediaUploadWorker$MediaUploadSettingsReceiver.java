/*
 * Receives the local stop broadcasts for one media upload worker and cancels it. A stop for one
 * service clears that service's map entry, database media status and current-file record for
 * whatever id it carries, but cancels the worker only when the id matches the worker's own. A stop
 * for all does the same for every service in the shared map, then always cancels the worker.
 */
package com.lanretro.metro.services;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.lanretro.metro.activities.ManagerProvider;
import com.lanretro.metro.managers.LogManager;
import com.lanretro.metro.util.AutoUploadUtils;

import java.util.Set;

/**
 * MEDIA Upload Service Broadcast State Receiver
 */
public class BulkFileUploadService$MediaUploadWorker$MediaUploadSettingsReceiver extends BroadcastReceiver {
    /**
     * Worker whose flags this receiver sets; its service field gives access to the shared id map
     * and the local broadcast manager.
     */
    final BulkFileUploadService$MediaUploadWorker worker;

    public BulkFileUploadService$MediaUploadWorker$MediaUploadSettingsReceiver(BulkFileUploadService$MediaUploadWorker worker) {
        this.worker = worker;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (TextUtils.equals(intent.getAction(), "com.lanretro.metro.services.ACTION_MEDIA_STOP_SYNC")) {
            // Without a service_id extra this reads as 0, and the map removal and resets below
            // still run, for id 0.
            long serviceId = intent.getLongExtra("service_id", 0);
            LogManager.logDebug("RECEIVE AUTO UPLOAD ACTION_MEDIA_STOP_SYNC FOR :: " + serviceId);
            this.worker.service.cameraUploadingServices.remove(String.valueOf(serviceId));

            // Only the worker serving this exact id stops. Zeroing uploadCount and setting
            // isCancelled end its run loop at the next check, and the receiver then removes itself
            // so later stop broadcasts no longer reach the finished worker.
            if (serviceId == Long.parseLong(worker.serviceId)) {
                this.worker.uploadCount = 0;
                this.worker.isCancelled = true;
                new Thread(new MediaUploadStopTask(this)).start();
                this.worker.service.isMediaUploading = false;
                if (this.worker.service.localBroadcastManager != null && this.worker.settingsReceiver != null) {
                    this.worker.service.localBroadcastManager.unregisterReceiver(this.worker.settingsReceiver);
                }
            }
            ManagerProvider.getInstance().getDbManager().resetMediaStatus(serviceId);

            AutoUploadUtils.clearCurrentFiles(String.valueOf(serviceId));
        } else if (TextUtils.equals(intent.getAction(), "com.lanretro.metro.services.ACTION_MEDIA_STOP_ALL_SYNC")) {
            LogManager.logDebug("RECEIVE AUTO UPLOAD ACTION_MEDIA_STOP_ALL_SYNC CALLED");
            if ((this.worker.service.cameraUploadingServices != null) && !this.worker.service.cameraUploadingServices.isEmpty()) {
                // Each tracked id is reset before the map is cleared, because the keys are read
                // from the map itself.
                Set<String> keys = this.worker.service.cameraUploadingServices.keySet();
                for (String serviceId : keys) {
                    ManagerProvider.getInstance().getDbManager().resetMediaStatus(Long.parseLong(serviceId));
                    AutoUploadUtils.clearCurrentFiles(String.valueOf(serviceId));
                }
                this.worker.service.cameraUploadingServices.clear();

            }

            // Unlike the single stop, this cancels the worker whichever service it serves.
            this.worker.uploadCount = 0;
            this.worker.isCancelled = true;
            new Thread(new MediaUploadRetryTask(this)).start();
            this.worker.service.isMediaUploading = false;
            if (this.worker.service.localBroadcastManager != null && this.worker.settingsReceiver != null) {
                this.worker.service.localBroadcastManager.unregisterReceiver(this.worker.settingsReceiver);
            }

        } else if (TextUtils.equals(intent.getAction(), "com.lanretro.metro.services.ACTION_MEDIA_STOP_FILE")) {
            // Stopping a single file needs no action here
        }
    }

}
