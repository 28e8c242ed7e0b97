package com.lanretro.metro.activities;

import android.view.View;

final class SettingsClickListener implements View.OnClickListener {
	final SettingsFragmentActivity activity;

	SettingsClickListener(SettingsFragmentActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View arg0) {
		// Any click on the attached view shows the cache size dialog.
		activity.showCacheSettingsDialog();
	}
}
