/*
 * Applies pinch zoom to a ZoomableImageView, clamping currentScale between 0.9 and getMaxScale and
 * setting scaleState to 1 on each step.
 */
package com.lanretro.metro.view;

import android.view.ScaleGestureDetector;

final class ZoomScaleListener
  extends ScaleGestureDetector.SimpleOnScaleGestureListener
{
  final ZoomableImageView view;

  ZoomScaleListener(ZoomableImageView view)
  {
    this.view = view;
  }

  public final boolean onScale(ScaleGestureDetector detector)
  {
    // Returning true makes the detector report each factor relative to the last event, so
    // multiplying keeps a running total, e.g. 2.0 × 1.1 = 2.2.
    float scale = this.view.currentScale * detector.getScaleFactor();
    scale = Math.min(this.view.getMaxScale(), Math.max(scale, 0.9F));
    this.view.zoomTo(scale, detector.getFocusX(), detector.getFocusY());
    this.view.currentScale = Math.min(this.view.getMaxScale(), Math.max(scale, 0.9F));
    this.view.scaleState = 1;
    this.view.invalidate();
    return true;
  }
}
