/*
 * Runs on the looper of the thread that created it; message code 100 opens the service list for
 * the camera upload activity, and all other codes are ignored.
 */
package com.lanretro.metro.activities;

import android.os.Handler;
import android.os.Message;

final class MetroCameraUploadHandler extends Handler
{
    final MetroCameraUploadActivity activity;

    MetroCameraUploadHandler(MetroCameraUploadActivity activity)
    {
        this.activity = activity;
    }

    public final void handleMessage(Message msg)
    {
        switch(msg.what)
        {
        case 100: // 'd'
            ServiceSignInActivity.showServiceList(activity);
            break;
        }
    }
}
