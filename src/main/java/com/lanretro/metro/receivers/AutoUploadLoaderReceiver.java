/*
 * Broadcast receiver that, on the ACTION_MEDIA_ACTIVATE action, calls onActionStopped on the media
 * upload state manager. Any other action is ignored.
 */
package com.lanretro.metro.receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.lanretro.metro.activities.ManagerProvider;
import com.lanretro.metro.managers.UiStateManager;

public class AutoUploadLoaderReceiver extends BroadcastReceiver {

    private UiStateManager uploadManager;

    public AutoUploadLoaderReceiver() {
        // Fetched once when the receiver is constructed, not on each broadcast.
        uploadManager = ManagerProvider.getInstance().getMediaUploadStateManager();
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();

        if (action.equals("com.lanretro.metro.services.ACTION_MEDIA_ACTIVATE")) {
            uploadManager.onActionStopped();
        }
    }

}
