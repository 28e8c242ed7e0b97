/*
 * Click listener that makes a button act like the system back key by calling the activity's
 * onBackPressed.
 */
package com.lanretro.metro.activities;

import android.view.View;

final class ManageAccountBackClickListener implements android.view.View.OnClickListener
{
    final ManageAccountActivity activity;

    ManageAccountBackClickListener(ManageAccountActivity activity)
    {
        this.activity = activity;
    }

    public final void onClick(View view)
    {
        activity.onBackPressed();
    }
}
