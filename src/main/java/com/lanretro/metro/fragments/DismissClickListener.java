package com.lanretro.metro.fragments;

import android.view.View;

/**
 * Dismisses the owning APIFailedListFragment on any click of the attached view.
 */
final class DismissClickListener
  implements View.OnClickListener
{
  final APIFailedListFragment fragment;

  DismissClickListener(APIFailedListFragment paramAPIFailedListFragment)
  {
    this.fragment = paramAPIFailedListFragment;
  }

  public final void onClick(View paramView)
  {
    this.fragment.dismiss();
  }
}
