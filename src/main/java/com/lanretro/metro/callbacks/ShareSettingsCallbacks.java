/*
 * Save carries both chosen values as strings, while cancel carries none.
 */
package com.lanretro.metro.callbacks;

/**
 * ShareSettingsDialogFragment reports Save with the picked expiry and restriction, or Cancel.
 */
public interface ShareSettingsCallbacks {
	public void onShareSettingsSaved(String expire, String restriction);
	public void onShareSettingsCancelled();

}
