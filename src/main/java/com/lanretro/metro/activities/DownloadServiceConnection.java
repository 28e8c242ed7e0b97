package com.lanretro.metro.activities;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.util.Log;

import com.lanretro.metro.services.DownloadServiceBinder;

/**
 * The Class DownloadServiceConnection to track service for listing activity
 */
final class DownloadServiceConnection implements ServiceConnection {
	final ListingFragmentActivity activity;

	/**
	 * Instantiates a new download service connection.
	 */
	DownloadServiceConnection(final ListingFragmentActivity pActivity) {
		activity = pActivity;
	}

	@Override
	public void onServiceConnected(final ComponentName className,
			final IBinder service) {
		// The cast works only when the bound service hands back a DownloadServiceBinder.
		activity.downloadService = ((DownloadServiceBinder) service)
				.getService();
		// downloadServiceBound is true only while the service is connected.
		activity.downloadServiceBound = true;
		Log.d(this + "", "Connection to service established");
	}

	@Override
	public void onServiceDisconnected(final ComponentName className) {
		activity.downloadService = null;
		activity.downloadServiceBound = false;
		// Logged after clearing, so these values always print as null and false.
		Log.i(this + "", "Closed connection with DownloadService."
				+ activity.downloadService + activity.downloadServiceBound);
	}
}
