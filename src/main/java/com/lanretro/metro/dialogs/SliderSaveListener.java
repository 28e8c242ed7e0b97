package com.lanretro.metro.dialogs;

import android.view.View;
import android.widget.SeekBar;

/**
 * OK handler for SliderNumPickDialogFragment. The callback used depends on the fragment's action.
 */
final class SliderSaveListener
  implements View.OnClickListener
{
  final SliderNumPickDialogFragment fragment;
  final SeekBar seekBar;

  SliderSaveListener(SliderNumPickDialogFragment fragment, SeekBar seekBar)
  {
    this.fragment = fragment;
    this.seekBar = seekBar;
  }

  @Override
  public final void onClick(View view)
  {
    switch (this.fragment.action)
    {
    case 700:
      // In normal mode the 50 MB slider offset is undone, so progress 150 becomes 200. onCacheSizePicked
      // fires only when the size actually changed.
      this.fragment.selectedSize = this.seekBar.getProgress();
      if (!this.fragment.lowCacheMemory)
        this.fragment.selectedSize = (this.seekBar.getProgress() + 50);
      if (this.fragment.currentSize != this.fragment.selectedSize)
        this.fragment.callback.onCacheSizePicked(String.valueOf(this.fragment.selectedSize));
      break;
    default:
      // Days mode: progress + 1 goes to onExpiryPicked, so progress 0 sends "1".
      if (SliderNumPickDialogFragment.daysMode)
      {
        this.fragment.selectedValue = String.valueOf(this.seekBar.getProgress() + 1);
        this.fragment.callback.onExpiryPicked(this.fragment.selectedValue);
        break;
      }
      // Restriction mode: progress 0 sends "1", otherwise progress × 5 goes to onRestrictionPicked.
      if (this.seekBar.getProgress() == 0)
        this.fragment.selectedValue = String.valueOf(this.seekBar.getProgress() + 1);
      else
        this.fragment.selectedValue = String.valueOf(this.seekBar.getProgress() * 5);
      this.fragment.callback.onRestrictionPicked(this.fragment.selectedValue);
      break;
    }
    // Dismissal happens only after the callback, in every branch.
    if (this.fragment.getDialog() != null)
      this.fragment.dismiss();
  }
}
