/*
 * Builds the cursor query for the search listing and shows its outcome. onCreateLoader picks the
 * selection from folderId and the fragment's filter, counts the matching items into
 * owner.scrollPosition, and returns a CursorLoader over the service's listing URI limited to
 * owner.loadLimit rows. onLoadFinished swaps the cursor into contentAdapter and shows or hides the
 * empty text.
 */
package com.lanretro.metro.fragments;

import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.CursorLoader;
import android.support.v4.content.Loader;
import android.view.View;

import com.lanretro.metro.activities.ManagerProvider;
import com.lanretro.metro.activities.MetroTabActivity;
import com.lanretro.metro.managers.LogManager;
import com.lanretro.metro.provider.ContentListingProvider;
import com.lanretro.metro.util.ColumnNames;
import com.lanretro.nortonzone.R;


public final class SearchListingLoaderCallbacks
    implements LoaderManager.LoaderCallbacks
{

    public SearchListingLoaderCallbacks(SearchListingFragment fragment)
    {
        super();
        owner = fragment;
    }

    private void hideEmptyView()
    {
        owner.progressBar.setVisibility(View.GONE);
    }

    public final Loader onCreateLoader(int i, Bundle bundle)
    {
        LogManager.logDebugTagged(this, "onCreateLoader ::Fetch Contents in Cursor ::");
        String as[] = (new String[] {
            "0", String.valueOf(owner.folderId), String.valueOf(owner.folderId)
        });
        // DATE sorting orders by changed_at, newest first; any other sorting orders by type, then
        // by name without regard to case. The row limit is appended to the sort order, so a
        // loadLimit of 50 gives "... LIMIT 0,50".
        String s = (new StringBuilder(owner.sortingType == MetroTabActivity.SortingType.DATE.getValue() ? "changed_at DESC  " : "type DESC,name COLLATE NOCASE  ")).append(" LIMIT 0,").append(owner.loadLimit).toString();
        String s1;
        // Inside a folder, the selection keeps undeleted children of that folder and excludes the
        // folder's own row. A filter adds one clause but binds only filterArgs[0], so that clause
        // can hold only one placeholder.
        if (owner.folderId > 0L)
        {
            s1 = "deleted=? AND _id<> ? AND parent_serviceitem_id=?";
            if (owner.filterClause != null && owner.filterArgs != null)
            {
                s1 = (new StringBuilder("deleted=? AND _id<> ? AND parent_serviceitem_id=? AND ")).append(owner.filterClause).toString();
                as = (new String[] {
                    "0", String.valueOf(owner.folderId), String.valueOf(owner.folderId), owner.filterArgs[0]
                });
            }
        } else
        {
            // At a folderId of 0 or below, the filter clause and arguments are used on their own
            // and may both be null.
            s1 = owner.filterClause;
            as = owner.filterArgs;
        }
        // The count ignores the LIMIT, which lets the scroll listener tell when every matching row
        // is loaded.
        owner.scrollPosition = ManagerProvider.getInstance().getDbManager().countServiceItemsInCloud(owner.getServiceId(), s1, as);
        Uri uri = ContentListingProvider.buildListingUri(owner.getServiceId());
        owner.cursorLoader = new CursorLoader(owner.getActivity(), uri, ColumnNames.FILE_COLUMNS, s1, as, s);
        if (owner.cursorLoader != null)
        {
            // Content changes reload the cursor at most once every 2 seconds.
            owner.cursorLoader.setUpdateThrottle(2000L);
        }
        return owner.cursorLoader;
    }

    public final void onLoadFinished(Loader loader, Object obj)
    {
        Cursor cursor = (Cursor)obj;
        // Set before the result is checked, so the scroll listener may page again whatever the
        // outcome.
        owner.loadingMore = true;
        if (cursor == null)
        {
            LogManager.logDebug("onLoadFinished ::Cursor is empty::");
        } else
        {
            owner.contentAdapter.swapCursor(cursor);
            // When the cursor is null or has no rows, control reaches the no-items message below.
            if (cursor.getCount() > 0)
            {
                hideEmptyView();
                owner.emptyText.setVisibility(View.GONE);
                owner.hideProgress();
                return;
            }
        }
        owner.emptyText.setText(R.string.msg_no_items_found);
        owner.emptyText.setVisibility(View.VISIBLE);
        hideEmptyView();
    }

    public final void onLoaderReset(Loader loader)
    {
    }

    final SearchListingFragment owner;
}
