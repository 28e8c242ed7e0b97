package com.lanretro.metro.fragments;

import com.lanretro.metro.callbacks.QuickActionCallbacks;
import com.lanretro.metro.managers.LogManager;


final class UploadListQuickActionListener
    implements QuickActionCallbacks
{

    UploadListQuickActionListener(UploadListFragment fragment)
    {
        super();
        owner = fragment;
    }

    /**
     * Passes the quick-action upload id straight to the upload list's listener. The log labels it an
     * ID.
     */
    public final void onQuickActionClicked(int itemId)
    {
        LogManager.logDebug(this, (new StringBuilder("onQuickActionClick :: ID ::")).append(itemId).toString());
        owner.listener.onUploadQuickActionClicked(itemId);
    }

    final UploadListFragment owner;
}
