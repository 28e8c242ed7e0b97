/*
 * Click handler that opens the license agreement from the login screen through the fragment.
 */
package com.lanretro.metro.fragments;

import android.view.View;

final class LoginAccountNavListener
  implements View.OnClickListener
{
  final LoginAccountFragment fragment;

  LoginAccountNavListener(LoginAccountFragment fragment)
  {
    this.fragment = fragment;
  }

  public final void onClick(View view)
  {
    this.fragment.openLicenseAgreement();
  }
}
