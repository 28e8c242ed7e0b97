/*
 * Closes the activity's login dialog when run, so loginDialogFragment must already be set by then.
 */
package com.lanretro.metro.activities;

final class ManageAccountUpdateRunnable implements Runnable
{
    final ManageAccountActivity activity;

    ManageAccountUpdateRunnable(ManageAccountActivity activity)
    {
        this.activity = activity;
    }

    public final void run()
    {
        activity.loginDialogFragment.closeDialog();
    }
}
