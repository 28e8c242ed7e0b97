/*
 * Starts a background media upload for the camera auto-sync account. startAutoUpload checks the
 * account and the app context, a stored network-failure flag, external storage and the auto-sync
 * setting. It then lists the media root folder with a MediaListTask and passes this object as the
 * task's listener. When the task calls onFinished, the context, account id and folder name saved
 * by startAutoUpload drive further checks on user selection, network mode, battery and pending
 * count before a bulk upload is launched. Most failed checks clear the account's current files,
 * but unmounted storage, disabled sync or nothing pending just return.
 */
package com.lanretro.metro.managers;

import android.content.Context;
import android.os.Bundle;

import com.lanretro.metro.activities.ManagerProvider;
import com.lanretro.metro.activities.MetroApplication;
import com.lanretro.metro.helper.MediaListTask;
import com.lanretro.metro.helper.ProgressListener;
import com.lanretro.metro.services.BulkFileUploadService;
import com.lanretro.metro.util.AutoUploadUtils;
import com.lanretro.metro.util.StorageUtils;
import com.lanretro.nortonzone.R;

public final class BackgroundUploadController implements ProgressListener {
	private Context context;
	private long serviceId;
	private String folderName;

	public final void startAutoUpload() {
		Context context = MetroApplication.getInstance().getContext();
		ManagerProvider.getInstance().getDbManager();
		// An id of 0 means no account is set for camera auto-sync; that case and a null context
		// both fall to the final else and clear the current files for that id.
		long autoSyncUserId = DbManager.getCameraAutoSyncUserId();
		if ((context != null) && (autoSyncUserId != 0l)) {
			LogManager.logDebug((new StringBuilder(
					"AUTO UPLOAD STARTED WHILE APP ON BACKGROUND...")).append(
					autoSyncUserId).toString());
			String mediaFolder = context.getString(R.string.media_folder);
			// The session fields are saved before the listing starts because onFinished reads them
			// later; while they are null or 0, onFinished queues nothing.
			this.context = context;
			serviceId = autoSyncUserId;
			folderName = mediaFolder;

			boolean networkFailurePref = ManagerProvider.getInstance()
					.getPreferencesManager().getBoolean("network_failure", false);
			if (!networkFailurePref) {
				if ((!StorageUtils.isExternalStorageMounted())
						|| (!AutoUploadUtils.isAutoSyncMediaEnabled()))
					return;
				boolean mediaFolderPresent = ManagerProvider.getInstance()
						.getDbManager().hasRootItemWithName(autoSyncUserId, mediaFolder);
				// No root item with the media folder name means there is nothing to list, so the
				// account's current files are cleared instead.
				if (!mediaFolderPresent) {
					AutoUploadUtils.clearCurrentFiles(String
							.valueOf(autoSyncUserId));
				} else {
					long mediaFolderId = ManagerProvider.getInstance()
							.getDbManager().getRootItemId(autoSyncUserId, mediaFolder);
					MediaListTask mediaListTask = new MediaListTask(context,
							autoSyncUserId, String.valueOf(mediaFolderId), this);
					mediaListTask.execute(new Void[0]);
				}
			} else {
				AutoUploadUtils.clearCurrentFiles(String.valueOf(autoSyncUserId));
			}
		}
		else {
			AutoUploadUtils.clearCurrentFiles(String.valueOf(autoSyncUserId));
		}
	}

	/**
	 * Starts the session afresh: the earlier one is forgotten before startAutoUpload runs again,
	 * so a listing of it that finishes while no new session runs queues nothing.
	 */
	public final void reset() {
		context = null;
		serviceId = 0l;
		folderName = null;
		startAutoUpload();
	}

	@Override
	public final void onProgress(int i) {

	}

	@Override
	public final void onFinished() {
		// Media sync is activated before the session guard, so this happens even when no session
		// is set.
		AutoUploadUtils.activateMediaSync();

		if ((context == null) || (serviceId == 0l)) {
			return;
		}

		boolean userSelection = AutoUploadUtils.isUserSelectionOn(serviceId);
		if (!userSelection) {
			return;
		}

		int mediaNetworkType = AutoUploadUtils.getCameraAutoSyncMode();
		ConnectionMonitor connectionMonitor = ManagerProvider.getInstance()
				.getConnectionMonitor();
		boolean isPerformMedia = false;
		// Mode 1 needs Wi-Fi and mode 2 accepts any connection; any other mode leaves
		// isPerformMedia false, so the files are cleared and nothing uploads.
		if (mediaNetworkType == 1)
			isPerformMedia = connectionMonitor.isWifiConnected();
		else if (mediaNetworkType == 2) {
			isPerformMedia = connectionMonitor.isConnected();
		}

		if (!isPerformMedia) {
			AutoUploadUtils.clearCurrentFiles(String.valueOf(serviceId));
			return;
		}

		// The battery flag defaults to true, so a missing preference does not block the upload.
		boolean isBatteryAvilable = ManagerProvider.getInstance()
				.getPreferencesManager().getBoolean("is_battery_available", true);
		if (!isBatteryAvilable) {
			AutoUploadUtils.clearCurrentFiles(String.valueOf(serviceId));
			return;
		}

		int pendingCount = ManagerProvider.getInstance().getDbManager()
				.countPendingMedia(serviceId);
		// With nothing pending the method returns without clearing the current files.
		if (pendingCount <= 0) {
			return;
		}

		long mediaFolderId = ManagerProvider.getInstance().getDbManager()
				.getRootItemId(serviceId, folderName);
		Bundle bundle = new Bundle();
		bundle.putBoolean("is_media_upload", true);
		bundle.putLong("serviceid", serviceId);
		bundle.putString("folder_id", String.valueOf(mediaFolderId));
		// No second bulk upload is started while BulkFileUploadService reports a media upload in
		// progress.
		if(!BulkFileUploadService.isMediaUploading){
			IntentLauncher.startBulkFileUpload(context, bundle);
		}

	}
}
