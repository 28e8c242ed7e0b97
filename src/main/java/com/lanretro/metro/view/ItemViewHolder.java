/*
 * Caches a content row's child views; ContentListAdapter keeps one in each row's tag.
 */
package com.lanretro.metro.view;

import android.widget.ImageView;
import android.widget.TextView;

final class ItemViewHolder {
    TextView nameView;
    ImageView thumbnailView;
    ImageView favoriteView;
    ImageView downloadView;
    TextView timestampView;
    ImageView quickActionView;
}
