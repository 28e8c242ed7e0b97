/*
 * Watches connectivity and Wi-Fi broadcasts for the upload service and keeps its network fields
 * current. A connectivity change calls onInternetFound or onInternetLost, first noting whether the
 * network type changed. Wi-Fi state changes record the state and set isNewWifiFound or
 * isWifiDisabled, which onInternetFound later reads and clears.
 */
package com.lanretro.metro.services;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiManager;

import com.lanretro.metro.activities.ManagerProvider;
import com.lanretro.metro.managers.LogManager;

/**
 * Upload Service Network Connectivity State Receiver
 */
public class BulkFileUploadService$UploadServiceConnectionStateReceiver extends BroadcastReceiver {
    final BulkFileUploadService service;

    public BulkFileUploadService$UploadServiceConnectionStateReceiver(BulkFileUploadService serv) {
        service = serv;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        LogManager.logDebug(this, "onReceive::Received message about internet status" + intent.getAction());
        // Both action checks run for every broadcast, and an intent matches at most one of them.
        if (intent.getAction().equals("android.net.conn.CONNECTIVITY_CHANGE")) {
            if (ManagerProvider.getInstance().getConnectionMonitor().isConnected()) {
                ConnectivityManager cm = (ConnectivityManager) service.getSystemService(Context.CONNECTIVITY_SERVICE);
                NetworkInfo info = cm.getActiveNetworkInfo();
                int newNetType = info.getType();

                // A change counts only when a type was seen before. The first event after start
                // replaces TYPE_DUMMY without flagging anything, while a later switch from one
                // recorded type to another sets isNewWifiFound.
                boolean networkHasChanged = (((service.networkType != ConnectivityManager.TYPE_DUMMY) && (service.networkType != newNetType)));
                service.networkType = newNetType;
                if (networkHasChanged) {
                    service.isNewWifiFound = true;
                }

                service.onInternetFound();

            } else {
                service.onInternetLost();
            }
        }


        if (intent.getAction().equals(WifiManager.WIFI_STATE_CHANGED_ACTION)) {
            int currentWifiState = intent.getIntExtra(WifiManager.EXTRA_WIFI_STATE, WifiManager.WIFI_STATE_UNKNOWN);
            LogManager.logDebug("0-Disabling 1-Disabled 2-Enabling 3-Enabled:: currentWifiState = " + currentWifiState);

            switch (currentWifiState) {
                case WifiManager.WIFI_STATE_DISABLED:
                    // A disabled event only counts after a disabling event was recorded, so a
                    // disabled broadcast arriving on its own sets no flag.
                    if (service.wifiState == WifiManager.WIFI_STATE_DISABLING) {
                        service.wifiState = WifiManager.WIFI_STATE_DISABLED;
                        service.isWifiDisabled = true;

                    }
                    break;

                case WifiManager.WIFI_STATE_DISABLING:
                    service.wifiState = WifiManager.WIFI_STATE_DISABLING;
                    break;

                case WifiManager.WIFI_STATE_ENABLED:

                    // An enabled event that follows a recorded enabling state always counts as new
                    // Wi-Fi. Otherwise the BSSID is compared with the last one seen. The first
                    // BSSID, read while wifiBssid is null, is only stored.
                    if (service.wifiState == WifiManager.WIFI_STATE_ENABLING) {
                        service.wifiState = WifiManager.WIFI_STATE_ENABLED;
                        service.isNewWifiFound = true;

                    } else {

                        WifiManager mWifiManager = (WifiManager) service.getSystemService(Context.WIFI_SERVICE);
                        String bssid = mWifiManager.getConnectionInfo().getBSSID();
                        boolean networkHasChanged = (((service.wifiBssid != null) && (!service.wifiBssid.equals(bssid))));
                        service.wifiBssid = bssid;
                        if (networkHasChanged) {
                            service.isNewWifiFound = true;
                        }
                    }
                    break;
                case WifiManager.WIFI_STATE_ENABLING:
                    service.wifiState = WifiManager.WIFI_STATE_ENABLING;
                    break;
            } // end of switch case
        }
    }
}
