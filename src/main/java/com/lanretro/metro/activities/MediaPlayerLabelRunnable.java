package com.lanretro.metro.activities;

final class MediaPlayerLabelRunnable implements Runnable
{
	final MediaPlayerActivity activity;

    MediaPlayerLabelRunnable(MediaPlayerActivity mediaplayeractivity, String s)
    {
        activity = mediaplayeractivity;
        text = s;
    }

    /**
     * Sets the title to the text captured at construction.
     */
    public final void run()
    {
        activity.progressTitleText.setText(text);
    }

    final String text;
}
