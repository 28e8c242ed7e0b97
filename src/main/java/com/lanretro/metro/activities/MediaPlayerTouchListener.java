package com.lanretro.metro.activities;

import android.view.MotionEvent;
import android.view.View;

final class MediaPlayerTouchListener implements android.view.View.OnTouchListener
{
    final MediaPlayerActivity activity;

    MediaPlayerTouchListener(MediaPlayerActivity activity)
    {
        this.activity = activity;
    }

    /**
     * The gesture detector sees every event first. An unhandled ACTION_DOWN disables the
     * buttons and consumes the touch, so the rest of the gesture comes here. Other unhandled
     * events return false.
     */
    public final boolean onTouch(View view, MotionEvent motionevent)
    {
        if(!activity.gestureDetector.onTouchEvent(motionevent))
        {
            if(motionevent.getAction() == MotionEvent.ACTION_DOWN)
            {
                activity.disableButtons();
            } else
            {
                return false;
            }
        }
        return true;
    }
}
