/*
 * Toasts whether the invitation e-mail was sent, based on the status flag, and finishes the
 * listing activity if finishOnSuccess was set at construction.
 */
package com.lanretro.metro.activities;

import com.lanretro.metro.callbacks.ReRegisterResultCallbacks;
import com.lanretro.metro.managers.LogManager;
import com.lanretro.metro.util.ToastHelper;
import com.lanretro.nortonzone.R;

/**
 * Shows the result of sending the invitation e-mail and optionally finishes the activity.
 */
final class ReRegisterCallback implements ReRegisterResultCallbacks {
    final ListingFragmentActivity activity;
    final boolean finishOnSuccess;

    ReRegisterCallback(ListingFragmentActivity pActivity, boolean pFinishOnSuccess) {
        activity = pActivity;
        finishOnSuccess = pFinishOnSuccess;
    }

    @Override
    public void onReRegistered(final boolean status) {
        LogManager.logDebug("ReRegisterCallBack Status ::" + status);
        int messageResource = status ? R.string.info_send_invitation_email
                : R.string.error_send_invitation_email;
        ToastHelper.showToastOrResource(activity,activity,null,messageResource);
        // The flag is checked whatever the status is, so a failed send also finishes the activity
        // when it is true.
        if (finishOnSuccess) {
            activity.finish();
        }
    }
}
