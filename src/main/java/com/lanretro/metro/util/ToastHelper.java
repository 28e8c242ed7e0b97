package com.lanretro.metro.util;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

import com.lanretro.nortonzone.R;

/**
 * Helper for showing the toasts
 *
 */
public final class ToastHelper {

    /** Object representing the Toast. */
    public static Toast toast = null;

    /**
     * show offline operation failed toast message.
     *
     * @param activity the activity
     * @param context the context
     */
    public static void showOfflineToast(Activity activity, Context context) {
        // The context resolves the string; the activity only supplies the UI thread.
        showToastFromText(activity, context, context.getResources().
                getString(R.string.msg_offline_toast));
    }
    
    /**
     * Shows a toast message from resource.
     *
     * @param activity the activity
     * @param context the context
     * @param messageId R.string id of a message
     */
    public static void showToastFromResource(Activity activity, Context context, int messageId) {
        // A resId of 0 shows the generic internal error text.
        postToastResource(activity, context, messageId);
    }

    /**
     * shows the toast with the input string
     *
     * @param activity the activity
     * @param context the context
     * @param text the input string
     */
    private static void showToastFromText(Activity activity, Context context, String text) {
        // Toasts are created and shown on the UI thread, so any of these helpers may be called
        // from a background thread.
        activity.runOnUiThread(new ToastTextRunnable(text, context));
    }

    /**
     * Show the toast using text or resource.
     *
     * @param activity the activity
     * @param context the context
     * @param text the text message
     * @param messageId the resource id
     */
    public static void showToastWithFallback(Activity activity, Context context, String text, int messageId) {
        // Null or empty text falls back to the resource id.
        if (!TextUtils.isEmpty(text)) {
            showToastFromText(activity, context, text);
        } else {
            postToastResource(activity, context, messageId);
        }
    }

    /**
     * shows the toast with the resource
     *
     * @param activity the activity
     * @param context the context
     * @param resId the resource id
     */
    private static void postToastResource(Activity activity, Context context, int resId) {
        // The resource is resolved inside the runnable on the UI thread, not on the calling
        // thread.
        activity.runOnUiThread(new ToastResourceRunnable(resId, context));
    }
    
    /**
     * Show toast message by text or else show the toast with the resource id.
     *
     * @param activity the context
     * @param context the context
     * @param string String object
     * @param resId resource id
     */
    public static void showToastOrResource(Activity activity, Context context, String string, 
            int resId) {
        // Behaves the same as showToastWithFallback: non-empty text wins, otherwise the resource
        // id is used.
        if (!TextUtils.isEmpty(string)) {
            showToastFromText(activity, context, string);
        } else {
            postToastResource(activity, context, resId);
        }
    }
    
}
