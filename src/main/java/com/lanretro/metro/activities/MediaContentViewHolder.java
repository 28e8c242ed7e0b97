/*
 * Holds the five views of one media row, found once in MediaContentCursorAdapter.bindView and kept
 * in the row's tag, so rebinding a recycled row skips the lookups.
 */
package com.lanretro.metro.activities;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

public final class MediaContentViewHolder
{
    final MediaContentCursorAdapter adapter;
    public ImageView thumbView;
    public ImageView tickView;
    public ImageView videoIconView;
    public TextView durationView;
    public RelativeLayout rowLayout;

    public MediaContentViewHolder(MediaContentCursorAdapter adaptercontrols)
    {
        adapter = adaptercontrols;
    }
}
