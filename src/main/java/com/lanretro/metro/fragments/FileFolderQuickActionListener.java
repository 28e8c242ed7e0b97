package com.lanretro.metro.fragments;

import com.lanretro.metro.callbacks.IndexCallbacks;
import com.lanretro.metro.managers.LogManager;

final class FileFolderQuickActionListener
  implements IndexCallbacks
{
  final FileFolderFragment fragment;

  FileFolderQuickActionListener(FileFolderFragment paramFileFolderFragment)
  {
    this.fragment = paramFileFolderFragment;
  }

  @Override
  public final void onIndex(int paramInt)
  {
    LogManager.logDebug("IQuickActionButtonListener : Show Context menu for Service ID ::" + paramInt);
    this.fragment.folderListener.onItemLongClicked(paramInt);
  }
}
