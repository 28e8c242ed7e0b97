/*
 * Replaces the progress dialog's title text with the message but leaves visibility unchanged, so a
 * hidden title stays hidden.
 */
package com.lanretro.metro.dialogs;

import com.lanretro.metro.managers.LogManager;

final class UpdateProgressTextRunnable implements Runnable {
  final ProgressDialogFragment progressDialog;
  final String message;

  UpdateProgressTextRunnable(ProgressDialogFragment progressDialogFragment, String string) {
    progressDialog = progressDialogFragment;
    message = string;
  }

  @Override
  public final void run() {
    LogManager.logVerbose(this, "updateDownloadProgress-->");
    progressDialog.titleView.setText(message);
  }
}
