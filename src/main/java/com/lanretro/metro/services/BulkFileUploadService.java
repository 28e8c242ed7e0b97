/*
 * A background service that starts upload threads: one media worker per auto-upload service id, or
 * a regular worker for the service id stored in preferences, skipping any id that already has an
 * entry in the matching map. It owns the state that those workers and the receivers share: the two
 * id maps, the static uploading flags, the broadcast manager, the scheduler, and the network
 * fields the connection receiver updates. uploadFile performs one upload for either kind of worker
 * and, on success for the selected service, stores the returned item. onInternetFound restarts
 * regular uploads when the network returns.
 */
package com.lanretro.metro.services;

import android.app.Service;
import android.content.ContentValues;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.net.ConnectivityManager;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.os.IBinder;
import android.support.v4.content.LocalBroadcastManager;
import android.text.TextUtils;

import com.google.protobuf.InvalidProtocolBufferException;
import com.lanretro.metro.activities.ManagerProvider;
import com.lanretro.metro.activities.MetroApplication;
import com.lanretro.metro.callbacks.UploadProgressCallbacks;
import com.lanretro.metro.exception.UploadException;
import com.lanretro.metro.managers.DbManager;
import com.lanretro.metro.managers.LogManager;
import com.lanretro.metro.managers.ServiceResponse;
import com.lanretro.metro.managers.UiStateManager;
import com.lanretro.metro.util.ColumnNames;
import com.lanretro.metro.vo.LocalFileVO;
import com.lanretro.mexico.Fileservice$ServiceItem;
import com.lanretro.mexico.Fileservice$ServiceItemList;

import java.util.HashMap;

/**
 * This service is for starting Files Uploading immediately in background
 * This will start as a separate thread and will work asynchronously
 */
public class BulkFileUploadService extends Service {

    /**
     * Created and registered on the first onStartCommand call; onDestroy unregisters the one held
     * here.
     */
    private BulkFileUploadService$UploadServiceConnectionStateReceiver connectionStateReceiver;
    private IntentFilter intentFilter;

    /**
     * Set by the connection receiver, then read and cleared by onInternetFound.
     */
    boolean isWifiDisabled;
    boolean isNewWifiFound;

    /**
     * Static, so they outlive any single service instance; onDestroy sets both back to false.
     */
    public static boolean isUploading = false;
    public static boolean isMediaUploading = false;

    /**
     * Keys are service ids as strings. The camera map gets 0 before a media thread starts and the
     * row count while it runs; any entry blocks a second thread for the same id.
     */
    final HashMap<String, Integer> uploadingServices = new HashMap<String, Integer>();
    final HashMap<String, Integer> cameraUploadingServices = new HashMap<String, Integer>();

    UploadNotifier uploadNotifier = null;

    /**
     * Shared by the timing logs in uploadFile; each log shows the time since the previous reset.
     */
    long startTime = System.currentTimeMillis();
    /**
     * 0 before any connectivity event, 1 after onInternetLost, 2 after onInternetFound.
     */
    private int networkState = 0;
    UiStateManager uploadScheduler;
    MediaUploadClient mediaUploadClient;
    LocalBroadcastManager localBroadcastManager;


    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        isUploading = false;
        isMediaUploading = false;
        // Unregisters the receiver created in the first onStartCommand.
        unregisterReceiver(connectionStateReceiver);
    }

    /*
     * (non-Javadoc)
     * @see android.app.Service#onStartCommand(android.content.Intent, int, int)
     */
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // The regular upload id comes from preferences and is turned into a string so it can key
        // uploadingServices.
        String serviceId = String.valueOf(ManagerProvider.getInstance().getPreferencesManager().getLong("serviceid"));
        LogManager.logInfo(this, "onStartCommand :: Upload Progress Started for ServiceID::" + serviceId);
        boolean mediaFile = false;
        long autoUploadServiceId = 0L;

        // Under START_STICKY the system can restart the service with a null intent. That leaves
        // mediaFile false and takes the regular upload path.
        if (intent != null) {
            final Bundle extras = intent.getExtras();
            mediaFile = extras.getBoolean("is_media_upload");
            autoUploadServiceId = extras.getLong("serviceid");
        }
        uploadScheduler = ManagerProvider.getInstance().getMediaUploadStateManager();

        // The receiver is registered once per instance, even though onStartCommand runs for every
        // start request.
        if (connectionStateReceiver == null) {
            connectionStateReceiver = new BulkFileUploadService$UploadServiceConnectionStateReceiver(this);
            intentFilter = new IntentFilter();
            intentFilter.addAction("android.net.conn.CONNECTIVITY_CHANGE");
            intentFilter.addAction("android.intent.action.SERVICE_STATE");
            intentFilter.addAction(WifiManager.WIFI_STATE_CHANGED_ACTION);
            registerReceiver(connectionStateReceiver, intentFilter);
        }

        // A new notifier replaces the previous one on every start request.
        uploadNotifier = new UploadNotifier(this);

        if (mediaFile) {
            // Set before the worker is built, because the worker's constructor registers its stop
            // receiver only when this is non-null.
            localBroadcastManager = LocalBroadcastManager
                    .getInstance(MetroApplication.getInstance().getAppContext());
            //Start Camera Uploading Thread
            if (autoUploadServiceId != 0) {
                // Reached only for a non-zero id; a missing serviceid extra reads as 0 and starts
                // nothing.
                String cameraServiceID = String.valueOf(autoUploadServiceId);
                if (cameraUploadingServices.get(cameraServiceID) == null) {//This condition will make sure multiple threads will not start in any case and fail safe mechanism
                    LogManager.logInfo(this, "onStartCommand :: ServiceID(" + cameraServiceID + ") does not have any on going camera upload process thread");
                    // Putting 0 before the thread starts means a second start request for the same
                    // id finds an entry and starts no second thread.
                    cameraUploadingServices.put(cameraServiceID, 0);
                    LogManager.logInfo("onStartCommand :: Create a separate thread to start auto upload");
                    new Thread(null, new BulkFileUploadService$MediaUploadWorker(this, cameraServiceID), "BulkFileMediaThread").start();
                }
            }

        } else {//Start Regular File Uploading Thread
            if (uploadingServices.get(serviceId) == null) {//This condition will make sure multiple threads will not start in any case and fail safe mechanism
                LogManager.logInfo(this, "onStartCommand :: ServiceID(" + serviceId + ") does not have any on going upload process thread");
                new Thread(null, new ServiceUploadWorker(this, serviceId), "BulkFileUploadThread").start();
            }

        }

        // START_STICKY asks the system to recreate the service after it is killed.
        return START_STICKY;
    }


    /**
     * TYPE_DUMMY marks that no network type has been seen yet, so the connection receiver does not
     * count the first real type as a change.
     */
    int networkType = ConnectivityManager.TYPE_DUMMY;
    /**
     * Stays null until an enabled event arrives without a recorded enabling state before it.
     */
    String wifiBssid = null;
    int wifiState;


    /**
     * Called when internet has lost for device
     */
    public final void onInternetLost() {
        // Only the first loss after start, or after a found state, turns scheduler refreshing off.
        // Repeated losses just keep networkState at 1.
        if ((networkState == 0) || (networkState == 2)) {
            uploadScheduler.setRefreshing(false);
        }

        networkState = 1;
    }

    /**
     * Called when internet has found for device
     */
    public final void onInternetFound() {
        // On the first found event after start (networkState 0), nothing runs unless a Wi-Fi flag
        // is set. networkState still becomes 2, so later found events without a loss in between
        // also do nothing.
        if ((networkState == 1) || isNewWifiFound || isWifiDisabled) {
            LogManager.logDebug(this, "onInternetFound...." + networkState + "\tisNewWifiFound" + isNewWifiFound + "\tisWifiDisabled" + isWifiDisabled);
            ManagerProvider.getInstance().getPreferencesManager().putBoolean("network_failure", false);

            if (isWifiDisabled) {
                isWifiDisabled = false;
            }
            if (isNewWifiFound) {
                // On new Wi-Fi, rows of the auto-sync user get status 6 and the view is refreshed.
                // Otherwise the scheduler is only set to refreshing.
                long curentServiceId = ManagerProvider.getInstance().getDbManager().getCameraAutoSyncUserId();
                int count = ManagerProvider.getInstance().getDbManager().updateStatusForService(curentServiceId, 6);
                LogManager.logDebug("Restricted files moved to waiting state " + count);
                uploadScheduler.refreshView();
                isNewWifiFound = false;
            } else {
                uploadScheduler.setRefreshing(true);

            }

            long serviceid = ManagerProvider.getInstance().getPreferencesManager().getLong("serviceid");

            // Network-error uploads are reset before retries are counted.
            ManagerProvider.getInstance().getDbManager().resetNetworkErrorUploads();

            //Start a worker thread for uploading if there are files to upload
            int count = ManagerProvider.getInstance().getDbManager().resetUploadRetry(serviceid);
            LogManager.logInfo("Upload is started for " + count);

            // resetUploadRetry returns how many rows it reset for the selected service. A regular
            // worker starts only when that count is positive and no entry exists for the id.
            if (count > 0) {
                if (uploadingServices.get(String.valueOf(serviceid)) == null) {//This condition will make sure multiple threads will not start in any case and fail safe mechanism
                    LogManager.logInfo("onInternetFound :: ServiceID(" + serviceid + ")upload thread started");
                    new Thread(null, new ServiceUploadWorker(this, String.valueOf(serviceid)), "BulkFileUploadThread").start();
                }
            }
        }

        networkState = 2;
    }


    /**
     * Uploads the given file for the service and, when the upload succeeded for the
     * selected service, stores the uploaded item in the DB.
     *
     * @param localFileVal file to upload
     */
    final ServiceResponse uploadFile(String serviceId, int itemId, String authToken, String endpointGuid, LocalFileVO localFileVal, UploadProgressCallbacks delegate, boolean isMediaFile) {
        // Each timing log prints the time since startTime and then resets it, so the second log
        // only measures the gap between two adjacent statements.
        LogManager.logDebug(this, "Initiate Request - Set the Request Param" + (System.currentTimeMillis() - startTime));
        startTime = System.currentTimeMillis();

        LogManager.logDebug(this, "Parse Content for Uploading " + (System.currentTimeMillis() - startTime));
        startTime = System.currentTimeMillis();
        ServiceResponse responseInfo = null;
        try {
            // The upload URL is built from the resource key FILE_UPLOAD_SERVICE.
            String endpointUrl = ManagerProvider.getInstance().getResourceManager().buildUrl(2, "FILE_UPLOAD_SERVICE", "");

            FileUploadRequest uploadRequest = new FileUploadRequest(serviceId,
                    itemId, endpointUrl, endpointGuid,
                    authToken, localFileVal,
                    delegate);

            // Media uploads keep their client in mediaUploadClient. Regular uploads use a local
            // FileUploadClient.
            if (isMediaFile) {
                LogManager.logDebug("serviceID :: " + serviceId + " >>> " + localFileVal.getFileName() + " >>> " + localFileVal.getSize());

                // The media client is kept in a field and replaces any previous one.
                mediaUploadClient = new MediaUploadClient(uploadRequest);
                responseInfo = mediaUploadClient.upload();


            } else {
                FileUploadClient uploadClient = new FileUploadClient(uploadRequest);
                responseInfo = uploadClient.upload();
            }


        } catch (UploadException exp) {
            // Any exception while building the request or uploading returns null. The media worker
            // treats null as a failure and checks the error stored for the row.
            exp.printStackTrace();
            return null;
        } catch (Exception c) {
            c.printStackTrace();
            return null;
        }
        if (responseInfo == null) {
            LogManager.logDebug(this, "Response Info is Null");
        } else {
            //If the upload is for the selected Service ID, insert the file in the data base
            try {
                // The item is stored only when the upload's id equals the service id currently in
                // preferences. Responses for other ids are returned as they are.
                if (responseInfo.isSuccess() && TextUtils.equals(serviceId, String.valueOf(ManagerProvider.getInstance().getPreferencesManager().getLong("serviceid")))) {
                    //Sql handler to sql Database
                    DbManager dbManager = ManagerProvider.getInstance().getDbManager();

                    byte[] response = responseInfo.getBody();
                    long id = responseInfo.getServiceId();

                    try {
                        // The body is parsed as a single ServiceItem and wrapped in a one-item
                        // list, which is what insertServiceItems takes.
                        Fileservice$ServiceItem item = Fileservice$ServiceItem.parseFrom(response);
                        Fileservice$ServiceItemList itemList = Fileservice$ServiceItemList.newBuilder().addServiceItems(item).build();

                        if ((itemList != null) && (itemList.getServiceItemsList().size() > 0)) {
                            DbManager dbMgr = ManagerProvider.getInstance().getDbManager();

                            long parentId = itemList.getServiceItems(0).getParentServiceitemId();

                            //Set the new item id to status
                            ContentValues values = new ContentValues();
                            // The new server item id is written to the upload row found by itemId
                            // and the response's service id.
                            values.put("serviceitem_id", itemList.getServiceItems(0).getId());

                            //Update upload table
                            dbManager.updateUploadDetails(values, String.valueOf(itemId), String.valueOf(id));

                            //To find if the parent item id exist
                            Cursor cur = null;
                            // With parentId 0 no lookup runs and the item is inserted. With a
                            // positive parentId, such as 57, it is inserted only if a cloud
                            // content row with _id 57 exists.
                            if (parentId > 0l) {
                                cur = dbManager.queryCloudContent(id, ColumnNames.FILE_COLUMNS, "_id=?", new String[]{String.valueOf(parentId)});
                            }

                            if (((cur != null) && (cur.getCount() > 0)) || parentId == 0l) {

                                dbMgr.insertServiceItems(itemList, "filefolder", id, false);

                            }


                            if (cur != null) {
                                cur.close();

                            }
                        }
                    } catch (final InvalidProtocolBufferException e) {
                        // A body that does not parse as a ServiceItem is only logged, and the
                        // response is still returned as it is.
                        LogManager.logError("Failed to Parse the information for the new uploaded file");
                    }

                    LogManager.logDebug(this, "File uploaded successfully for the service id :" + serviceId + "  & Inserted into DB" + (System.currentTimeMillis() - startTime));
                    startTime = System.currentTimeMillis();

                }
            } catch (Exception c) {
                // Database errors here are printed and do not change the returned response.
                c.printStackTrace();
            }
        }
        // This is null only when an exception was caught or the client returned null.
        return responseInfo;
    }


}
