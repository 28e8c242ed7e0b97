/*
 * Wraps the platform ConnectivityManager for one-off checks of the active network and passes
 * connection changes on to registered ConnectivityCallbacks. The check methods query the system on
 * every call and keep no state. onConnected and onDisconnected first update the app-wide internet
 * flag in ManagerProvider, then notify the listeners in the order they registered.
 */
package com.lanretro.metro.managers;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;

import com.lanretro.metro.activities.ManagerProvider;
import com.lanretro.metro.callbacks.ConnectivityCallbacks;

import java.util.ArrayList;

/**
 * Answers connectivity questions and tells the registered screens when the connection goes and
 * comes back: onDisconnected when it is lost, onConnected when it returns.
 * ConnectionStateReceiver calls onConnected and onDisconnected.
 */
public final class ConnectionMonitor {

	private final Context context;

	/**
	 * Changed only under this monitor's lock; registration order is notification order.
	 */
	private final ArrayList<ConnectivityCallbacks> listeners = new ArrayList<ConnectivityCallbacks>();

	public ConnectionMonitor(Context context) {
		this.context = context;
	}

	/**
	 * A listener is held once, however often it is added.
	 */
	public final synchronized void addListener(ConnectivityCallbacks listener) {
		if (!listeners.contains(listener)) {
			listeners.add(listener);
		}
	}

	public final synchronized void removeListener(ConnectivityCallbacks listener) {
		listeners.remove(listener);
	}

	private NetworkInfo getActiveNetworkInfo() {
		// Null when there is no active network, which every check below treats as offline.
		return ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE))
				.getActiveNetworkInfo();
	}

	/**
	 * The active network is connected.
	 */
	public final boolean isConnected() {
		NetworkInfo info = getActiveNetworkInfo();
		return info != null && info.isConnected();
	}

	/**
	 * The active network is connected or about to be.
	 */
	public final boolean isNetworkAvailable() {
		NetworkInfo info = getActiveNetworkInfo();
		return info != null && info.isConnectedOrConnecting();
	}

	/**
	 * The active network is a connected Wi-Fi network.
	 */
	public final boolean isWifiConnected() {
		NetworkInfo info = getActiveNetworkInfo();
		return info != null && info.isConnected() && info.getType() == ConnectivityManager.TYPE_WIFI;
	}

	/**
	 * Background data is restricted for this app.
	 */
	@SuppressWarnings("deprecation")
	public final boolean isRestricted() {
		ConnectivityManager connectivityManager = (ConnectivityManager) context
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		// From API 24 the per-app restrict-background status is used. Only the enabled state
		// counts as restricted, so the whitelisted and disabled states return false.
		if (Build.VERSION.SDK_INT >= 24) {
			return connectivityManager.getRestrictBackgroundStatus() == ConnectivityManager.RESTRICT_BACKGROUND_STATUS_ENABLED;
		}
		// Older releases fall back to the global background data setting, whose deprecation is why
		// the warning is suppressed.
		return !connectivityManager.getBackgroundDataSetting();
	}

	/**
	 * Listeners are notified from a copy taken under the lock. A callback may therefore add or
	 * remove listeners without breaking the loop, and the callbacks run outside the lock.
	 */
	private synchronized ArrayList<ConnectivityCallbacks> copyListeners() {
		return new ArrayList<ConnectivityCallbacks>(listeners);
	}

	/**
	 * The connection is back: the app-wide flag is set and every listener hides its offline
	 * state.
	 */
	public final void onConnected() {
		// listeners.size() is read without the lock and feeds only the log line.
		LogManager.logDebug(this, "onConnected::listeners " + listeners.size());
		ManagerProvider.getInstance().setInternetOn(true);
		for (ConnectivityCallbacks listener : copyListeners()) {
			listener.onConnected();
		}
	}

	/**
	 * The connection is lost: the app-wide flag is cleared and every listener shows its offline
	 * state.
	 */
	public final void onDisconnected() {
		LogManager.logDebug(this, "onDisconnected::listeners " + listeners.size());
		ManagerProvider.getInstance().setInternetOn(false);
		for (ConnectivityCallbacks listener : copyListeners()) {
			listener.onDisconnected();
		}
	}
}
