package com.lanretro.metro.fragments;

import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import com.lanretro.nortonzone.R;

final class MediaUploadTouchListener
  implements View.OnTouchListener
{
  final MediaUploadFragment fragment;

  MediaUploadTouchListener(MediaUploadFragment fragment)
  {
    this.fragment = fragment;
  }

  public final boolean onTouch(View paramView, MotionEvent paramMotionEvent)
  {
    if ((paramView instanceof ImageView))
    {
      ImageView localImageView = (ImageView)paramView;
      int i = paramMotionEvent.getAction();
      // Down (0) shows the pressed background; up (1) and cancel (3) restore transparency, so an
      // aborted press does not stay highlighted.
      if (i == 0)
        localImageView.setBackgroundResource(R.drawable.searchbox_button_pressed);
      else if ((i == 1) || (i == 3))
        localImageView.setBackgroundResource(android.R.color.transparent);
    }
    // Returning false lets the click listener still receive the event.
    return false;
  }
}
