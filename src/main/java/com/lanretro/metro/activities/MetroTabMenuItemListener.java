/*
 * Forwards every popup menu item click to the tab activity's onMenuItemClicked and always reports
 * the click as handled by returning true.
 */
package com.lanretro.metro.activities;

import android.view.MenuItem;
import android.widget.PopupMenu;

final class MetroTabMenuItemListener implements PopupMenu.OnMenuItemClickListener {
    final MetroTabActivity activity;

    MetroTabMenuItemListener(MetroTabActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        activity.onMenuItemClicked(item);
        return true;
    }
}
