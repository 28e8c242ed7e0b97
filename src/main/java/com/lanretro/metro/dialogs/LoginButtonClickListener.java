/*
 * Click handler that forwards every tap to the login fragment's closeDialog and keeps no state of
 * its own.
 */
package com.lanretro.metro.dialogs;

import android.view.View;

final class LoginButtonClickListener implements View.OnClickListener {
  final LoginDialogFragment loginFragment;

  LoginButtonClickListener(LoginDialogFragment loginDialogFragment) {
    loginFragment = loginDialogFragment;
  }

  @Override
  public final void onClick(View v) {
    loginFragment.closeDialog();
  }
}
