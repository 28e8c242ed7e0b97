/*
 * Like the caption runnable: stores a string and, when run, sets it as the player's
 * progressTitleText.
 */
package com.lanretro.metro.activities;

final class MediaPlayerLabelRunnable implements Runnable
{
	final MediaPlayerActivity activity;

    MediaPlayerLabelRunnable(MediaPlayerActivity activity, String s)
    {
        this.activity = activity;
        text = s;
    }

    public final void run()
    {
        activity.progressTitleText.setText(text);
    }

    final String text;
}
