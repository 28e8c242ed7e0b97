/*
 * Opens the add-account dialog while the database holds fewer than 5 distinct emails; at 5 or more
 * it shows an information dialog with the account restriction message instead. Example: 4 stored
 * emails open the dialog, 5 do not.
 */
package com.lanretro.metro.activities;

import android.view.View;

import com.lanretro.metro.helper.ManageUserHelper;
import com.lanretro.nortonzone.R;

final class AddAccountClickListener implements android.view.View.OnClickListener
{
    final ManageAccountActivity activity;

    AddAccountClickListener(ManageAccountActivity activity)
    {
        this.activity = activity;
    }

    public final void onClick(View view)
    {
        if(ManagerProvider.getInstance().getDbManager().getDistinctEmails().size() < 5)
        {
            activity.showAddAccountDialog();
        } else
        {
            ManageUserHelper.showApprovalMailDialog(activity.getSupportFragmentManager(), R.string.information_string, R.string.add_account_restriction_msg, false);
        }
    }
}
