/*
 * Click handler for the login button that passes the press to the fragment's attemptLogin.
 */
package com.lanretro.metro.fragments;

import android.view.View;

final class LoginButtonListener
  implements View.OnClickListener
{
  final LoginAccountFragment fragment;

  LoginButtonListener(LoginAccountFragment fragment)
  {
    this.fragment = fragment;
  }

  public final void onClick(View view)
  {
    this.fragment.attemptLogin();
  }
}
