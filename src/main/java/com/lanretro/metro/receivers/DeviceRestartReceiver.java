/*
 * When boot completes and the application reports a logged-in user, restarts auto upload. If the
 * stored serviceid preference is 0, it first reinitialises user preferences and reads serviceid
 * again. It then deactivates all other users in the database and activates that one.
 */
package com.lanretro.metro.receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.lanretro.metro.activities.MetroApplication;
import com.lanretro.metro.activities.ManagerProvider;
import com.lanretro.metro.managers.LogManager;

public class DeviceRestartReceiver extends BroadcastReceiver {

	@Override
	public void onReceive(Context context, Intent intent) {
		String action = intent.getAction();
		if (action.equals(Intent.ACTION_BOOT_COMPLETED)) {
			if (MetroApplication.getInstance().isLoggedIn) {
				long serviceId = ManagerProvider.getInstance()
						.getPreferencesManager()
						.getLong("serviceid");
				// No stored service id: restore it and re-activate that user
				if (serviceId == 0) {
					// The argument is the 0 just read from preferences.
					ManagerProvider.getInstance()
							.getPreferencesManager()
							.initUserPreference(serviceId);
					// Read again after initUserPreference rather than reusing serviceId, and the
					// fresh value selects which users are deactivated and activated.
					long activeUserId = ManagerProvider.getInstance()
							.getPreferencesManager()
							.getLong("serviceid");
					ManagerProvider.getInstance().getDbManager()
							.deactivateOtherUsers(String.valueOf(activeUserId));
					ManagerProvider.getInstance().getDbManager()
							.activateUser(activeUserId);
				}
				LogManager.logDebug("AUTO UPLOAD START ON DEVICE RESTART");
				// Runs whether or not the serviceid was restored above.
				ManagerProvider.getInstance().getAutoUploadManager().startAutoUpload();
			}
		}
	}
}
