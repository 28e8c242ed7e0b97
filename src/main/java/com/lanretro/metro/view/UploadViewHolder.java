/*
 * Caches a row's child views so UploadCursorAdapter.bindView finds them once per row and reuses
 * them, via the view's tag, whenever the row is recycled.
 */
package com.lanretro.metro.view;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

final class UploadViewHolder {
	TextView titleView;
	ImageView thumbView;
	ImageView statusIcon;
	ImageView actionView;
	ProgressBar progressBar;
	TextView sizeView;
	TextView dateView;
	LinearLayout progressLayout;
}
