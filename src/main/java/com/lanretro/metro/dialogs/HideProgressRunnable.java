/*
 * Runnable that hides the progress dialog's bar. INVISIBLE keeps the bar's layout space, so
 * neighbouring views do not shift.
 */
package com.lanretro.metro.dialogs;

import android.view.View;

final class HideProgressRunnable implements Runnable {
  final ProgressDialogFragment progressDialog;

  HideProgressRunnable(ProgressDialogFragment progressDialogFragment) {
    progressDialog = progressDialogFragment;
  }

  @Override
  public final void run() {
    progressDialog.progressBar.setVisibility(View.INVISIBLE);
  }
}
