package com.lanretro.metro.util;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.lanretro.metro.activities.PassCodeActivity;
import com.lanretro.metro.activities.ManagerProvider;
import com.lanretro.metro.imagedownloader.ImageDownloader;
import com.lanretro.metro.managers.LogManager;
import com.lanretro.metro.managers.RefreshContentLoader;
import com.lanretro.metro.services.ZoneDownloadService;

/**
 * This class is stateless. Contains api to start/pause downloads.
 */
public final class SyncLifecycle {

    /**
     * Stops the refresh loader, cancels the running downloads and stops the image downloader.
     */
    public static void stopAllLoaders(Context context) {
        // Every step here checks for null, so this can run before the loaders, the service or a
        // context exist.
        LogManager.logInfo("######## Stopping all Loaders ########");

        RefreshContentLoader refreshLoader = RefreshContentLoader.getInstance();
        if (refreshLoader != null)
            refreshLoader.stopSync();

        // The cancel broadcast goes out only while the download service runs. A null context skips
        // it without error.
        if (ZoneDownloadService.isRunning) {
            Intent pauseIntent = new Intent("action.symantec.metro.services.CANCEL_ALL_DOWNLOADS");
            if (context != null) {
                context.sendBroadcast(pauseIntent);
            }
        }

        ImageDownloader imageDownloader = ImageDownloader.getInstance();
        if (imageDownloader != null) {
            imageDownloader.stop();
        }
    }

    /**
     * Restarts the refresh loader, resumes or starts the download service and, if asked, shows
     * the passcode screen when the passcode is enabled.
     */
    public static void resumeDownloads(Context context, boolean isPasscodeSet) {
        // Unlike stopAllLoaders, this expects a non-null loader instance and context and does not
        // check for them.
        RefreshContentLoader fragmentLoader = RefreshContentLoader.getInstance();
        fragmentLoader.restartWithDeltaRefresh();

        // A running service is told to continue by broadcast. Otherwise it is started here for the
        // first time.
        if (ZoneDownloadService.isRunning) {
            // send broadcast for resume action
            Intent continueIntent = new Intent("action.symantec.metro.services.CONTINUE_DOWNLOADS");
            context.sendBroadcast(continueIntent);
        } else {
            // start service for the first time
            Intent downloadintent = new Intent(context, ZoneDownloadService.class);
            context.startService(downloadintent);
        }

        if (isPasscodeSet) {
            String passcodeMode = ManagerProvider.getInstance().getPreferencesManager()
                    .getString("PASSCODE");
            // The passcode screen opens only when the stored mode is exactly "ENABLED".
            // isPasscodeSet alone is not enough.
            if (!TextUtils.isEmpty(passcodeMode) && TextUtils.equals("ENABLED", passcodeMode)) {
                Bundle getPassCodeBundle = new Bundle();
                getPassCodeBundle.putString("PCACTION", "CONTINUE");
                getPassCodeBundle.putString("LOCKBY", "APPLICATION");
                getPassCodeBundle.putBoolean("MOVETASKTOBACK", true);

                Intent intent = new Intent(context, PassCodeActivity.class);
                intent.putExtras(getPassCodeBundle);
                // CLEAR_TOP brings an existing passcode activity to the front instead of stacking
                // a second one.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                context.startActivity(intent);
            }
        }
    }

}
