/*
 * Turns the share-expiry seek bar position into label text. Position p means p + 1 days. Positions
 * of 366 or more show the never string, and 0 uses the singular day word.
 */
package com.lanretro.metro.dialogs;

import android.widget.SeekBar;

import com.lanretro.nortonzone.R;

final class ShareExpirySeekBarListener implements SeekBar.OnSeekBarChangeListener {
  final ShareSettingsDialogFragment shareFragment;

  ShareExpirySeekBarListener(ShareSettingsDialogFragment shareSettingsDialogFragment) {
    shareFragment = shareSettingsDialogFragment;
  }

  @Override
  public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
    // Checked first so every position from 366 up reads as never instead of a day count.
    if (progress >= 366) {
      shareFragment.expireValueText.setText(shareFragment.getResources().getString(R.string.share_settings_never));
    } else if (progress == 0) {
      // Progress 0 shows 1 with the singular unit.
      shareFragment.expireValueText.setText(String.valueOf(progress + 1) + " " + shareFragment.getResources().getString(R.string.share_settings_day));
    } else {
      // Progress 6 shows 7 with the plural unit. The largest counted value is 365, shown as 366.
      shareFragment.expireValueText.setText(String.valueOf(progress + 1) + " " + shareFragment.getResources().getString(R.string.share_settings_days));

    }
  }

  @Override
  public final void onStartTrackingTouch(SeekBar seekBar) {
  }

  @Override
  public final void onStopTrackingTouch(SeekBar seekBar) {
  }
}
