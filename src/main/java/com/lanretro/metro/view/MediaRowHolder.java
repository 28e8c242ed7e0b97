package com.lanretro.metro.view;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * Representation of the View structure for MediaGridAdapter
 * A holder for media row gridview
 */
public final class MediaRowHolder
{
    /**
     * Child views of one media grid cell, looked up once when the cell is inflated.
     */
    public ImageView thumbnail;
    public ImageView tickIcon;
    public ImageView videoIcon;
    public RelativeLayout overlay;
    public TextView durationText;
}
