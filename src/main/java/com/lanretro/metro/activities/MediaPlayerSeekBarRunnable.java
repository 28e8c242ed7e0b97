/*
 * Copies the current playback position, from the audio player or the video view, into the seek
 * bar, then schedules activity.progressUpdater again 100 ms later.
 */
package com.lanretro.metro.activities;

import com.lanretro.metro.managers.LogManager;

final class MediaPlayerSeekBarRunnable implements Runnable
{
    final MediaPlayerActivity activity;

    MediaPlayerSeekBarRunnable(MediaPlayerActivity activity)
    {
        this.activity = activity;
    }

    public final void run()
    {
        // Once isPlaying is false this returns without rescheduling, which ends the update chain.
        if(!activity.isPlaying)
        {
            return;
        }
        try
        {
            if(activity.useAudioPlayer)
            {
                if(activity.mediaPlayer != null)
                {
                    activity.position = activity.mediaPlayer.getCurrentPosition();
                    // Positions beyond the duration are stored but not shown, keeping the bar in
                    // range.
                    if(activity.position <= activity.duration)
                    {
                        activity.seekBar.setProgress(activity.position);
                    }
                }
            } else
            if(activity.videoView != null)
            {
                activity.position = activity.videoView.getCurrentPosition();
                if(activity.position <= activity.duration)
                {
                    activity.seekBar.setProgress(activity.position);
                }
            }
        }
        catch(Exception exception)
        {
            LogManager.logError((new StringBuilder("seekBarHandler Exception:: ")).append(exception.getMessage()).toString());
        }
        // Removing first leaves at most one pending update. An exception above is only logged, so
        // scheduling still goes on.
        activity.uiHandler.removeCallbacks(activity.progressUpdater);
        activity.uiHandler.postDelayed(activity.progressUpdater, 100L);
    }
}
