package com.lanretro.metro.util;

import android.content.Context;
import android.view.Gravity;
import android.widget.Toast;

/**
 * Runnable to show toast messages.
 */
final class ToastTextRunnable implements Runnable {

    /** The text. */
    final String text;
    /** The context. */
    final Context context;

    /**
     * Toast text runnable.
     * @param str String object
     * @param ctx the context
     */
    ToastTextRunnable(String str, Context ctx) {
        text = str;
        context = ctx;
    }

    /* (non-Javadoc)
     * @see java.lang.Runnable#run()
     */
    @Override
    public final void run() {
        // The single shared toast is reused, so a new message replaces the visible one instead of
        // queueing behind it.
        if (ToastHelper.toast != null) {
            ToastHelper.toast.setText(text);
        } else {
            ToastHelper.toast = Toast.makeText(context, text, Toast.LENGTH_SHORT);
        }
        // Gravity is set on every show, because the reused toast may have been created elsewhere.
        ToastHelper.toast.setGravity(Gravity.CENTER, 0, 0);
        ToastHelper.toast.show();
    }
}
