package com.lanretro.metro.fragments;

import com.lanretro.metro.callbacks.IndexCallbacks;
import com.lanretro.metro.managers.LogManager;


final class UploadListQuickActionListener
    implements IndexCallbacks
{

    UploadListQuickActionListener(UploadListFragment uploadlistfragment)
    {
        super();
        owner = uploadlistfragment;
    }

    /**
     * Passes the quick-action index straight to the upload list's listener. The log labels it an
     * ID.
     */
    public final void onIndex(int i)
    {
        LogManager.logDebug(this, (new StringBuilder("onQuickActionClick :: ID ::")).append(i).toString());
        owner.listener.onItemSelected(i);
    }

    final UploadListFragment owner;
}
