package com.lanretro.metro.activities;

import android.content.DialogInterface;

/**
 * Dismisses the dialog and finishes the export activity when the dialog is cancelled.
 */
final class ExportCancelListener implements DialogInterface.OnCancelListener {
    final ExportFileBrowserFragmentActivity activity;
    
    /**
     * Instantiates a new export cancel listener.
     *
     * @param pActivity the activity
     */
    ExportCancelListener(final ExportFileBrowserFragmentActivity pActivity) {
        this.activity = pActivity;
    }
    
    @Override
    public void onCancel(final DialogInterface dialog) {
        // Cancelling the dialog ends the whole export screen, not just the dialog.
        dialog.dismiss();
        activity.finish();
    }
}
