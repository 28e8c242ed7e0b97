/*
 * Stores the logout fragment at construction and passes it to the static dismiss helper on each
 * tap. It keeps no other state.
 */
package com.lanretro.metro.dialogs;

import android.view.View;

/**
 * A click closes the dialog through LogoutDialogFragment.dismissDialog.
 */
final class LogoutClickListener implements View.OnClickListener {
  final LogoutDialogFragment logoutFragment;

  LogoutClickListener(LogoutDialogFragment logoutDialogFragment) {
    logoutFragment = logoutDialogFragment;
  }

  @Override
  public final void onClick(View v) {
    LogoutDialogFragment.dismissDialog(logoutFragment);
  }
}
