/*
 * Passes a long press on a search result row to owner.callbacks.onItemLongClicked with the row id,
 * after logging it.
 */
package com.lanretro.metro.fragments;

import android.view.View;
import android.widget.AdapterView;

import com.lanretro.metro.managers.LogManager;


final class SearchListingItemLongClickListener
    implements android.widget.AdapterView.OnItemLongClickListener
{

    SearchListingItemLongClickListener(SearchListingFragment fragment)
    {
        super();
        owner = fragment;
    }

    public final boolean onItemLongClick(AdapterView adapterview, View view, int position, long id)
    {
        LogManager.logDebugTagged(this, (new StringBuilder("onListItemLongClick :: ID ::")).append(id).toString());
        owner.callbacks.onItemLongClicked(id);
        // Returning true consumes the long press, so the list does not also deliver a regular
        // click for it.
        return true;
    }

    final SearchListingFragment owner;
}
