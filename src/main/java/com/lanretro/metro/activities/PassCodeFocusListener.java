/*
 * Keeps focus on the PIN field at currentIndex, the next position to fill. Tapping field 1 moves
 * the index back to 0, and tapping field 2 moves it back to 1 if it was past it. Fields 3 and 4
 * leave the index unchanged. Focus is then requested on pinFields[currentIndex], so the user
 * cannot jump ahead of the digits already entered.
 */
package com.lanretro.metro.activities;

import android.view.View;

import com.lanretro.metro.managers.LogManager;
import com.lanretro.nortonzone.R;

final class PassCodeFocusListener implements View.OnFocusChangeListener {
    final PassCodeActivity activity;

    PassCodeFocusListener(PassCodeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onFocusChange(View arg0, boolean hasFocus) {
        LogManager.logDebug(this,
                "onFocusChange hasFocus" + hasFocus);
        if (!activity.passcodeComplete && hasFocus) {
            int id = arg0.getId();
            if (id == R.id.field1) {
                if (activity.currentIndex != 0) {
                    activity.currentIndex = 0;
                }
            } else if (id == R.id.field2) {
                if (activity.currentIndex != 1) {
                    // For example, with index 3, tapping field 2 sets it to 1; with index 0 it
                    // stays 0.
                    if (activity.currentIndex > 1) {
                        activity.currentIndex = 1;
                    }
                }
            } else if (id == R.id.field3) {
                if (activity.currentIndex == 2) {
                    //point is on the field
                } else {
                    // else if user tap on some other field.
                }
            } else if (id == R.id.field4 ) {
                if (activity.currentIndex == 3) {
                   //point is on the field
                } else {
                   //else if user tap on some other field
                }
            }
            activity.pinFields[activity.currentIndex].requestFocus();
        } else if (hasFocus) {
            activity.pinFields[activity.currentIndex].requestFocus();
        }
    }
}
