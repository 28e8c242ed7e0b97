/*
 * Turns horizontal flings on the player into next-item and previous-item navigation.
 */
package com.lanretro.metro.activities;

import android.view.MotionEvent;

final class MediaPlayerGestureListener extends android.view.GestureDetector.SimpleOnGestureListener
{
    final MediaPlayerActivity activity;

    MediaPlayerGestureListener(MediaPlayerActivity activity)
    {
        this.activity = activity;
    }

    public final boolean onFling(MotionEvent start, MotionEvent end, float velocityX, float velocityY)
    {
        // A fling moving more than 250 pixels vertically is not a swipe; it returns at once and
        // leaves the control-hiding task pending.
        if(Math.abs(start.getY() - end.getY()) > 250F)
        {
            return false;
        }
        if(start.getX() - end.getX() > MediaPlayerActivity.SWIPE_MIN_DISTANCE && Math.abs(velocityX) > MediaPlayerActivity.SWIPE_THRESHOLD_VELOCITY)
        {
            MediaPlayerActivity.showNextItem(activity);
        } else
        if(end.getX() - start.getX() > MediaPlayerActivity.SWIPE_MIN_DISTANCE && Math.abs(velocityX) > MediaPlayerActivity.SWIPE_THRESHOLD_VELOCITY)
        {
            MediaPlayerActivity.showPreviousItem(activity);
        }
        // Any fling that passed the vertical test, even one too short to navigate, cancels the
        // pending control-hiding task.
        activity.uiHandler.removeCallbacks(activity.hideControlsTask);
        return false;
    }
}
