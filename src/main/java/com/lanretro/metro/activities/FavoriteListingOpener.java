/*
 * Reloads the content listing for the folder it currently shows, using the given action id and the
 * tab activity's sort type and favorites flag. It then opens the listing and updates the tab's
 * navigation for that action id.
 */
package com.lanretro.metro.activities;

import android.os.Bundle;

final class FavoriteListingOpener implements Runnable {
    final MetroTabActivity tabActivity;
    final Bundle bundle;
    final int actionId;
    final ContentListingActivity listingActivity;

    FavoriteListingOpener(MetroTabActivity tabActivity, Bundle bundle,
                          int actionId, ContentListingActivity listingActivity) {
        this.tabActivity = tabActivity;
        this.bundle = bundle;
        this.actionId = actionId;
        this.listingActivity = listingActivity;
    }

    @Override
    public final void run() {
        // The caller's bundle is filled in place, so keys it already held stay unless overwritten
        // here.
        bundle.putInt("actionid", actionId);
        bundle.putLong("folder_id",
                listingActivity.getCurrentFolderId());
        bundle.putInt("sorting_date", tabActivity.sortingType);
        bundle.putBoolean("is_favorite", tabActivity.favoritesSelected);
        listingActivity.setupContentListing(bundle, true);
        listingActivity.onOpen();
        tabActivity.updateNavigation(actionId);
    }
}
