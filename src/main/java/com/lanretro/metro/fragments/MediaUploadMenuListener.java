/*
 * Routes media context-menu item clicks to MediaUploadFragment actions by index.
 */
package com.lanretro.metro.fragments;

import com.lanretro.metro.view.MediaItemCallback;

final class MediaUploadMenuListener
  implements MediaItemCallback
{
  final MediaUploadFragment fragment;

  MediaUploadMenuListener(MediaUploadFragment fragment)
  {
    this.fragment = fragment;
  }

  @Override
  public final void onItemClick(int index)
  {
    // The menu is dismissed before any action runs; indexes other than 6 through 10 and 12 only
    // dismiss it.
    if (this.fragment.contextMenu != null)
      this.fragment.contextMenu.dismiss();
    switch (index)
    {
    case 6:
      MediaUploadFragment.openMediaFolder(this.fragment);
      break;
    case 7:
      this.fragment.disableAutoUpload();
      break;
    case 8:
      MediaUploadFragment.enableUserSelection(this.fragment);
      break;
    case 9:
      this.fragment.onUploadTurnedOff();
      break;
    case 10:
      this.fragment.resetToInitialState();
      break;
    case 12:
      this.fragment.openAutoUploadSettings();
    }
  }
}
