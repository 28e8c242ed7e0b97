/*
 * Passes a tap on a search result row to owner.callbacks.onItemSelected with the row id, after
 * logging it. The callbacks must be set before any tap.
 */
package com.lanretro.metro.fragments;

import android.view.View;
import android.widget.AdapterView;

import com.lanretro.metro.managers.LogManager;

final class SearchListingItemClickListener
    implements android.widget.AdapterView.OnItemClickListener
{

    SearchListingItemClickListener(SearchListingFragment fragment)
    {
        super();
        owner = fragment;
    }

    public final void onItemClick(AdapterView adapterview, View view, int position, long id)
    {
        LogManager.logDebug(this, (new StringBuilder("onListItemClick :: ID ::")).append(id).toString());
        owner.callbacks.onItemSelected(id);
    }

    final SearchListingFragment owner;
}
