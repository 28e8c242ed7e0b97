/*
 * Enables the side menu button only while the zone tab is shown, and dims and disables it on the
 * activity and upload tabs. Each tab id is the decimal string of that tab's selector drawable
 * resource id, so tabs are matched against Integer.toString of those ids.
 */
package com.lanretro.metro.activities;

import android.text.TextUtils;
import android.widget.TabHost;

import com.lanretro.nortonzone.R;

final class MetroTabChangeListener implements TabHost.OnTabChangeListener {
    final MetroTabActivity activity;

    MetroTabChangeListener(MetroTabActivity activity) {
        this.activity = activity;
    }

    public final void onTabChanged(String tabId) {
        // Alpha 255 is fully opaque and 75 of 255 draws the button dimmed. Any unmatched tab id
        // leaves the button unchanged.
        if (TextUtils.equals(Integer.toString(R.drawable.ic_zonetab_selector), tabId)) {
            activity.sideMenuButton.setAlpha(255);
            activity.sideMenuButton.setEnabled(true);

        } else if (TextUtils.equals(Integer.toString(R.drawable.ic_activity_selector), tabId)) {
            activity.sideMenuButton.setAlpha(75);
            activity.sideMenuButton.setEnabled(false);

        } else if (TextUtils.equals(Integer
                .toString(R.drawable.ic_uploadtab_selector), tabId)) {
            activity.sideMenuButton.setAlpha(75);
            activity.sideMenuButton.setEnabled(false);
        }
    }
}
