/*
 * Holds fixed lists of column names, one public String array per record kind or query, for code
 * that selects or reads those columns. Each array is built once, when the class is loaded. Where a
 * caller reads results by position, the order inside an array matters, so new names are safest
 * appended at the end.
 */
package com.lanretro.metro.util;

/**
 * Static arrays holding column names. Declared as arrays so they can be
 * created statically.
 */
public final class ColumnNames {
	/** all user columns to access the user entity. */
	public static final String[] USER_COLUMNS = { "_id",
			"email", "stats_updatedat",
			"mexico_account_id", "mexico_account_name",
			"service_type", "role", "token",
			"llt", "guid", "guid_name",
			"ext_sharing", "pvt_sharing",
			"expired", "passcode", "deleted",
			"no_caching", "android_sync_disabled",
			"inactivity_timeout", "desktop_sync_disabled",
			"use_team_member_domain", "ios_pinning_disabled",
			"team_member_domain", "ios_sync_disabled",
			"usage_data", "active", "cachesize",
			"userpasscode", "total_storage",
			"camera_auto_sync" };

	/** all file columns to access the file entity. */
	public static final String[] FILE_COLUMNS = { "_id",
			"name", "mime_type", "changed_at",
			"updated_at", "os_updated_at",
			"child_item_count", "type",
			"operation_status", "pin_status",
			"favorite", "shared",
			"shared_item_permissions", "file_state",
			"download_progress", "downloaded_path",
			"share_id" };

	/**
	 * Four names, each also in FILE_COLUMNS and in the same relative order, giving a narrower set
	 * of the file columns.
	 */
	public static final String[] OPERATION_COLUMNS = { "_id",
			"name", "type", "operation_status" };

	/**
	 * Fourteen names, with retry_count last at index 13.
	 */
	public static final String[] DOWNLOAD_COLUMNS = { "_id",
			"service_id", "name",
			"status", "active",
			"folderpath", "size",
			"mimetype", "downloaded_size",
			"upload_date", "folderid",
			"error_status",
			"serviceitem_id", "retry_count" };

	/**
	 * Index 0 holds "1" and index 1 holds "0"; any code that indexes into this array depends on
	 * that order.
	 */
	public static final String[] BOOLEAN_VALUES = { "1",
			"0" };

	/** all account columns to access the user entity. */
	public static final String[] ACCOUNT_COLUMNS = { "_id",
			"email", "stats_updatedat",
			"mexico_account_name", "mexico_account_id",
			"service_type", "role", "token",
			"llt", "guid", "guid_name",
			"ext_sharing", "expired",
			"passcode", "deleted",
			"no_caching", "usage_data",
			"active", "user_name" };

	/** account columns used for login. */
	public static final String[] ACCOUNT_LOGIN_COLUMNS = { "_id",
			"email", "token",
			"active" };

	/** account settings columns. */
	public static final String[] ACCOUNT_SETTINGS_COLUMNS = {
			"mexico_account_id",
			"mexico_account_name", "role",
			"_id", "service_type",
			"total_storage", "android_sync_disabled",
			"auto_renew", "desktop_sync_disabled",
			"ext_sharing", "inactivity_timeout",
			"ios_pinning_disabled", "ios_sync_disabled",
			"passcode", "pending",
			"pvt_sharing", "metro_pinning_disabled",
			"metro_sync_disabled",
			"only_share_within_team", "account_state",
			"norton_account_id", "user_name",
			"zone_type", "entitlement_state",
			"auto_renew", "account_state",
			"isdefaultname"
		};

	/**
	 * Repeats DOWNLOAD_COLUMNS in the same order, with media_file_date inserted after upload_date
	 * and device_id and device_name added before retry_count. Positions after upload_date
	 * therefore differ between the two arrays: folderid is index 10 in DOWNLOAD_COLUMNS but index
	 * 11 here.
	 */
	public static final String[] MEDIA_FILE_COLUMNS = { "_id",
		"service_id", "name",
		"status", "active",
		"folderpath", "size",
		"mimetype", "downloaded_size",
		"upload_date", "media_file_date",
		"folderid",
		"error_status",
		"serviceitem_id",
		"device_id",
		"device_name",
		"retry_count" };

}
