/*
 * Consumes every long click on the attached view by returning true, so a long press does nothing
 * further.
 */
package com.lanretro.metro.activities;

import android.view.View;

final class PassCodeLongClickListener implements View.OnLongClickListener {
    final PassCodeActivity activity;

    PassCodeLongClickListener(PassCodeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onLongClick(View arg0) {
        return true;
    }
}
