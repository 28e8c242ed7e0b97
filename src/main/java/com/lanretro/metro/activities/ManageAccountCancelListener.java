/*
 * When the account dialog is canceled, stops the loader of the fragment tagged "loginaccount"; if
 * no such fragment is found, canceling does nothing.
 */
package com.lanretro.metro.activities;

import android.content.DialogInterface;

import com.lanretro.metro.managers.AuthManager;

final class ManageAccountCancelListener implements DialogInterface.OnCancelListener
{
    final ManageAccountActivity activity;

    ManageAccountCancelListener(ManageAccountActivity activity)
    {
        this.activity = activity;
    }

    public final void onCancel(DialogInterface dialog)
    {
        // The fragment under this tag must be an AuthManager, or this cast throws.
        AuthManager authmanager = (AuthManager)activity.getSupportFragmentManager().findFragmentByTag("loginaccount");
        if(authmanager != null)
        {
            authmanager.cancelLoader();
        }
    }
}
