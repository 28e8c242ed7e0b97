/*
 * Animates a pan of the target over 300 ms from its handler: each run moves by the change in the
 * easeOut offset since the previous run and reposts itself until the time is up, then scrolls by
 * any remaining left and top offset of the center rect.
 */
package com.lanretro.metro.view;

import android.graphics.RectF;

/**
 * Generic runnable class for generating animation
 */
final class AnimatedZoomRunnable
  implements Runnable
{
  final long startTime;
  final ZoomableImageViewBase target;
  final float startX;
  final float startY;
  final float durationMs;
  /**
   * Offsets already applied; panning by the difference keeps the total pan equal to the latest
   * eased value, e.g. eased 20 then 35 pans by 20 and then by 15.
   */
  float appliedX;
  float appliedY;

  AnimatedZoomRunnable(ZoomableImageViewBase target, long startTime, float startX, float startY)
  {
    this.target = target;
    this.durationMs = 300F;
    this.startTime = startTime;
    this.startX = startX;
    this.startY = startY;
    this.appliedX = 0.0F;
    this.appliedY = 0.0F;
  }

  public final void run()
  {
    long currentTime = System.currentTimeMillis();
    float timeAnimated = Math.min(this.durationMs, currentTime - this.startTime);

    float deltaX = ZoomableImageViewBase.easeOut(timeAnimated, 
        this.startX, this.durationMs);
               
    float deltaY = ZoomableImageViewBase.easeOut(timeAnimated,
        this.startY, this.durationMs);
    
    this.target.panBy(
        deltaX - this.appliedX, 
        deltaY - this.appliedY);
    this.appliedX = deltaX;
    this.appliedY = deltaY;
    if (timeAnimated < this.durationMs)
    {
      this.target.handler.post(this);
    }
    else
    {
      RectF r = this.target.getCenterRect();
      if ((r.left != 0.0F) || (r.top != 0.0F)) {
        this.target.scrollBy(r.left, r.top);
      }
    }
  }
}
