/*
 * Holds the listing activity, a handler, an item id and a menu type, and on run posts a
 * PopupMenuShowRunnable to that handler, which reads these fields to show the menu.
 */
package com.lanretro.metro.activities;

import android.os.Handler;

final class PopupMenuPoster implements Runnable {
    final ListingFragmentActivity activity;
    final Handler handler;
    final long itemId;
    final long menuType;

    PopupMenuPoster(final ListingFragmentActivity pActivity, final Handler pHandler, 
            final long pItemId, final long pMenuType) {
        this.activity = pActivity;
        this.handler = pHandler;
        this.itemId = pItemId;
        this.menuType = pMenuType;
    }

    @Override
    public void run() {
        handler.post(new PopupMenuShowRunnable(this));
    }
}
