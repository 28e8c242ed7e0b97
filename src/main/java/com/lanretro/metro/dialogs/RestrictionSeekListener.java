/*
 * Updates the restriction value text of ShareSettingsDialogFragment as its slider moves, using the
 * same mapping the fragment's save button stores.
 */
package com.lanretro.metro.dialogs;

import android.widget.SeekBar;

final class RestrictionSeekListener
  implements SeekBar.OnSeekBarChangeListener
{
  final ShareSettingsDialogFragment fragment;

  RestrictionSeekListener(ShareSettingsDialogFragment fragment)
  {
    this.fragment = fragment;
  }

  @Override
  public final void onStartTrackingTouch(SeekBar seekBar)
  {
  }

  @Override
  public final void onStopTrackingTouch(SeekBar seekBar)
  {
  }

  @Override
  public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser)
  {
    // Progress 0 shows "1"; otherwise it shows progress × 5, so progress 40 shows "200".
    if (seekBar.getProgress() == 0)
      this.fragment.restrictionValueText.setText(String.valueOf(seekBar.getProgress() + 1));
    else
      this.fragment.restrictionValueText.setText(String.valueOf(seekBar.getProgress() * 5));
  }
}
