package com.lanretro.metro.util;

import android.content.Context;
import android.view.Gravity;
import android.widget.Toast;

import com.lanretro.nortonzone.R;

/**
 * Runnable to show toast messages.
 */
final class ToastResourceRunnable implements Runnable {
    /** The resource id. */
    final int resId;
    /** The context. */
    final Context context;

    /**
     * Toast runnable.
     * @param id the resource id
     * @param con the context
     */
    ToastResourceRunnable(int id, Context con) {
        resId = id;
        context = con;
    }

    /* (non-Javadoc)
     * @see java.lang.Runnable#run()
     */
    @Override
    public final void run() {
        if (ToastHelper.toast != null) {
            // 0 is treated as "no message id" and shows the generic internal error text instead.
            if (resId == 0) {
                ToastHelper.toast.setText(R.string.error_internalerror);
            } else {
                ToastHelper.toast.setText(resId);
            }
        } else {
            if (resId == 0) {
                // The shared toast is created only once; its first context is kept for all later
                // messages.
                ToastHelper.toast = Toast.makeText(context, R.string.error_internalerror, Toast.LENGTH_SHORT);
            } else {
                ToastHelper.toast = Toast.makeText(context, resId, Toast.LENGTH_SHORT);
            }
        }
        // Gravity and show apply to both the reused and the newly created toast.
        ToastHelper.toast.setGravity(Gravity.CENTER, 0, 0);
        ToastHelper.toast.show();
    }
}
