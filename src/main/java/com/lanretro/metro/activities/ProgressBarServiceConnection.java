/*
 * Binds ProgressBarActivity to the download service by writing the service and a bound flag
 * straight into the activity's fields, which the activity then reads to reach the service.
 */
package com.lanretro.metro.activities;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.util.Log;

import com.lanretro.metro.services.DownloadServiceBinder;

final class ProgressBarServiceConnection implements ServiceConnection {
    /**
     * The activity whose downloadService and downloadServiceBound fields this connection sets.
     */
    final ProgressBarActivity activity;

    ProgressBarServiceConnection(ProgressBarActivity activity) {
        this.activity = activity;
    }

    /**
     * The binder must be a DownloadServiceBinder, or the cast throws. downloadServiceBound stays true
     * exactly while downloadService is set, and disconnect clears both.
     */
    public final void onServiceConnected(ComponentName name, IBinder service) {
        activity.downloadService = ((DownloadServiceBinder) service)
                .getService();
        activity.downloadServiceBound = true;
        Log.d(this + "", "Connection to service established");
    }

    /**
     * Android calls this when the connection is lost, for example when the service process dies,
     * and not on unbindService.
     */
    public final void onServiceDisconnected(ComponentName name) {
        activity.downloadService = null;
        activity.downloadServiceBound = false;
        Log.i(this + "", "Closed connection with DownloadService.");
    }
}
