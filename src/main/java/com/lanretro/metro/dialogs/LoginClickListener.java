package com.lanretro.metro.dialogs;

import android.view.View;

/**
 * Switches to the next account on click. The work is done in LoginDialogFragment.switchUser.
 */
final class LoginClickListener implements View.OnClickListener {
  final LoginDialogFragment loginFragment;

  LoginClickListener(LoginDialogFragment loginDialogFragment) {
    loginFragment = loginDialogFragment;
  }

  @Override
  public final void onClick(View v) {
    LoginDialogFragment.switchUser(loginFragment);
  }
}
