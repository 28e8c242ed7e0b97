/*
 * Caches one contact row's views together with reusable name and email buffers, so rebinding the
 * row avoids new allocations.
 */
package com.lanretro.metro.fragments;

import android.database.CharArrayBuffer;
import android.widget.ImageView;
import android.widget.TextView;

public final class ContactViewHolder {
    public StringBuilder emailBuffer = new StringBuilder();
    public TextView name;
    public CharArrayBuffer nameBuffer = new CharArrayBuffer(128);
    public TextView email;
    public ImageView checkbox;
}
