/*
 * Updates the size label of SliderNumPickDialogFragment in cache mode as the slider moves.
 */
package com.lanretro.metro.dialogs;

import android.widget.SeekBar;
import android.widget.TextView;

final class CacheSizeSeekListener
  implements SeekBar.OnSeekBarChangeListener
{
  final SliderNumPickDialogFragment fragment;
  final TextView label;

  CacheSizeSeekListener(SliderNumPickDialogFragment fragment, TextView label)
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
    // In low-memory mode the progress is the size itself and is kept in selectedSize. Otherwise
    // the label adds the 50 MB offset, so progress 150 reads "200MB", and the save listener works
    // out the size on click.
    if (this.fragment.lowCacheMemory)
    {
      this.fragment.selectedSize = progress;
      this.label.setText(String.valueOf(progress + "MB"));
    }
    else
    {
      this.label.setText(String.valueOf(50 + progress) + "MB");
    }
  }
}
