package com.lanretro.metro.activities;

final class MediaPlayerCaptionRunnable implements Runnable
{
    final MediaPlayerActivity activity;
    final String text;

    MediaPlayerCaptionRunnable(MediaPlayerActivity mediaplayeractivity, String s)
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
}
