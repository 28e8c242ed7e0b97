/*
 * Defers setRotatedImage on the target, reading the bitmap and rotation from the ImageRotator when
 * run, not when constructed.
 */
package com.lanretro.metro.view;

final class ImageSettleRunnable
  implements Runnable
{
  final boolean animated;
  final ImageRotator zoomState;
  final ZoomableImageViewBase target;

  ImageSettleRunnable(ZoomableImageViewBase target, ImageRotator rotator, boolean animated)
  {
    this.target = target;
    this.zoomState = rotator;
    this.animated = animated;
  }

  public final void run()
  {
    this.target.setRotatedImage(
        this.zoomState.getBitmap(), 
        this.zoomState.getRotation(),
        this.animated);
  }
}
