/*
 * Runs one sync cycle for a RefreshContentLoader: it executes the delta listing when a listener is
 * set, then calls startSync, which posts this runnable again after the loader's interval.
 */
package com.lanretro.metro.managers;

final class SyncRunnable implements Runnable {
	final RefreshContentLoader loader;

	SyncRunnable(RefreshContentLoader aLoader) {
		this.loader = aLoader;
	}

	@Override
	public final void run() {
		LogManager.logDebug(this.loader, "Getting Delta Listings");
		if (null != this.loader.deltaListener) {
			this.loader.deltaListener.executeDeltaListing();
		}
		this.loader.startSync();
		LogManager.logInfo(this, "Waiting to sync contents for "
				+ this.loader.syncIntervalMillis + " milli seconds ");
	}
}
