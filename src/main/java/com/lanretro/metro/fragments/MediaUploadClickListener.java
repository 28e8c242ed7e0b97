/*
 * Click handler that starts the upload fragment's background task through startBackgroundTask.
 */
package com.lanretro.metro.fragments;

import android.view.View;

final class MediaUploadClickListener
  implements View.OnClickListener
{
  final MediaUploadFragment fragment;

  MediaUploadClickListener(MediaUploadFragment fragment)
  {
    this.fragment = fragment;
  }

  public final void onClick(View view)
  {
    this.fragment.startBackgroundTask();
  }
}
