/*
 * Marks the app as in use by setting the usingapp preference each time its broadcast arrives.
 */
package com.lanretro.metro.managers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.lanretro.metro.activities.ManagerProvider;

public class VisiblityStateReceiver extends BroadcastReceiver {

    public VisiblityStateReceiver() {
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        ManagerProvider.getInstance().getPreferencesManager().putBoolean("usingapp", true);
        // Stops lower-priority receivers of an ordered broadcast from getting it.
        abortBroadcast();
    }
}
