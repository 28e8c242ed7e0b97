/*
 * Click handler that asks the login fragment to start its forgotten-password flow through
 * launchForgetPassword.
 */
package com.lanretro.metro.fragments;

import android.view.View;

final class ForgotPasswordClickListener
  implements View.OnClickListener
{
  final LoginAccountFragment fragment;

  ForgotPasswordClickListener(LoginAccountFragment fragment)
  {
    this.fragment = fragment;
  }

  public final void onClick(View view)
  {
    this.fragment.launchForgetPassword();
  }
}
