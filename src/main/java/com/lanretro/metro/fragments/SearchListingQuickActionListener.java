package com.lanretro.metro.fragments;

import com.lanretro.metro.callbacks.QuickActionCallbacks;
import com.lanretro.metro.managers.LogManager;


final class SearchListingQuickActionListener
    implements QuickActionCallbacks
{

    SearchListingQuickActionListener(SearchListingFragment fragment)
    {
        super();
        owner = fragment;
    }

    /**
     * Routes a quick-action item id to the same long-click callback used for list rows, widening the
     * int to a long.
     */
    public final void onQuickActionClicked(int itemId)
    {
        LogManager.logDebug(this, (new StringBuilder("onListItemLongClick :: ID ::")).append(itemId).toString());
        owner.callbacks.onItemLongClicked(itemId);
    }

    final SearchListingFragment owner;
}
