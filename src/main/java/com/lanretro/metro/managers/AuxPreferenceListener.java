/*
 * Forwards each shared preference change, with its key, to StatsManager.onServiceCallChanged
 * without any filtering.
 */
package com.lanretro.metro.managers;

import android.content.SharedPreferences;

final class AuxPreferenceListener implements SharedPreferences.OnSharedPreferenceChangeListener {

	@Override
	public void onSharedPreferenceChanged(SharedPreferences sharedPreferences,
			String key) {
		StatsManager.onServiceCallChanged(sharedPreferences, key);
	}

}
