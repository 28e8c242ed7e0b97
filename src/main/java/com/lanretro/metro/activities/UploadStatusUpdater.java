/*
 * Writes a status change for one upload row through the upload content provider, then notifies
 * observers of that URI. Action 0 sets retry_count -1, status 1, active 1 and downloaded_size "0".
 * Action 4 sets status 4 and active 0.
 */
package com.lanretro.metro.activities;

import android.content.ContentValues;

import com.lanretro.metro.provider.UploadDetailsContentProvider;

final class UploadStatusUpdater implements Runnable {

	final NewUploadActivity activity;
	String recordId;
	int action;

	public UploadStatusUpdater(NewUploadActivity activity, String recordId,
			int action) {
		this.activity = activity;
		this.recordId = recordId;
		this.action = action;
	}

	@Override
	public final void run() {
		ContentValues contentValues = new ContentValues();
		String whereCause = "_id=?";
		// The row is matched only by _id, with recordId as the single argument.
		String recordIds[] = { recordId };
		if (0 == action) {
			contentValues.put("retry_count", -1);
			contentValues.put("status", 1);
			contentValues.put("active", 1);
			contentValues.put("downloaded_size",
					"0");
		} else if (4 == action) {
			contentValues.put("status", 4);
			contentValues.put("active",
					0);
		}
		ManagerProvider.getInstance().getContext().getContentResolver()
				.update(UploadDetailsContentProvider.uploadContentUri,
						contentValues, whereCause, recordIds);
		// The notification follows the update, so observers reload after the new values are
		// written.
		ManagerProvider
				.getInstance()
				.getContext()
				.getContentResolver()
				.notifyChange(UploadDetailsContentProvider.uploadContentUri,
						null);
	}
}
