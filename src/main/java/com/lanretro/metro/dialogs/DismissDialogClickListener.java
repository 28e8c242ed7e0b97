/*
 * Click handler that closes the input dialog fragment it was built with.
 */
package com.lanretro.metro.dialogs;

import android.view.View;

final class DismissDialogClickListener implements View.OnClickListener {
  final InputDialogFragment inputFragment;

  DismissDialogClickListener(InputDialogFragment inputDialogFragment) {
    inputFragment = inputDialogFragment;
  }

  @Override
  public final void onClick(View v) {
    // The null check skips dismiss when the fragment has no dialog attached, so the click then
    // does nothing.
    if (inputFragment.getDialog() != null) {
      inputFragment.dismiss();
    }
  }
}
