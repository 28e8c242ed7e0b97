/*
 * A Runnable that, when run, queues UploadPopupMenuShowRunnable on the stored handler and passes
 * itself along, so the menu can read the activity and the folder id.
 */
package com.lanretro.metro.activities;

import android.os.Handler;

/**
 * Defers the upload context menu by posting it to the given handler, so the fragment transaction
 * runs on that handler's thread.
 */
final class UploadPopupMenuPoster implements Runnable {

    final NewUploadActivity activity;
    final Handler handler;
    final long folderId;

    UploadPopupMenuPoster(NewUploadActivity activity, Handler handler,
                     long folderId) {
        this.activity = activity;
        this.handler = handler;
        this.folderId = folderId;
    }

    @Override
    public final void run() {
        // Posting means the menu shows on a later pass of that handler's looper, not during this
        // call.
        handler.post(new UploadPopupMenuShowRunnable(this));
    }
}
