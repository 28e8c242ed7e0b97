/*
 * Cancel hook for the user overlay's dialog: finds the fragment tagged "loginaccount" and cancels
 * its loader, doing nothing when that fragment is absent.
 */
package com.lanretro.metro.activities;

import android.content.DialogInterface;

import com.lanretro.metro.managers.AuthManager;

final class ManageUserOverlayCancelListener implements DialogInterface.OnCancelListener
{
    final ManageUserOverlayActivity activity;

    ManageUserOverlayCancelListener(ManageUserOverlayActivity activity)
    {
        this.activity = activity;
    }

    public final void onCancel(DialogInterface dialog)
    {
        // A fragment of another type under this tag makes the cast throw.
        AuthManager authmanager = (AuthManager)activity.getSupportFragmentManager().findFragmentByTag("loginaccount");
        if(authmanager != null)
        {
            authmanager.cancelLoader();
        }
    }
}
