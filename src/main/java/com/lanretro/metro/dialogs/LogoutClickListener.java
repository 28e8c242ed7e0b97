package com.lanretro.metro.dialogs;

import android.view.View;

/**
 * A click starts logout through LogoutDialogFragment.performLogout. No confirmation happens here.
 */
final class LogoutClickListener implements View.OnClickListener {
  final LogoutDialogFragment logoutFragment;

  LogoutClickListener(LogoutDialogFragment logoutDialogFragment) {
    logoutFragment = logoutDialogFragment;
  }

  @Override
  public final void onClick(View v) {
    LogoutDialogFragment.performLogout(logoutFragment);
  }
}
