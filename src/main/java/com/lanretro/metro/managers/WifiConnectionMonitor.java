package com.lanretro.metro.managers;

import android.content.Context;
import android.content.IntentFilter;
import android.net.wifi.WifiManager;

import com.lanretro.metro.activities.MetroApplication;
import com.lanretro.metro.callbacks.WifiStateCallbacks;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * Passes Wi-Fi and connection changes on to the registered subscribers.
 */
public final class WifiConnectionMonitor {

	private Context             context;
	private WifiStateReceiver receiver;
	private List<WifiStateCallbacks>          subscribers;
	private IntentFilter        filter;
	private long                lastNotifyTime;
	private WifiManager         wifiManager;

	/**
	 * Constructor
	 * 
	 * @param context
	 *            - Context
	 */
	public WifiConnectionMonitor(Context context) {
		wifiManager   = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
		// -1 puts the first notification far past the one-second window, so it is never dropped.
		lastNotifyTime = -1;
		this.context    = context;
		subscribers     = new ArrayList<WifiStateCallbacks>();
		this.receiver       = new WifiStateReceiver();
		filter         = new IntentFilter();
		filter.addAction(WifiManager.WIFI_STATE_CHANGED_ACTION);
	}

	/**
	 * Notifies the subscribers that Wi-Fi was found, at most once a second.
	 */
	public void notifyWifiFound() {
		
		// Found, lost and internet-lost all share lastNotifyTime. Any notice within 1000 ms of the
		// previous one, of any kind, is dropped. For example, a lost event 400 ms after a found
		// event never reaches subscribers.
		if (System.currentTimeMillis() - lastNotifyTime < 1000) {
			LogManager.logDebug(this, "get very often message about connection. Message haven't send");
		} else {
			lastNotifyTime = System.currentTimeMillis();
		
            LogManager.logDebug(this, "Wifi found. Send msg to " + Integer.toString(subscribers.size())
                    + " subscribers");
			for (WifiStateCallbacks subscriber : subscribers)
				subscriber.onWifiFound();
		}
	}

	/**
	 * Adds a subscriber. The Wi-Fi state receiver is registered for the first
	 * one.
	 * 
	 * @param callback
	 */
	public void addSubscriber(WifiStateCallbacks callback) {
		// Duplicates are ignored, so a subscriber is never called twice per event.
		if (subscribers.contains(callback)) {
			LogManager.logDebug(this, "add subscriber: already added. Not change list. Count of list " + Integer.toString(subscribers.size()));
		} else {
			// The receiver is registered only when the list goes from empty to one, and it stays
			// registered until the last subscriber leaves.
			if (subscribers.size() == 0) {
				context.registerReceiver(receiver, filter);
			}
			subscribers.add(callback);
		}
	}

	/**
	 * Notifies the subscribers that Wi-Fi was lost, at most once a second.
	 */
	public void notifyWifiLost() {
		if (System.currentTimeMillis() - lastNotifyTime < 1000) {
			LogManager.logDebug(this, "get very often message about connection. Message haven't send");
		} else {
			lastNotifyTime = System.currentTimeMillis();
			LogManager.logDebug(this, "Wifi found. Send msg to " + Integer.toString(subscribers.size()) + " subscribers");
			for (WifiStateCallbacks subscriber : subscribers)
				subscriber.onWifiLost();
		}
	}

	/**
	 * Removes a subscriber. The receiver is unregistered when no subscriber
	 * is left; only then is the result of the removal returned.
	 * 
	 * @param callback
	 */
	public boolean removeSubscriber(WifiStateCallbacks callback) {
		// Returns true only when this removal empties the list. A removal that leaves others
		// behind returns false.
		if (subscribers.size() == 0) {
			LogManager.logDebug(this, "remove subscriber: empty list. do nothing");
		} else {
			boolean result = subscribers.remove(callback);
			if (subscribers.size() == 0) {
				// Unregisters only once the last subscriber is gone, matching the register in
				// addSubscriber.
				context.unregisterReceiver(receiver);
				return result;
			}
		}

		return false;
	}

	public void notifyInternetLost() {
		// Calendar time is wall-clock milliseconds, like System.currentTimeMillis, so the shared
		// window still holds.
		if (Calendar.getInstance().getTimeInMillis() - lastNotifyTime < 1000) {
			LogManager.logDebug(this, "get very often message about connection. Message haven't send");
		} else {
			lastNotifyTime = Calendar.getInstance().getTimeInMillis();
			LogManager.logDebug(this, "internet lost. Send msg to " + Integer.toString(subscribers.size()) + " subscribers");
			for (WifiStateCallbacks subscriber : subscribers) {
				subscriber.onInternetLost();
			}

			// report stats
			if (MetroApplication.getInstance().statsEnabled) {
				StatsManager.recordConnectionLost();
			}
		}
	}

}
