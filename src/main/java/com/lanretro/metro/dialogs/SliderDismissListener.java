/*
 * Cancel handler for SliderNumPickDialogFragment that closes the dialog if it is showing, without
 * reporting any value to the host.
 */
package com.lanretro.metro.dialogs;

import android.view.View;

final class SliderDismissListener
  implements View.OnClickListener
{
  final SliderNumPickDialogFragment fragment;

  SliderDismissListener(SliderNumPickDialogFragment fragment)
  {
    this.fragment = fragment;
  }

  @Override
  public final void onClick(View view)
  {
    if (this.fragment.getDialog() != null)
      this.fragment.dismiss();
  }
}
