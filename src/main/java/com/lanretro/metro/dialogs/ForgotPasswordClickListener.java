/*
 * Click handler that forwards each tap to the login fragment's launchForgetPassword and holds no
 * state of its own.
 */
package com.lanretro.metro.dialogs;

import android.view.View;

final class ForgotPasswordClickListener implements View.OnClickListener {
  final LoginDialogFragment loginFragment;

  ForgotPasswordClickListener(LoginDialogFragment loginDialogFragment) {
    loginFragment = loginDialogFragment;
  }

  @Override
  public final void onClick(View v) {
    loginFragment.launchForgetPassword();
  }
}
