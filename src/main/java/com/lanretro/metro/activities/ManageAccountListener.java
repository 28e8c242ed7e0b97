package com.lanretro.metro.activities;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import com.lanretro.metro.callbacks.AccountListCallbacks;
import com.lanretro.metro.util.ToastHelper;
import com.lanretro.nortonzone.R;

/**
 * Reacts to results reported by the account list on the manage-account screen.
 */
final class ManageAccountListener implements AccountListCallbacks
{
    final ManageAccountActivity activity;

    ManageAccountListener(ManageAccountActivity activity)
    {
        this.activity = activity;
    }

    /**
     * Uses the cursor's row count both to choose the plural form and as the shown number. For
     * example, 1 account picks the singular form.
     */
    public final void onRowBound()
    {
        String s = ((ManageAccountActivity) (activity)).getResources().getQuantityString(R.plurals.account_count, ((ManageAccountActivity) (activity)).accountsCursor.getCount(), new Object[] {
            Integer.valueOf(((ManageAccountActivity) (activity)).accountsCursor.getCount())
        });
        ((ManageAccountActivity) (activity)).accountsText.setText(s);
    }

    public final void onSignOutClicked(int i)
    {
        ManageAccountActivity.showSignOutDialog(activity, i);
    }

    public final void onSwitchClicked(long id)
    {
        ManageAccountActivity.loginToAccount(activity, id);
    }

    /**
     * Offline, only a toast is shown and the screen stays open. A non-empty name opens the rename
     * dialog. An empty or null name returns the id to the caller as RESULT_OK with
     * "ischanged" set, then closes.
     */
    public final void onAccountChosen(long id, String name)
    {
        if(!ManagerProvider.getInstance().isInternetOn())
        {
            ToastHelper.showToastFromResource(activity, activity, R.string.internet_off);
        } else
        if(!TextUtils.isEmpty(name))
        {
            activity.showRenameDialog(id, name);
        } else
        {
            Intent intent = new Intent();
            intent.putExtra("selected_service_id", id);
            intent.putExtra("ischanged", true);
            activity.setResult(Activity.RESULT_OK, intent);
            activity.finish();
        }
    }
}
