/*
 * Pager adapter that creates one FileFolderFragment per page of a folder listing, each built from
 * the folder, action, service and sort values read from the launch bundle; setPageCount sets how
 * many pages the pager shows.
 */
package com.lanretro.metro.fragments;

import android.os.Bundle;
import android.os.Parcelable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.view.ViewGroup;

import com.lanretro.metro.managers.LogManager;

public final class FileFolderPagerAdapter extends FragmentStatePagerAdapter
{
  private final int actionId;
  private long serviceId;
  private final long folderId;
  private int sortType;
  private int pageCount = 1;
  /**
   * Id of the folder to reopen, -1 when none; getItem passes it to one fragment and then resets
   * it.
   */
  private long pendingFolderId = -1L;
  private boolean hasNetworkCall;

  public FileFolderPagerAdapter(FragmentManager paramFragmentManager, Bundle paramBundle)
  {
    super(paramFragmentManager);
    this.folderId = paramBundle.getLong("folder_id");
    this.actionId = paramBundle.getInt("actionid");
    this.hasNetworkCall = paramBundle.getBoolean("hasNetworkCall", false);
    this.serviceId = paramBundle.getLong("serviceid");
    this.sortType = paramBundle.getInt("sorting_date");
    this.pendingFolderId = paramBundle.getLong("open_folder_id", -1L);
  }

  /**
   * Cancels the page's cursor load before the fragment is removed.
   */
  public final void destroyItem(ViewGroup container, int position, Object object)
  {
    ((FileFolderFragment)object).cancelCursorLoad();
    super.destroyItem(container, position, object);
  }

  public final int getCount()
  {
    return this.pageCount;
  }

  public final Fragment getItem(int paramInt)
  {
    FileFolderFragment localFileFolderFragment = FileFolderFragment.newInstance(this.folderId, paramInt, this.actionId, this.hasNetworkCall, this.serviceId, this.sortType, this.pendingFolderId);
    // After the first getItem call, later pages are built with -1 and so do not search for the
    // reopened folder.
    this.pendingFolderId = -1L;
    LogManager.logDebug(this, "getItem:: Fragment created in Position:: " + paramInt + "FolderID:: " + this.folderId);
    return localFileFolderFragment;
  }

  /**
   * Returns null, so the adapter saves no page fragment state.
   */
  public final Parcelable saveState()
  {
    return null;
  }

  public final void setPageCount(int pageCount)
  {
    this.pageCount = pageCount;
    notifyDataSetChanged();
  }
}
