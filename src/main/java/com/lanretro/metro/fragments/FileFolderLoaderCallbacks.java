/*
 * Builds and consumes the cursor query behind one page of a FileFolderFragment. onCreateLoader
 * reads the view mode from preferences. In mode 2 it derives a page size from the grid height and
 * width in args, stores it for the current orientation, reports it to the folder listener and
 * turns the fragment's page index into a LIMIT/OFFSET suffix on the sort order. The folder type
 * then picks a category, folder-children or favorites selection, refreshes the item count and
 * stores the CursorLoader on the fragment. onLoadFinished swaps the cursor into the adapter,
 * selects and highlights the folder to reopen, and toggles the empty and progress views.
 */
package com.lanretro.metro.fragments;

import android.content.res.Configuration;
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
import com.lanretro.metro.util.MetroUtils;

import java.util.ArrayList;

public final class FileFolderLoaderCallbacks
  implements LoaderManager.LoaderCallbacks
{
  final FileFolderFragment fragment;

  public FileFolderLoaderCallbacks(FileFolderFragment fragment)
  {
    this.fragment = fragment;
  }

  public final Loader onCreateLoader(int id, Bundle args)
  {
    LogManager.logDebug(" Current Folder ID :: " + this.fragment.folderId + " Action Type is :" + this.fragment.folderType + " Sorting Type ::" + this.fragment.sortType);
    // The category and folder selections both begin with deleted=?, so this "0" is bound first and
    // later arguments are appended in placeholder order.
    ArrayList selectionArgs = new ArrayList();
    selectionArgs.add("0");
    String limitClause = "";
    // Stays 0 unless the view mode is 2 and args are present; with 0 no page size is reported to
    // the listener.
    int pageSize = 0;
    int viewMode = ManagerProvider.getInstance().getPreferencesManager().getInt("view_mode");
    if (args != null)
    {
      int gridHeight = args.getInt("gridheight");
      int gridWidth = args.getInt("gridwidth");
      if (viewMode == 2)
      {
        pageSize = this.fragment.calculateGridItemCount(gridHeight, gridWidth);
        // The computed size is saved under a separate key for landscape and for portrait; any
        // other orientation value saves nothing.
        if (this.fragment.orientation == Configuration.ORIENTATION_LANDSCAPE)
          ManagerProvider.getInstance().getPreferencesManager().putLong("gridview_size_landscape", pageSize);
        else if (this.fragment.orientation == Configuration.ORIENTATION_PORTRAIT)
          ManagerProvider.getInstance().getPreferencesManager().putLong("gridview_size_portrait", pageSize);
      }
      LogManager.logDebug("listenToGlobalChanges  :: gridSize  ::" + pageSize);
    }
    if (pageSize > 0)
    {
      this.fragment.folderListener.onPageSizeKnown(pageSize);
    }
    // Example: pageSize = 12 and pageIndex = 2 give "LIMIT 12 OFFSET 24", so each page index maps to one
    // slice of rows.
    if ((viewMode == 2) && (this.fragment.pageIndex >= 0))
    {
      limitClause = "LIMIT " + pageSize + " OFFSET " + pageSize * this.fragment.pageIndex;
      LogManager.logDebug(" Limit Conidition::" + limitClause);
    }
    String sortOrder;
    // Date sorting lists the newest changes first, and any other sort type lists by type
    // descending, then by name ignoring case; the limit clause rides on the ORDER BY text because
    // CursorLoader has no separate limit argument.
    if (this.fragment.sortType == MetroTabActivity.SortingType.DATE.getValue())
      sortOrder = "changed_at DESC  " + limitClause;
    else
      sortOrder = "type DESC,name COLLATE NOCASE  " + limitClause;
    Uri uri = ContentListingProvider.buildListingUri(this.fragment.getServiceId());
    switch (this.fragment.folderType)
    {
    // Other folder types build no new loader, so the method returns whatever cursorLoader the
    // fragment already held.
    default:
      break;
    // Category folder types bind the category's sort-order value as the second argument.
    case 3303:
    case 3304:
    case 3305:
    case 3306:
      selectionArgs.add(String.valueOf(MetroUtils.getCategorySortOrder(this.fragment.folderType)));
      String categoryOrder = this.fragment.appendLimit(viewMode, sortOrder);
      // The item count is computed with the same selection and arguments as the loader below.
      this.fragment.updateItemCount("deleted=? AND (category_id= ? )", (String[])selectionArgs.toArray(new String[selectionArgs.size()]));
      this.fragment.cursorLoader = new CursorLoader(this.fragment.getActivity(), uri, ColumnNames.FILE_COLUMNS, "deleted=? AND (category_id= ? )", (String[])selectionArgs.toArray(new String[selectionArgs.size()]), categoryOrder);
      break;
    // In a folder listing, the folder id fills both _id<> ? and parent_serviceitem_id=?, so the
    // folder's own row is left out of its children.
    case 3300:
      selectionArgs.add(String.valueOf(this.fragment.folderId));
      selectionArgs.add(String.valueOf(this.fragment.folderId));
      String folderOrder = this.fragment.appendLimit(viewMode, sortOrder);
      this.fragment.updateItemCount("deleted=? AND _id<> ? AND parent_serviceitem_id=?", (String[])selectionArgs.toArray(new String[selectionArgs.size()]));
      this.fragment.cursorLoader = new CursorLoader(this.fragment.getActivity(), uri, ColumnNames.FILE_COLUMNS, "deleted=? AND _id<> ? AND parent_serviceitem_id=?", (String[])selectionArgs.toArray(new String[selectionArgs.size()]), folderOrder);
      break;
    // Favorites bind only "1" against favorite and leave the shared argument list unused.
    case 3307:
      String favoriteOrder = this.fragment.appendLimit(viewMode, sortOrder);
      this.fragment.updateItemCount("favorite== ? ", new String[] { "1" });
      this.fragment.cursorLoader = new CursorLoader(this.fragment.getActivity(), uri, ColumnNames.FILE_COLUMNS, "favorite== ? ", new String[] { "1" }, favoriteOrder);
    }
    // The throttle spaces out repeated deliveries after content changes by at least 2000 ms.
    if (this.fragment.cursorLoader != null)
      this.fragment.cursorLoader.setUpdateThrottle(2000L);
    return this.fragment.cursorLoader;
  }

  public final void onLoadFinished(Loader loader, Object data)
  {
    Cursor cursor = (Cursor)data;
    if (cursor == null)
    {
      LogManager.logDebug("Cursor is null or empty");
      return;
    }
    // Set true to mark the fragment ready for another load; FileFolderScrollListener requests the
    // next page only while this is true and clears it first.
    this.fragment.loading = true;
    this.fragment.adapter.swapCursor(cursor);
    // Stays -1 when no row has an _id equal to openFolderId.
    int openFolderPosition = -1;
    Cursor adapterCursor = this.fragment.adapter.getCursor();
    if (adapterCursor != null)
    {
      int count = adapterCursor.getCount();
      openFolderPosition = -1;
      if (count > 0)
        while (true)
        {
          boolean hasNext = adapterCursor.moveToNext();
          openFolderPosition = -1;
          if (!hasNext)
            break;
          // Looks for the row whose _id equals openFolderId; the position stays -1 if no row matches.
          if (adapterCursor.getLong(adapterCursor.getColumnIndex("_id")) == this.fragment.openFolderId)
          {
            openFolderPosition = adapterCursor.getPosition();
            break;
          }
        }
    }
    // If the folder was found, or nothing is to be reopened (openFolderId -1), that position is
    // selected, the id is highlighted and the fragment is notified; otherwise a runnable is posted
    // that moves the list to its last row once queued work has run.
    if ((openFolderPosition != -1) || (this.fragment.openFolderId == -1L))
    {
      this.fragment.listView.setSelection(openFolderPosition);
      this.fragment.adapter.setHighlightedItemId(this.fragment.openFolderId);
      this.fragment.notifyCursorLoaded();
    }
    else
    {
      this.fragment.listView.post(new ScrollToEndRunnable(this));
    }
    // Progress is hidden whenever the empty view is already shown.
    if ((this.fragment.emptyView != null) && (this.fragment.emptyView.getVisibility() == View.VISIBLE))
      this.fragment.hideProgress();
    // A non-empty result hides the empty view and the progress indicator and returns.
    if (cursor.getCount() > 0)
    {
      this.fragment.emptyView.setVisibility(View.GONE);
      this.fragment.hideProgress();
      return;
    }
    // With an empty result and network calls disabled the empty view is shown; with network calls
    // enabled the views stay as they are.
    if (!this.fragment.networkCallEnabled)
    {
      this.fragment.showEmptyView();
      return;
    }
  }

  public final void onLoaderReset(Loader loader)
  {
  }
}
