/*
 * Touch listener that brings up the soft keyboard for the add-contributors screen's email field
 * whenever the watched view is touched.
 */
package com.lanretro.metro.activities;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

final class AddContributorsTouchListener implements View.OnTouchListener {
    final AddContributorsFragmentActivity activity;

    AddContributorsTouchListener(AddContributorsFragmentActivity activity) {
        this.activity = activity;
    }

    /**
     * Focus is requested first so the keyboard opens for the email field.
     */
    public final boolean onTouch(View view, MotionEvent motionevent) {
        activity.emailEditText.requestFocus();
        ((InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE)).showSoftInput(activity.emailEditText, InputMethodManager.SHOW_FORCED);
        // Returning false leaves the event unconsumed, so the view still gets its normal touch
        // handling.
        return false;
    }
}
