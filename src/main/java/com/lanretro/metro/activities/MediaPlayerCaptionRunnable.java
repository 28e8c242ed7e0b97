/*
 * Captures a string when built and writes it into the player's progressTitleText when run; view
 * access needs the UI thread.
 */
package com.lanretro.metro.activities;

final class MediaPlayerCaptionRunnable implements Runnable
{
    final MediaPlayerActivity activity;
    final String text;

    MediaPlayerCaptionRunnable(MediaPlayerActivity activity, String s)
    {
        this.activity = activity;
        text = s;
    }

    public final void run()
    {
        activity.progressTitleText.setText(text);
    }
}
