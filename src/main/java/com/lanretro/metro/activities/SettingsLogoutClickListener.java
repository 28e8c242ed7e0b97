package com.lanretro.metro.activities;

import android.view.View;

final class SettingsLogoutClickListener implements View.OnClickListener {
	final SettingsFragmentActivity activity;

	SettingsLogoutClickListener(SettingsFragmentActivity activity) {
		this.activity = activity;
	}

	/**
	 * The byte parameter is unused. This constructor only delegates to the other one.
	 */
	SettingsLogoutClickListener(SettingsFragmentActivity activity, byte paramByte) {
		this(activity);
	}

	@Override
	public final void onClick(View arg0) {
		activity.showClearCacheDialog();
	}
}
