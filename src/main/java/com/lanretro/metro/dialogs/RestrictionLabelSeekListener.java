package com.lanretro.metro.dialogs;

import android.widget.SeekBar;
import android.widget.TextView;

final class RestrictionLabelSeekListener
  implements SeekBar.OnSeekBarChangeListener
{
  final SliderNumPickDialogFragment fragment;
  final TextView label;

  RestrictionLabelSeekListener(SliderNumPickDialogFragment paramSliderNumPickDialogFragment, TextView paramTextView)
  {
    this.fragment = paramSliderNumPickDialogFragment;
    this.label = paramTextView;
  }

  @Override
  public final void onStartTrackingTouch(SeekBar paramSeekBar)
  {
  }

  @Override
  public final void onStopTrackingTouch(SeekBar paramSeekBar)
  {
  }

  /**
   * Same mapping as the save step: progress 0 shows 1, otherwise progress × 5, so 20 shows 100.
   */
  @Override
  public final void onProgressChanged(SeekBar paramSeekBar, int paramInt, boolean paramBoolean)
  {
    if (paramSeekBar.getProgress() == 0)
      this.label.setText(String.valueOf(1 + paramSeekBar.getProgress()));
    else
      this.label.setText(String.valueOf(5 * paramSeekBar.getProgress()));
  }
}
