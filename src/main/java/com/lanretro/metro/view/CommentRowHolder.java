package com.lanretro.metro.view;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * representation of the View structure for CommentListAdapter
 * A holder for comment row
 * Variables: TextView nameText, messageText, dateText;
 * LinearLayout bubble;
 * ImageView leftAvatar, rightAvatar;
 * 
 */
public final class CommentRowHolder
{
    /**
     * Child views of one comment row, looked up once per inflated row and reused when the row is
     * recycled.
     */
    public TextView nameText, messageText, dateText;
    public ImageView leftAvatar, rightAvatar;
    public LinearLayout bubble;
}
