/*
 * Waits for the fragment's grid to get a real size, then records its width on the adapter, lays
 * out the grid again and starts loader 0 with the grid's width and height in its arguments. After
 * that it unregisters the fragment's layout listener, so the load starts once per registration.
 */
package com.lanretro.metro.fragments;

import android.os.Bundle;
import android.view.ViewTreeObserver;

final class FileFolderLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    final FileFolderFragment fragment;

    FileFolderLayoutListener(FileFolderFragment fileFolderFragment) {
        this.fragment = fileFolderFragment;
    }

    @Override
    public final void onGlobalLayout() {
        if (!this.fragment.dataLoaded && this.fragment.gridView != null) {
            int width = this.fragment.gridView.getWidth();
            int height = this.fragment.gridView.getHeight();
            // Layout passes with a zero size, or with a width equal to one already stored, leave
            // the listener registered; for example, a width of 720 with a stored width of 0
            // proceeds.
            if (width > 0 && height > 0 && (this.fragment.adapter.imageViewWidthPixels <= 0 || this.fragment.adapter.imageViewWidthPixels != width)) {
                this.fragment.adapter.imageViewWidthPixels = width;
                this.fragment.updateGridLayout();
                Bundle arguments = this.fragment.getArguments();
                if (arguments == null) {
                    arguments = new Bundle();
                }
                arguments.putInt("gridwidth", width);
                arguments.putInt("gridheight", height);
                this.fragment.getLoaderManager().initLoader(0, arguments, new FileFolderLoaderCallbacks(this.fragment));
                this.fragment.gridView.getViewTreeObserver().removeGlobalOnLayoutListener(this.fragment.layoutListener);
            }
        }
    }
}
