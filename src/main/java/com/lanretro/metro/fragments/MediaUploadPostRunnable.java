package com.lanretro.metro.fragments;

import android.os.Handler;

final class MediaUploadPostRunnable
  implements Runnable
{
  final Handler handler;
  final MediaUploadFragment fragment;

  MediaUploadPostRunnable(MediaUploadFragment paramMediaUploadFragment, Handler paramHandler)
  {
    this.fragment = paramMediaUploadFragment;
    this.handler = paramHandler;
  }

  public final void run()
  {
    // Defers the menu to the handler's thread as a separate message.
    this.handler.post(new MediaContextMenuRunnable(this));
  }
}
