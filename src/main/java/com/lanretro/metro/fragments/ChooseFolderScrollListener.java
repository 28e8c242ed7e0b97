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

    public final void onScroll(AbsListView abslistview, int i, int j, int k)
    {
        if (owner.folderAdapter != null)
        {
            int l = owner.folderAdapter.getCount();
            // Requests the next page when the first visible row is within 25 of the end (e.g. row
            // 75 of 100), the previous load has finished, and the count differs from totalCount.
            if (l != 0 && owner.totalCount != l && i >= l - 25 && i < l && owner.loadFinished)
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
