/*
 * Runs after the search scroll listener's delay. It shows progress and, if the fragment is still
 * added, restarts loader 0 with the fragment's arguments and new SearchListingLoaderCallbacks, so
 * the listing is queried again.
 */
package com.lanretro.metro.fragments;

import android.os.Bundle;


final class SearchListingReloadRunnable
    implements Runnable
{

    SearchListingReloadRunnable(SearchListingScrollListener searchlistingscrolllistener)
    {
        super();
        owner = searchlistingscrolllistener;
    }

    public final void run()
    {
        Bundle bundle = owner.owner.getArgsOrEmpty();
        owner.owner.showProgress();
        // When the fragment is detached, progress is still shown but no reload happens.
        if (owner.owner.isAdded())
        {
            owner.owner.getLoaderManager().restartLoader(0, bundle, new SearchListingLoaderCallbacks(owner.owner));
        }
    }

    final SearchListingScrollListener owner;
}
