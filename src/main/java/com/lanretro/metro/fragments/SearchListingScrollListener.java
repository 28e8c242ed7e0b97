/*
 * Drives paging for the search listing. When the first visible row comes within 25 rows of the end
 * of the adapter's rows, fewer rows are loaded than owner.scrollPosition, and loadingMore is true,
 * it clears loadingMore and posts a reload to run 200 ms later.
 */
package com.lanretro.metro.fragments;

import android.os.Handler;
import android.widget.AbsListView;


final class SearchListingScrollListener
    implements android.widget.AbsListView.OnScrollListener
{

    SearchListingScrollListener(SearchListingFragment fragment)
    {
        super();
        owner = fragment;
    }

    public final void onScroll(AbsListView abslistview, int firstVisibleItem, int visibleItemCount, int totalItemCount)
    {
        if (owner.contentAdapter != null)
        {
            totalItemCount = owner.contentAdapter.getCount();
            // The totalItemCount argument is overwritten with the adapter's count. For example,
            // with 50 rows loaded out of 80 matches, a first visible row of 25 or later starts one
            // reload.
            if (totalItemCount != 0 && owner.scrollPosition != totalItemCount && firstVisibleItem >= totalItemCount - 25 && firstVisibleItem < totalItemCount && owner.loadingMore)
            {
                owner.loadingMore = false;
                (new Handler()).postDelayed(new SearchListingReloadRunnable(this), 200L);
            }
        }
    }

    public final void onScrollStateChanged(AbsListView abslistview, int i)
    {
    }

    final SearchListingFragment owner;
}
