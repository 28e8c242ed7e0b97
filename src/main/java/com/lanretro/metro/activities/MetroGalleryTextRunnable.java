/*
 * Captures a TextView and a string; when run it makes the view visible and sets the text, work
 * that belongs on the UI thread that owns the view.
 */
package com.lanretro.metro.activities;

import android.view.View;
import android.widget.TextView;

final class MetroGalleryTextRunnable implements Runnable
{
    final MetroGalleryViewActivity activity;
    final String text;
    final TextView view;

    MetroGalleryTextRunnable(MetroGalleryViewActivity activity, TextView textview, String s)
    {
        this.activity = activity;
        view = textview;
        text = s;
    }

    public final void run()
    {
        view.setVisibility(View.VISIBLE);
        view.setText(text);
    }
}
