/*
 * Handles touches on a contributor row's quick action button. ContributorSectionAdapter creates
 * one per row with the row's position inside its section. While online it shows a pressed
 * background during the touch. It reports the contributor's list index through the listener of the
 * owning ContributorListAdapter.
 */
package com.lanretro.metro.view;

import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import com.lanretro.metro.activities.ManagerProvider;
import com.lanretro.nortonzone.R;

final class ContributorQuickActionListener implements android.view.View.OnTouchListener {

    final int position;

    final ContributorSectionAdapter owner;

    ContributorQuickActionListener(final ContributorSectionAdapter contributorSectionAdapter, final int position) {
        owner = contributorSectionAdapter;
        this.position = position;
    }

    @Override
    public boolean onTouch(final View v, final MotionEvent event) {
        // When offline, the adapter's current quick action view is disabled and no callback fires.
        if (!ManagerProvider.getInstance().isInternetOn()) {
            owner.owner.quickActionView.setEnabled(false);
        }
        else {
            final ImageView quickActionImage = (ImageView) (v);
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    quickActionImage.setBackgroundResource(R.drawable.searchbox_button_pressed);
                break;
                case MotionEvent.ACTION_CANCEL:
                    quickActionImage.setBackgroundResource(android.R.color.transparent);
                break;
                case MotionEvent.ACTION_UP:
                    quickActionImage.setBackgroundResource(android.R.color.transparent);
                    // The callback fires on ACTION_UP only, with the row's
                    // place in the whole contributor list.
                    owner.owner.listener.onClick(v,
                            Integer.parseInt((String) owner.rows.get(position).get("index")));
                break;
            }
        }
        // Every event is consumed, so a click listener on the view never runs.
        return true;
    }
}
