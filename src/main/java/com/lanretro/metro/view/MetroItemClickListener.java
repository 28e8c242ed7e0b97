/*
 * Sends a tapped menu entry's index, with the fragment's service id as read at click time, to the
 * fragment's listener; taps are dropped while that listener is null.
 */
package com.lanretro.metro.view;

import android.util.Log;
import android.view.View;

final class MetroItemClickListener implements View.OnClickListener {
    final MetroContextMenuFragment fragment;
    final String label;
    final int index;

    MetroItemClickListener(MetroContextMenuFragment fragment, String label, int index) {
        this.fragment = fragment;
        this.label = label;
        this.index = index;
    }

    @Override
    public final void onClick(View v) {
        Log.d("", label);
        if (fragment.listener != null) {
            fragment.listener.onContextMenuItemClicked(index, fragment.serviceId);
        }
    }
}
