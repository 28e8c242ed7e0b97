package com.lanretro.metro.dialogs;

import android.view.View;

/**
 * Retries login on click. The work is done in LoginDialogFragment.retryLogin.
 */
final class LoginClickListener implements View.OnClickListener {
  final LoginDialogFragment loginFragment;

  LoginClickListener(LoginDialogFragment loginDialogFragment) {
    loginFragment = loginDialogFragment;
  }

  @Override
  public final void onClick(View v) {
    LoginDialogFragment.retryLogin(loginFragment);
  }
}
