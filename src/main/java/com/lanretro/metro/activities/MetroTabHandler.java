/*
 * Handles transfer messages for the tab activity. Message 3 carries a Long that is passed to the
 * current tab when positive and that tab is a content listing. Message 5 shows the refresh-failed
 * toast, 6 follows a finished refresh, and 7 stops any sync and starts a token renewal.
 */
package com.lanretro.metro.activities;

import android.app.Activity;
import android.os.Message;

import com.lanretro.metro.managers.LogManager;
import com.lanretro.metro.services.TransferHandler;
import com.lanretro.metro.util.ToastHelper;
import com.lanretro.nortonzone.R;

final class MetroTabHandler extends TransferHandler {
	final MetroTabActivity activity;

	MetroTabHandler(MetroTabActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void handleMessage(Message msg) {
		switch (msg.what) {
		case 3:
			long id = (Long) msg.obj;
			if (id > 0) {
				LogManager.logDebug(this, "Refreshing Listing View");
				Activity act = activity.getCurrentTabActivity();
				if (act instanceof ContentListingActivity) {
					((ContentListingActivity) act).onItemCountLoaded(id);
				}
			}
			break;
		case 5:
			// Message 5 is dropped unless a refresh was requested or the welcome is pending. The
			// welcome runs only when no refresh was requested, and the toast is shown in both
			// remaining cases.
			if (!(activity.refreshRequested || activity.showWelcome)) {
				return;
			}
			if (!activity.refreshRequested && activity.showWelcome) {
				activity.runWelcome();
			}
			ToastHelper.showToastOrResource(activity, activity, null, R.string.error_deltarefresh_failed);
			break;
		case 6:
			if (activity.refreshRequested) {
				activity.startBackgroundTask();
			}
			// Pending events are freed whether or not a background task was started.
			activity.freePendingEvents();
			break;
		case 7:
			if (activity.syncLoader != null) {
				activity.syncLoader.stopSync();
			}
			TalosTokenRenewTask task = new TalosTokenRenewTask(activity);
			task.execute();
			break;
		}
	}
}
