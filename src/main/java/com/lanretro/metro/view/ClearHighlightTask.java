/*
 * Resets a content row's background to white; ContentListAdapter posts it after the blink interval
 * to end a highlight.
 */
package com.lanretro.metro.view;

import android.graphics.Color;
import android.view.View;

final class ClearHighlightTask implements Runnable {

    final ContentListAdapter owner;
    final View view;

    ClearHighlightTask(final ContentListAdapter adapter, final View view) {
        owner = adapter;
        this.view = view;
    }

    @Override
    public void run() {
        view.setBackgroundColor(Color.WHITE);
    }
}
