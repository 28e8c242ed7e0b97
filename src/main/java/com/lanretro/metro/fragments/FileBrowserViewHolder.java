/*
 * Caches a file row's name, image and check-mark views for reuse.
 */
package com.lanretro.metro.fragments;

import android.widget.ImageView;
import android.widget.TextView;

public final class FileBrowserViewHolder
{
  public TextView name;
  public ImageView image;
  public ImageView checkBox;
}
