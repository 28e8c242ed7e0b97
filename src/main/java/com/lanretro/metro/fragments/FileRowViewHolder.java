/*
 * Holds the name and icon views of one file row for reuse between binds.
 */
package com.lanretro.metro.fragments;

import android.widget.ImageView;
import android.widget.TextView;

final class FileRowViewHolder {
    public TextView name;
    public ImageView icon;

    private FileRowViewHolder() {
    }

    FileRowViewHolder(byte b) {
        this();
    }
}
