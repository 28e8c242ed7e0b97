package com.lanretro.metro.fragments;

import android.view.View;

/**
 * The "remove user" button: drops the expired account and shows the form for a new one.
 */
final class LoginAccountActionListener
  implements View.OnClickListener
{
  final LoginAccountFragment fragment;

  LoginAccountActionListener(LoginAccountFragment fragment)
  {
    this.fragment = fragment;
  }

  public final void onClick(View view)
  {
    this.fragment.showNewAccountForm();
  }
}
