/*
 * Intercepts Enter and D-pad center key presses and turns each one into a newline appended to the
 * activity's sharing message, then moves the cursor to the end of the text.
 */
package com.lanretro.metro.activities;

import android.view.KeyEvent;
import android.view.View;

final class AddContributorsKeyListener implements View.OnKeyListener {
    final AddContributorsFragmentActivity activity;

    AddContributorsKeyListener(AddContributorsFragmentActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onKey(View arg0, int id, KeyEvent event) {
        // Only ACTION_DOWN is handled, so one press adds one newline. Returning true consumes the
        // key, while every other key returns false and passes through.
        if (event.getAction() == KeyEvent.ACTION_DOWN
                && (id == KeyEvent.KEYCODE_ENTER || id == KeyEvent.KEYCODE_DPAD_CENTER)) {
            activity.sharingMessage.setText(activity.sharingMessage.getText() + "\n");
            activity.sharingMessage.setSelection(activity.sharingMessage.getText()
                    .length());
            return true;
        }
        return false;
    }
}
