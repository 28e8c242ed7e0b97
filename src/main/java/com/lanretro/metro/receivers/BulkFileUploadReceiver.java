/*
 * Marks every active upload row inactive with status 2 and cancels all upload notifications. Both
 * steps happen only when DbManager reports an active user id above zero. The rows are changed
 * through the upload details content provider URI, not by direct database access.
 */
package com.lanretro.metro.receivers;

import android.content.BroadcastReceiver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;

import com.lanretro.metro.activities.MetroApplication;
import com.lanretro.metro.activities.ManagerProvider;
import com.lanretro.metro.managers.DbManager;
import com.lanretro.metro.managers.LogManager;
import com.lanretro.metro.provider.UploadDetailsContentProvider;
import com.lanretro.metro.services.UploadNotifier;
import com.lanretro.metro.util.MetroUtils;

public class BulkFileUploadReceiver extends BroadcastReceiver {
    /**
     * Is called when external storage is unmounted or the application package is replaced
     */
    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        if (action.equals(Intent.ACTION_MEDIA_UNMOUNTED)
                || action.equals(Intent.ACTION_PACKAGE_REPLACED)) {

            // The returned manager is discarded; the call only runs before the static
            // DbManager.getActiveUserId.
            ManagerProvider.getInstance().getDbManager();
            long activeUserServiceId = DbManager.getActiveUserId();
            LogManager.logDebug("Received...activeUserServiceId = " + activeUserServiceId);
            // A zero or negative id skips both the row update and the notification cancel.
            if (activeUserServiceId > 0) {
                LogManager.logDebug("Updating db");
                ContentValues values = new ContentValues();
                values.put("status", 2);
                values.put("active", 0);
                values.put("upload_date",
                        MetroUtils.currentTimeSeconds());
                // downloaded_size is reset to "0" as a string value.
                values.put("downloaded_size", "0");
                // The selection "active =?" with argument "1" limits the update to rows still
                // marked active; inactive rows keep their values.
                MetroApplication.getInstance().getAppContext().getContentResolver()
                        .update(UploadDetailsContentProvider.uploadContentUri,
                                values, "active =? ", new String[] {
                                    "1"
                                });
                UploadNotifier uploadNotifier = new UploadNotifier(context);
                // Reached only in the same branch as the update, so with no active user the
                // notifications stay.
                uploadNotifier.cancelAllNotifications();
            }
        }
    }
}
