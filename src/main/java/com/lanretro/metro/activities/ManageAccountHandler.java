package com.lanretro.metro.activities;

import android.os.Handler;
import android.os.Message;

final class ManageAccountHandler extends Handler {
    final ManageAccountActivity activity;

    ManageAccountHandler(ManageAccountActivity activity) {
        this.activity = activity;
    }

    /**
     * Only code 100 is handled; it refreshes the account list.
     */
    public final void handleMessage(Message msg) {
        switch (msg.what) {
            case 100:
                ManageAccountActivity.onRefresh(activity);
                break;
        }
    }
}
