package com.lanretro.metro.activities;

import android.view.MotionEvent;

final class MediaPlayerGestureListener extends android.view.GestureDetector.SimpleOnGestureListener
{
    final MediaPlayerActivity activity;

    MediaPlayerGestureListener(MediaPlayerActivity activity)
    {
        this.activity = activity;
    }

    /**
     * Moves of more than 250 px vertically are not treated as swipes. A right-to-left swipe plays
     * the next item and a left-to-right swipe the previous one. Both need the minimum distance and
     * speed.
     */
    public final boolean onFling(MotionEvent motionevent, MotionEvent motionevent1, float f, float f1)
    {
        if(Math.abs(motionevent.getY() - motionevent1.getY()) > 250F)
        {
            return false;
        }
        if(motionevent.getX() - motionevent1.getX() > MediaPlayerActivity.SWIPE_MIN_DISTANCE && Math.abs(f) > MediaPlayerActivity.SWIPE_THRESHOLD_VELOCITY)
        {
            MediaPlayerActivity.showNextItem(activity);
        } else
        if(motionevent1.getX() - motionevent.getX() > MediaPlayerActivity.SWIPE_MIN_DISTANCE && Math.abs(f) > MediaPlayerActivity.SWIPE_THRESHOLD_VELOCITY)
        {
            MediaPlayerActivity.showPreviousItem(activity);
        }
        // Any horizontal fling cancels the pending hide of the controls. It still returns false.
        activity.uiHandler.removeCallbacks(activity.hideControlsTask);
        return false;
    }
}
