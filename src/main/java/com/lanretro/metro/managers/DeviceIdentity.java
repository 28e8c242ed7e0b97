/*
 * Supplies details that identify this device: a display name, an endpoint GUID and a non-loopback
 * IP address. The name and GUID are first read from app-level preferences, using the
 * PreferencesManager taken from ManagerProvider at construction. When the stored value is empty,
 * each falls back to a value derived from the device. A derived GUID is recomputed on each call
 * and is not saved here.
 */
package com.lanretro.metro.managers;

import android.content.Context;
import android.provider.Settings;
import android.text.TextUtils;

import com.lanretro.metro.activities.MetroApplication;
import com.lanretro.metro.activities.ManagerProvider;
import com.lanretro.metro.util.MetroUtils;
import com.lanretro.nortonzone.R;

import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.UUID;

/**
 * Defines the context of this device
 */
public final class DeviceIdentity {

	private final PreferencesManager settings;
	final Context context;

	public DeviceIdentity(final Context context) {
		this.context = context;
		this.settings = ManagerProvider.getInstance().getPreferencesManager();
	}
	
	/**
	 * @return user friendly name for this device
	 */
	public String getDeviceName( ) {
		// Lookup order is the stored "endpoint_name", then the device model, then the bundled
		// default name; each fallback applies only when the previous value is null or empty.
		String deviceName = this.settings.getAppString("endpoint_name");
		if (TextUtils.isEmpty(deviceName)) {
			deviceName = MetroUtils.getDeviceModel();
			if (TextUtils.isEmpty(deviceName)) {
				deviceName = context.getResources().getString(R.string.default_device_name);
			}
		}
		return deviceName;
	}

	public String getEndpointGuid() {
		if (this.settings == null) {
			return null;
		}

		String endpointGuid = this.settings.getAppString("endpoint_guid");
		if (TextUtils.isEmpty(endpointGuid)) {
			// A missing GUID is derived from the Android ID; the internal package appends "+Int"
			// to it, so the internal build gets a different GUID on the same device.
			String id = Settings.Secure.getString(MetroApplication.getInstance().getAppContext().getContentResolver(),
					Settings.Secure.ANDROID_ID);
			String packageName = context.getApplicationContext().getPackageName();

			if (packageName != null) {
				if (packageName.equalsIgnoreCase("com.lanretro.nortonzone.internal")) {
					if (id != null) {
						id = id.concat("+Int");
					}
				}
			}
			if (id != null) {
				// nameUUIDFromBytes makes a name-based UUID, so the same ID string always yields
				// the same GUID; a null Android ID leaves the result null.
				endpointGuid = UUID.nameUUIDFromBytes(id.getBytes()).toString();
			}

		}
		LogManager.logInfo(this,"Endpoint GUID is ============================  :" + endpointGuid);
		return endpointGuid;
	}


	/**
	 * Walks every interface and returns the host address of the first non-loopback address in
	 * enumeration order, IPv4 or IPv6; null when none is found or the interfaces cannot be listed.
	 */
	public static String getLocalIpAddress() {
		try {
			for (java.util.Enumeration<NetworkInterface> en = 
					NetworkInterface.getNetworkInterfaces(); en.hasMoreElements();) {
				NetworkInterface intf = en.nextElement();
				for (java.util.Enumeration<InetAddress> enumIpAddr = 
						intf.getInetAddresses(); enumIpAddr.hasMoreElements();) {
					InetAddress inetAddress = enumIpAddr.nextElement();
					if (!inetAddress.isLoopbackAddress()) { 
						return inetAddress.getHostAddress().toString();
					}
				}
			}
		} catch (SocketException ex) {
		}
		return null;
	}
}
