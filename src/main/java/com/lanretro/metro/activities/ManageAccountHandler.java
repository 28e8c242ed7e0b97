package com.lanretro.metro.activities;

import android.os.Handler;
import android.os.Message;

final class ManageAccountHandler extends Handler {
    final ManageAccountActivity activity;

    ManageAccountHandler(ManageAccountActivity activity) {
        this.activity = activity;
    }

    /**
     * Only code 100 is handled; it shows the service list of the loaded account.
     */
    public final void handleMessage(Message msg) {
        switch (msg.what) {
            case 100:
                ManageAccountActivity.showEntitlementList(activity);
                break;
        }
    }
}
