/*
 * Carries out the action chosen from an upload item's context menu for the given content id.
 * Action 0 retries: it starts the bulk upload service if this service has no active upload rows,
 * then marks the item for retry. Action 4 cancels: it cancels at once for status 0 or 1, or asks
 * for confirmation for status 2 or 3. Action 6 opens the uploaded item's parent folder in the host
 * or shows why it cannot. Any open context menu is dismissed first, and the service id from
 * preferences scopes every lookup.
 */
package com.lanretro.metro.activities;

import android.database.Cursor;
import android.os.Bundle;

import com.lanretro.metro.managers.IntentLauncher;
import com.lanretro.metro.managers.LogManager;
import com.lanretro.metro.managers.StatsManager;
import com.lanretro.metro.provider.UploadDetailsContentProvider;
import com.lanretro.metro.util.ColumnNames;
import com.lanretro.metro.util.ToastHelper;
import com.lanretro.metro.view.UploadActionListener;
import com.lanretro.metro.vo.ServiceItemVO;
import com.lanretro.nortonzone.R;

final class UploadContextMenuListener implements UploadActionListener {
	final NewUploadActivity activity;

	UploadContextMenuListener(NewUploadActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onAction(int actionId, long contentId) {
        if (activity.contextMenuFragment != null) {
            activity.contextMenuFragment.dismiss();
        }
        // The service id is read once and used as a string in each selection argument.
        long userId = ManagerProvider.getInstance().getPreferencesManager()
                .getLong("serviceid");
        String userIdStr = String.valueOf(userId);
        switch (actionId) {
            case 0:
                LogManager.logInfo(this, "Upload Retry ID = " + contentId);
                // restart the bulk upload when no upload is active
                Cursor cursor = activity.getContentResolver().query(
                        UploadDetailsContentProvider.uploadContentUri,
                        ColumnNames.DOWNLOAD_COLUMNS,
                        "active =? and service_id =? ",
                        new String[] { "1", userIdStr},
                        null);
                // The service starts only when the query succeeded and found no active row for
                // this service. A null cursor starts nothing.
                if (cursor != null && cursor.getCount() <= 0) {
                    Bundle intentbundle = new Bundle();
                    IntentLauncher.startBulkFileUpload(activity, intentbundle);
                }
                if (cursor != null) {
                    cursor.close();
                }
                // updateUploadStatus is called with 0 in every case, including when the cursor was
                // null.
                activity.updateUploadStatus(String.valueOf(contentId), 0);
                break;
            case 4:
                LogManager.logInfo(this, "Upload Cancel ID = " + contentId);
                cursor = activity.getContentResolver().query(
                        UploadDetailsContentProvider.uploadContentUri,
                        ColumnNames.DOWNLOAD_COLUMNS,
                        "_id =? and service_id =? ",
                        new String[] { String.valueOf(contentId), userIdStr },
                        null);
                // status stays -1 if the row is missing or the cursor is null, and then no branch
                // of the inner switch matches.
                String title = "";
                int status = -1;
                if (cursor != null) {
                    // If several rows matched, the last row's status and name win.
                    while (cursor.moveToNext()) {
                        status = cursor.getInt(cursor.getColumnIndex("status"));
                        title = cursor.getString(cursor.getColumnIndex("name"));
                    }
                    cursor.close();
                }
                // Statuses outside 0 to 3, including -1, leave the upload untouched.
                switch (status) {
                    case 0:
                    case 1:
                        // cancel the upload task.
                        activity.updateUploadStatus(String.valueOf(contentId), 4);
                        break;
                    case 2:
                    case 3:
                        // cancel the ongoing upload task. display a dialog with
                        // the confirm to stop the upload
                        activity.confirmDelete(contentId, title);
                        break;
                }
                break;
            case 6:
                // The upload row id is mapped to its service item id, stored as lastClickedId, and
                // then used to load that item.
                activity.lastClickedId = ManagerProvider.getInstance()
                        .getDbManager()
                        .getUploadServiceItemId(String.valueOf(userIdStr),
                                String.valueOf(contentId));
                ServiceItemVO vo = ManagerProvider.getInstance().getDbManager()
                        .getFirstServiceItem(activity.serviceId, "_id= ?",
                                new String[] { String.valueOf(activity.lastClickedId) });
                if (vo != null) {
                	long folderId = vo.getParentItemId();
                    Bundle bundle = new Bundle();
                    bundle.putLong("folder_id", folderId);
                    bundle.putLong("open_folder_id", vo.getId());
                    // For example, an item whose parent is folder 12 opens with folder_id 12 and
                    // open_folder_id set to its own id, but only if folder 12 is still available
                    // for this service.
                    boolean isFolder = NewUploadActivity.isFolderAvailable(userIdStr, folderId);
                    if (isFolder) {
                        ((FolderOpenCallback) activity.getParent())
                                .openFolder(bundle);
                        // Stats are recorded only after an open request and only when stats are
                        // enabled.
                        if (MetroApplication.getInstance().statsEnabled) {
                            StatsManager.recordUploadListNavigation();
                        }
                    } else {
                        ToastHelper.showToastOrResource(
                                activity, activity, null,
                                R.string.error_folder_deleted_from_server);
                    }
                } else {
                    // When no service item is found, the file-deleted message is shown instead.
                    ToastHelper.showToastOrResource(
                            activity,
                            activity, null, R.string.error_file_deleted_from_server);
                }
                break;
        }
	}
}
