/*
 * Turns the download service's local broadcasts into calls on the DetailViewBaseActivity it was
 * built with. That activity creates and registers a new instance in onResume for these three
 * actions and unregisters it in onPause. Progress is forwarded only when valid, a completed
 * download is routed by its response code, the patch action is passed straight on, and other
 * actions are ignored.
 */
package com.lanretro.metro.activities;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.lanretro.metro.helper.ManageUserHelper;

/**
 * Receives the download progress, download completed and applying patch
 * broadcasts of the download service and passes them to the activity
 * 
 */
public class DetailViewBaseActivity$DownloadStatusReceiver extends BroadcastReceiver {
	final DetailViewBaseActivity activity;

	public DetailViewBaseActivity$DownloadStatusReceiver(
			DetailViewBaseActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		// Missing extras default to 0 or false, which the progress check below treats as invalid.
		final long serviceItemId = intent.getLongExtra(
				"service_itemid", 0);
		final long fileSize = intent.getLongExtra("file_size", 0);
		final boolean isDownloadPach = intent.getBooleanExtra(
				"is_downloadpatch", false);
		if (TextUtils
				.equals(intent.getAction(),
						"action.symantec.metro.services.ACTION_DOWNLOAD_PROGRESS")) {
			final long progressSoFar = intent.getLongExtra(
					"progress_so_far", 0);
			/* Invalid progress values are ignored
			 */
			if (progressSoFar > 0 && serviceItemId > 0 && fileSize>0) {
				this.activity.onDownloadProgress(progressSoFar, fileSize,isDownloadPach);
			}
		} else if (TextUtils
				.equals(intent.getAction(),
						"action.symantec.metro.services.ACTION_DOWNLOAD_COMPLETED")) {
			final String path = intent.getStringExtra("downloaded_path");
			final String currentFileHash = intent.getStringExtra("response_hash");
			final int responseCode = intent.getIntExtra("response_code", 0);
			final int errorReason = intent.getIntExtra("error_reason_code", 0);
			final long currentCloudRevision = intent.getLongExtra("cloud_revision", 0);
			final String inputFile=intent.getStringExtra("file_name");
			// Three codes post a failure to the activity's handler; six codes are broadcast
			// through ManageUserHelper without calling the activity; every other code, including 0
			// when the extra is missing, counts as done and goes to handleDownloadCompleted with
			// the revision turned into a string.
			switch (responseCode) {

			case 424:
			case 433:
			case 410:
				this.activity.postDownloadFailure(inputFile, responseCode, serviceItemId);
				break;
			case 401:
			case 432:
			case 434:
			case 430:
			case 431:
			case 435:
				ManageUserHelper.broadcastStatusCode(responseCode);
				break;	
			default:
				this.activity.onDownloadDone();	
				this.activity.handleDownloadCompleted(path, serviceItemId, String.valueOf(currentCloudRevision),responseCode, currentFileHash, isDownloadPach, fileSize, errorReason);
				break;				
			}
		} else if(TextUtils.equals(intent.getAction(), 		
				"action.symantec.metro.services.ACTION_APPLYING_PATCH")){
			
			this.activity.onPatchApplying();
		}
	}
}
