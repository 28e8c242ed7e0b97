/*
 * Gives a content row's quick action button a pressed background on touch down and clears it on up
 * or cancel.
 */
package com.lanretro.metro.view;

import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import com.lanretro.nortonzone.R;

final class ItemTouchListener implements android.view.View.OnTouchListener {

    final ContentListAdapter adapter;

    ItemTouchListener(final ContentListAdapter contentListAdapter) {
        adapter = contentListAdapter;
    }

    @Override
    public boolean onTouch(final View v, final MotionEvent event) {
        final ImageView quickActionImage = (ImageView) (v);
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                quickActionImage.setBackgroundResource(R.drawable.searchbox_button_pressed);
            break;
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                quickActionImage.setBackgroundResource(android.R.color.transparent);
            break;
        }
        // Returning false leaves the event to the view itself, so its click listener still fires.
        return false;
    }
}
