/*
 * Forwards a long press on a folder list row to the owning fragment's callback with the row id,
 * after logging it.
 */
package com.lanretro.metro.fragments;

import android.view.View;
import android.widget.AdapterView;

import com.lanretro.metro.managers.LogManager;


final class ChooseFolderItemLongClickListener
    implements android.widget.AdapterView.OnItemLongClickListener
{

    ChooseFolderItemLongClickListener(ChooseFolderFragment fragment)
    {
        super();
        owner = fragment;
    }

    public final boolean onItemLongClick(AdapterView adapterview, View view, int position, long id)
    {
        LogManager.logDebug((new StringBuilder("onListItemClick :: ID ::")).append(id).toString());
        owner.callback.onItemLongClicked(id);
        // Returning true consumes the long press, so the list does not also deliver a regular
        // click for it.
        return true;
    }

    final ChooseFolderFragment owner;
}
