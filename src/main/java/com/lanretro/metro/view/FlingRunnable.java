/*
 * Animates zoom linearly from the target's handler: each run sets the scale to startScale plus
 * elapsed milliseconds times scaleRate around a fixed focus, reposting until durationMs passes.
 */
package com.lanretro.metro.view;

/**
 * Runnable that handles animation
 */

final class FlingRunnable
  implements Runnable
{
  final float focusX;
  final float focusY;
  final float startScale;
  final float scaleRate;
  final long startTime;
  final ZoomableImageViewBase target;
  final float durationMs;

  FlingRunnable(ZoomableImageViewBase target, float durationMs, long startTime, float startScale, float scaleRate, float focusX, float focusY)
  {
    this.target = target;
    this.durationMs = durationMs;
    this.startTime = startTime;
    this.startScale = startScale;
    this.scaleRate = scaleRate;
    this.focusX = focusX;
    this.focusY = focusY;
  }
  
  public final void run()
  {
    long currentTime = System.currentTimeMillis();
    // Elapsed time is capped at durationMs, so the last step lands exactly on startScale +
    // durationMs * scaleRate, e.g. 1 + 500 * 0.002 = 2.
    float time = Math.min(this.durationMs, currentTime - this.startTime);
    float gap = this.startScale + time * this.scaleRate;
    this.target.zoomTo(gap, this.focusX, this.focusY);
    if (time < this.durationMs) {
      this.target.handler.post(this);
    }
  }
}
