package com.lanretro.metro.fragments;

import com.lanretro.metro.callbacks.IndexCallbacks;
import com.lanretro.metro.managers.LogManager;


final class SearchListingQuickActionListener
    implements IndexCallbacks
{

    SearchListingQuickActionListener(SearchListingFragment searchlistingfragment)
    {
        super();
        owner = searchlistingfragment;
    }

    /**
     * Routes a quick-action index to the same long-click callback used for list rows, widening the
     * int to a long.
     */
    public final void onIndex(int i)
    {
        LogManager.logDebug(this, (new StringBuilder("onListItemLongClick :: ID ::")).append(i).toString());
        owner.callbacks.onItemLongClicked(i);
    }

    final SearchListingFragment owner;
}
