/*
 * Ignores the message code: every message delivered to this handler opens the service list for the
 * overlay activity, on the handler's looper thread.
 */
package com.lanretro.metro.activities;

import android.os.Handler;
import android.os.Message;

final class ManageUserOverlayHandler extends Handler
{
    final ManageUserOverlayActivity activity;

    ManageUserOverlayHandler(ManageUserOverlayActivity activity)
    {
        this.activity = activity;
    }

    public final void handleMessage(Message message)
    {
        ServiceSignInActivity.showServiceList(activity);
    }
}
