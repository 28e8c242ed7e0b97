package com.lanretro.metro.activities;

import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

final class AddContributorsTouchListener implements View.OnTouchListener {
    final AddContributorsFragmentActivity activity;

    AddContributorsTouchListener(AddContributorsFragmentActivity activity) {
        this.activity = activity;
    }

    /**
     * Focus is requested first so the keyboard opens for the email field. Flag 2 is SHOW_FORCED.
     */
    public final boolean onTouch(View view, MotionEvent motionevent) {
        activity.emailEditText.requestFocus();
        ((InputMethodManager) activity.getSystemService("input_method")).showSoftInput(activity.emailEditText, 2);
        // Returning false lets the view still handle the touch normally.
        return false;
    }
}
