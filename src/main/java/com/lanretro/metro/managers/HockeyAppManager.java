/*
 * Connects the app to the HockeyApp library for crash reporting and update checks, both keyed by
 * MetroApplication's hockeyAppId. Registration is skipped when that id is empty. The update check
 * reuses a task retained across an activity configuration change, and otherwise starts a new one.
 */
package com.lanretro.metro.managers;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.lanretro.metro.activities.MetroApplication;

public final class HockeyAppManager {

	private HockeyAppUpdateTask updateTask;

	/**
	 * Registers crash reporting for the given context
	 * @param context
	 */
	public final void registerHockeyApp(final Context context) {
		final String hockeyAppId = MetroApplication.getInstance().hockeyAppId;
		if (TextUtils.isEmpty(hockeyAppId) == false) {
			net.hockeyapp.android.b.a(context, hockeyAppId,
					new HockeyAppCrashListener(this));
			LogManager.logDebug("Registered Hockey App Reporting");
		}
	}

	/**
	 * Checks for updates
	 * @param context
	 */
	public final void checkForUpdates(final Context context) {

		// The context must be an Activity, and its retained non-configuration instance must be a
		// HockeyAppUpdateTask or null, or the casts throw.
		updateTask = (HockeyAppUpdateTask) ((Activity) context)
				.getLastNonConfigurationInstance();
		if (updateTask != null) {
			updateTask.a((Activity) context);
		} else {
			updateTask = new HockeyAppUpdateTask(this, (Activity) context,
					"https://rink.hockeyapp.net/", MetroApplication.getInstance().hockeyAppId);
			// Empty argument array: the task already got its base URL and app id through the
			// constructor.
			updateTask.execute(new String[0]);
		}
	}

}
