/*
 * Chooses which folder the content listing opens after a navigation and applies it. With favorites
 * selected under date or A-Z sorting, a listing inside a subfolder stays there with action id
 * 3300, and otherwise the current folder reloads with the given action id. In every other case the
 * listing goes to folder 0 with the given action id. The favorites flag and sort type are added,
 * the listing is set up and opened, and the tab's navigation is updated.
 */
package com.lanretro.metro.activities;

import android.os.Bundle;

import com.lanretro.metro.managers.LogManager;

final class FolderNavigationTask implements Runnable {
    final MetroTabActivity tabActivity;
    final ContentListingActivity listingActivity;
    final Bundle bundle;
    final int actionId;

    FolderNavigationTask(MetroTabActivity tabActivity,
                         ContentListingActivity listingActivity, Bundle bundle,
                         int actionId) {
        this.tabActivity = tabActivity;
        this.listingActivity = listingActivity;
        this.bundle = bundle;
        this.actionId = actionId;
    }

    @Override
    public final void run() {
        if (tabActivity.favoritesSelected
                && (tabActivity.dateSorting || tabActivity.atoZSorting)) {
            // For example, current folder 57 under favorites with date sorting yields action 3300
            // and folder 57, while folder 0 keeps the caller's action id.
            if (listingActivity.getCurrentFolderId() > 0) {
                // sub folder navigation from favorite listing .
                LogManager.logVerbose("::sub folder navigation from favorite listing::");
                bundle.putInt("actionid", 3300);
                bundle.putLong("folder_id",
                        listingActivity.getCurrentFolderId());
            } else {
                // show the favorite listing.
                LogManager.logVerbose("::show the favorite listing::");
                bundle.putInt("actionid", actionId);
                bundle.putLong("folder_id",
                        listingActivity.getCurrentFolderId());
            }
        } else {
            // Root folder Navigation.
            LogManager.logVerbose("::Root folder Navigation::");
            bundle.putInt("actionid", actionId);
            bundle.putLong("folder_id", 0);
        }
        // pass the each bundle the favorite flag and sorting flag.
        bundle.putBoolean("is_favorite", tabActivity.favoritesSelected);
        bundle.putInt("sorting_date", tabActivity.sortingType);
        listingActivity.setupContentListing(bundle, true);
        listingActivity.onOpen();
        // updateNavigation gets the caller's action id even when 3300 was put in the bundle.
        tabActivity.updateNavigation(actionId);
    }
}
