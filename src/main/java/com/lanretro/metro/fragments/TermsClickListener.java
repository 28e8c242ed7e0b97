/*
 * Click handler that opens the terms and conditions through the login fragment's
 * launchTermsAndConditions.
 */
package com.lanretro.metro.fragments;

import android.view.View;

final class TermsClickListener
  implements View.OnClickListener
{
  final LoginAccountFragment fragment;

  TermsClickListener(LoginAccountFragment fragment)
  {
    this.fragment = fragment;
  }

  public final void onClick(View view)
  {
    this.fragment.launchTermsAndConditions();
  }
}
