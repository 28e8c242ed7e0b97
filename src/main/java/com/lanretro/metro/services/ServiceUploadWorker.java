/*
 * Runnable that uploads every active upload row of one service, one file at a time, and then
 * reports the outcome. The constructor reads the account token, endpoint id and email from
 * preferences, decrypts the token and creates the progress notification. run loops, and each pass
 * re-queries the upload table for this service's active rows, uploads the first one through
 * BulkFileUploadService.uploadFile with itself as progress callback, and writes the resulting
 * status back. It shares the service's uploadingServices map, startTime and notifier, and it sets
 * the static isUploading flag. After the loop it either broadcasts a blocking error code or shows
 * a summary notification.
 */
package com.lanretro.metro.services;

import android.app.Notification;
import android.database.Cursor;
import android.net.Uri;
import android.text.TextUtils;

import com.lanretro.metro.activities.ManagerProvider;
import com.lanretro.metro.activities.MetroApplication;
import com.lanretro.metro.callbacks.UploadProgressCallbacks;
import com.lanretro.metro.helper.ManageUserHelper;
import com.lanretro.metro.managers.LogManager;
import com.lanretro.metro.managers.ServiceResponse;
import com.lanretro.metro.managers.StatsManager;
import com.lanretro.metro.provider.UploadDetailsContentProvider;
import com.lanretro.metro.util.Base64Encoder;
import com.lanretro.metro.util.ColumnNames;
import com.lanretro.metro.util.CryptoUtils;
import com.lanretro.metro.util.MessageDigester;
import com.lanretro.metro.vo.LocalFileVO;
import com.lanretro.nortonzone.R;

import java.io.File;

/**
 * Service specific Worker. Uploads the all pending files to a particular service.
 */
final class ServiceUploadWorker implements UploadProgressCallbacks, Runnable {

    /**
     * Status code of the latest failed response that carried one; it is broadcast at the end once
     * shouldRetry has been cleared.
     */
    int lastErrorCode;

    final BulkFileUploadService service;

    private final String serviceId;

    /**
     * Starts at -1 so the loop body runs at least once. It then holds the number of active rows
     * found by the latest query, and 0 ends the loop.
     */
    private int fileCount;

    private String authToken;

    private String endpointGuid;

    private int uploadedCount;

    private int failedCount;

    private int canceledCount;

    /**
     * Cleared only by the error codes listed in run; it decides between broadcasting lastErrorCode
     * and showing the summary.
     */
    private boolean shouldRetry;

    private String email;

    private Notification notification;

    @Override
    public final void onUploadStarted(final String fileName, final String filePath) {
        //do nothing
    }

    @Override
    public final void onUploadProgress(final String fileName, final String filePath, final int progress, final long uploadedSize, final long totalSize) {
        // Integer.parseInt needs serviceId to fit in an int, while the constructor only needs it
        // to parse as a long.
        this.service.uploadNotifier.updateUploadProgress(this.notification, Integer.parseInt(this.serviceId), fileName, progress, uploadedSize, totalSize);
    }

    @Override
    public final void run() {
        // The loop ends only when a query finds no active row. Each pass handles one file, so a
        // row that is still active is picked up again on a later pass.
        while (this.fileCount != 0) {
            // read uploading file from DB
            final Uri uri = UploadDetailsContentProvider.uploadContentUri;
            final String sSelectionClause = "active=? AND service_id=?  ";
            final String[] selectionArgsType = { "1", this.serviceId };

            final Cursor cursor = this.service.getContentResolver().query(uri, ColumnNames.DOWNLOAD_COLUMNS, sSelectionClause, selectionArgsType, null);
            final LocalFileVO uploadFile = new LocalFileVO();

            // A null cursor takes the same branch as an empty result and ends the loop.
            if (cursor != null && cursor.getCount() > 0) {
                if (cursor.moveToFirst()) {
                    // Refreshed on every pass, so the shared map and the notification show how
                    // many rows are still active, this one included.
                    this.fileCount = cursor.getCount();

                    //Store the file upload count while starting the service
                    this.service.uploadingServices.put(this.serviceId, this.fileCount);
                    LogManager.logInfo(this, "File Upload count in ReadUploadFile" + this.fileCount);
                    uploadFile.setServiceId(cursor.getInt(cursor.getColumnIndex("service_id")));
                    uploadFile.setId(cursor.getInt(cursor.getColumnIndex("_id")));
                    uploadFile.setFileName(cursor.getString(cursor.getColumnIndex("name")));
                    uploadFile.setFolderPath(cursor.getString(cursor.getColumnIndex("folderpath")));

                    uploadFile.setSize(cursor.getString(cursor.getColumnIndex("size")));

                    uploadFile.setMimeType(cursor.getString(cursor.getColumnIndex("mimetype")));
                    uploadFile.setDownloadedSize(cursor.getString(cursor.getColumnIndex("downloaded_size")));
                    uploadFile.setFolderId(cursor.getString(cursor.getColumnIndex("folderid")));
                    uploadFile.setEncodedFileName(Base64Encoder.encodeBase64(uploadFile.getFileName()));
                    uploadFile.setRetryCount(cursor.getInt(cursor.getColumnIndex("retry_count")));

                    this.service.uploadNotifier.updateItemProgress(this.notification, Integer.parseInt(this.serviceId), uploadFile.getFileName(), this.fileCount);

                    try {
                        final String fullName = uploadFile.getFolderPath() + File.separator + uploadFile.getFileName();
                        // A hashing failure is only logged, and the upload goes ahead with no hash
                        // set.
                        uploadFile.setFileHash(MessageDigester.sha256OfFile(fullName));
                    } catch (final Exception e) {
                        LogManager.logError(e.getMessage());
                    }

                    LogManager.logDebug("Upload Item ::" + uploadFile);
                    LogManager.logInfo(this, "onStartCommand :: ServiceID(" + this.serviceId + ") initiated " + this.fileCount + " Files");

                    this.service.startTime = System.currentTimeMillis();
                    LogManager.logDebug(this, "Start Uploading" + (System.currentTimeMillis() - this.service.startTime));

                    this.service.startTime = System.currentTimeMillis();
                    try {
                        final UploadStatus uploadStatus = new UploadStatus(this.service);
                        uploadStatus.itemId = uploadFile.getId();

                        // Status 0 is written before the transfer starts, 3 after a success and 2
                        // after a failure.
                        uploadStatus.status = 0;

                        ManagerProvider.getInstance().getDbManager().updateUploadStatus(uploadStatus, this.serviceId);

                        // Blocks this thread until the upload returns, and progress arrives
                        // through onUploadProgress. An exception thrown here or in the status
                        // writes is logged by the outer catch, and the loop moves on.
                        final ServiceResponse response = this.service.uploadFile(this.serviceId,
                                uploadFile.getId(),
                                this.authToken,
                                this.endpointGuid,
                                uploadFile,
                                this, false);

                        // A null response counts as a failure too.
                        if (response != null && response.isSuccess()) {
                            uploadStatus.status = 3;
                            //update the status in DB
                            ManagerProvider.getInstance().getDbManager().updateUploadStatus(uploadStatus, this.serviceId);
                            this.uploadedCount++;

                            //update the upload date: the server's Date, in seconds
                            ManagerProvider.getInstance().getDbManager().updateUploadDate(response.getLastModified(),
                                    uploadFile.getId(),
                                    this.serviceId);

                            if (MetroApplication.getInstance().statsEnabled) {
                                StatsManager.recordEventY();
                            }

                        } else {
                            // Upload failed set the retry count and status.
                            // Increment the retry count
                            uploadStatus.retryCount = +uploadFile.getRetryCount() + 1;

                            LogManager.logError(
                                    " Increment  autoretry count to" + uploadStatus.retryCount + " for the item" + uploadStatus.itemId);

                            // Manual cancellation check
                            final Cursor cancelCursor = this.service.getContentResolver().query(uri, ColumnNames.DOWNLOAD_COLUMNS,
                                    "_id =? ",
                                    new String[] { String.valueOf(uploadFile.getId()) }, null);

                            boolean canceled = false;
                            if (cancelCursor.getCount() == 0) {
                                canceled = true;
                            } else if (cancelCursor.getCount() == 1 && cancelCursor.moveToNext()
                                    && cancelCursor.getInt(cancelCursor.getColumnIndex("status")) == 4
                                    && cancelCursor.getInt(cancelCursor.getColumnIndex("active")) == 0) {
                                canceled = true;
                            }
                            if (canceled) {
                                this.canceledCount = this.canceledCount + 1;
                                LogManager.logInfo(this, "Canceled File Count::" + this.canceledCount);
                            } else {
                                this.failedCount = this.failedCount + 1;
                                LogManager.logInfo(this, "Retry File Count::" + this.failedCount);
                            }

                            final String invalidConnection = this.service.getResources().getString(
                                    R.string.error_invalid_network);
                            final String errorStatus = cancelCursor.getString(cancelCursor.getColumnIndex("error_status"));

                            // When the row's stored error text equals the invalid-network message,
                            // the retry count is set straight to AUTO_RETRY_LIMIT.
                            if (errorStatus != null && errorStatus.equalsIgnoreCase(invalidConnection)) {

                                LogManager.logDebug(" Reset autoretry count to threshold maximum for invalid network"
                                        + ManagerProvider.getInstance().getResourceManager().getIntProperty(
                                                "AUTO_RETRY_LIMIT"));
                                uploadStatus.retryCount = ManagerProvider.getInstance().getResourceManager().getIntProperty("AUTO_RETRY_LIMIT");
                            }

                            cancelCursor.close();
                            uploadStatus.status = 2;

                            // Codes 413, 403 and 404 also jump to the retry limit, and each stores
                            // its own error message. The codes exclude one another, so at most one
                            // message is set.
                            if (response != null && response.getStatusCode() == 413) {

                                LogManager.logDebug("Reset autoretry count to threshold maximum for account storage full"
                                        + ManagerProvider.getInstance().getResourceManager().getIntProperty("AUTO_RETRY_LIMIT"));
                                uploadStatus.retryCount = ManagerProvider.getInstance().getResourceManager().getIntProperty("AUTO_RETRY_LIMIT");

                                uploadStatus.errorMessage = ManagerProvider.getInstance().getContext().getResources().getString(
                                        R.string.error_account_storage_full_upload_failed);

                            }

                            if (response != null && (response.getStatusCode() == 403
                                    || response.getStatusCode() == 404)) {
                                LogManager.logDebug(
                                        "Reset autoretry count to threshold maximum for the status code" + response.getStatusCode() + ":: "
                                                + ManagerProvider.getInstance().getResourceManager().getIntProperty("AUTO_RETRY_LIMIT"));

                                uploadStatus.retryCount = ManagerProvider.getInstance().getResourceManager().getIntProperty("AUTO_RETRY_LIMIT");
                                uploadStatus.errorMessage = ManagerProvider.getInstance().getContext().getResources().getString(
                                        R.string.error_destination_folder_deleted_error);
                            }
                            //update the status in DB
                            ManagerProvider.getInstance().getDbManager().updateUploadStatus(uploadStatus, this.serviceId);

                            LogManager.logError("UploadWorker Thread:: File upload failed ::" + uploadFile.getFileName());
                            if (MetroApplication.getInstance().statsEnabled) {
                                StatsManager.recordEventR();
                            }
                            if (response != null) {
                                //update the upload date: the server's Date, in seconds
                                ManagerProvider.getInstance().getDbManager().updateUploadDate(response.getLastModified(),
                                        uploadFile.getId(),
                                        this.serviceId);

                                // update the shouldretry flag and last error status
                                this.lastErrorCode = response.getStatusCode();
                                // Any of these five codes stops the summary: shouldRetry is
                                // cleared, and lastErrorCode is broadcast after the loop instead.
                                // A later failure still overwrites lastErrorCode.
                                if (this.lastErrorCode == 432
                                        || this.lastErrorCode == 430
                                        || this.lastErrorCode == 431
                                        || this.lastErrorCode == 434
                                        || this.lastErrorCode == 435) {
                                    this.shouldRetry = false;
                                }

                            }
                        }
                    } catch (final Exception e) {
                        LogManager.logDebug(this, "UploadWorker Thread:: Uploading Error ::" + e.getMessage());
                    }
                    LogManager.logDebug(this, "Completed Upload" + (System.currentTimeMillis() - this.service.startTime));
                }
                //close the cursor
                cursor.close();

            } else {
                //Remove the service id from the file upload list, if there is no file to upload
                this.service.uploadingServices.remove(this.serviceId);
                //Set the fileCount to zero to end the loop
                this.fileCount = 0;
                LogManager.logInfo(this,
                        "Reset File Upload count in ReadUploadFile" + this.fileCount + " List " + String.valueOf(this.service.uploadingServices));
            }
            LogManager.logInfo(this,
                    "File Upload Count= " + this.fileCount + " File Upload List=  " + String.valueOf(this.service.uploadingServices));
        }

        //broadcast status code
        if (!this.shouldRetry) {
            ManageUserHelper.broadcastStatusCode(this.lastErrorCode);
        } else {
            // The completion notice needs remaining upload detail rows and at least one uploaded,
            // failed or canceled file.
            if (ManagerProvider.getInstance().getDbManager().isActiveUserWithToken(Long.parseLong(this.serviceId))) {
                final int uploadedFileCount = ManagerProvider.getInstance().getDbManager().countUploadDetailsByService(this.serviceId);
                // Example: 5 remaining rows with uploadedCount 2, failedCount 0 and canceledCount
                // 1 show a summary; when all three counters are 0, nothing is shown.
                if (uploadedFileCount > 0 && (this.uploadedCount > 0 || this.failedCount > 0 || this.canceledCount > 0)) {
                    this.service.uploadNotifier.showUploadResult(Integer.parseInt(this.serviceId),
                            this.email,
                            this.uploadedCount,
                            this.failedCount,
                            this.canceledCount);
                }
            } else {
                //if the service is inactive and it is the preferred service
                final long prefServiceId =
                        ManagerProvider.getInstance().getPreferencesManager().getLong("serviceid");
                // The comparison is done on strings, so "42" matches "42" but not "042".
                final boolean isRequestServiceIdPreferred = TextUtils.equals(String.valueOf(prefServiceId), this.serviceId);
                if (isRequestServiceIdPreferred) {
                    this.service.uploadNotifier.cancelNotification(Long.parseLong(this.serviceId));
                }
            }
            LogManager.logInfo(this, "UploadWorker Thread:: Stop for Service ID" + this.serviceId);
        }
    }

    /**
     * serviceId must be numeric, because Long.valueOf throws otherwise. The uploading flag is set
     * before the credentials load.
     */
    public ServiceUploadWorker(final BulkFileUploadService service, final String serviceId) {
        super();
        this.service = service;
        this.fileCount = -1;
        this.shouldRetry = true;
        this.uploadedCount = 0;
        this.failedCount = 0;
        this.canceledCount = 0;

        this.serviceId = serviceId;

        // Static, so it is shared by every worker; it is set as soon as a worker is built, before
        // any upload runs.
        BulkFileUploadService.isUploading = true;
        final long serviceId_Newformat = Long.valueOf(serviceId);
        LogManager.logDebug(this, "Loading credentials for the serviceID::" + serviceId_Newformat);
        String encryptedToken = ManagerProvider.getInstance().getPreferencesManager().getString("access_token");
        LogManager.logDebug(this, "Encrypted Token in BulkFileUploadService::loadTokenBasedServiceID() is :: " + TextUtils.isEmpty(encryptedToken));
        // An empty stored token triggers initUserPreference for this service and a second read,
        // and the result may still be empty.
        if (TextUtils.isEmpty(encryptedToken)) {
            LogManager.logDebug(this, "Encrypted Token is empty. hence initializing user preference");
            ManagerProvider.getInstance().getPreferencesManager().initUserPreference(serviceId_Newformat);
            encryptedToken =
                    ManagerProvider.getInstance().getPreferencesManager().getString("access_token");
            LogManager.logDebug(this, "Encrypted Token in BulkFileUploadService::loadTokenBasedServiceID() after init preference is :: "
                    + TextUtils.isEmpty(encryptedToken));
        }
        // The key is derived from the numeric service id. If decryption throws, authToken stays
        // null and uploadFile receives null.
        final byte[] mCryptKey = CryptoUtils.deriveKey(serviceId_Newformat);
        try {
            this.authToken = CryptoUtils.decrypt(encryptedToken, mCryptKey);
        } catch (final Exception e) {
            LogManager.logError(this, "Error while getting AuthToken for FileUpload. Exception message is :" + e.getMessage());
        }
        this.endpointGuid = ManagerProvider.getInstance().getPreferencesManager().getString("endpoint_guid");
        this.email = ManagerProvider.getInstance().getPreferencesManager().getString("email_id");

        // Created once here and reused for every progress update in run.
        this.notification = service.uploadNotifier.createUploadNotification(serviceId, this.email);

    }

}
