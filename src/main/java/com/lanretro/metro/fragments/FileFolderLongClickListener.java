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
   * The row id (paramLong) is passed as the item to show a context menu for.
   */
  public final boolean onItemLongClick(AdapterView<?> paramAdapterView, View paramView, int paramInt, long paramLong)
  {
    LogManager.logDebug("Show Context menu for Service ID ::" + paramLong);
    this.fragment.folderListener.onItemLongClicked(paramLong);
    // Returning true consumes the long press, so no normal item click follows it.
    return true;
  }
}
