/*
 * Updates the settings screen after TransferHandler's own handling of each message. Message 200
 * copies the stored endpoint name into its label, 201 copies the stored usage, and 202 dismisses
 * the activity's dialog. Other codes get only the base handling.
 */
package com.lanretro.metro.activities;

import android.os.Message;

import com.lanretro.metro.services.TransferHandler;

 final class SettingsHandler extends TransferHandler {
	final SettingsFragmentActivity activity;

	SettingsHandler(SettingsFragmentActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void handleMessage(Message msg) {
		super.handleMessage(msg);
		switch (msg.what) {
		case 200:
			activity.endpointLabel
					.setText(ManagerProvider.getInstance().getPreferencesManager()
							.getString("endpoint_name"));
			break;

		case 201:
			activity.usageLabel.setText(ManagerProvider.getInstance()
					.getPreferencesManager().getString("usage"));
			break;

		case 202:
			activity.dialog.dismiss();
			break;
		}
	}
}
