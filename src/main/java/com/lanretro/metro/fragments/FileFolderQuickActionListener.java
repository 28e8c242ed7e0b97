/*
 * Forwards a quick-action button press to the folder listener as a long click on the item, so both
 * gestures reach onItemLongClicked with the item's id.
 */
package com.lanretro.metro.fragments;

import com.lanretro.metro.callbacks.QuickActionCallbacks;
import com.lanretro.metro.managers.LogManager;

final class FileFolderQuickActionListener
  implements QuickActionCallbacks
{
  final FileFolderFragment fragment;

  FileFolderQuickActionListener(FileFolderFragment fragment)
  {
    this.fragment = fragment;
  }

  @Override
  public final void onQuickActionClicked(int itemId)
  {
    LogManager.logDebug("IQuickActionButtonListener : Show Context menu for Service ID ::" + itemId);
    this.fragment.folderListener.onItemLongClicked(itemId);
  }
}
