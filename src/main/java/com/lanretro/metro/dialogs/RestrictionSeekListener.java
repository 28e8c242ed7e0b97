package com.lanretro.metro.dialogs;

import android.widget.SeekBar;

/**
 * Restriction label for ShareSettingsDialogFragment: progress 0 shows 1, otherwise progress × 5,
 * so 40 shows 200. It writes the fragment's field directly, so onCreateView must have set it
 * first.
 */
final class RestrictionSeekListener
  implements SeekBar.OnSeekBarChangeListener
{
  final ShareSettingsDialogFragment fragment;

  RestrictionSeekListener(ShareSettingsDialogFragment paramShareSettingsDialogFragment)
  {
    this.fragment = paramShareSettingsDialogFragment;
  }

  @Override
  public final void onStartTrackingTouch(SeekBar paramSeekBar)
  {
  }

  @Override
  public final void onStopTrackingTouch(SeekBar paramSeekBar)
  {
  }

  @Override
  public final void onProgressChanged(SeekBar paramSeekBar, int paramInt, boolean paramBoolean)
  {
    if (paramSeekBar.getProgress() == 0)
      this.fragment.restrictionValueText.setText(String.valueOf(paramSeekBar.getProgress() + 1));
    else
      this.fragment.restrictionValueText.setText(String.valueOf(paramSeekBar.getProgress() * 5));
  }
}
