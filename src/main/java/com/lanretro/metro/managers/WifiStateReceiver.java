/*
 * Passes Wi-Fi on/off broadcasts to the shared Wi-Fi monitor, which it gets or creates through the
 * manager provider with the application context.
 */
package com.lanretro.metro.managers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.wifi.WifiManager;

import com.lanretro.metro.activities.ManagerProvider;

public class WifiStateReceiver extends BroadcastReceiver {

	@Override
	public void onReceive(Context context, Intent intent) {

		WifiConnectionMonitor wifiMonitor = ManagerProvider
				.getInstance().ensureWifiMonitor(
						context.getApplicationContext());
		// A missing extra reads as unknown, which is ignored in the same way as disabling.
		int wifiStatus = intent.getIntExtra(WifiManager.EXTRA_WIFI_STATE,
				WifiManager.WIFI_STATE_UNKNOWN);

		switch (wifiStatus) {
		case WifiManager.WIFI_STATE_DISABLED:
			wifiMonitor.notifyWifiLost();
			break;
		case WifiManager.WIFI_STATE_ENABLING:
			// Wi-Fi that is still turning on is reported as internet lost, not as Wi-Fi found.
			wifiMonitor.notifyInternetLost();
			break;
		case WifiManager.WIFI_STATE_ENABLED:
			wifiMonitor.notifyWifiFound();
			break;
		case WifiManager.WIFI_STATE_UNKNOWN:
			break;

		}
	}
}
