/*
 * Receives the local "user-handling" broadcasts sent by ManageUserHelper and routes the status
 * code they carry. Code 435 stops loaders and shows the update dialog, and code 5 shows the
 * approval-mail dialog with the date-time error message. Codes 401, 430, 431, 432 and 434 go to
 * ManageUserHelper.handleUserStatus. Any other code, including 403 and anything 0 or below, is
 * ignored. The owner supplies the activity whose FragmentManager shows the dialogs.
 */
package com.lanretro.metro.helper;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.lanretro.metro.managers.LogManager;
import com.lanretro.metro.util.SyncLifecycle;
import com.lanretro.nortonzone.R;

import java.net.HttpURLConnection;

public class UserHandlingReceiver extends BroadcastReceiver {
    /**
     * The helper that registered this receiver; its fragmentActivity may be null.
     */
    final ManageUserHelper owner;

    public UserHandlingReceiver(ManageUserHelper managerUserHelper)
    {
        owner = managerUserHelper;
    }

    @Override
    public void onReceive(Context context, Intent intent)
    {
        // Handles 401 unauthorized, 432 sync disabled, 430 service deleted,
        // 431 service expired, 434 unlinked device, 435 old client and 5
        // invalid device date time
        int userAccountStatus = intent.getIntExtra("statuscode", 0);
        // The shared flag is set while one broadcast is handled, so a broadcast arriving during
        // that handling is dropped; it is cleared once the handling is done.
        if (!ManageUserHelper.receivingStatus)
        {
            ManageUserHelper.receivingStatus = true;
            try
            {
                // A missing extra reads as 0 and so falls through without any action.
                if (userAccountStatus > 0)
                {
                    LogManager.logDebug("user account status code :::" + userAccountStatus);
                    if (userAccountStatus == 435)
                    {
                        // With no activity stored, the update dialog is not shown and the loaders
                        // keep running.
                        if (owner.fragmentActivity != null)
                        {
                            SyncLifecycle.stopAllLoaders(owner.fragmentActivity);
                            ManageUserHelper.showUpdateInfoDialog(owner.fragmentActivity.getSupportFragmentManager());
                        }
                    }
                    else if (userAccountStatus == 5)
                    {
                        if (owner.fragmentActivity != null)
                        {
                            ManageUserHelper.showApprovalMailDialog(owner.fragmentActivity.getSupportFragmentManager(), R.string.error_0001,
                                    R.string.error_date_time_bouncy_exception, false);
                        }
                    }
                    else
                    {
                        // Codes 435 and 5 in this check are never reached, since the branches
                        // above already take them.
                        if (userAccountStatus == HttpURLConnection.HTTP_UNAUTHORIZED
                                || userAccountStatus == 432
                                || userAccountStatus == 430
                                || userAccountStatus == 431
                                || userAccountStatus == 434
                                || userAccountStatus == 435
                                || userAccountStatus == 5)
                        {
                            ManageUserHelper.handleUserStatus(owner.fragmentActivity, userAccountStatus);
                        }
                    }
                }
            }
            finally
            {
                // Cleared in finally, so an exception during handling still lets the next
                // broadcast through.
                ManageUserHelper.receivingStatus = false;
            }
        }
    }
}
