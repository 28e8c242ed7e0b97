/*
 * Forwards a tap on a folder list row to the owning fragment's callback, passing the row id rather
 * than its position, and logs the id first.
 */
package com.lanretro.metro.fragments;

import android.view.View;
import android.widget.AdapterView;

import com.lanretro.metro.managers.LogManager;


final class ChooseFolderItemClickListener
    implements android.widget.AdapterView.OnItemClickListener
{

    ChooseFolderItemClickListener(ChooseFolderFragment fragment)
    {
        super();
        owner = fragment;
    }

    public final void onItemClick(AdapterView adapterview, View view, int position, long id)
    {
        LogManager.logDebug((new StringBuilder("onListItemClick :: ID ::")).append(id).toString());
        // The fragment's callback must be set before any tap arrives, or this call throws
        // NullPointerException.
        owner.callback.onItemSelected(id);
    }

    final ChooseFolderFragment owner;
}
