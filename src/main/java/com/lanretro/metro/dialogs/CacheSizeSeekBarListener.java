/*
 * Keeps the cache dialog's limit and its size label in step with the seek bar. Each progress
 * change stores progress plus 50 in cacheLimit and shows that number followed by the megabyte unit
 * string.
 */
package com.lanretro.metro.dialogs;

import android.widget.SeekBar;

import com.lanretro.nortonzone.R;

final class CacheSizeSeekBarListener implements SeekBar.OnSeekBarChangeListener {
  final CacheSettingsDialogFragment cacheDialog;

  CacheSizeSeekBarListener(CacheSettingsDialogFragment cacheSettingsDialogFragment) {
    cacheDialog = cacheSettingsDialogFragment;
  }

  @Override
  public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
    // the seek bar starts at a minimum cache size of 50 MB
    cacheDialog.cacheLimit = progress + 50;
    // The int is joined to the unit string before valueOf, so progress 100 shows 150 followed by
    // the unit text.
    cacheDialog.sizeText.setText(String.valueOf(cacheDialog.cacheLimit + cacheDialog.getString(R.string.mb_string)));
  }

  @Override
  public final void onStartTrackingTouch(SeekBar seekBar) {
  }

  @Override
  public final void onStopTrackingTouch(SeekBar seekBar) {
  }
}
