package com.lanretro.metro.fragments;

import android.view.View;
import android.widget.AdapterView;

import com.lanretro.metro.managers.LogManager;

final class FileFolderLongClickListener
  implements AdapterView.OnItemLongClickListener
{
  final FileFolderFragment fragment;

  FileFolderLongClickListener(FileFolderFragment fragment)
  {
    this.fragment = fragment;
  }

  /**
   * The row id is passed as the item to show a context menu for.
   */
  public final boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id)
  {
    LogManager.logDebug("Show Context menu for Service ID ::" + id);
    this.fragment.folderListener.onItemLongClicked(id);
    // Returning true consumes the long press, so no normal item click follows it.
    return true;
  }
}
