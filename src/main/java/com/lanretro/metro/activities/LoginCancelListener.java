/*
 * When a dialog is cancelled, finds the AuthManager fragment tagged "loginaccount" and cancels its
 * loader; with no such fragment, nothing more happens.
 */
package com.lanretro.metro.activities;

import android.content.DialogInterface;

import com.lanretro.metro.managers.AuthManager;

/**
 * Cancels the login loader when the dialog is cancelled.
 */
final class LoginCancelListener implements DialogInterface.OnCancelListener {
    final LoginAccountFragmentActivity activity;
    
    
    /** 
     * Constructor
     * @param pActivity LoginAccountFragmentActivity
     */
    LoginCancelListener(final LoginAccountFragmentActivity pActivity) {
        activity = pActivity;
    }
    
    
    @Override
    public void onCancel(final DialogInterface dialog) {
        // The cast requires the fragment under that tag to be an AuthManager; any other type
        // throws ClassCastException.
        final AuthManager fragment = (AuthManager) activity.getSupportFragmentManager().findFragmentByTag("loginaccount");
        if (fragment != null)
        	fragment.cancelLoader();
    }
}
