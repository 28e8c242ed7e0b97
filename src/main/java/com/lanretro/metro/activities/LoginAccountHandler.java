/*
 * Maps message codes, delivered on the looper of the thread that built this handler, to
 * login-screen UI: 8800, 8801 and 432 each show an approval dialog with their own string, and 100
 * opens the service list.
 */
package com.lanretro.metro.activities;

import android.os.Handler;
import android.os.Message;

import com.lanretro.nortonzone.R;

final class LoginAccountHandler extends Handler {
    final LoginAccountFragmentActivity activity;

    LoginAccountHandler(LoginAccountFragmentActivity activity) {
        this.activity = activity;
    }

    public final void handleMessage(Message msg) {
        // Any code not listed here is ignored.
        switch (msg.what) {
            case 8800:
                activity.showApprovalDialog(R.string.warning_waiting_for_approval);
                break;

            case 8801:
                activity.showApprovalDialog(R.string.warning_waiting_for_approval_mail_sent);
                break;

            case 432:
                activity.showApprovalDialog(R.string.msg_androidsync_disabled);
                break;

            // Code 100 shows the service list of the signed-in account.
            case 100:
                LoginAccountFragmentActivity.showEntitlementList(activity);
                break;
        }
    }
}
