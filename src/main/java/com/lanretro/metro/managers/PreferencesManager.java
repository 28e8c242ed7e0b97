package com.lanretro.metro.managers;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;
import android.text.TextUtils;

import com.lanretro.metro.activities.ManagerProvider;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * 
 * PreferencesManager
 * 
 * This class will be responsible for providing the preferences of the user
 * 
 */
/**
 * PreferencesManager - it is an interface between the SharedPreferences object
 * and the instance of those objects.
 * 
 * 
 */
public final class PreferencesManager {
	/**
	 * Missing keys read through getUserStringOrNull and getAppString return null.
	 */
	private static final String defaultValue = null;
	private SharedPreferences userPrefs;
	private SharedPreferences apiStatusPrefs;
	private SharedPreferences appPrefs;
	private final SharedPreferences facebookCredentialsPrefs;
	// For stats and crash report put and remove
	private SharedPreferences statsReportPrefs;
	private SharedPreferences partialDownloadPrefs;

	private final Context context;

	/**
	 * Keys kept in the application preferences: the device, the endpoint of the current account,
	 * the display settings, the sign-in screen state and the camera upload settings. Every other
	 * key belongs to the signed-in user's preferences.
	 */
	private static final Set<String> APP_KEYS = new HashSet<String>(Arrays.asList("endpoint_guid",
			"endpoint_name", "email_id", "usingapp", "view_mode", "contentlisting_listview",
			"requested_music_api", "requested_doc_api", "requested_img_api", "requested_video_api",
			"sorting_date", "release_version", "show_new_feature_dialog", "lastUsedServer",
			"last_user_service_id", "re_auth_login", "re_auth_login_email", "re_auth_login_service_id",
			"gridview_size_landscape", "gridview_size_portrait", "is_battery_available",
			"network_failure", "battery_level", "auto_sync_media", "camera_auto_sync_mode",
			"is_primary_user", "internal_bucket_display_names", "external_bucket_display_names"));

	/**
	 * Camera upload keys that carry the service id in their name.
	 */
	private static final String[] APP_KEY_PREFIXES = { "camera_auto_sync_existing_media_",
			"media_user_selection_status_", "media_last_upload_synced_" };

	/**
	 * The editor opened by beginEdit, committed by commitEdit.
	 */
	private Editor pendingEdit;

	/**
	 * The user and stats files opened here are replaced per user by initUserPreference.
	 * partialDownloadPrefs stays null until then, so partial download reads return "".
	 */
	public PreferencesManager(Context actContext) {
		context = actContext;

		initAppPreferences();

		apiStatusPrefs = context.getSharedPreferences(
				"api_status_stats_report", Context.MODE_PRIVATE);

		userPrefs = context.getSharedPreferences(
				"mexico-preference", Context.MODE_PRIVATE);

		statsReportPrefs = context.getSharedPreferences(
				String.format("stats_report"),
				Context.MODE_PRIVATE);

		facebookCredentialsPrefs = context.getSharedPreferences(
				"facebook-credentials", Context.MODE_PRIVATE);
	}

	public final void initAppPreferences() {
		appPrefs = context.getSharedPreferences(
				"mexico-app-pref", Context.MODE_PRIVATE);
	}

	/*
	 * Initialize the user preference with the given service id
	 */
	public final void initUserPreference(long aServiceId) {

		long serviceId = aServiceId;
		// A serviceId of 0 falls back to the active user id from the database.
		if (serviceId == 0) {
			LogManager
					.logInfo("PreferencesManager.initUserPreference()::Handling fail over situation when serviceId is 0. "
							+ "serviceId has to be updated from DB");
			serviceId = ManagerProvider.getInstance().getDbManager()
					.getActiveUserId();
		}
		LogManager
				.logInfo(":::PreferencesManager.initUserPreference():::Loading user preferences for ServiceID:::::"
						+ serviceId);

		// Per-user files are reopened only when no user prefs are loaded or the stored "serviceid"
		// differs. Example: serviceId 42 opens "mexico-userinfo_42", "stats_report_42" and
		// "partial_download_42". For the same user nothing is reloaded and StatsManager is not
		// reinitialized.
		if (!(userPrefs != null && getUserLong("serviceid") == serviceId)) {
			userPrefs = context.getSharedPreferences(
					String.format("mexico-userinfo_%s", serviceId),
					Context.MODE_PRIVATE);
			statsReportPrefs = context.getSharedPreferences(String.format(
					"stats_report_%s", serviceId),
					Context.MODE_PRIVATE);
			partialDownloadPrefs = context.getSharedPreferences(String.format(
					"partial_download_%s", serviceId),
					Context.MODE_PRIVATE);

			apiStatusPrefs = context.getSharedPreferences(
					"api_status_stats_report", Context.MODE_PRIVATE);
			StatsManager.initialize();

			LogManager
					.logInfo(":::::PreferencesManager.initUserPreference():::Loading user preferences for UserPreferences:::"
							+ userPrefs);
		}
		// Handle failover situation when the serviceid is not set in the
		// user preferences: reload the active user preference from DB.
		if (getUserLong("serviceid") == 0) {
			LogManager
					.logInfo("PreferencesManager.initUserPreference()::Handling fail over situation when UserPreference value is not having serviceId. "
							+ "UserPreference has to be updated from DB");
			ManagerProvider
					.getInstance()
					.getDbManager()
					.loadActiveUserPreference(serviceId);
		}
	}

	/*
	 * Storing given value to Application-level shared preference.
	 */
	public final void putAppInt(String key, int aVal) {
		if (appPrefs != null) {
			Editor editor = appPrefs.edit();
			editor.putInt(key, aVal);
			editor.commit();
		}
	}

	public final void putUserLong(String key, long aValue) {
		if (userPrefs != null) {
			Editor editor = userPrefs.edit();
			editor.putLong(key, aValue);
			editor.commit();
		}
	}

	public final void putUserString(String key, String aValue) {
		if (userPrefs != null) {
			Editor editor = userPrefs.edit();
			editor.putString(key, aValue);
			editor.commit();
		}
	}

	public final void putUserBoolean(String key, boolean aValue) {
		if (userPrefs != null) {
			Editor editor = userPrefs.edit();
			editor.putBoolean(key, aValue);
			editor.commit();
		}
	}

	public final void putUserStrings(HashMap<String, String> aUserInfo) {
		if (userPrefs != null) {

			Editor editor = userPrefs.edit();

			for (String key : aUserInfo.keySet()) {
				editor.putString(key, aUserInfo.get(key));
			}

			editor.commit();
		}
	}

	public final boolean getUserBoolean(String aKey) {
		boolean val = false;
		if (userPrefs != null) {
			val = userPrefs.getBoolean(aKey, false);
		}
		return val;
	}

	public final int getAppInt(String key, int aValue) {
		int val = aValue;
		if (appPrefs != null) {
			val = appPrefs.getInt(key, aValue);
		}
		return val;
	}

	public final long getUserLong(String key) {
		long val = 0;
		if (userPrefs != null) {
			val = userPrefs.getLong(key, 0);
		}
		return val;
	}

	public final long getUserLongWithDefault(String key, long defaultLong) {
		// Returns 0, not defaultLong, when no user prefs are loaded.
		return userPrefs == null ? 0 : userPrefs.getLong(key, defaultLong);
	}

	public final SharedPreferences getStatsPreferences() {
		return statsReportPrefs;
	}

	/**
	 * Opens that user's stats file without changing statsReportPrefs.
	 */
	public final SharedPreferences getStatsPreferencesFor(long userServiceId) {
		return context.getSharedPreferences(
				String.format("stats_report_%s",
						userServiceId), Context.MODE_PRIVATE);
	}

	public final String getUserString(String key, String defaultValue) {
		// Returns null, not defaultValue, when no user prefs are loaded.
		return userPrefs == null ? null : userPrefs.getString(key, defaultValue);
	}

	public final void putUserBooleans(HashMap<String, Boolean> aUserInfo) {
		if (userPrefs != null) {
			boolean value;
			Editor editor = userPrefs.edit();

			for (String key : aUserInfo.keySet()) {
				value = aUserInfo.get(key).booleanValue();
				editor.putBoolean(key, value);
			}

			editor.commit();
		}
	}

	public final boolean getUserBooleanWithDefault(String key, boolean defaultValue) {

		return userPrefs == null ? false : userPrefs.getBoolean(key,
				defaultValue);

	}

	/**
	 * Get the preference for api status
	 * 
	 * @return
	 */
	public final SharedPreferences getApiStatusPreferences() {
		return apiStatusPrefs;
	}

	/**
	 * Clears the stats report stored for a particular user id.
	 * 
	 * @param userServiceId
	 *            :logged user service id
	 */

	public final void clearStatsReport(long userServiceId) {

		// After clearing, statsReportPrefs is null, so getStatsPreferences returns null until
		// initUserPreference reopens it. That only happens when it reloads for a different or
		// missing user.
		statsReportPrefs = context.getSharedPreferences(
				String.format("stats_report_%s",
						userServiceId), Context.MODE_PRIVATE);

		Editor editor = statsReportPrefs.edit();
		editor.clear();
		editor.commit();
		statsReportPrefs = null;

	}

	public final void removeUserValue(String key) {
		if (userPrefs != null) {
			Editor editor = userPrefs.edit();
			editor.remove(key);
			editor.commit();
		}
	}

	public final void setAppInt(String key, int aValue) {
		if (appPrefs != null) {
			final Editor editor = appPrefs.edit();
			editor.putInt(key, aValue);
			editor.commit();
		}
	}

	public final void setAppLong(String key, long aValue) {
		if (appPrefs != null) {
			final Editor editor = appPrefs.edit();
			editor.putLong(key, aValue);
			editor.commit();
		}
	}

	public final void setAppString(String key, String aValue) {
		if (appPrefs != null) {
			final Editor editor = appPrefs.edit();
			editor.putString(key, aValue);
			editor.commit();
		}
	}

	public final void setAppBoolean(String key, boolean aValue) {
		if (appPrefs != null) {
			final Editor editor = appPrefs.edit();
			editor.putBoolean(key, aValue);
			editor.commit();
		}
	}

	public final String getUserStringOrNull(String key) {
		String val = null;
		if (userPrefs != null) {
			val = userPrefs.getString(key, defaultValue);
		}
		return val;
	}

	/**
	 * Gets the failed api list from preferences
	 * 
	 * @return
	 */
	public final List<String> getFailedApiList() {
		// Reads userPrefs without a null check, so this requires initUserPreference after
		// clearUserPreferences. Returns null when nothing is stored, and the list from
		// Arrays.asList has a fixed size.
		List<String> failedApiList = null;

		String tempString = userPrefs.getString(
				"api_failed_list", "");
		if (!TextUtils.isEmpty(tempString)) {
			failedApiList = Arrays.asList(tempString.split("~"));
		}
		return failedApiList;
	}

	/*
	 * Stores a string value in the partial download preferences.
	 */
	public final void putPartialDownloadString(String key, String value) {
		if (partialDownloadPrefs != null) {
			Editor editor = partialDownloadPrefs.edit();
			editor.putString(key, value);
			editor.commit();
		}
	}

	public final String getPartialDownloadString(String key) {
		return partialDownloadPrefs == null ? ""
				: partialDownloadPrefs.getString(key, "");
	}

	/**
	 * Returns boolean value for a given key from ApplicationPreference
	 * 
	 * @param aKey
	 * @param aValue
	 * @return
	 */
	public final boolean getAppBoolean(String aKey, boolean aValue) {
		// Returns false, not aValue, when appPrefs is null.
		return appPrefs == null ? false : appPrefs.getBoolean(aKey, aValue);
	}

	/**
	 * Clears Application preference
	 */
	public final void clearAppPreferences() {
		if (appPrefs != null) {
			Editor edit = appPrefs.edit();
			edit.clear();
			edit.commit();
		}
	}

	/**
	 * Appends a failed api to the list, keeping at most 10 entries.
	 * 
	 * @param failedUrl
	 */
	public final void addFailedApi(String failedUrl) {
		// Stores "~"-separated entries; at 10 the oldest is dropped first. Example: "a~...~j" plus
		// "k" gives "b~...~k". This also needs userPrefs to be non-null.
		String oldUrls = userPrefs.getString("api_failed_list",
				"");
		String newUrl = failedUrl;

		if (!TextUtils.isEmpty(oldUrls)) {
			int noOfFailedApi = oldUrls.split("~").length;
			if (noOfFailedApi == 10) {
				oldUrls = oldUrls.substring(oldUrls.indexOf("~") + 1);
			}
			newUrl = oldUrls + "~" + failedUrl;
		}
		Editor ed = userPrefs.edit();
		ed.putString("api_failed_list", newUrl);
		ed.commit();
	}

	/**
	 * Clears User Preferences for logged out or deregister.
	 */

	public final void clearUserPreferences() {
		if (userPrefs != null) {
			Editor edit = userPrefs.edit();
			edit.clear();
			edit.commit();
			// After this, user writes are ignored and user reads return their null-case values
			// until initUserPreference runs.
			userPrefs = null;
		}
	}

	/**
	 * Method to clear a key from Application Preferences.
	 * 
	 * @param key
	 */
	public final void removeAppValue(String key) {
		if (appPrefs != null) {
			final Editor editor = appPrefs.edit();
			editor.remove(key);
			editor.commit();
		}
	}

	/**
	 * Method to get String value from Application Preferences for a given key.
	 * 
	 * @param key
	 * @return
	 */
	public final String getAppString(String key) {
		return appPrefs == null ? null : appPrefs.getString(key, defaultValue);
	}

	/**
	 * Method to get Long value from Application Preferences for a given key.
	 * 
	 * @param key
	 * @return
	 */
	public final long getAppLong(String key) {
		long val = 0;
		if (appPrefs != null) {
			val = appPrefs.getLong(key, 0);
		}
		return val;
	}

	/**
	 * Method to get int value from Application Preferences for a given key.
	 * 
	 * @param aDownloadTokenKey
	 * @return
	 */
	public final int getAppIntValue(String aDownloadTokenKey) {
		int val = 0;
		if (appPrefs != null) {
			val = appPrefs.getInt(aDownloadTokenKey, 0);
		}
		return val;
	}

	/**
	 * Method to get Boolean value from Application Preferences for a given key.
	 * 
	 * @param aMCUpdateKey
	 * @return
	 */
	public final boolean getAppBooleanValue(String aMCUpdateKey) {
		boolean val = false;
		if (appPrefs != null) {
			val = appPrefs.getBoolean(aMCUpdateKey, false);
		}
		return val;
	}

	private static boolean isAppKey(String key) {
		if (APP_KEYS.contains(key)) {
			return true;
		}
		for (String prefix : APP_KEY_PREFIXES) {
			if (key.startsWith(prefix)) {
				return true;
			}
		}
		return false;
	}

	/*
	 * Reads and writes by key: each key goes to the application or the user preferences, as
	 * isAppKey decides.
	 */
	public final long getLong(String key) {
		return isAppKey(key) ? getAppLong(key) : getUserLong(key);
	}

	public final long getLong(String key, long defaultValue) {
		if (isAppKey(key)) {
			return appPrefs == null ? defaultValue : appPrefs.getLong(key, defaultValue);
		}
		return getUserLongWithDefault(key, defaultValue);
	}

	public final String getString(String key) {
		return isAppKey(key) ? getAppString(key) : getUserStringOrNull(key);
	}

	public final String getString(String key, String defaultValue) {
		if (isAppKey(key)) {
			return appPrefs == null ? defaultValue : appPrefs.getString(key, defaultValue);
		}
		return getUserString(key, defaultValue);
	}

	public final boolean getBoolean(String key) {
		return isAppKey(key) ? getAppBooleanValue(key) : getUserBoolean(key);
	}

	public final boolean getBoolean(String key, boolean defaultValue) {
		return isAppKey(key) ? getAppBoolean(key, defaultValue) : getUserBooleanWithDefault(key, defaultValue);
	}

	public final int getInt(String key) {
		return getInt(key, 0);
	}

	public final int getInt(String key, int defaultValue) {
		if (isAppKey(key)) {
			return getAppInt(key, defaultValue);
		}
		return userPrefs == null ? defaultValue : userPrefs.getInt(key, defaultValue);
	}

	public final void putString(String key, String value) {
		if (isAppKey(key)) {
			setAppString(key, value);
		} else {
			putUserString(key, value);
		}
	}

	public final void putLong(String key, long value) {
		if (isAppKey(key)) {
			setAppLong(key, value);
		} else {
			putUserLong(key, value);
		}
	}

	public final void putBoolean(String key, boolean value) {
		if (isAppKey(key)) {
			setAppBoolean(key, value);
		} else {
			putUserBoolean(key, value);
		}
	}

	public final void putInt(String key, int value) {
		if (isAppKey(key)) {
			setAppInt(key, value);
		} else if (userPrefs != null) {
			Editor editor = userPrefs.edit();
			editor.putInt(key, value);
			editor.commit();
		}
	}

	public final void remove(String key) {
		if (isAppKey(key)) {
			removeAppValue(key);
		} else {
			removeUserValue(key);
		}
	}

	public final void putStrings(HashMap<String, String> values) {
		for (String key : values.keySet()) {
			putString(key, values.get(key));
		}
	}

	public final void putBooleans(HashMap<String, Boolean> values) {
		for (String key : values.keySet()) {
			putBoolean(key, values.get(key).booleanValue());
		}
	}

	/**
	 * Starts resetting the application preferences: they are cleared when commitEdit runs, and
	 * values read in between are still the old ones, so a caller can keep some by writing them
	 * back after the commit.
	 */
	public final void beginEdit() {
		if (appPrefs != null) {
			pendingEdit = appPrefs.edit();
			pendingEdit.clear();
		}
	}

	public final void commitEdit() {
		if (pendingEdit != null) {
			pendingEdit.commit();
			pendingEdit = null;
		}
	}

	/**
	 * Clears the stored preferences of one service. Its values are read again from the database
	 * when initUserPreference next opens them.
	 */
	public final void clearPreferences(long serviceId) {
		Editor editor = context.getSharedPreferences(
				String.format("mexico-userinfo_%s", serviceId),
				Context.MODE_PRIVATE).edit();
		editor.clear();
		editor.commit();
	}
}
