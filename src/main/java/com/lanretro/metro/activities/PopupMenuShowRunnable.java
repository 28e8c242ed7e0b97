/*
 * Shows the context menu for one listing item. It loads the item into the activity and removes any
 * previous fragment tagged dialogFragment. It then builds a MetroContextMenuFragment for the menu
 * type, passes the item id under "serviceid" and sets the activity's menuCallback as listener
 * before showing it.
 */
package com.lanretro.metro.activities;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;

import com.lanretro.metro.managers.LogManager;
import com.lanretro.metro.view.MetroContextMenuFragment;

/**
 * The Class PopupMenuShowRunnable to show Popup menu for list item
 */
final class PopupMenuShowRunnable implements Runnable {
    final PopupMenuPoster source;

    PopupMenuShowRunnable(final PopupMenuPoster src) {
        source = src;
    }

    @Override
    public void run() {
        LogManager.logDebug(this, "START ::"
                + "showPopupMenu :: Showing Popup Menu for Id :"
                + source.itemId);
        source.activity.loadCurrentItem(source.itemId);

        final FragmentTransaction ft = source.activity
                .getSupportFragmentManager().beginTransaction();
        final Fragment prev = source.activity.getSupportFragmentManager()
                .findFragmentByTag("dialogFragment");
        // The removal joins the same transaction that show commits, so the old and new menus are
        // swapped in one step.
        if ( prev != null ) { // Remove the existing dialog before showing a
                              // new one
            ft.remove(prev);
        }

        // Create and display the dialog.
        if ( source.activity.contextMenu != null)
            source.activity.contextMenu = null;

        source.activity.contextMenu = MetroContextMenuFragment
                .newInstance(source.menuType);
        final Bundle args = new Bundle();
        // The key serviceid here holds the item id, not the service id kept in preferences.
        args.putLong("serviceid", source.itemId);
        source.activity.contextMenu.setArguments(args);
        source.activity.contextMenu.setListener(source.activity.menuCallback);
        source.activity.contextMenu.show(ft, "dialogFragment");
    }
}
