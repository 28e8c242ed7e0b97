/*
 * Passes every progress change to updateValue, whether it comes from the user or from code, but
 * calls saveValue only when a drag ends, so the value is saved once per touch.
 */
package com.lanretro.metro.activities;

import android.widget.SeekBar;

final class MediaUploadSeekBarListener implements SeekBar.OnSeekBarChangeListener
{
    final MediaUploadSettingsActivity activity;

    MediaUploadSeekBarListener(MediaUploadSettingsActivity activity)
    {
        this.activity = activity;
    }

    public final void onProgressChanged(SeekBar seekbar, int i, boolean flag)
    {
        activity.updateValue(i);
    }

    public final void onStartTrackingTouch(SeekBar seekbar)
    {
    }

    public final void onStopTrackingTouch(SeekBar seekbar)
    {
        activity.saveValue();
    }
}
