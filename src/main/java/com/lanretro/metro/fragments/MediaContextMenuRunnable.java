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

  MediaContextMenuRunnable(MediaUploadPostRunnable paramMediaUploadPostRunnable)
  {
    this.parent = paramMediaUploadPostRunnable;
  }

  public final void run()
  {
    FragmentTransaction localFragmentTransaction = this.parent.fragment.activity.getSupportFragmentManager().beginTransaction();
    // Any dialog already under "dialogFragment" is removed in the same transaction, so only one
    // menu is shown.
    Fragment localFragment = this.parent.fragment.activity.getSupportFragmentManager().findFragmentByTag("dialogFragment");
    if (localFragment != null)
      localFragmentTransaction.remove(localFragment);
    if (this.parent.fragment.contextMenu != null)
      this.parent.fragment.contextMenu = null;
    this.parent.fragment.contextMenu = MediaContextMenuFragment.newInstance();
    Bundle localBundle = new Bundle();
    // The flag written to "media_user_selection" equals this result.
    boolean bool1 = AutoUploadUtils.isUserSelectionOn(this.parent.fragment.serviceId);
    localBundle.putLong("serviceid", this.parent.fragment.serviceId);
    boolean bool2 = false;
    if (bool1)
      bool2 = true;
    localBundle.putBoolean("media_user_selection", bool2);
    localBundle.putInt("media_current_state", this.parent.fragment.state);
    this.parent.fragment.contextMenu.setArguments(localBundle);
    // The fragment's menuListener receives the item clicks through setCrypto.
    this.parent.fragment.contextMenu.setCrypto(this.parent.fragment.menuListener);
    this.parent.fragment.contextMenu.show(localFragmentTransaction, "dialogFragment");
  }
}
