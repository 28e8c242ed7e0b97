/*
 * Click handler that dismisses the owning APIFailedListFragment when its button is pressed,
 * closing the failure list.
 */
package com.lanretro.metro.fragments;

import android.view.View;

final class DismissClickListener
  implements View.OnClickListener
{
  final APIFailedListFragment fragment;

  DismissClickListener(APIFailedListFragment fragment)
  {
    this.fragment = fragment;
  }

  public final void onClick(View view)
  {
    this.fragment.dismiss();
  }
}
