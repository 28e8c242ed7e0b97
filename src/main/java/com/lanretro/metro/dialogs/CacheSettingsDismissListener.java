/*
 * Cancel handler for CacheSettingsDialogFragment that closes the dialog, if one is showing,
 * without reporting any value to its listener.
 */
package com.lanretro.metro.dialogs;

import android.view.View;

final class CacheSettingsDismissListener
  implements View.OnClickListener
{
  final CacheSettingsDialogFragment fragment;

  CacheSettingsDismissListener(CacheSettingsDialogFragment fragment)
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
