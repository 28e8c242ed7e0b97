/*
 * Updates the restriction label of SliderNumPickDialogFragment as its slider moves, using the same
 * mapping its save listener sends.
 */
package com.lanretro.metro.dialogs;

import android.widget.SeekBar;
import android.widget.TextView;

final class RestrictionLabelSeekListener
  implements SeekBar.OnSeekBarChangeListener
{
  final SliderNumPickDialogFragment fragment;
  final TextView label;

  RestrictionLabelSeekListener(SliderNumPickDialogFragment fragment, TextView label)
  {
    this.fragment = fragment;
    this.label = label;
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
    // Position 0 reads "1" rather than "0"; other positions step by 5, so progress 20 reads "100"
    // and the maximum 40 reads "200".
    if (seekBar.getProgress() == 0)
      this.label.setText(String.valueOf(1 + seekBar.getProgress()));
    else
      this.label.setText(String.valueOf(5 * seekBar.getProgress()));
  }
}
