/*
 * On every broadcast, gets the shared ConnectionMonitor for the application context and calls
 * onConnected or onDisconnected according to the monitor's own isConnected check. The intent's
 * contents are not read.
 */
package com.lanretro.metro.managers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.lanretro.metro.activities.ManagerProvider;

/**
 * Forwards connectivity changes to the connection listener registry.
 */
public class ConnectionStateReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        ConnectionMonitor manager = ManagerProvider.getInstance().ensureConnectionMonitor(context.getApplicationContext());

        if (manager.isConnected()) {

            manager.onConnected();

        } else {

            manager.onDisconnected();
        }
    }
}
