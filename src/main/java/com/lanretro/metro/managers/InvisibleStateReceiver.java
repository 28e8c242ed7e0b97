/*
 * On any broadcast, sets the usingapp preference to false and then calls
 * SyncLifecycle.stopAllLoaders with the receiving context. The intent's contents are ignored.
 */
package com.lanretro.metro.managers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.lanretro.metro.activities.ManagerProvider;
import com.lanretro.metro.util.SyncLifecycle;

public class InvisibleStateReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {

        ManagerProvider.getInstance().getPreferencesManager().putBoolean(
                "usingapp", false);
        SyncLifecycle.stopAllLoaders(context);
    }
}
