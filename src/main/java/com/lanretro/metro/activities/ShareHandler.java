/*
 * Handles share results: the spinning dialog is hidden for every message, then codes 404 and 436
 * show the approval mail dialog and 498 shows the sharing warning.
 */
package com.lanretro.metro.activities;

import android.os.Handler;
import android.os.Message;

final class ShareHandler extends Handler {
    final ShareBaseActivity activity;

    ShareHandler(ShareBaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void handleMessage(Message msg) {
        activity.hideSpinningDialog();
		switch (msg.what) {
		case 404:
		case 436:
			activity.showApprovalMailDialog();
			break;

		case 498:
			activity.showSharingWarning(true);
			break;
		}
    }
}
