/*
 * Posts MediaContextMenuRunnable to the given handler, so the menu is built on that handler's
 * thread rather than the caller's.
 */
package com.lanretro.metro.fragments;

import android.os.Handler;

final class MediaUploadPostRunnable
  implements Runnable
{
  final Handler handler;
  final MediaUploadFragment fragment;

  MediaUploadPostRunnable(MediaUploadFragment fragment, Handler handler)
  {
    this.fragment = fragment;
    this.handler = handler;
  }

  public final void run()
  {
    this.handler.post(new MediaContextMenuRunnable(this));
  }
}
