package com.lanretro.metro.dialogs;

import android.widget.SeekBar;
import android.widget.TextView;

final class CacheSizeSeekListener
  implements SeekBar.OnSeekBarChangeListener
{
  final SliderNumPickDialogFragment fragment;
  final TextView label;

  CacheSizeSeekListener(SliderNumPickDialogFragment paramSliderNumPickDialogFragment, TextView paramTextView)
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
   * In low-memory mode progress is the size in MB and is stored in selectedSize at once. In normal
   * mode only the label adds 50, so 0 shows "50MB". SliderSaveListener sets selectedSize on OK.
   */
  @Override
  public final void onProgressChanged(SeekBar paramSeekBar, int paramInt, boolean paramBoolean)
  {
    if (this.fragment.lowCacheMemory)
    {
      this.fragment.selectedSize = paramInt;
      this.label.setText(String.valueOf(paramInt + "MB"));
    }
    else
    {
      this.label.setText(String.valueOf(50 + paramInt) + "MB");
    }
  }
}
