/*
 * A static, ordered array of SchemaPatch steps that an upgrade walks by index; the table itself
 * runs no SQL. Later steps rely on columns or tables that earlier ones add, so new steps go at the
 * end and existing entries keep their positions.
 */
package com.lanretro.metro.provider;

/**
 * The upgrade steps in database version order. patches[n] upgrades version n to n + 1, so the
 * database version is patches.length and patches[0] (there is no version 0 to leave) changes
 * nothing. Each step's log lines name the version it leads to ("PATCH 2" is patches[1]).
 */
final class SchemaPatches {

	/**
	 * Package-private, so code in the provider package reads the steps directly by index.
	 */
	static final SchemaPatch[] patches = new SchemaPatch[] {
			// version 1: the first schema, built by onCreate
			new NoOpPatch(),
			// 2: userinfo service attributes, os times and download state of cloud content
			new UserInfoServicePatch(),
			// 3: userinfo cachesize and userpasscode, cloud content apply_patch
			new UserInfoCacheSizePatch(),
			// 4: cloud content local_file_hash
			new CloudContentLocalFileHashPatch(),
			// 5: download state of pinned items
			new DownloadProgressResetPatch(),
			// 6: uploadhistory error_status and the userinfo profile columns, isemailvalidated
			// among them
			new UserInfoColumnsPatch(),
			// 7: marks every user validated, needs isemailvalidated from 6
			new EmailValidatedPatch(),
			// 8: adds the profile columns where 6 left isemailvalidated out
			new EmailValidatedColumnPatch(),
			// 9: cloud content share_id
			new ShareIdColumnPatch(),
			// 10: uploadhistory serviceitem_id
			new UploadHistoryServiceItemPatch(),
			// 11: drops the content tables of signed-out users, adds share_id where 9 missed it
			new CloudContentShareIdPatch(),
			// 12: uploadhistory retry_count
			new UploadHistoryRetryCountPatch(),
			// 13: the mediahistory table and userinfo camera_auto_sync
			new CameraAutoSyncPatch(),
			// 14: mediahistory retry_count, needs the table from 13
			new MediaHistoryRetryCountPatch() };

	/**
	 * Private and empty, so the class only holds the array and is never instantiated.
	 */
	private SchemaPatches() {
	}
}
