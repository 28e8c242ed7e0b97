/*
 * Turns taps, flings and drags on a ZoomableImageView into zoom and pan calls on that view. A
 * double tap jumps to the getDoubleTapScale result, clamped between 0.9 and getMaxScale. A fast
 * single-finger fling pans by half its displacement, a drag pans only when the scale is not
 * exactly 1, and a single tap shows the controls.
 */
package com.lanretro.metro.view;

import android.view.GestureDetector;
import android.view.MotionEvent;

/**
 * On-Touch listener
 */
final class ZoomGestureListener
  extends GestureDetector.SimpleOnGestureListener
{
  final ZoomableImageView view;

  ZoomGestureListener(ZoomableImageView view)
  {
    this.view = view;
  }
  
  public final boolean onDoubleTap(MotionEvent e)
  {
    float f = view.getScale();
    float scale = this.view.getDoubleTapScale(f, this.view.getMaxScale());
    scale = Math.min(view.getMaxScale(), Math.max(scale, 0.9F));
    this.view.currentScale = scale;
    this.view.zoomTo(scale, e.getX(), e.getY(), 5.0F);
    this.view.invalidate();
    return super.onDoubleTap(e);
  }
  
  public final boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY)
  {
    if ((e1 == null) || (e2 == null)) {
      return false;
    }
    // Flings are ignored during multi-touch, a running pinch, or when zoomStep is not 1. Above 800
    // pixels per second on either axis the view pans, e.g. a 300 px swipe pans 150 px. The method
    // always returns false.
    if ((e1.getPointerCount() > 1) || (e2.getPointerCount() > 1) || (this.view.scaleDetector.isInProgress()) || (this.view.zoomStep != 1.0F)) {
      return false;
    }
    float diffX = e2.getX() - e1.getX();
    float diffY = e2.getY() - e1.getY();
    if ((Math.abs(velocityX) > 800.0F) || (Math.abs(velocityY) > 800.0F))
    {
      this.view.flingBy(diffX / 2.0F, diffY / 2.0F);
      this.view.invalidate();
    }
    return false;
  }
  
  public final boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY)
  {
    if ((e1 == null) || (e2 == null)) {
      return false;
    }
    if ((e1.getPointerCount() > 1) || (e2.getPointerCount() > 1) || (this.view.scaleDetector.isInProgress())) {
      return false;
    }
    if (this.view.getScale() == 1.0F) {
      return false;
    }
    // GestureDetector reports distance as previous minus current position, so it is negated to
    // move the image with the finger.
    this.view.scrollBy(-distanceX, -distanceY);
    this.view.invalidate();
    return super.onScroll(e1, e2, distanceX, distanceY);
  }
  
  public final boolean onSingleTapUp(MotionEvent e)
  {
    this.view.zoomListener.showControls();
    return super.onSingleTapUp(e);
  }
}
