/*
 * Updates the expiry label of SliderNumPickDialogFragment as its slider moves, showing zero-based
 * progress as a one-based day count with a singular or plural unit, or the never text at the top.
 */
package com.lanretro.metro.dialogs;

import android.widget.SeekBar;
import android.widget.TextView;

import com.lanretro.nortonzone.R;

final class ExpireSeekListener
  implements SeekBar.OnSeekBarChangeListener
{
  final SliderNumPickDialogFragment fragment;
  final TextView label;

  ExpireSeekListener(SliderNumPickDialogFragment fragment, TextView label)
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

  /**
   * 365 and up shows "never", 0 shows "1 day", 4 shows "5 days".
   */
  @Override
  public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser)
  {
    // The threshold matches the maximum of 365 that SliderNumPickDialogFragment sets in expiry
    // mode, so only the last position reads as never.
    if (progress >= 365)
      this.label.setText(this.fragment.getResources().getString(R.string.share_settings_never));
    else if (progress == 0)
      this.label.setText(String.valueOf(progress + 1) + " " + this.fragment.getResources().getString(R.string.share_settings_day));
    else
      this.label.setText(String.valueOf(progress + 1) + " " + this.fragment.getResources().getString(R.string.share_settings_days));
  }
}
