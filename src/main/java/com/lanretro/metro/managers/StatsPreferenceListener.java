/*
 * Forwards each shared preference change, with its key, to StatsManager.onStatsActionChanged
 * without any filtering.
 */
package com.lanretro.metro.managers;

import android.content.SharedPreferences;

final class StatsPreferenceListener implements SharedPreferences.OnSharedPreferenceChangeListener {

	@Override
	public void onSharedPreferenceChanged(SharedPreferences sharedPreferences,
			String key) {
		StatsManager.onStatsActionChanged(sharedPreferences, key);
	}

}
