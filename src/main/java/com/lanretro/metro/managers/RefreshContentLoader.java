package com.lanretro.metro.managers;

import android.os.Handler;

import com.lanretro.metro.activities.MetroApplication;

/**
 * RefreshContentLoader class provides the sync functionality for every n
 * seconds.
 * 
 */
public final class RefreshContentLoader {
	/**
	 * One second is equivalent to 1000 millis
	 */
	public static int millisPerSecond = 1000;
	/*
	 * Sync interval in milliseconds
	 */
	public int syncIntervalMillis = 0;

	ServiceItemDeltaManager deltaListener;

	/**
	 * A single instance, so removeCallbacks can match pending posts.
	 */
	final Runnable syncRunnable = new SyncRunnable(this);

	private Handler handler;

	public RefreshContentLoader(int syncInterval) {
		super();
		// Seconds to milliseconds, e.g. 30 becomes 30000.
		this.syncIntervalMillis = syncInterval * millisPerSecond;
	}

	/**
	 * Resolved via getSystemService under a custom name. Returns null if it is still missing after
	 * the second lookup.
	 */
	public static RefreshContentLoader getInstance() {
		RefreshContentLoader _service = (RefreshContentLoader) MetroApplication
				.getInstance()
				.getAppContext()
				.getSystemService("com.lanretro.metro.refreshcontentloader");
		// if not available, try once more
		if (null == _service) {
			_service = (RefreshContentLoader) MetroApplication
					.getInstance()
					.getAppContext()
					.getSystemService(
							"com.lanretro.metro.refreshcontentloader");
		}
		return _service;
	}

	/**
	 * Assign the handler to the main UI runnable
	 * 
	 * @param aHandler
	 */
	public final void setHandler(Handler aHandler) {
		handler = aHandler;
	}

	/**
	 * Setting the delta listener.
	 * 
	 * @param aDeltaListener
	 */
	public final void setDeltaListener(ServiceItemDeltaManager aDeltaListener) {
		deltaListener = aDeltaListener;
	}

	/**
	 * Loads the refresh content
	 */
	public final void startSync() {
		LogManager.logInfo(this, "Started Syncing the contents for every "
				+ syncIntervalMillis + " milli seconds ");
		if (null != handler) {
			// Removing first keeps at most one pending run when startSync is called repeatedly.
			handler.removeCallbacks(syncRunnable);
			handler.postDelayed(syncRunnable, syncIntervalMillis);
		}
	}

	/**
	 * Stops the sync and remove the callback.
	 */
	public final void stopSync() {
		LogManager.logInfo(this, "Stopped Syncing the contents");
		if (null != handler) {
			handler.removeCallbacks(syncRunnable);
		}
		if (null != deltaListener) {
			deltaListener.cancelDeltaListing();
		}
	}

	/**
	 * Stops delta refresh and start sync refresh.
	 */
	public final void restartWithDeltaRefresh() {
		LogManager.logInfo(this,
				"Stopped Delta refreshing and start Syncing the contents");
		if (null != handler) {
			handler.removeCallbacks(syncRunnable);
			// Runs right away instead of after the interval.
			handler.post(syncRunnable);
		}
	}
}
