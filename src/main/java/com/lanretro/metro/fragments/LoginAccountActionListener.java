package com.lanretro.metro.fragments;

import android.view.View;

/**
 * Resets the login form on any click of the attached view.
 */
final class LoginAccountActionListener
  implements View.OnClickListener
{
  final LoginAccountFragment fragment;

  LoginAccountActionListener(LoginAccountFragment paramLoginAccountFragment)
  {
    this.fragment = paramLoginAccountFragment;
  }

  public final void onClick(View paramView)
  {
    LoginAccountFragment.resetForm(this.fragment);
  }
}
