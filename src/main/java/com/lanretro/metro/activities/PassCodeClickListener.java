package com.lanretro.metro.activities;

import android.view.View;

final class PassCodeClickListener implements View.OnClickListener {
    final PassCodeActivity activity;

    PassCodeClickListener(PassCodeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View arg0) {
        // Every click deletes the last digit, whichever view fired it.
        PassCodeActivity.onDeletePressed(activity);
    }
}
