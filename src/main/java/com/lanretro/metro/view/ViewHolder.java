package com.lanretro.metro.view;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * The structure (view holder) for a list row
 * Variables: RelativeLayout rowLayout, contentLayout;
 * LinearLayout calloutBlock;
 * TextView nameText, messageText, dateText;
 * ImageView thumbnail;
 */
final class ViewHolder {
	/**
	 * Holds a list row's child views so they are looked up once per inflated row.
	 */
	RelativeLayout rowLayout, contentLayout;
	LinearLayout calloutBlock;
	TextView nameText, messageText, dateText;
	ImageView thumbnail;
}
