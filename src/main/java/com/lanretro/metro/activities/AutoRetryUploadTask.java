/*
 * Resets upload retry state for the activity's service off the main thread when the network is up,
 * then starts the bulk upload service on the main thread if it should run. The background result
 * is a Boolean that is true only when at least one row was reset.
 */
package com.lanretro.metro.activities;

import android.os.AsyncTask;
import android.os.Bundle;

import com.lanretro.metro.managers.IntentLauncher;
import com.lanretro.metro.managers.LogManager;
import com.lanretro.metro.services.BulkFileUploadService;

final class AutoRetryUploadTask extends AsyncTask {
    final MetroTabActivity activity;

    AutoRetryUploadTask(MetroTabActivity activity) {
        this.activity = activity;
    }

    @Override
    protected final Object doInBackground(Object[] arg0) {
        int count = 0;
        // With no connection, count stays 0 and the result is false.
        if (ManagerProvider.getInstance().isInternetOn()) {
            count = ManagerProvider.getInstance().getDbManager()
                    .resetUploadRetry(activity.serviceId);
        }
        LogManager.logDebug("AutoRetryUploadTask::Retry Count " + count);
        return count > 0;
    }

    @Override
    protected final void onPostExecute(Object result) {
        boolean canRetry = (Boolean) result;
        // The upload starts when rows were reset or when no bulk upload is running. For example,
        // count 0 while an upload is in progress starts nothing.
        if (canRetry || !BulkFileUploadService.isUploading) {
            Bundle bundle = new Bundle();
            IntentLauncher.startBulkFileUpload(activity, bundle);
        }
    }
}
