/*
 * Forwards a grid click to the fragment's folder listener, passing the adapter's row id rather
 * than the position, and logs that id first.
 */
package com.lanretro.metro.fragments;

import android.view.View;
import android.widget.AdapterView;

import com.lanretro.metro.managers.LogManager;

final class FileItemClickListener implements AdapterView.OnItemClickListener {
    final FileFolderFragment fragment;

    FileItemClickListener(FileFolderFragment fileFolderFragment) {
        this.fragment = fileFolderFragment;
    }

    @Override
    public final void onItemClick(AdapterView<?> adapterView, View view, int i, long j) {
        LogManager.logDebug("Action Perform for Service ID ::" + j);
        this.fragment.folderListener.onItemSelected(j);
    }
}
