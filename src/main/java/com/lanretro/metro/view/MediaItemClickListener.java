package com.lanretro.metro.view;

import android.util.Log;
import android.view.View;

/**
 * Menu item handler that forwards its position to the fragment's listener.
 */
final class MediaItemClickListener implements View.OnClickListener {
    final MediaContextMenuFragment fragment;
    final String label;
    final int index;

    MediaItemClickListener(MediaContextMenuFragment fragment, String label, int index) {
        this.fragment = fragment;
        this.label = label;
        this.index = index;
    }

    @Override
    public final void onClick(View v) {
        // Logs the label under an empty tag.
        Log.d("", label);
        // Clicks are dropped while no listener is set.
        if (fragment.listener != null) {
            fragment.listener.onItemClick(index);
        }
    }
}
