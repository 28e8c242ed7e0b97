/*
 * Save handler for CacheSettingsDialogFragment that stores the slider value, reports a changed
 * size to the settings listener, then closes the dialog.
 */
package com.lanretro.metro.dialogs;

import android.view.View;

final class CacheSettingsSaveListener
  implements View.OnClickListener
{
  final CacheSettingsDialogFragment fragment;

  CacheSettingsSaveListener(CacheSettingsDialogFragment fragment)
  {
    this.fragment = fragment;
  }

  @Override
  public final void onClick(View view)
  {
    if (this.fragment.sizeSeekBar.isEnabled())
    {
      this.fragment.cacheLimit = this.fragment.sizeSeekBar.getProgress();
      // The reported size adds 50 to the progress, so progress 150 reports "200"; no callback
      // fires when that equals cacheSize.
      if (this.fragment.cacheSize != this.fragment.cacheLimit + 50)
        this.fragment.settingsListener.onCacheSizePicked(String.valueOf(this.fragment.cacheLimit + 50));
    }
    if (this.fragment.getDialog() != null)
      this.fragment.dismiss();
  }
}
