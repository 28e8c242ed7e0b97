/*
 * Losing Wi-Fi and losing internet are separate events, so an internet loss does not mean Wi-Fi
 * was lost.
 */
package com.lanretro.metro.callbacks;

/**
 * WifiConnectionMonitor calls these when Wi-Fi is found, when it is lost and when the internet is lost.
 */
public interface WifiStateCallbacks {
	public void onWifiFound();
	public void onWifiLost();
	public void onInternetLost();
}
