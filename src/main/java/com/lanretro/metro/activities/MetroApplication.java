/*
 * Starts the app process: onCreate stores this object as the static instance, gives
 * ManagerProvider its context, applies the configured log level, and derives the feature flags and
 * user agent from ResourceManager and DbManager. The public flags are plain fields that screens
 * and services read, and some of them also write; nothing here guards them with locks. A lifecycle
 * callback, registered last, keeps the foreground and main-screen flags current. getSystemService
 * hands out one RefreshContentLoader per process, built on the first request.
 */
package com.lanretro.metro.activities;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;

import com.lanretro.metro.managers.LogManager;
import com.lanretro.metro.managers.RefreshContentLoader;
import com.lanretro.metro.managers.ResourceManager;
import com.lanretro.metro.util.FileExportHelper;
import com.lanretro.metro.util.StorageUtils;

/**
 * The application: hands its context to ManagerProvider, reads the feature flags from the raw
 * configuration and keeps the app-wide state the screens and services read.
 */
public class MetroApplication extends Application {

	/**
	 * The name under which getSystemService serves the shared RefreshContentLoader.
	 */
	private static final String REFRESH_CONTENT_LOADER = "com.lanretro.metro.refreshcontentloader";

	/**
	 * Seconds between two delta listings of the refresh loader.
	 */
	private static final int SYNC_INTERVAL_SECONDS = 60;

	/**
	 * Compared with the exact runtime class name of each created or destroyed activity, so a
	 * subclass under another name does not count.
	 */
	private static final String MAIN_ACTIVITY = "com.lanretro.metro.activities.MetroTabActivity";

	/**
	 * Null until onCreate runs; getInstance returns whatever is stored here.
	 */
	private static MetroApplication instance;

	/**
	 * Usage statistics are sent while a report URL is configured.
	 */
	public boolean statsEnabled;

	/**
	 * Media and camera upload are part of this build.
	 */
	public boolean mediaUploadEnabled = true;

	public boolean autoUploadEnabled = true;

	public boolean autoUploadActive = true;

	/**
	 * Crash reporting runs while a HockeyApp id is configured.
	 */
	public boolean hockeyAppEnabled;

	public boolean mIsHockeyAppSdkEnabled;

	public String hockeyAppId;

	/**
	 * Updates come from the store (APP_STORE_UPDATE is "1") rather than the in-app download.
	 */
	public boolean playStoreBuild;

	/**
	 * Server calls are allowed.
	 */
	public boolean networkEnabled = true;

	public String userAgent;

	/**
	 * An activity of the app is in the foreground.
	 */
	public boolean uiActive;

	/**
	 * The main tab activity exists.
	 */
	public boolean isShowMainActivity;

	/**
	 * An account was signed in when the process started.
	 */
	public boolean isLoggedIn;

	/**
	 * Built lazily by getSystemService and then reused for the rest of the process lifetime.
	 */
	private RefreshContentLoader refreshContentLoader;

	/**
	 * Number of activities between onResume and onPause; it drives uiActive.
	 */
	private int resumedActivities;

	public static MetroApplication getInstance() {
		return instance;
	}

	@Override
	public void onCreate() {
		super.onCreate();
		instance = this;
		// Done before the manager lookups below, which all go through ManagerProvider.
		ManagerProvider.getInstance().setContext(this);

		ResourceManager resourceManager = ManagerProvider.getInstance().getResourceManager();
		String logLevel = resourceManager.loadLogLevel();
		// An empty or null setting keeps the current level. Otherwise the trimmed value is
		// compared with each level name ignoring case, so a padded, lower-case spelling of a
		// level's name still selects it, and a value that matches no name changes nothing.
		if (!TextUtils.isEmpty(logLevel)) {
			for (LogManager.Level level : LogManager.Level.values()) {
				if (level.name().equalsIgnoreCase(logLevel.trim())) {
					LogManager.setLevel(level);
				}
			}
		}

		hockeyAppId = resourceManager.getHockeyAppId();
		// Any non-empty id turns crash reporting on, and the SDK flag starts out equal to it.
		hockeyAppEnabled = !TextUtils.isEmpty(hockeyAppId);
		mIsHockeyAppSdkEnabled = hockeyAppEnabled;
		statsEnabled = !TextUtils.isEmpty(resourceManager.getMetroProperty("METRO_STATS_REPORT_URL"));
		// Only the exact string "1" counts; a missing property, "true" or " 1" all leave this
		// false.
		playStoreBuild = "1".equals(resourceManager.getMetroProperty("APP_STORE_UPDATE"));
		userAgent = buildUserAgent();
		// A user id above zero means an account is active; zero or a negative id means none is.
		isLoggedIn = ManagerProvider.getInstance().getDbManager().getActiveUserId() > 0;
		LogManager.logInfo("Application started, signed in: " + isLoggedIn);

		// Registered at the end of onCreate, so activity events are tracked from the first
		// activity onward.
		registerActivityLifecycleCallbacks(new ActivityStateTracker());
	}

	/**
	 * If the package lookup throws NameNotFoundException, the version stays empty, giving for
	 * example "pkg/ (Linux; Android <release>; Maker Model)".
	 */
	private String buildUserAgent() {
		String versionName = "";
		try {
			versionName = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
		} catch (PackageManager.NameNotFoundException e) {
			LogManager.logError(this, e.getMessage());
		}
		return getPackageName() + "/" + versionName + " (Linux; Android " + Build.VERSION.RELEASE + "; "
				+ Build.MANUFACTURER + " " + Build.MODEL + ")";
	}

	/**
	 * Both getters return the application object itself, whose context lasts for the whole
	 * process.
	 */
	public Context getAppContext() {
		return this;
	}

	public Context getContext() {
		return this;
	}

	/**
	 * External storage is mounted for reading and writing.
	 */
	public static boolean isSdCardAvailable() {
		return StorageUtils.isExternalStorageMounted();
	}

	/**
	 * External storage is mounted, possibly read-only.
	 */
	public boolean isSdCardPresent() {
		return FileExportHelper.isExternalStorageMounted() || FileExportHelper.isExternalStorageReadOnly();
	}

	public boolean isNetworkAvailable() {
		// Delegates entirely to the ConnectionMonitor held by ManagerProvider.
		return ManagerProvider.getInstance().getConnectionMonitor().isNetworkAvailable();
	}

	@Override
	public Object getSystemService(String name) {
		// Only this one name is served here; every other name falls through to the platform
		// lookup.
		if (REFRESH_CONTENT_LOADER.equals(name)) {
			// Locking on the application makes the null check and the creation one step, so two
			// threads asking at once still share a single loader.
			synchronized (this) {
				if (refreshContentLoader == null) {
					refreshContentLoader = new RefreshContentLoader(SYNC_INTERVAL_SECONDS);
				}
				return refreshContentLoader;
			}
		}
		return super.getSystemService(name);
	}

	/**
	 * Keeps uiActive and isShowMainActivity in step with the activities.
	 */
	private final class ActivityStateTracker implements ActivityLifecycleCallbacks {

		@Override
		public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
			// The flag is set for the main activity only; other activities leave it unchanged.
			if (MAIN_ACTIVITY.equals(activity.getClass().getName())) {
				isShowMainActivity = true;
			}
		}

		@Override
		public void onActivityStarted(Activity activity) {
		}

		@Override
		public void onActivityResumed(Activity activity) {
			// Each resume adds one and each pause removes one, so the count tracks how many
			// activities are resumed.
			resumedActivities++;
			uiActive = true;
		}

		@Override
		public void onActivityPaused(Activity activity) {
			resumedActivities--;
			// When one activity starts another, the first is paused before the second resumes, so
			// uiActive is briefly false in between: 1 → 0 (false) → 1 (true).
			uiActive = resumedActivities > 0;
		}

		@Override
		public void onActivityStopped(Activity activity) {
		}

		@Override
		public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
		}

		@Override
		public void onActivityDestroyed(Activity activity) {
			if (MAIN_ACTIVITY.equals(activity.getClass().getName())) {
				isShowMainActivity = false;
			}
		}
	}
}
