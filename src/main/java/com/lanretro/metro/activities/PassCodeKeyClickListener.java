/*
 * Turns a tap on a keypad Button into a digit entry for the passcode activity; taps on non-Button
 * views are ignored.
 */
package com.lanretro.metro.activities;

import android.view.View;
import android.widget.Button;

final class PassCodeKeyClickListener implements View.OnClickListener {
    final PassCodeActivity activity;

    PassCodeKeyClickListener(PassCodeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View arg0) {
        if (arg0 instanceof Button) {
            Button btn = (Button) arg0;
            String text = (String) btn.getText();
            // Only the text before the first space is passed on, so a label "2 ABC" enters "2".
            String[] parts = text.split(" ");
            text = parts[0];
            PassCodeActivity.onDigitEntered(activity, text);
        }
    }
}
