/*
 * Gives image buttons a pressed look by setting the pressed background on touch down and clearing
 * it on up or cancel.
 */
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

  public final boolean onTouch(View view, MotionEvent event)
  {
    if ((view instanceof ImageView))
    {
      ImageView imageView = (ImageView)view;
      int action = event.getAction();
      if (action == MotionEvent.ACTION_DOWN)
        imageView.setBackgroundResource(R.drawable.searchbox_button_pressed);
      else if ((action == MotionEvent.ACTION_UP) || (action == MotionEvent.ACTION_CANCEL))
        imageView.setBackgroundResource(android.R.color.transparent);
    }
    // Returning false leaves the event unconsumed, so the view's own click handling still runs.
    return false;
  }
}
