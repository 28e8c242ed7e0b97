/*
 * Logs the message, then makes the progress dialog's title view visible and puts the message in
 * it.
 */
package com.lanretro.metro.dialogs;

import android.view.View;

import com.lanretro.metro.managers.LogManager;

final class ShowProgressTextRunnable implements Runnable {
  final ProgressDialogFragment progressDialog;
  final String message;

  ShowProgressTextRunnable(ProgressDialogFragment progressDialogFragment, String string) {
    progressDialog = progressDialogFragment;
    message = string;
  }

  @Override
  public final void run() {
    LogManager.logVerbose(this, "updateDownloadProgress displayProgress-->" + message);
    // Forcing visibility lets the text appear even if the title view was hidden earlier.
    progressDialog.titleView.setVisibility(View.VISIBLE);
    progressDialog.titleView.setText(message);
  }
}
