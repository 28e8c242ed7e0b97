/*
 * Android service that downloads cloud items to local storage on two single-thread executors: one
 * for the item requested now, one for pinned items fetched in the background. A command receiver
 * built in the constructor and registered in onCreate handles download actions, and onStartCommand
 * also calls it directly. Each download is an HttpDownloader whose listener calls back into this
 * service to broadcast progress, completion and patch application inside the app, and to record
 * pinned results in the database. For each item the service chooses between a full fetch and a
 * delta patch against the existing local file, based on revisions and hashes.
 */
package com.lanretro.metro.services;

import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.IBinder;
import android.support.v4.content.LocalBroadcastManager;
import android.text.TextUtils;

import com.lanretro.metro.activities.ManagerProvider;
import com.lanretro.metro.activities.MetroApplication;
import com.lanretro.metro.helper.RequestInfoBuilder;
import com.lanretro.metro.managers.LogManager;
import com.lanretro.metro.managers.MediaCacheManager;
import com.lanretro.metro.managers.ServiceRequest;
import com.lanretro.metro.util.CryptoUtils;
import com.lanretro.metro.vo.ServiceItemVO;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Download managed service
 */
public class ZoneDownloadService extends Service {

    /**
     * Running flag
     */
    public static boolean isRunning;

    /**
     * Handed to every binding client and wraps this service instance.
     */
    private final IBinder binder = new DownloadServiceBinder(this);

    /**
     * Worker for the item requested for immediate download; null when there is none or after
     * cancelActiveDownload.
     */
    DownloadWorker activeDownload;

    private BroadcastReceiver commandReceiver;

    /**
     * Latest background worker for a pinned item. It stays set after it finishes, so code checks
     * its completed flag as well as null.
     */
    DownloadWorker pinnedDownload;

    /**
     * Ids of pinned items waiting for the pinned worker. The list is created in onCreate, so
     * refreshPinnedItems and cancelActiveDownload need onCreate to have run first.
     */
    CopyOnWriteArrayList<Long> pendingServiceIds;

    /**
     * Single thread, so immediate downloads run strictly one after another.
     */
    private ExecutorService activeExecutor;

    /**
     * Single thread, so pinned downloads run strictly one after another, separately from immediate
     * ones.
     */
    private ExecutorService pinnedExecutor;

    private IntentFilter downloadActionFilter;

    /**
     * Volatile, so a change made on one thread is seen by download threads without locking.
     */
    volatile boolean cancelAllRequested;

    public ZoneDownloadService() {
        super();
        this.cancelAllRequested = false;
        // The receiver exists from construction because onStartCommand calls it directly, but it
        // gets broadcasts only after onCreate registers it.
        this.commandReceiver = new DownloadCommandReceiver(this);
    }

    /**
     * Builds a GET request with endpoint id and decrypted token headers. A patch uses the delta
     * Accept header and the sync service URL plus start_revision set to the local revision; a full
     * fetch uses an octet-stream Content-Type and the file service URL plus revision set to the
     * cloud revision. Example: local revision 3 and cloud revision 5 give ?start_revision=3 or
     * ?revision=5.
     */
    private ServiceRequest buildDownloadRequest(final ServiceItemVO item, final boolean isPatch) {
        final HashMap<String, String> headerMap = new HashMap<String, String>();
        final long serviceId = ManagerProvider.getInstance().getPreferencesManager().getLong("serviceid");
        final String encryptedToken = ManagerProvider.getInstance().getPreferencesManager().getString("access_token");
        final byte[] mCryptKey = CryptoUtils.deriveKey(serviceId);
        String symAuthToken = null;
        try {
            symAuthToken = CryptoUtils.decrypt(encryptedToken, mCryptKey);
        } catch (Exception e) {
            // A failed decrypt is only logged, and the Authorization header then holds null.
            LogManager.logError(this, e.getMessage());
        }
        headerMap.put("x-mexico-endpointid", ManagerProvider.getInstance().getPreferencesManager().getString("endpoint_guid"));
        headerMap.put("Authorization", symAuthToken);

        ServiceRequest reqInfo = null;

        if(isPatch) {
            headerMap.put("Accept", "application/vnd.symantec.com.mexico.delta+rabin");
            reqInfo = RequestInfoBuilder.build("GET",
                    2, "SYNC_SERVICE",
                    String.valueOf(item.getId()), headerMap, null, null, null, item.getId(),
                    6622);
            final String patchUrl =
                    ManagerProvider.getInstance().getResourceManager().buildUrl(
                            2, "SYNC_SERVICE", String.valueOf(item.getId()));
            final StringBuilder buf = new StringBuilder(patchUrl);
            buf.append("?start_revision=");
            buf.append(item.getLocalRevision());
            reqInfo.setEndpointUrl(buf.toString());
        } else {
            headerMap.put("Content-Type", "application/octet-stream");
            reqInfo = RequestInfoBuilder.build("GET",
                    2, "FILE_SERVICE",
                    String.valueOf(item.getId()), headerMap, null, null, null, item.getId(),
                    6617);
            final StringBuilder buf = new StringBuilder(reqInfo.getEndpointUrl());
            buf.append("?revision=");
            buf.append(item.getCloudRevision());
            reqInfo.setEndpointUrl(buf.toString());
        }

        return reqInfo;
    }

    private DownloadWorker createDownloader(final DownloadStatus status, final ServiceRequest info){
        // Each worker gets its own listener, which reports back to this service.
        return new HttpDownloader(new ServiceDownloadListener(this), status, info);
    }

    // broadcasts the current progress of a download
    final void broadcastProgress(final DownloadStatus status, final boolean isPatch) {
        // Sent through LocalBroadcastManager, so only receivers inside this app process see it.
        final LocalBroadcastManager broadcastManager = LocalBroadcastManager.getInstance(MetroApplication.getInstance().getAppContext());
        final Intent intent = new Intent();
        intent.putExtra("service_itemid", status.getId());
        intent.putExtra("progress_so_far", status.getProgress());
        intent.putExtra("file_size", status.getSize());
        intent.putExtra("is_downloadpatch", isPatch);
        intent.setAction("action.symantec.metro.services.ACTION_DOWNLOAD_PROGRESS");
        broadcastManager.sendBroadcast(intent);
    }

    // stores the downloaded path, revision and hash of a pinned item
    final void updateDownloadedItem(final DownloadStatus status) {
        LogManager.logDebug("DATABASE UPDATE AFTER PINBOARD DOWNLOAD");
        LogManager.logDebug("Download Path::" + status.getDownloadedPath());
        LogManager.logDebug("Service Item ID::" + status.getId() + "Cloud Revision::" + status.getCloudRevision());
        final HashMap<String, String> values = new HashMap<String, String>(1);
        values.put("downloaded_path", status.getDownloadedPath());
        values.put("local_revision", String.valueOf(status.getCloudRevision()));
        values.put("local_file_hash", status.getDownloadFileHash());
        values.put("download_progress", String.valueOf(6));
        // Only the row whose id matches and whose favorite column is 1 is changed, and
        // download_progress is stored as 6.
        ManagerProvider.getInstance().getDbManager().updateCloudContentWithCount(status.getServiceId(), values,
                "_id = ?  AND favorite=?", new String[]{String.valueOf(status.getId()), "1"});
    }

    // broadcasts the result of a finished download
    final void broadcastCompleted(final DownloadStatus status, final boolean isPatch) {
        final LocalBroadcastManager broadcastManager = LocalBroadcastManager.getInstance(MetroApplication.getInstance().getAppContext());
        final Intent intent = new Intent();
        intent.putExtra("service_itemid", status.getId());
        intent.putExtra("progress_so_far", status.getProgress());
        intent.putExtra("file_size", status.getSize());
        intent.putExtra("downloaded_path", status.getDownloadedPath());
        intent.putExtra("response_hash", status.getDownloadFileHash());
        intent.putExtra("response_code", status.getErrorCode());
        intent.putExtra("is_successful", status.getSuccessful());
        intent.putExtra("is_downloadpatch", isPatch);
        intent.putExtra("cloud_revision", status.getCloudRevision());
        // file_name carries the downloaded path, the same value as downloaded_path.
        intent.putExtra("file_name", status.getDownloadedPath());
        intent.putExtra("error_reason_code", status.getReason());
        intent.setAction("action.symantec.metro.services.ACTION_DOWNLOAD_COMPLETED");
        broadcastManager.sendBroadcast(intent);
    }

    // resets the download progress of a pinned item
    final void resetDownloadProgress(final DownloadStatus status) {
        LogManager.logDebug("DATABASE UPDATE AFTER PINBOARD DOWNLOAD");
        LogManager.logDebug("Is download success::" + status.getSuccessful());
        final HashMap<String, String> values = new HashMap<String, String>(1);
        values.put("download_progress", String.valueOf(0));
        // Same row filter as updateDownloadedItem, but only download_progress is set, to 0.
        ManagerProvider.getInstance().getDbManager().updateCloudContentWithCount(status.getServiceId(), values,
                "_id = ?  AND favorite=?", new String[]{String.valueOf(status.getId()), "1"});
    }

    // starts the first pinned item and keeps the rest pending
    final void refreshPinnedItems() {
        final long serviceId = ManagerProvider.getInstance().getPreferencesManager().getLong("serviceid", 0L);
        final ArrayList<Long> pinnedIds = ManagerProvider.getInstance().getDbManager().getPinnedItemIds(serviceId);
        LogManager.logInfo("New Refresh Pinned Item Count ::" + pinnedIds.size());
        // An empty pinned list does nothing; if the first item is not found, the remaining ids are
        // not queued either.
        if (pinnedIds.size() > 0) {
            final long itemId = pinnedIds.get(0);
            final long currentServiceId = ManagerProvider.getInstance().getPreferencesManager().getLong("serviceid", 0L);
            final ServiceItemVO serviceItem = ManagerProvider.getInstance().getDbManager().getFirstServiceItem(currentServiceId,
                    "_id=?", new String[]{String.valueOf(itemId)});
            if (serviceItem != null) {
                // The first id is removed and the rest join pendingServiceIds, whether or not a
                // download starts below.
                pinnedIds.remove(0);
                this.pendingServiceIds.addAll(pinnedIds);
                // By operator precedence this reads: the item is pinned, and either no pinned
                // worker exists, or that worker has completed and the active download is absent,
                // completed or on another item.
                if ((this.pinnedDownload == null
                        || this.pinnedDownload.completed && (this.activeDownload == null
                        || this.activeDownload.completed || this.activeDownload.getStatus().getId() != itemId))
                        && serviceItem.isPinned()) {
                    queuePinnedDownload(serviceItem);
                }
            }
        }
    }

    // broadcasts that a downloaded patch is being applied
    final void broadcastApplyingPatch(final DownloadStatus status) {
        final LocalBroadcastManager broadcastManager = LocalBroadcastManager.getInstance(MetroApplication.getInstance().getAppContext());
        final Intent intent = new Intent();
        intent.putExtra("service_itemid", status.getId());
        intent.putExtra("is_applyingpatch", true);
        intent.setAction("action.symantec.metro.services.ACTION_APPLYING_PATCH");
        broadcastManager.sendBroadcast(intent);
    }

    /**
     * This cancels the active download. If its item is pinned and still needs a download, it is
     * queued, or added once to pending while the pinned worker is busy. An unfinished pinned
     * download is then moved to the background.
     */
    public final void cancelActiveDownload()
    {
        if(activeDownload != null)
        {
            // Cancel runs first; the worker's status still names the item afterwards.
            activeDownload.cancel();

            final DownloadStatus status = activeDownload.getStatus();

            //load service Item
            final long serviceId = ManagerProvider.getInstance().getPreferencesManager().getLong("serviceid", 0l);
            final String where = "_id=?";
            final String[] values = { String.valueOf(status.getId()) };
            final ServiceItemVO serviceItem = ManagerProvider.getInstance().getDbManager().getFirstServiceItem(serviceId, where, values);

            // The item is queued again only if it is pinned and needsDownload still finds it
            // missing or outdated.
            if(serviceItem!=null && serviceItem.isPinned() && needsDownload(serviceItem))
            {
                //if previous request is still active, enqueue the pin
                if(pinnedDownload!=null)
                {
                    //if still not completed queue it
                    if(!pinnedDownload.completed)
                    {
                        if(!this.pendingServiceIds.contains(serviceItem.getId()))
                        {
                            this.pendingServiceIds.add(serviceItem.getId());
                        }
                    }
                    else
                    //if completed proceed with the download
                    {
                        queuePinnedDownload(serviceItem);
                    }
                }
                else
                {
                    queuePinnedDownload(serviceItem);
                }
            }

            // Cleared so that a second call skips this block.
            activeDownload = null;
        }

        // Runs even when there was no active download.
        if(this.pinnedDownload!=null && !pinnedDownload.completed)
        {
            this.pinnedDownload.setBackground(true);
        }
    }

    /**
     * True when the local file is absent, when no download hash is stored and the cloud revision
     * is newer than the local one, or when a stored download hash differs from the file hash.
     * Example: file present, no hash, cloud 5 and local 3 gives true; file present with equal
     * hashes gives false whatever the revisions.
     */
    static boolean needsDownload(final ServiceItemVO serviceItem) {
        final String downloadPath = serviceItem.getDownloadedPath();
        final boolean noFile = TextUtils.isEmpty(downloadPath) || !new File(downloadPath).exists();
        final String downloadHash = serviceItem.getDownloadFileHash();
        final String fileHash = serviceItem.getFileHash();
        final long cloudRevision = serviceItem.getCloudRevision();
        final long currentRevision = serviceItem.getLocalRevision();
        return noFile || (TextUtils.isEmpty(downloadHash) && cloudRevision > currentRevision)
                || (!TextUtils.isEmpty(downloadHash) && !TextUtils.equals(fileHash, downloadHash));
    }

    protected final void storePinProgress(final DownloadStatus status)
    {
        // Each call starts a new thread to store pinned progress, so the caller's thread is not
        // held up.
        final Thread progressUpdateThread = new Thread(
                new DownloadProgressUpdater(this, status));
        progressUpdateThread.start();
    }

    /**
     * Assigns the new worker to activeDownload and submits it; workers already submitted run
     * first, in order, on the single thread.
     */
    protected final void startDownload(final ServiceItemVO serviceItem)
    {
        final DownloadStatus status = new DownloadStatus(serviceItem.getName());
        status.setSize(serviceItem.getSize());
        status.setId(serviceItem.getId());
        status.setServiceId(serviceItem.getServiceId());
        status.setFileHash(serviceItem.getFileHash());
        status.setTitle(serviceItem.getName());
        status.setMimeType(serviceItem.getMimeType());
        status.setCloudRevision(serviceItem.getCloudRevision());
        status.setParentId(serviceItem.getParentItemId());
        final String downloadPath = serviceItem.getDownloadedPath();
        final boolean result = !TextUtils.isEmpty(downloadPath) && new File(downloadPath).exists();
        final String fileHash = serviceItem.getFileHash();
        final String downloadHash = serviceItem.getDownloadFileHash();
        // A patch requires an existing file and the same outdated test as needsDownload, so a
        // missing file always means a full download. Example: file present, empty download hash,
        // cloud 5 above local 3 gives a patch.
        final boolean needPatch = result  && ((TextUtils.isEmpty(downloadHash) && serviceItem.getCloudRevision() > serviceItem.getLocalRevision()) || (!TextUtils.isEmpty(downloadHash) && !TextUtils.equals(fileHash, downloadHash)));
        LogManager.logInfo(this, "::Download patch File::"+ needPatch);
        if(needPatch){
            // Only a patch download receives the existing file's path.
            status.setPath(downloadPath);
        }
        LogManager.logInfo(this, "::Before calling frameRequestInfo() method..");
        final ServiceRequest requestInfo = buildDownloadRequest(serviceItem,needPatch);
        this.activeDownload = createDownloader(status, requestInfo);
        LogManager.logInfo(this, "::After getting the  mDVDownloader instance::");
        if(this.activeDownload != null)
        {
            // Foreground worker, while pinned workers are marked background.
            this.activeDownload.setBackground(false);
            this.activeDownload.setPatch(needPatch);
            // Active downloads run one at a time on activeExecutor.
            this.activeExecutor.submit(this.activeDownload);
        }
    }

    /**
     * Unpinned items are ignored. A pinned item gets a background worker that replaces
     * pinnedDownload; its starting progress is seeded and stored on a separate thread, and the
     * worker is submitted to the pinned executor.
     */
    protected final void queuePinnedDownload(final ServiceItemVO serviceItem)
    {
        int startPercent = 1;
        final long itemId = serviceItem.getId();
        //queued pinned download
        if(serviceItem.isPinned()) {
            final String mimeType = serviceItem.getMimeType();
            // Without mounted external storage, only items with no MIME type or an image type are
            // fetched; other items are logged and skipped.
            if(MediaCacheManager.isStorageMounted()
                    || TextUtils.isEmpty(mimeType)
                    || mimeType.contains("image"))
            {
                final DownloadStatus status = new DownloadStatus(serviceItem.getName());
                status.setSize(serviceItem.getSize());
                status.setId(itemId);
                status.setTitle(serviceItem.getName());
                status.setServiceId(serviceItem.getServiceId());
                status.setMimeType(mimeType);
                status.setCloudRevision(serviceItem.getCloudRevision());
                status.setFileHash(serviceItem.getFileHash());
                status.setCloudRevision(serviceItem.getCloudRevision());
                status.setParentId(serviceItem.getParentItemId());
                final String downloadPath = serviceItem.getDownloadedPath();
                final boolean result = !TextUtils.isEmpty(downloadPath) && new File(downloadPath).exists();
                final String fileHash = serviceItem.getFileHash();
                final String downloadHash = serviceItem.getDownloadFileHash();
                final boolean needPatch = result && ((TextUtils.isEmpty(downloadHash) && serviceItem.getCloudRevision() > serviceItem.getLocalRevision()) || (!TextUtils.isEmpty(downloadHash) && !TextUtils.equals(fileHash, downloadHash)));
                if(needPatch)
                {
                    status.setPath(downloadPath);
                }
                final ServiceRequest requestInfo = buildDownloadRequest(serviceItem,needPatch);
                this.pinnedDownload = createDownloader(status, requestInfo);
                if(pinnedDownload != null)
                {
                    this.pinnedDownload.setBackground(true);
                    this.pinnedDownload.setPatch(needPatch);
                    //start the progress from a partially downloaded file of the same hash
                    final String partialName = ManagerProvider.getInstance().getPreferencesManager().getPartialDownloadString(String.valueOf(serviceItem.getId()));
                    // A saved partial file counts only when its stored name equals the item's file
                    // hash.
                    if(!TextUtils.isEmpty(partialName) && TextUtils.equals(partialName, serviceItem.getFileHash()))
                    {
                        final File partialFile = new File(HttpDownloader.getPartialFilesDir(serviceItem.getServiceId(), MediaCacheManager.isStorageMounted()), partialName);
                        if(partialFile.exists() && partialFile.length() > 0L)
                        {
                            // Example: 500 bytes saved of a 1000-byte item gives 0.5 × 100 / 20 =
                            // 2.5, truncated to 2; with no usable partial file the value stays 1.
                            startPercent = (int) ((float) partialFile.length() / serviceItem.getSize() * 100.0 / 20.0);
                        }
                    }
                    // progress starts with this percent unit, not a byte count.
                    status.setProgress(startPercent);

                    storePinProgress(status);
                    this.pinnedExecutor.submit(pinnedDownload);
                }
            }
            else
            {
                LogManager.logDebug(":::SDCARD UNAVAILABLE::::Pin download is skipped for the file:::"+serviceItem.getName()+":::::mime-type:::"+mimeType);
            }
        }
    }

    @Override
    /**
     * bind service to a new Client
     */
    public IBinder onBind(final Intent intent) {
        return this.binder;
    }

    /**
     * Callers start the service with the same "request" item id they broadcast once it runs. A
     * pinned item is queued as ENQUEUE_DOWNLOAD queues it, any other item is fetched as
     * IMMEDIATE_DOWNLOAD fetches it. A start without an item resumes the pinned downloads.
     */
    @Override
    public int onStartCommand(final Intent intent, final int flags, final int startId) {
        // A null intent, as on a sticky restart, is treated like a start without an item.
        final long itemId = intent == null ? 0L : intent.getLongExtra("request", 0L);
        if (itemId != 0L) {
            final long serviceId = ManagerProvider.getInstance().getPreferencesManager().getLong("serviceid", 0L);
            final ServiceItemVO serviceItem = ManagerProvider.getInstance().getDbManager().getFirstServiceItem(serviceId, "_id=?",
                    new String[]{String.valueOf(itemId)});
            final Intent command = new Intent(serviceItem != null && serviceItem.isPinned()
                    ? "action.symantec.metro.services.ENQUEUE_DOWNLOAD"
                    : "action.symantec.metro.services.IMMEDIATE_DOWNLOAD");
            command.putExtra("request", itemId);
            // Calls the receiver directly on the calling thread instead of sending a broadcast.
            this.commandReceiver.onReceive(this, command);
        } else {
            refreshPinnedItems();
        }
        // START_STICKY lets the system restart the service after it is killed, and that restart
        // delivers a null intent.
        return START_STICKY;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        this.pendingServiceIds = new CopyOnWriteArrayList<Long>(new ArrayList<Long>());
        this.cancelAllRequested = false;
        // Static, so other components can check it; onDestroy clears it.
        ZoneDownloadService.isRunning = true;
        if(this.downloadActionFilter==null)
        {
            this.downloadActionFilter = new IntentFilter();
            this.downloadActionFilter.addAction("action.symantec.metro.services.IMMEDIATE_DOWNLOAD");
            this.downloadActionFilter.addAction("action.symantec.metro.services.ENQUEUE_DOWNLOAD");
            this.downloadActionFilter.addAction("action.symantec.metro.services.CANCEL_ALL_DOWNLOADS");
            this.downloadActionFilter.addAction("action.symantec.metro.services.ACTION_KILL_SERVICE");
            this.downloadActionFilter.addAction("action.symantec.metro.services.CONTINUE_DOWNLOADS");
        }

        // From here on, broadcasts of the five filtered actions reach the receiver.
        this.registerReceiver(this.commandReceiver, this.downloadActionFilter);

        // Each executor gets its own thread factory for its single worker thread.
        this.activeExecutor = Executors.newSingleThreadExecutor(new DownloadThreadFactory(this));
        this.pinnedExecutor = Executors.newSingleThreadExecutor(new BackgroundThreadFactory(this));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The receiver is unregistered before the executors stop, so no command arrives during
        // teardown.
        this.unregisterReceiver(this.commandReceiver);
        // shutdownNow interrupts running workers and drops those still queued.
        this.activeExecutor.shutdownNow();
        this.pinnedExecutor.shutdownNow();
        ZoneDownloadService.isRunning = false;
    }
}
