/*
 * Sends the content listing to folder 0 with the given action id and the tab activity's current
 * sort type and favorites flag. It then opens the listing and updates the tab's navigation. Unlike
 * FavoriteListingOpener, it ignores the folder the listing currently shows.
 */
package com.lanretro.metro.activities;

import android.os.Bundle;

final class RootFolderOpener implements Runnable {
    final MetroTabActivity tabActivity;
    final Bundle bundle;
    final int actionId;
    final ContentListingActivity listingActivity;

    RootFolderOpener(MetroTabActivity tabActivity, Bundle bundle,
                     int actionId, ContentListingActivity listingActivity) {
        this.tabActivity = tabActivity;
        this.bundle = bundle;
        this.actionId = actionId;
        this.listingActivity = listingActivity;
    }

    @Override
    public final void run() {
        bundle.putInt("actionid", actionId);
        bundle.putLong("folder_id", 0);
        bundle.putInt("sorting_date", tabActivity.sortingType);
        bundle.putBoolean("is_favorite", tabActivity.favoritesSelected);
        listingActivity.setupContentListing(bundle, true);
        listingActivity.onOpen();
        tabActivity.updateNavigation(actionId);
    }
}
