/*
 * Dialog cancel hook for the camera upload screen: cancels the loader of the fragment tagged
 * "loginaccount", and does nothing when that fragment is missing.
 */
package com.lanretro.metro.activities;

import android.content.DialogInterface;

import com.lanretro.metro.managers.AuthManager;

final class MetroCameraUploadCancelListener implements DialogInterface.OnCancelListener
{
    final MetroCameraUploadActivity activity;

    MetroCameraUploadCancelListener(MetroCameraUploadActivity activity)
    {
        this.activity = activity;
    }

    public final void onCancel(DialogInterface dialog)
    {
        // The cast throws if a fragment that is not an AuthManager holds this tag.
        AuthManager authmanager = (AuthManager)activity.getSupportFragmentManager().findFragmentByTag("loginaccount");
        if(authmanager != null)
        {
            authmanager.cancelLoader();
        }
    }
}
