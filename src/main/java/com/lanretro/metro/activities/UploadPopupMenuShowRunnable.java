/*
 * Run from a handler post, it replaces any dialog fragment tagged "dialogFragment" in
 * NewUploadActivity with a new UploadContextMenuFragment for the poster's folder id. The new
 * fragment is stored in the activity's contextMenuFragment and wired to the activity's
 * itemClickListener2.
 */
package com.lanretro.metro.activities;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;

import com.lanretro.metro.managers.LogManager;
import com.lanretro.metro.view.UploadContextMenuFragment;

/**
 * Shows the upload context menu as a dialog fragment under the tag "dialogFragment".
 */
final class UploadPopupMenuShowRunnable implements Runnable {

    /**
     * Source of the activity, the handler and the folder id; it is only read here.
     */
    final UploadPopupMenuPoster parent;

    UploadPopupMenuShowRunnable(UploadPopupMenuPoster parent) {
        this.parent = parent;
    }

    @Override
    public final void run() {
        LogManager.logDebug(this,
                "START ::showPopupMenu :: Showing Popup Menu for Id :" + parent.folderId);
        FragmentTransaction fragmentTransaction = parent.activity
                .getSupportFragmentManager().beginTransaction();
        Fragment popUpfragmentDialog = parent.activity
                .getSupportFragmentManager().findFragmentByTag(
                        "dialogFragment");
        // An earlier dialog with the same tag is removed in the same transaction, so at most one
        // menu shows.
        if (popUpfragmentDialog != null) {
            fragmentTransaction.remove(popUpfragmentDialog);
        }
        // Whatever was here before, the activity's field ends up pointing at the fragment built
        // below.
        if (parent.activity.contextMenuFragment != null) {
            parent.activity.contextMenuFragment = null;
        }
        // A new fragment is built every time. Arguments and listener are set before show commits
        // the transaction.
        parent.activity.contextMenuFragment = UploadContextMenuFragment.newInstance();
        Bundle bundle = new Bundle();
        // folderId is passed under the key "serviceid".
        bundle.putLong("serviceid", parent.folderId);
        parent.activity.contextMenuFragment.setArguments(bundle);
        parent.activity.contextMenuFragment
                .setListener(parent.activity.itemClickListener2);
        // show adds the fragment under the tag and commits the transaction; if the activity's
        // state has already been saved, that commit throws IllegalStateException.
        parent.activity.contextMenuFragment.show(fragmentTransaction,
                "dialogFragment");
    }
}
