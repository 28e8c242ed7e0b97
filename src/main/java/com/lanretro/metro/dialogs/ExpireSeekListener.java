package com.lanretro.metro.dialogs;

import android.widget.SeekBar;
import android.widget.TextView;

import com.lanretro.nortonzone.R;

final class ExpireSeekListener
  implements SeekBar.OnSeekBarChangeListener
{
  final SliderNumPickDialogFragment fragment;
  final TextView label;

  ExpireSeekListener(SliderNumPickDialogFragment paramSliderNumPickDialogFragment, TextView paramTextView)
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
   * paramInt is the new progress. 365 and up shows "never", 0 shows "1 day", 4 shows "5 days".
   */
  @Override
  public final void onProgressChanged(SeekBar paramSeekBar, int paramInt, boolean paramBoolean)
  {
    if (paramInt >= 365)
      this.label.setText(this.fragment.getResources().getString(R.string.share_settings_never));
    else if (paramInt == 0)
      this.label.setText(String.valueOf(paramInt + 1) + " " + this.fragment.getResources().getString(R.string.share_settings_day));
    else
      this.label.setText(String.valueOf(paramInt + 1) + " " + this.fragment.getResources().getString(R.string.share_settings_days));
  }
}
