/*
 * Throttles content-change callbacks. A change is acted on only when more than retryDelayMillis
 * has passed since the last acted-on change. It then pushes a timestamp onto the shared pending
 * stack and clears the activity's pending folders.
 */
package com.lanretro.metro.activities;

import android.database.ContentObserver;
import android.os.Handler;

final class MetroTabContentObserver extends ContentObserver {
	final MetroTabActivity activity;

	public MetroTabContentObserver(MetroTabActivity activity, Handler handler) {
		super(handler);
		this.activity = activity;
	}

	@Override
	public final void onChange(boolean selfChange) {
		super.onChange(selfChange);
		activity.lastEventTime = System.currentTimeMillis();
		// For example, with previousEventTime at 1000 and a 2000 ms delay, a change at 2500 is
		// ignored and one at 3100 is acted on.
		if (activity.lastEventTime - activity.previousEventTime > activity.retryDelayMillis) {
			activity.previousEventTime = System.currentTimeMillis();
			MetroTabActivity.pendingFolderIds.push(System.currentTimeMillis());
			activity.clearPendingFolders();
		}
	}
}
