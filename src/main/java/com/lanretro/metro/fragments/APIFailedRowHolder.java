/*
 * Caches the three TextViews of one failed-call row, kept as the row view's tag.
 */
package com.lanretro.metro.fragments;

import android.widget.TextView;


final class APIFailedRowHolder
{

    APIFailedRowHolder()
    {
    }

    TextView nameView;
    TextView responseView;
    TextView timestampView;
}
