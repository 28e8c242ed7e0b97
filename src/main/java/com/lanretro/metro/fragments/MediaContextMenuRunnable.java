/*
 * Runs on the handler's thread after MediaUploadPostRunnable posts it, and shows a fresh media
 * context menu dialog. Any fragment already tagged "dialogFragment" is removed in the same
 * transaction. A new MediaContextMenuFragment receives the service id, the user-selection flag and
 * the current upload state as arguments, and is shown under that tag.
 */
package com.lanretro.metro.fragments;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;

import com.lanretro.metro.util.AutoUploadUtils;
import com.lanretro.metro.view.MediaContextMenuFragment;

final class MediaContextMenuRunnable
  implements Runnable
{
  final MediaUploadPostRunnable parent;

  MediaContextMenuRunnable(MediaUploadPostRunnable parent)
  {
    this.parent = parent;
  }

  public final void run()
  {
    FragmentTransaction transaction = this.parent.fragment.activity.getSupportFragmentManager().beginTransaction();
    Fragment oldDialog = this.parent.fragment.activity.getSupportFragmentManager().findFragmentByTag("dialogFragment");
    if (oldDialog != null)
      transaction.remove(oldDialog);
    if (this.parent.fragment.contextMenu != null)
      this.parent.fragment.contextMenu = null;
    this.parent.fragment.contextMenu = MediaContextMenuFragment.newInstance();
    Bundle args = new Bundle();
    boolean userSelection = AutoUploadUtils.isUserSelectionOn(this.parent.fragment.serviceId);
    args.putLong("serviceid", this.parent.fragment.serviceId);
    args.putBoolean("media_user_selection", userSelection);
    args.putInt("media_current_state", this.parent.fragment.state);
    this.parent.fragment.contextMenu.setArguments(args);
    // The fragment's menuListener receives the item clicks through setListener.
    this.parent.fragment.contextMenu.setListener(this.parent.fragment.menuListener);
    this.parent.fragment.contextMenu.show(transaction, "dialogFragment");
  }
}
