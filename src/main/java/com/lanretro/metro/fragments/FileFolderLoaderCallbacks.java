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
import com.lanretro.metro.util.MetroUtils;

import java.util.ArrayList;

public final class FileFolderLoaderCallbacks
  implements LoaderManager.LoaderCallbacks
{
  final FileFolderFragment fragment;

  public FileFolderLoaderCallbacks(FileFolderFragment paramFileFolderFragment)
  {
    this.fragment = paramFileFolderFragment;
  }

  public final Loader onCreateLoader(int paramInt, Bundle paramBundle)
  {
    LogManager.logDebug(" Current Folder ID :: " + this.fragment.folderId + " Action Type is :" + this.fragment.folderType + " Sorting Type ::" + this.fragment.sortingDate);
    ArrayList localArrayList = new ArrayList();
    // Bound to "deleted=?" in the folder and category filters; the favourite filter builds its own
    // arguments.
    localArrayList.add("0");
    String str1 = "";
    int j = 0;
    // View mode 2 is the only mode that computes a page size and adds a LIMIT/OFFSET clause.
    int k = ManagerProvider.getInstance().getPreferencesManager().getInt("view_mode");
    if (paramBundle != null)
    {
      int m = paramBundle.getInt("gridheight");
      int n = paramBundle.getInt("gridwidth");
      if (k == 2)
      {
        j = this.fragment.calculateGridItemCount(m, n);
        // The computed size is stored per orientation, landscape (2) and portrait (1), under
        // separate keys.
        if (this.fragment.orientation == 2)
          ManagerProvider.getInstance().getPreferencesManager().putLong("gridview_size_landscape", j);
        else if (this.fragment.orientation == 1)
          ManagerProvider.getInstance().getPreferencesManager().putLong("gridview_size_portrait", j);
      }
      LogManager.logDebug("listenToGlobalChanges  :: gridSize  ::" + j);
    }
    if (j > 0)
    {
      this.fragment.folderListener.onLevel(j);
    }
    // Example: j = 12 and gridType = 2 give "LIMIT 12 OFFSET 24", so each page index maps to one
    // slice of rows.
    if ((k == 2) && (this.fragment.gridType >= 0))
    {
      str1 = "LIMIT " + j + " OFFSET " + j * this.fragment.gridType;
      LogManager.logDebug(" Limit Conidition::" + str1);
    }
    // The limit clause is appended to the ORDER BY text, e.g. "changed_at DESC  LIMIT 12 OFFSET
    // 24".
    String str2;
    if (this.fragment.sortingDate == MetroTabActivity.SortingType.DATE.getValue())
      str2 = "changed_at DESC  " + str1;
    else
      str2 = "type DESC,name COLLATE NOCASE  " + str1;
    Uri localUri = ContentListingProvider.buildListingUri(this.fragment.getServiceId());
    switch (this.fragment.folderType)
    {
    default:
      break;
    case 3303:
    case 3304:
    case 3305:
    case 3306:
      localArrayList.add(String.valueOf(MetroUtils.getCategorySortOrder(this.fragment.folderType)));
      String str8 = this.fragment.appendLimit(k, str2);
      this.fragment.updateItemCount("deleted=? AND (category_id= ? )", (String[])localArrayList.toArray(new String[localArrayList.size()]));
      this.fragment.cursorLoader = new CursorLoader(this.fragment.getActivity(), localUri, ColumnNames.FILE_COLUMNS, "deleted=? AND (category_id= ? )", (String[])localArrayList.toArray(new String[localArrayList.size()]), str8);
      break;
    case 3300:
      // Added twice: once for "_id<> ?", which excludes the folder's own row, and once for its
      // children via parent_serviceitem_id.
      localArrayList.add(String.valueOf(this.fragment.folderId));
      localArrayList.add(String.valueOf(this.fragment.folderId));
      String str6 = this.fragment.appendLimit(k, str2);
      this.fragment.updateItemCount("deleted=? AND _id<> ? AND parent_serviceitem_id=?", (String[])localArrayList.toArray(new String[localArrayList.size()]));
      this.fragment.cursorLoader = new CursorLoader(this.fragment.getActivity(), localUri, ColumnNames.FILE_COLUMNS, "deleted=? AND _id<> ? AND parent_serviceitem_id=?", (String[])localArrayList.toArray(new String[localArrayList.size()]), str6);
      break;
    // Favourites ignore the shared list and bind only "1" to favorite.
    case 3307:
      String str4 = this.fragment.appendLimit(k, str2);
      this.fragment.updateItemCount("favorite== ? ", new String[] { "1" });
      this.fragment.cursorLoader = new CursorLoader(this.fragment.getActivity(), localUri, ColumnNames.FILE_COLUMNS, "favorite== ? ", new String[] { "1" }, str4);
    }
    // No branch builds a new loader for an unlisted folderType, hence the null check.
    if (this.fragment.cursorLoader != null)
      this.fragment.cursorLoader.setUpdateThrottle(2000L);
    return this.fragment.cursorLoader;
  }

  public final void onLoadFinished(Loader paramLoader, Object paramObject)
  {
    Cursor localCursor = (Cursor)paramObject;
    if (localCursor == null)
    {
      LogManager.logDebug("Cursor is null or empty");
      return;
    }
    // Re-arms the scroll listener so reaching the end can trigger the next load.
    this.fragment.loading = true;
    this.fragment.adapter.swapCursor(localCursor);
    int i = -1;
    Cursor localCursor2 = this.fragment.adapter.getCursor();
    if (localCursor2 != null)
    {
      int j = localCursor2.getCount();
      i = -1;
      if (j > 0)
        while (true)
        {
          boolean bool = localCursor2.moveToNext();
          i = -1;
          if (!bool)
            break;
          // Looks for the row whose _id equals openFolderId; i stays -1 if no row matches.
          if (localCursor2.getLong(localCursor2.getColumnIndex("_id")) == this.fragment.openFolderId)
          {
            i = localCursor2.getPosition();
            break;
          }
        }
    }
    // Highlights and finishes the load when the target row was found or no folder was requested
    // (-1).
    if ((i != -1) || (this.fragment.openFolderId == -1L))
    {
      this.fragment.listView.setSelection(i);
      this.fragment.adapter.setHighlightedItemId(this.fragment.openFolderId);
      this.fragment.notifyCursorLoaded();
    }
    else
    {
      // Posted so it runs on a later pass of the UI loop, after the list has taken the swapped
      // cursor.
      this.fragment.listView.post(new ScrollToEndRunnable(this));
    }
    // Progress is hidden whenever the empty view is already shown.
    if ((this.fragment.emptyView != null) && (this.fragment.emptyView.getVisibility() == View.VISIBLE))
      this.fragment.hideProgress();
    if (localCursor.getCount() > 0)
    {
      this.fragment.emptyView.setVisibility(View.GONE);
      this.fragment.hideProgress();
      return;
    }
    // With a network call pending, an empty result keeps the progress showing instead of the empty
    // state.
    if (!this.fragment.networkCallEnabled)
    {
      this.fragment.showEmptyView();
      return;
    }
  }

  public final void onLoaderReset(Loader paramLoader)
  {
  }
}
