/*
 * Requests the next page of a folder listing when the list is scrolled to its last row, by
 * restarting the fragment's loader with new FileFolderLoaderCallbacks.
 */
package com.lanretro.metro.fragments;

import android.os.Bundle;
import android.widget.AbsListView;

import com.lanretro.metro.managers.LogManager;

final class FileFolderScrollListener
  implements AbsListView.OnScrollListener
{
  /**
   * Last first-visible index seen; onScroll fires repeatedly, and work happens only when this
   * value changes.
   */
  private long lastScrollPosition = -1L;
  final FileFolderFragment fragment;

  FileFolderScrollListener(FileFolderFragment fragment)
  {
    this.fragment = fragment;
  }

  public final void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount)
  {
    if (this.lastScrollPosition != firstVisibleItem)
    {
      this.lastScrollPosition = firstVisibleItem;
      if (this.fragment.adapter != null)
      {
        int rowCount = this.fragment.adapter.getCount();
        // A page is loaded only when rows exist, the row count differs from itemCount, the last
        // row is in view and loading is true; for example, with 40 of 100 rows loaded and 8
        // visible, it fires at first visible index 32, and loading is cleared first so a single
        // restart is issued.
        if ((rowCount != 0) && (this.fragment.itemCount != rowCount) && (firstVisibleItem == totalItemCount - visibleItemCount) && (this.fragment.loading))
        {
          this.fragment.loading = false;
          Bundle args = this.fragment.getArgsOrEmpty();
          this.fragment.showProgress();
          if (this.fragment.isAdded()) {
            this.fragment.getLoaderManager().restartLoader(0, args, new FileFolderLoaderCallbacks(this.fragment));
          }
          else
          {
            LogManager.logError(this, "FileFolderFragment is not attached the activity:" + this);
          }
        }
      }
    }
  }

  public final void onScrollStateChanged(AbsListView view, int scrollState)
  {
  }
}
