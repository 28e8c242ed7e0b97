/*
 * Drives paging for the folder list. A load starts when the first visible row comes within 25 rows
 * of the end of the adapter's rows, the adapter holds fewer rows than owner.totalCount, and no
 * load is in flight. In that case it clears loadFinished and posts a ChooseFolderLoadRunnable to
 * run 200 ms later.
 */
package com.lanretro.metro.fragments;

import android.os.Handler;
import android.widget.AbsListView;


final class ChooseFolderScrollListener
    implements android.widget.AbsListView.OnScrollListener
{

    ChooseFolderScrollListener(ChooseFolderFragment fragment)
    {
        super();
        owner = fragment;
    }

    public final void onScroll(AbsListView abslistview, int firstVisibleItem, int visibleItemCount, int totalItemCount)
    {
        if (owner.folderAdapter != null)
        {
            int itemCount = owner.folderAdapter.getCount();
            // Example: with 100 rows loaded and a totalCount of 150, scrolling the first visible
            // row to 75 or later starts one load. loadFinished has to become true again before the
            // next load can start.
            if (itemCount != 0 && owner.totalCount != itemCount && firstVisibleItem >= itemCount - 25 && firstVisibleItem < itemCount && owner.loadFinished)
            {
                owner.loadFinished = false;
                (new Handler()).postDelayed(new ChooseFolderLoadRunnable(this), 200L);
            }
        }
    }

    public final void onScrollStateChanged(AbsListView abslistview, int i)
    {
    }

    final ChooseFolderFragment owner;
}
