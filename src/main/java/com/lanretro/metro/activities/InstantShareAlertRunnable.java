/*
 * Builds the argument bundle for the instant-share alert and passes it to
 * InstantShareActivity.showAlertDialog. The bundle holds a title, a description resource, the
 * given message as extra text, and Close and View button labels.
 */
package com.lanretro.metro.activities;

import android.os.Bundle;

import com.lanretro.nortonzone.R;

/**
 * Shows the instant share alert with the given message.
 */
final class InstantShareAlertRunnable implements Runnable {
    final InstantShareActivity activity;
    final String message;
    
    InstantShareAlertRunnable(final InstantShareActivity pActivity, final String pMessage) {
        this.activity = pActivity;
        this.message = pMessage;
    }
    
    @Override
    public void run() {
        final Bundle args = new Bundle();
        args.putInt("alert_dialog_title",
                R.string.context_menu_share_instant);
        // The message travels as a String under its own key, alongside the description resource
        // id, so both reach the dialog.
        args.putString("alert_dialog_extra_description", message);
        args.putInt("alert_dialog_description",
                R.string.token_instant_share_format);
        args.putBoolean("alert_dialog_dismiss", false);
        args.putInt("alert_dialog_negative_button_label", R.string.close_string);
        args.putInt("alert_dialog_positive_button_label", R.string.view_string);
        InstantShareActivity.showAlertDialog(activity, args);
    }
}
