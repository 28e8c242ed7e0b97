/*
 * Runnable that calls the upload activity's onOpen, so a refresh can be posted to run later.
 */
package com.lanretro.metro.activities;

final class NewUploadRefreshRunnable implements Runnable {
	final NewUploadActivity activity;

	NewUploadRefreshRunnable(NewUploadActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void run() {
		activity.onOpen();
	}
}
