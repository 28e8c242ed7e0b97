/*
 * Runs the media auto-upload for one service id on its own thread. The constructor registers a
 * stop receiver, which can set uploadCount and isCancelled from outside, and loads the token and
 * endpoint GUID. run queries the service's pending media, falling back to failed media, and
 * uploads the first row through the service's uploadFile, passing itself as the progress callback.
 * It repeats until a query finds nothing, the worker is cancelled, or the user is not primary.
 * Each outcome updates the media row, the shared cameraUploadingServices map and the static upload
 * flag, and is announced by local broadcast.
 */
package com.lanretro.metro.services;

import android.content.ContentValues;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.support.v4.content.LocalBroadcastManager;
import android.text.TextUtils;

import com.lanretro.metro.activities.ManagerProvider;
import com.lanretro.metro.activities.MetroApplication;
import com.lanretro.metro.callbacks.UploadProgressCallbacks;
import com.lanretro.metro.helper.ManageUserHelper;
import com.lanretro.metro.managers.LogManager;
import com.lanretro.metro.managers.ServiceResponse;
import com.lanretro.metro.managers.StatsManager;
import com.lanretro.metro.util.AutoUploadUtils;
import com.lanretro.metro.util.Base64Encoder;
import com.lanretro.metro.util.CryptoUtils;
import com.lanretro.metro.util.MessageDigester;
import com.lanretro.metro.vo.LocalFileVO;
import com.lanretro.nortonzone.R;

import java.io.File;

/**
 * Private class to upload the media Files on sepaerate thread
 */
final class BulkFileUploadService$MediaUploadWorker implements UploadProgressCallbacks, Runnable {
    /**
     * Numeric id kept as a string. It is parsed with Long.parseLong in several places, so a
     * non-numeric id throws.
     */
    final String serviceId;
    final BulkFileUploadService service;
    /**
     * Starts at -1, not 0, so the loop condition uploadCount != 0 holds on the first pass. A value
     * of 0 means no file is left and ends the loop.
     */
    int uploadCount = -1;
    /**
     * Set to true by the stop receiver. Once it is set, progress broadcasts are skipped, the loop
     * ends and no completion broadcast is sent.
     */
    boolean isCancelled = false;
    /**
     * Decrypted in the constructor. It stays null if decryption fails and is passed unchanged to
     * every upload.
     */
    private String authToken;
    private String endpointGuid;
    /**
     * 450 * 1024 * 1024 = 471,859,200 bytes, which fits in int arithmetic before widening to long.
     * While auto upload is allowed, files this size or larger are not uploaded.
     */
    private final long maxFileSize = 450 * 1024 * 1024;
    BulkFileUploadService$MediaUploadWorker$MediaUploadSettingsReceiver settingsReceiver;
    /**
     * Holds the last failure status code taken from a non-null response. run checks it against its
     * code lists to pick the row's new status.
     */
    int retryErrorCode;

    public BulkFileUploadService$MediaUploadWorker(BulkFileUploadService serv, String cameraServiceID) {
        service = serv;
        uploadCount = -1;
        isCancelled = false;

        serviceId = cameraServiceID;
        // Marks media uploading before any file is read. run, the stop receiver and the failure
        // paths set it back to false.
        service.isMediaUploading = true;

        //Listen for the stop commands of the media upload
        settingsReceiver = new BulkFileUploadService$MediaUploadWorker$MediaUploadSettingsReceiver(this);
        IntentFilter intentConstraints = new IntentFilter();
        intentConstraints.addAction("com.lanretro.metro.services.ACTION_MEDIA_STOP_SYNC");
        intentConstraints.addAction("com.lanretro.metro.services.ACTION_MEDIA_STOP_ALL_SYNC");
        intentConstraints.addAction("com.lanretro.metro.services.ACTION_MEDIA_STOP_FILE");
        // The receiver is only registered when the service already has a broadcast manager. On the
        // media path, onStartCommand sets it before creating this worker.
        if (service.localBroadcastManager != null) {
            service.localBroadcastManager.registerReceiver(settingsReceiver, intentConstraints);
        }

        // Long.valueOf throws NumberFormatException for a non-numeric id, so a bad id fails here
        // before any upload.
        long cameraServiceId = Long.valueOf(cameraServiceID);
        LogManager.logDebug(this, "Loading credentials for the serviceID::" + cameraServiceId);
        //Get the Encrypted Token from Preference for selected Service ID
        String encryptedToken = ManagerProvider.getInstance().getPreferencesManager().getString("access_token");
        LogManager.logDebug(this, "Encrypted Token in BulkFileUploadService::loadTokenBasedServiceID() is :: " + TextUtils.isEmpty(encryptedToken));
        // With no stored token, the user preference for this service is initialised once and the
        // token is read again. It can still be empty after that.
        if (TextUtils.isEmpty(encryptedToken)) {
            LogManager.logDebug(this, "Encrypted Token is empty. hence initializing user preference");
            ManagerProvider.getInstance().getPreferencesManager().initUserPreference(cameraServiceId);
            encryptedToken = ManagerProvider.getInstance().getPreferencesManager().getString("access_token");
            LogManager.logDebug(this, "Encrypted Token in BulkFileUploadService::loadTokenBasedServiceID() after init preference is :: " + TextUtils.isEmpty(encryptedToken));
        }

        //Decrypt the selected Access Token and read the Endpoint GUID
        byte[] pwd = CryptoUtils.deriveKey(cameraServiceId);
        // The key is derived from the numeric service id. Any decryption failure is logged and
        // leaves authToken null instead of stopping the worker.
        try {
            authToken = CryptoUtils.decrypt(encryptedToken, pwd);

        } catch (Exception e) {
            LogManager.logWarning(this, "Error while getting AuthToken for FileUpload. Exception message is :" + e.getMessage());
        }

        endpointGuid = ManagerProvider.getInstance().getPreferencesManager().getString("endpoint_guid");
    }

    /**
     * Called when the upload of a file starts; broadcasts the start of its progress.
     */
    @Override
    public final void onUploadStarted(String fileName, String filePath) {
        // After cancellation nothing is recorded or broadcast. Otherwise the path is saved as this
        // service's current file, and ACTION_MEDIA_START_PROGRESS carries the service id as a
        // long, together with the name and path.
        if (!isCancelled) {

            LogManager.logDebug("RECEIVE AUTO UPLOAD ACTION_MEDIA_START_PROGRESS");
            AutoUploadUtils.setCurrentFile(serviceId, filePath);
            LocalBroadcastManager mManager = LocalBroadcastManager.getInstance(MetroApplication.getInstance().getAppContext());
            Intent intent = new Intent();
            intent.putExtra("service_id", Long.parseLong(serviceId));
            intent.putExtra("file_name", fileName);
            intent.putExtra("file_path", filePath);
            intent.setAction("com.lanretro.metro.services.ACTION_MEDIA_START_PROGRESS");
            mManager.sendBroadcast(intent);
        }
    }

    /**
     * Removes the service from the shared map and zeroes uploadCount, which ends run's loop after
     * the current pass.
     */
    private void resetUploadCount(String serviceId) {
        service.cameraUploadingServices.remove(serviceId);
        uploadCount = 0;

        LogManager.logInfo(this, "Reset File Camera Upload count in ReadUploadFile" + uploadCount + " List " + String.valueOf
                (service.cameraUploadingServices));
    }


    /**
     * This is to handle Network Outage
     */
    private void updateNetworkState(String serviceId) {
        // Acts only for this worker's own id and only while it is not cancelled; in that case it
        // sets the scheduler's empty state to false.
        if (TextUtils.equals(this.serviceId, serviceId)) {
            if (!isCancelled) {
                service.uploadScheduler.setEmptyState(false);
            }
        }
    }


    @Override
    public final void onUploadProgress(String fileName, String filePath, int progress, long bytesTransferred, long fileLength) {
        // Extras map fileName to file_name, bytesTransferred to bytes_transfered and fileLength to file_size.
        // Listeners read these keys.
        if (!isCancelled) {

            LogManager.logDebug("RECEIVE AUTO UPLOAD ACTION_MEDIA_UPDATE_PROGRESS");
            // The progress is stored through AutoUploadUtils before the broadcast goes out.
            AutoUploadUtils.recordCurrentFile(serviceId, fileName, filePath, progress, bytesTransferred, fileLength);
            LocalBroadcastManager mManager = LocalBroadcastManager.getInstance(MetroApplication.getInstance().getAppContext());
            Intent intent = new Intent();
            intent.putExtra("service_id", Long.parseLong(serviceId));
            intent.putExtra("file_name", fileName);
            intent.putExtra("progress_so_far", progress);
            intent.putExtra("file_size", fileLength);
            intent.putExtra("bytes_transfered", bytesTransferred);
            intent.setAction("com.lanretro.metro.services.ACTION_MEDIA_UPDATE_PROGRESS");
            mManager.sendBroadcast(intent);
        }

    }


    /**
     * Uploads the pending media files of the service one at a time
     */
    @Override
    public final void run() {

        // Checked once, before the loop. For a non-primary user no file is read and no completion
        // broadcast is sent.
        boolean isPrimaryUser = ManagerProvider.getInstance().getDbManager().isPrimaryUser(Long.parseLong(serviceId));

        //Upload one file per pass until no file is left or the upload is cancelled
        while ((uploadCount != 0) && !isCancelled && isPrimaryUser) {
            long startTime = System.currentTimeMillis();
            String cameraServiceId = serviceId;
            long startTimeR = System.currentTimeMillis();
            // Pending media come first. Only when that query returns zero rows is the cursor
            // closed and replaced by the service's failed media. A null cursor skips the swap and
            // leads to resetUploadCount.
            Cursor cursor = ManagerProvider.getInstance().getDbManager().queryMediaByService(String.valueOf(cameraServiceId));

            if ((cursor != null) && (cursor.getCount() == 0)) {
                cursor.close();
                cursor = ManagerProvider.getInstance().getDbManager().queryFailedMedia(String.valueOf(cameraServiceId));
                LogManager.logDebug("Count of files in waiting state");

            }
            LogManager.logInfo("****************************To readMediaUploadFile cursor ***********************" + (System.currentTimeMillis() - startTimeR));

            // Stays empty until it is filled from the cursor row below.
            LocalFileVO fileInfo = new LocalFileVO();
            if (cursor != null) {
                int len = cursor.getCount();
                LogManager.logInfo(this, "Camera File Upload count in ReadCameraUploadFile :: " + len);
                // Only the first row is used per pass, but the whole row count goes into
                // uploadCount and the shared map, and the next pass queries again. For example,
                // three pending rows give uploadCount 3 and a single upload attempt in this pass.
                if ((len > 0) && cursor.moveToFirst() && !isCancelled) {
                    uploadCount = len;
                    service.cameraUploadingServices.put(cameraServiceId, uploadCount);

                    // This local int shadows the serviceId field; this.serviceId is used wherever
                    // the worker's own id is needed.
                    int serviceId = cursor.getInt(cursor.getColumnIndex("service_id"));
                    int itemId = cursor.getInt(cursor.getColumnIndex("_id"));
                    String clientModifiedDate = null;
                    long fileLength = 0;
                    String filesize = cursor.getString(cursor.getColumnIndex("size"));
                    // Because of short-circuit evaluation, when auto upload is not allowed the
                    // size is never parsed and fileLength stays 0. When it is allowed, a size of
                    // 471,859,200 or more marks the row with setRetryStatus and skips the upload,
                    // and the loop goes on to its next query.
                    if (AutoUploadUtils.canAutoUpload() && (fileLength = Long.parseLong(filesize)) >= maxFileSize) {
                        LogManager.logDebug("Restricted file id" + itemId + "size :: " + fileLength + "DB updated value ::" + ManagerProvider.getInstance().getDbManager().setRetryStatus(serviceId, itemId));
                        cursor.close();
                    } else {

                        fileInfo.setServiceId((long) serviceId);
                        fileInfo.setId(itemId);
                        fileInfo.setFileName(cursor.getString(cursor.getColumnIndex("name")));
                        fileInfo.setFolderPath(cursor.getString(cursor.getColumnIndex("folderpath")));
                        fileInfo.setSize(filesize);
                        fileInfo.setMimeType(cursor.getString(cursor.getColumnIndex("mimetype")));
                        fileInfo.setDownloadedSize(cursor.getString(cursor.getColumnIndex("downloaded_size")));
                        fileInfo.setFolderId(cursor.getString(cursor.getColumnIndex("folderid")));
                        clientModifiedDate = cursor.getString(cursor.getColumnIndex("media_file_date"));
                        fileInfo.setMediaFileDate(clientModifiedDate);
                        int retryCount = cursor.getInt(cursor.getColumnIndex("retry_count"));
                        fileInfo.setRetryCount(retryCount);
                        String filename = fileInfo.getFileName();

                        // The Base64 form of the name is stored on the value object alongside the
                        // plain name.
                        fileInfo.setEncodedFileName(Base64Encoder.encodeBase64(filename));
                        String hash = null;
                        // A hashing failure is only logged, and the upload goes ahead with a null
                        // file hash.
                        try {
                            hash = MessageDigester.sha256OfFile(fileInfo.getFolderPath() + File.separator + fileInfo.getFileName());
                            fileInfo.setFileHash(hash);
                        } catch (Exception cipherException) {
                            LogManager.logError(cipherException.getMessage());
                        }

                        LogManager.logInfo(this, "onStartCommand :: ServiceID(" + this.serviceId + ") initiated " + uploadCount + " Camera Files");
                        try {

                            // Status 0 is written to the row before the upload starts. The
                            // branches below reuse this same object.
                            UploadStatus status = new UploadStatus(this.service);
                            status.itemId = fileInfo.getId();
                            status.status = 0;

                            ManagerProvider.getInstance().getDbManager().updateMediaStatus(status, cameraServiceId);
                            //upload to server here
                            ServiceResponse responseInfo = service.uploadFile(cameraServiceId, fileInfo.getId(), authToken, endpointGuid,
                                    fileInfo, this, true);

                            LogManager.logDebug("responseInfo.isSuccess() For serviceId :: " + cameraServiceId + " :: " + responseInfo);
                            // uploadFile returns null when it caught an exception or the client
                            // returned nothing. The service's entry is removed from the shared
                            // map, and the error string stored for the row chooses between the
                            // network-error path and a scheduler state update.
                            if (responseInfo == null) {
                                service.cameraUploadingServices.remove(cameraServiceId);
                                //check if the error is an UnknownException
                                String error_code = ManagerProvider.getInstance().getDbManager().getErrorStatus(status.itemId, cameraServiceId);
                                // For an unknown host, the network_failure preference is set,
                                // media sync stops, current files are cleared and
                                // ACTION_MEDIA_NETWORK_ERROR is sent. onInternetFound sets that
                                // preference back to false.
                                if (error_code.equals("UnknownHostException")) {
                                    LogManager.logDebug("UnknownHostException");
                                    status.status = 2;
                                    ManagerProvider.getInstance().getPreferencesManager().putBoolean("network_failure", true);
                                    AutoUploadUtils.stopMediaSync(cameraServiceId);
                                    BulkFileUploadService.isMediaUploading = false;
                                    AutoUploadUtils.clearCurrentFiles(String.valueOf(cameraServiceId));
                                    LocalBroadcastManager mManager = LocalBroadcastManager.getInstance(MetroApplication.getInstance().getAppContext());
                                    Intent intent = new Intent();
                                    intent.putExtra("service_id", Long.parseLong(cameraServiceId));
                                    intent.setAction("com.lanretro.metro.services.ACTION_MEDIA_NETWORK_ERROR");
                                    mManager.sendBroadcast(intent);
                                } else {
                                    // Any other stored error only sets the scheduler's empty state
                                    // to false.
                                    updateNetworkState(this.serviceId);
                                }
                                if (MetroApplication.getInstance().statsEnabled) {
                                    StatsManager.recordEventY();
                                }


                            } else {
                                LogManager.logDebug("responseInfo.isSuccess() For serviceId :: " + cameraServiceId + " :: " + responseInfo.isSuccess
                                        () + " >>> " + responseInfo.getStatusCode());
                                if (responseInfo.isSuccess()) {
                                    // The uploaded row is deleted using the service id from the
                                    // response, not this worker's id.
                                    ManagerProvider.getInstance().getDbManager().deleteServiceItem(status.itemId, responseInfo.getServiceId());

                                    responseInfo.getBody();
                                    long clientModifiedLong = responseInfo.getLastModified();

                                    if (!isCancelled) {
                                        LogManager.logDebug("RECEIVE AUTO UPLOAD ACTION_MEDIA_FILE_COMPLETE");
                                        String fName = fileInfo.getFileName();
                                        String folderPath = fileInfo.getFolderPath();
                                        // camServiceID holds the file's media date, and that date
                                        // is what gets recorded below.
                                        String camServiceID = fileInfo.getMediaFileDate();
                                        long serviceID = fileInfo.getServiceId();
                                        LocalBroadcastManager mManager = LocalBroadcastManager.getInstance(MetroApplication.getInstance().getAppContext());
                                        Intent intent = new Intent();
                                        intent.putExtra("service_id", serviceID);
                                        intent.setAction("com.lanretro.metro.services.ACTION_MEDIA_FILE_COMPLETE");
                                        mManager.sendBroadcast(intent);

                                        // Only rows read with retry_count -1 update the last
                                        // uploaded file and the last synced value. The synced
                                        // value is the response's last-modified time as text.
                                        if (fileInfo.getRetryCount() == -1) {
                                            AutoUploadUtils.recordLastUploaded(String.valueOf(serviceID), fName, folderPath, camServiceID);
                                            AutoUploadUtils.setLastUploadSynced(String.valueOf(serviceID), String.valueOf
                                                    (clientModifiedLong));
                                        }
                                    }
                                    if (MetroApplication.getInstance().statsEnabled) {
                                        StatsManager.recordEventR();
                                    }

                                } else {

                                    //failure handling
                                    service.cameraUploadingServices.remove(String.valueOf(responseInfo.getServiceId()));

                                    // Status starts at 2 here. The 413, 412, 403 and 404 paths
                                    // keep 2; the codes 401, 430, 431, 432, 434 and 435 change it
                                    // to 1; every other code changes it to 5.
                                    status.status = 2;
                                    // Status 413 is treated as account storage full: media sync of
                                    // the account stops, sync state is cleared, and listeners are told.
                                    if (responseInfo.getStatusCode() == 413) {
                                        status.errorMessage = ManagerProvider.getInstance().getContext().getResources().getString(R.string.error_account_storage_full_upload_failed);
                                        // Media sync is stopped for the response's service id.
                                        // That id is then used as a string to clear files and as a
                                        // long in the broadcast.
                                        AutoUploadUtils.stopMediaSync(responseInfo.getServiceId());
                                        String userID = String.valueOf(responseInfo.getServiceId());
                                        LogManager.logDebug("RECEIVE AUTO UPLOAD ACTION_MEDIA_ACCOUNT_STORAGE_FULL");
                                        BulkFileUploadService.isMediaUploading = false;
                                        AutoUploadUtils.clearCurrentFiles(userID);
                                        LocalBroadcastManager mManager = LocalBroadcastManager.getInstance(MetroApplication.getInstance().getAppContext());
                                        Intent intent = new Intent();
                                        intent.putExtra("service_id", Long.parseLong(userID));
                                        intent.setAction("com.lanretro.metro.services.ACTION_MEDIA_ACCOUNT_STORAGE_FULL");
                                        mManager.sendBroadcast(intent);
                                    } else {
                                        if (responseInfo != null) {
                                            retryErrorCode = responseInfo.getStatusCode();
                                        }
                                        // Worked cases: 412 sets retryCount to the
                                        // AUTO_RETRY_LIMIT property and keeps status 2. 403 and
                                        // 404 keep status 2 and the retryCount that UploadStatus
                                        // started with. Any other code, such as 500 on a row with
                                        // retry_count 2, gives status 5 and retry_count 3. Each of
                                        // these cases writes retry_count and status to the row.
                                        if (retryErrorCode != 401 && retryErrorCode != 432 && retryErrorCode != 430
                                                && retryErrorCode != 431 && retryErrorCode != 434 && retryErrorCode != 435) {
                                            if (retryErrorCode == 412) {
                                                status.retryCount = ManagerProvider.getInstance().getResourceManager().getIntProperty("AUTO_RETRY_LIMIT");
                                            } else if (retryErrorCode != 403 && retryErrorCode != 404) {
                                                status.status = 5;
                                                status.retryCount = fileInfo.getRetryCount() + 1;
                                            }

                                            ContentValues values = new ContentValues();
                                            values.put("retry_count", status.retryCount);
                                            values.put("status", status.status);


                                            ManagerProvider.getInstance().getDbManager().updateMediaDetails(values, String.valueOf
                                                            (status.itemId),
                                                    String.valueOf(responseInfo.getServiceId()));
                                            // Passes the response's service id, so the scheduler
                                            // update only happens when that id equals this
                                            // worker's id.
                                            updateNetworkState(String.valueOf(responseInfo.getServiceId()));
                                        } else {
                                            // Errors caused by the service status are passed to the user helper
                                            status.status = 1;
                                            // In this branch the row is not updated in the
                                            // database; the code is handed to ManageUserHelper and
                                            // only the in-memory status becomes 1.
                                            ManageUserHelper.broadcastStatusCode(retryErrorCode);
                                        }

                                    }
                                    LogManager.logError("CameraUploadWorker Thread:: Camera File upload failed ::" + fileInfo.getFileName());
                                    if (MetroApplication.getInstance().statsEnabled) {
                                        StatsManager.recordEventY();
                                    }
                                }
                            }
                        } catch (Exception w) {
                            // Any exception while uploading or handling the result is only logged.
                            // The cursor is still closed, and the loop continues with uploadCount
                            // as it was.
                            LogManager.logDebug(this, "CameraUploadWorker Thread:: Camera Uploading Error ::" + w.getMessage());
                        }
                        cursor.close();
                    }


                } else {
                    // Neither query found a row, so uploadCount becomes 0 and the loop ends.
                    resetUploadCount(cameraServiceId);
                    cursor.close();
                }
            } else {
                // A null cursor is handled like an empty one.
                resetUploadCount(cameraServiceId);
            }

            LogManager.logInfo("****************************readMediaUploadFile takes ***********************" + (System.currentTimeMillis() - startTime));

            LogManager.logInfo(this, "Camera File Upload Count= " + uploadCount + " Camera File Upload List=  " + String.valueOf(service
                    .cameraUploadingServices));
        }

        // The loop can only end here without cancellation for a primary user once uploadCount is
        // 0. So ACTION_MEDIA_COMPLETE means the files ran out; a cancelled worker never sends it.
        if (!isCancelled && isPrimaryUser) {
            String serviceId = this.serviceId;

            LogManager.logDebug("RECEIVE AUTO UPLOAD ACTION_MEDIA_COMPLETE");
            BulkFileUploadService.isMediaUploading = false;
            // Both the current-file and the newly-uploaded records of the service are cleared
            // before listeners are told.
            AutoUploadUtils.clearCurrentFiles(serviceId);
            AutoUploadUtils.clearNewUploadedFiles(serviceId);
            LocalBroadcastManager mManager = LocalBroadcastManager.getInstance(MetroApplication.getInstance().getAppContext());
            Intent intent = new Intent();
            intent.putExtra("service_id", Long.parseLong(serviceId));
            intent.setAction("com.lanretro.metro.services.ACTION_MEDIA_COMPLETE");
            mManager.sendBroadcast(intent);
        }

        LogManager.logInfo(this, "CameraUploadWorker Thread:: Stop for Service ID" + serviceId);

    }

}
