/*
 * Shows and drives automatic media upload for one service through an integer state held in the
 * state field. onActivityCreated registers the status receiver and calls startAutoUpload, which
 * checks storage, the network, the service id and the auto-sync setting to pick an entry state.
 * setState then loops: some states only choose a follow-up state and continue, while the rest show
 * a message or start work and return. Asynchronous work (the folder-creation loader, the listing
 * loader, MediaListTask and the bulk upload service) reports back through the callback methods
 * here and the receiver, which call setState again. The receiver, the quick-action visibility and
 * loadMediaView all read the state field to decide what broadcasts and taps do.
 */
package com.lanretro.metro.fragments;

import android.app.Activity;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.content.Loader;
import android.support.v4.content.LocalBroadcastManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.lanretro.metro.activities.FolderOpenCallback;
import com.lanretro.metro.activities.ManagerProvider;
import com.lanretro.metro.activities.MetroApplication;
import com.lanretro.metro.helper.MediaListTask;
import com.lanretro.metro.helper.ProgressListener;
import com.lanretro.metro.helper.UrlCallback;
import com.lanretro.metro.imagedownloader.ImageDownloader;
import com.lanretro.metro.callbacks.MapCallbacks;
import com.lanretro.metro.callbacks.FolderCreateCallbacks;
import com.lanretro.metro.loaders.CreateFolderLoaderCallbacks;
import com.lanretro.metro.loaders.ListingLoaderCallbacks;
import com.lanretro.metro.managers.IntentLauncher;
import com.lanretro.metro.managers.ConnectionMonitor;
import com.lanretro.metro.managers.LogManager;
import com.lanretro.metro.managers.StatsManager;
import com.lanretro.metro.services.BulkFileUploadService;
import com.lanretro.metro.util.AutoUploadUtils;
import com.lanretro.metro.util.FileExportHelper;
import com.lanretro.metro.util.MetroUtils;
import com.lanretro.metro.util.StorageUtils;
import com.lanretro.metro.view.MediaContextMenuFragment;
import com.lanretro.metro.view.MediaItemCallback;
import com.lanretro.nortonzone.R;

import java.io.File;
import java.net.HttpURLConnection;
import java.util.HashMap;
import java.util.concurrent.RejectedExecutionException;

public class MediaUploadFragment extends Fragment implements FolderCreateCallbacks, MapCallbacks, UrlCallback, ProgressListener {

    /**
     * Assigned only in startAutoUpload from getActivity(); until then isAttachedAndActive() is
     * false and every guarded method does nothing.
     */
    FragmentActivity activity;

    /**
     * Taken from the "serviceid" argument, or from the saved preference when that is 0;
     * startAutoUpload and setState both refill it while it is 0.
     */
    long serviceId;
    MediaContextMenuFragment contextMenu;

    private ImageView quickActionView;
    private MediaListTask uploadTask;
    private MediaUploadFragment$MediaUploadStatusReceiver statusReceiver;
    private LocalBroadcastManager broadcastManager;

    TextView titleView;
    private TextView detailsView;
    ImageView thumbView;
    private ProgressBar progressBar;

    private ImageDownloader imageLoader;

    /**
     * Starts at 1, the external-storage state; package-visible so the receiver can check for 8.
     */
    int state = 1;
    MediaItemCallback menuListener = new MediaUploadMenuListener(this);

    public static MediaUploadFragment newInstance(final Bundle bundle) {
        MediaUploadFragment instance = new MediaUploadFragment();
        instance.setArguments(bundle);
        return instance;
    }

    /**
     * Uses the given text as the title with the normal auto-upload icon and the string resource as
     * the details line; the progress bar is hidden.
     */
    private void showStatusIcon(String statusInt, int statusMsgId) {
        showStatusWithIcon(statusInt, R.drawable.ic_autoupload_normal, getString(statusMsgId));
    }

    /**
     * Any pending thumbnail load is cancelled before the fixed icon is set, then the bar is reset
     * to 0 and hidden.
     */
    void showStatusWithIcon(String type, int icon, String details) {
        imageLoader.cancel();
        titleView.setText(type);
        thumbView.setImageResource(icon);
        updateProgress(0, View.GONE, details);
    }

    void updateProgress(int progress, int visibility, String text) {
        progressBar.setProgress(progress);
        progressBar.setVisibility(visibility);
        detailsView.setText(text);
    }

    /**
     * Shows the file's thumbnail with the waiting-to-upload text; the progress value is still
     * written into the bar even though the bar is hidden.
     */
    void showFileStatus(String text, String filePath, int progress) {
        showFileProgress(text, filePath, progress, View.GONE,
                getString(R.string.waiting_to_upload_media));
    }

    private void showFileProgress(String type, String filePath, int progress,
            int visibility, String details) {
        File file = new File(filePath);
        imageLoader.displayImage(Uri.fromFile(file).toString(), thumbView);
        titleView.setText(type);
        updateProgress(progress, visibility, details);
    }

    /**
     * Examples: a count of 0 gives the plain media_upload string; 1 formats (1, "file"); 3 is
     * first formatted with "file" and then replaced by (3, "files"). A negative count also gets
     * "file".
     */
    final String formatItemCount(int count) {
        String formatMediaItems = getString(R.string.media_items_format);
        String formatted = count == 0 ? getString(R.string.media_upload) : MetroUtils.formatMessage(
                new Object[] {
                        count, //$NON-NLS-1$
                        "file" //$NON-NLS-1$
                }, formatMediaItems);
        if (count > 1) {
            formatted = MetroUtils.formatMessage(new Object[] {
                    count, //$NON-NLS-1$
                    "files" //$NON-NLS-1$
            }, formatMediaItems);
        }
        return formatted;
    }

    /**
     * With user selection on and items pending, the count is shown with "waiting" while
     * BulkFileUploadService reports an upload, else with "finding media"; with nothing pending,
     * only the message is shown. With selection off, the resume prompt is shown with or without
     * the count.
     */
    private void showAutoUploadStatus(int mediaUploaded) {
        boolean autoSyncOn = AutoUploadUtils.isUserSelectionOn(serviceId);
        if (autoSyncOn) {
            if (mediaUploaded > 0) {
                String count = formatItemCount(mediaUploaded);
                if (BulkFileUploadService.isMediaUploading) {
                    showStatusIcon(count, R.string.waiting_to_upload_media);
                }
                else {
                    showStatusIcon(count, R.string.finding_media);
                }
            }
            else {
                showStatusMessage(R.string.finding_media);
            }
        }
        else {
            if (mediaUploaded > 0) {
                showStatusIcon(formatItemCount(mediaUploaded), R.string.resume_autosync_media);
            }
            else {
                showStatusMessage(R.string.resume_autosync_media);
            }
        }

    }

    /**
     * Rebuilds the progress display for the file currently uploading from values kept by
     * AutoUploadUtils, under the pending-item count as title.
     */
    private void restoreUploadProgress(int mediaUploaded) {
        String itemCount = formatItemCount(mediaUploaded);
        String filePath = AutoUploadUtils.getCurrentFilePath(serviceId);
        // Without a current file path there is no thumbnail to show, so the auto-upload icon is
        // used instead.
        if (TextUtils.isEmpty(filePath)) {
            showStatusIcon(itemCount, R.string.waiting_to_upload_media);
        }
        else {
            String infoString = AutoUploadUtils.getCurrentFileInfo(serviceId);
            if (!TextUtils.isEmpty(infoString)) {
                // The info string holds four fields: name, percent, total size, bytes sent; for
                // example, "a.jpg<<!!!>>40<<!!!>>1000<<!!!>>400" shows a bar at 40 with 400 sent
                // of 1000.
                String[] infoArray = infoString.split("<<!!!>>");
                if (infoArray != null && infoArray.length == 4) {
                    String fileName = infoArray[0];
                    // A non-numeric field throws NumberFormatException out of this method, since
                    // nothing here catches it.
                    int progressF = Integer.parseInt(infoArray[1]);
                    long fileSizeF = Long.parseLong(infoArray[2]);
                    long sizeTransferedF = Long.parseLong(infoArray[3]);
                    String fileSizeS = MetroUtils.formatFileSize(fileSizeF, 2, activity);
                    String sizeTransferedS = MetroUtils.formatFileSize(sizeTransferedF, 2, activity);
                    String messageFormat = getString(R.string.uploading_string_format);
                    showFileProgress(itemCount, filePath, progressF, View.VISIBLE,
                            MetroUtils.formatMessage(new Object[] {
                                    fileName, sizeTransferedS, fileSizeS, progressF
                            }, messageFormat));
                    // Returning here skips the fallback below, which would hide the bar.
                    return;
                }
            }
            // An empty info string or one without exactly four fields falls back to the thumbnail,
            // keeping the bar's current value but hiding the bar.
            showFileStatus(itemCount, filePath, progressBar.getProgress());
        }
    }

    /**
     * Shows the given message under the generic media_upload title.
     */
    private void showStatusMessage(int title) {
        showStatusWithIcon(getString(R.string.media_upload),
                R.drawable.ic_autoupload_normal,
                getString(title));
    }

    /**
     * cancel(true) also asks for the running task to be interrupted; this does nothing when no
     * task has been created.
     */
    private void cancelUploadTask() {
        if (uploadTask != null) {
            uploadTask.cancel(true);
        }
    }

    /**
     * Static entry for listeners: records that the user turned upload on, then re-enters at state
     * 5, which goes on to the mode, battery and progress checks.
     */
    static void enableUserSelection(MediaUploadFragment fragment) {
        AutoUploadUtils.setUserSelectionStatus(fragment.serviceId, true);
        fragment.setState(5);
    }

    /**
     * Without a media folder the root (folder_id 0) is opened; open_folder_id is -1 either way.
     * The activity's parent must be a FolderOpenCallback.
     */
    static void openMediaFolder(MediaUploadFragment fragment) {
        Bundle bundle = new Bundle();
        if (fragment.hasMediaFolder()) {
            bundle.putLong("folder_id", fragment.getMediaFolderId());
            bundle.putLong("open_folder_id", -1L);
        }
        else {
            bundle.putLong("folder_id", 0L);
            bundle.putLong("open_folder_id", -1L);
        }
        ((FolderOpenCallback) fragment.activity.getParent()).openFolder(bundle);
    }

    /**
     * The folder is found by a root item whose name matches the media_folder string for this
     * service in the local database, not by a stored id.
     */
    final boolean hasMediaFolder() {
        return ManagerProvider.getInstance().getDbManager().hasRootItemWithName(serviceId, getString(R.string.media_folder));
    }

    final long getMediaFolderId() {
        return ManagerProvider.getInstance().getDbManager().getRootItemId(serviceId, getString(R.string.media_folder));
    }

    /**
     * Opens the upload list limited to files flagged as exceeding the size limit; loadMediaView
     * opens the same list with the flag false.
     */
    static void showOversizedMediaList(MediaUploadFragment fragment) {
        Bundle bundle = new Bundle();
        bundle.putLong("serviceid", fragment.serviceId);
        bundle.putBoolean("filesize_exceeds_limit", true);
        IntentLauncher.launchMediaUploadList(fragment.activity, bundle);
    }

    /**
     * Both conditions are needed: a fragment can be added before startAutoUpload has assigned
     * activity.
     */
    final boolean isAttachedAndActive() {
        return activity != null && isAdded();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // The application context is used, so the registration does not hold the activity.
        broadcastManager = LocalBroadcastManager.getInstance(MetroApplication.getInstance()
                .getAppContext());
        imageLoader = ImageDownloader.getInstance();

        statusReceiver = new MediaUploadFragment$MediaUploadStatusReceiver(this);

        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("com.lanretro.metro.services.ACTION_MEDIA_START_PROGRESS");
        intentFilter.addAction("com.lanretro.metro.services.ACTION_MEDIA_UPDATE_PROGRESS");
        intentFilter.addAction("com.lanretro.metro.services.ACTION_MEDIA_FILE_COMPLETE");
        intentFilter.addAction("com.lanretro.metro.services.ACTION_MEDIA_COMPLETE");
        intentFilter.addAction("com.lanretro.metro.services.ACTION_MEDIA_FAILURE");
        intentFilter.addAction("com.lanretro.metro.services.ACTION_MEDIA_ACCOUNT_STORAGE_FULL");

        intentFilter.addAction("com.lanretro.metro.services.ACTION_MEDIA_NETWORK_ERROR");

        // Registration happens once per fragment creation and is paired with the unregister call
        // in onDestroy.
        if (broadcastManager != null) {
            broadcastManager.registerReceiver(statusReceiver, intentFilter);
        }

        // Starting after registration means that broadcasts caused by the states entered here
        // already reach the receiver.
        startAutoUpload();
    };

    @Override
    public void onAttach(Activity act) {
        super.onAttach(act);
    }

    /**
     * Also called from loadMediaView to retry after states 12 and 16. The checks run in order:
     * attachment, mounted storage (else 1), the saved network-failure flag and a live network
     * (else 17), the service id, then auto sync (else 2).
     */
    public final void startAutoUpload() {
        activity = getActivity();
        if (!isAttachedAndActive()) {
            return;
        }

        boolean mountStatus = StorageUtils.isExternalStorageMounted();
        if (!mountStatus) {
            setState(1);
            return;
        }

        boolean autoUploadFailed = ManagerProvider.getInstance().getPreferencesManager()
                .getBoolean("network_failure", false);
        ConnectionMonitor connectionMonitor = ManagerProvider.getInstance().getConnectionMonitor();
        if (autoUploadFailed || !connectionMonitor.isNetworkAvailable()) {
            setState(17);
            return;
        }

        Bundle args = getArguments();
        if (args != null) {
            // getLong returns 0 when the key is absent, which triggers the preference lookup
            // below.
            serviceId = args.getLong("serviceid");
        }
        if (serviceId == 0) {
            serviceId = ManagerProvider.getInstance().getPreferencesManager()
                    .getLong("serviceid");
        }

        boolean isAutoSync = AutoUploadUtils.isAutoSyncMediaEnabled();
        if (isAutoSync) {
            // States 3 to 17 mean the flow already ran in this fragment, so it goes through 18 and
            // then 3 to re-check the folder. On a first run from state 1, an existing folder goes
            // straight to 4, and a missing one stops sync and goes to 3 to create it.
            boolean readyState = state > 2 && state < 18;
            if (readyState) {
                setState(18);
            }
            else {
                if (!hasMediaFolder()) {
                    AutoUploadUtils.stopMediaSync(serviceId);
                    setState(3);
                }
                else {
                    setState(4);
                }
            }
        }
        else {
            // With auto sync off, state 2 shows the turn-on prompt and hides the quick action.
            setState(2);
            return;
        }
    }

    /**
     * Each pass stores newState in state, refreshes the quick action, logs and runs the case.
     * Cases that set newState and continue chain inside this loop, and the others return. A
     * detached fragment leaves state unchanged.
     */
    public final void setState(int newState) {
        // Follow-up states are handled in the same loop until one of them settles
        while (isAttachedAndActive()) {
            if (serviceId == 0) {
                serviceId = ManagerProvider.getInstance().getPreferencesManager()
                        .getLong("serviceid");
            }

            // The state is written before the case runs, so pass-through states such as 5 or 7
            // briefly become current and are seen by updateQuickActionVisibility.
            state = newState;
            updateQuickActionVisibility();
            LogManager.logDebug("AUTO UPLOAD CURRENT STATE :: " + state + " >>> service Id :: " + serviceId);
            switch (newState) {
                case 1:
                    LogManager.logDebug("STATE AUTO UPLOAD :: STATE_EXTERNAL_STORAGE ");
                    AutoUploadUtils.stopMediaSync(serviceId);
                    // Resets the state to 1 and refreshes the quick action before the storage
                    // message is chosen.
                    resetToInitialState();
                    // A read-only mount gets its own message; any other unmounted case shows the
                    // no-storage message.
                    if (FileExportHelper.isExternalStorageReadOnly()) {
                        showStatusMessage(R.string.media_ext_storage_readonly);
                    }
                    else {
                        showStatusMessage(R.string.media_noext_storage);
                    }
                    return;

                case 2:
                    LogManager.logDebug("STATE AUTO UPLOAD :: STATE_TURN_OFF ");
                    AutoUploadUtils.stopMediaSync(serviceId);
                    // Leaving state 8 here also makes the receiver ignore any further upload
                    // broadcasts.
                    cancelUploadTask();
                    showStatusMessage(R.string.auto_sync_media);
                    return;

                case 3:
                    LogManager.logDebug("STATE AUTO UPLOAD :: STATE_CONNECTING_CLOUD_FOLDER ");
                    // An existing folder skips straight to initialization. Otherwise creation is
                    // requested on loader 6635. Success or failure returns through
                    // onFolderCreateFinished(long) or onFolderCreateFailed.
                    boolean hasFolder = hasMediaFolder();
                    if (hasFolder) {
                        newState = 4;
                        continue;
                    }
                    else {
                        showStatusMessage(R.string.initializing_media);
                        boolean syncMedia = hasMediaFolder();
                        if (!syncMedia) {
                            AutoUploadUtils.stopMediaSync(serviceId);
                            Bundle bundle = new Bundle();
                            bundle.putString("folder_name", getString(R.string.media_folder));
                            bundle.putLong("folder_id", 0l);
                            CreateFolderLoaderCallbacks.cancelLoader(getLoaderManager());
                            // The loader is cancelled first, so initLoader always starts a fresh
                            // creation request for the media folder at the root (folder_id 0).
                            getLoaderManager().initLoader(6635, bundle,
                                    new CreateFolderLoaderCallbacks(activity, this));
                        }
                    }
                    return;

                case 18: {
                    LogManager.logDebug("STATE AUTO UPLOAD :: STATE_UPDATE ");
                    // Used by startAutoUpload when a run restarts, so the folder is checked again
                    // before initialization.
                    newState = 3;
                    continue;
                }

                case 4:
                    LogManager.logDebug("STATE AUTO UPLOAD :: STATE_INITIALIZE ");
                    // Saved file progress is restored only when a current file exists and items
                    // are pending; otherwise the auto-upload summary is shown.
                    int mediaUploaded = ManagerProvider.getInstance().getDbManager().countPendingMedia(serviceId);
                    boolean hasCurrentFile = AutoUploadUtils.hasCurrentFile(serviceId);
                    if (hasCurrentFile) {
                        if (mediaUploaded > 0) {
                            restoreUploadProgress(mediaUploaded);
                        }
                        else {
                            showAutoUploadStatus(mediaUploaded);
                        }
                    }
                    else {
                        showAutoUploadStatus(mediaUploaded);
                    }
                    // The task gets the media folder id as a string and this fragment as its
                    // callback target; the task is replaced on every entry to state 4.
                    uploadTask = new MediaListTask(activity, serviceId, String.valueOf(getMediaFolderId()), this);
                    try {
                        uploadTask.execute();
                    }
                    catch (RejectedExecutionException e) {
                        cancelUploadTask();
                        LogManager.logError(e.getMessage());
                    }
                    return;

                case 5:
                    LogManager.logDebug("STATE AUTO UPLOAD :: STATE_USER_SELECTION_STATUS ");
                    // With user selection on, the flow goes to the mode check; otherwise state 14
                    // shows the resume prompt.
                    if (AutoUploadUtils.isUserSelectionOn(serviceId)) {
                        newState = 6;
                        continue;
                    }
                    else {
                        newState = 14;
                        continue;
                    }

                case 6:
                    LogManager.logDebug("STATE AUTO UPLOAD :: STATE_MODE ");
                    boolean modeAllowed = false;
                    // Mode 1 needs Wi-Fi: without it, an available network leads to 11 and no
                    // network leads to 17. Mode 2 needs any network, else 17. Any other mode
                    // leaves modeAllowed false and returns without a new display.
                    int mode = AutoUploadUtils.getCameraAutoSyncMode();
                    ConnectionMonitor connectionMonitor = ManagerProvider.getInstance().getConnectionMonitor();
                    if (mode == 1) {
                        modeAllowed = connectionMonitor.isWifiConnected();
                        if (!modeAllowed) {
                            if (connectionMonitor.isNetworkAvailable()) {
                                // The nested setState runs its own loop to completion; the outer
                                // pass then returns because modeAllowed is still false.
                                setState(11);
                            }
                            else {
                                setState(17);
                            }
                        }
                    }
                    else if (mode == 2) {
                        modeAllowed = connectionMonitor.isNetworkAvailable();
                        if (!modeAllowed) {
                            setState(17);
                        }
                    }
                    if (modeAllowed) {
                        newState = 7;
                        continue;
                    }
                    else {
                        return;
                    }

                case 7:
                    LogManager.logDebug("STATE AUTO UPLOAD :: STATE_BATTERY_STATUS ");
                    // The preference defaults to true, so a missing value counts as enough
                    // battery.
                    boolean batteryLevelOk = ManagerProvider.getInstance().getPreferencesManager().getBoolean("is_battery_available", true);
                    if (batteryLevelOk) {
                        newState = 8;
                        continue;
                    }
                    else {
                        newState = 13;
                        continue;
                    }

                case 8: {
                    LogManager.logDebug("STATE AUTO UPLOAD :: STATE_PROGRESS ");
                    // The progress display is restored before the service starts. With files
                    // pending, the state stays at 8 so the receiver handles the service's
                    // broadcasts; with none, the flow moves to 10, the complete state.
                    int fileCount = ManagerProvider.getInstance().getDbManager().countPendingMedia(serviceId);
                    restoreUploadProgress(fileCount);
                    if (fileCount > 0) {
                        Bundle progressBundle = new Bundle();
                        progressBundle.putBoolean("is_media_upload", true);
                        progressBundle.putLong("serviceid", serviceId);
                        progressBundle.putString("folder_id",
                                String.valueOf(getMediaFolderId()));
                        // The bundle carries the media flag, the service id and the folder id as a
                        // string for the bulk upload service.
                        IntentLauncher.startBulkFileUpload(activity, progressBundle);
                    }
                    else {
                        newState = 10;
                        continue;
                    }
                }
                return;

                case 14:
                    LogManager.logDebug("STATE AUTO UPLOAD :: STATE_USER_SELECTION_STATUS_FAILED ");
                    int pendingCount = ManagerProvider.getInstance().getDbManager().countPendingMedia(serviceId);
                    if (pendingCount > 0) {
                        // The pending count stays visible with the resume prompt, so the user can
                        // see what is waiting.
                        showStatusIcon(formatItemCount(pendingCount), R.string.resume_autosync_media);
                    }
                    else {
                        showStatusMessage(R.string.resume_autosync_media);
                    }
                    return;

                case 15:
                    LogManager.logDebug("STATE AUTO UPLOAD :: STATE_ACCOUNT_STORAGE_FULL ");
                    showStatusWithIcon(getString(R.string.media_upload),
                            R.drawable.ic_autoupload_outofstorage,
                            getString(R.string.account_storage_full_media));
                    return;

                case 13:
                    LogManager.logDebug("STATE AUTO UPLOAD :: STATE_BATTERY_STATUS_FAILED ");
                    // The current battery level is inserted into the low-battery message, which is
                    // shown with the normal icon.
                    int currentBatteryLevel = AutoUploadUtils.getBatteryLevel();
                    String details = MetroUtils.formatMessage(new Object[] {
                            currentBatteryLevel
                    }, getString(R.string.media_low_battery_level));
                    showStatusWithIcon(getString(R.string.media_upload),
                            R.drawable.ic_autoupload_normal, details);
                    return;

                case 9:
                case 10: {
                    LogManager.logDebug("STATE AUTO UPLOAD :: STATE_COMPLETE ");
                    // A countStatusSix result above zero replaces the complete message with that
                    // count and the restricted text.
                    int restrictedCount = ManagerProvider.getInstance().getDbManager().countStatusSix(serviceId);
                    if (restrictedCount > 0) {
                        showStatusIcon(formatItemCount(restrictedCount), R.string.media_restricted_state);
                    }
                    else {
                        showStatusMessage(R.string.complete_media);
                    }
                }
                    return;

                case 17:
                    LogManager.logDebug("STATE AUTO UPLOAD :: INVALID WIFI ");
                    showStatusMessage(R.string.invalid_connection);
                    return;

                case 12:
                    LogManager.logDebug("STATE AUTO UPLOAD :: STATE_CONNECTING_CLOUD_FOLDER_FAILED ");
                    showStatusMessage(R.string.failure_media);
                    return;

                case 11: {
                    LogManager.logDebug("STATE AUTO UPLOAD :: STATE_MODE_FAILURE ");
                    // Sync is stopped because the connection does not meet the chosen mode; the
                    // pending count is kept on screen.
                    AutoUploadUtils.stopMediaSync(serviceId);
                    int count = ManagerProvider.getInstance().getDbManager().countPendingMedia(serviceId);
                    if (count > 0) {
                        showStatusIcon(formatItemCount(count), R.string.modecheck_fail_media);
                    }
                    else {
                        showStatusMessage(R.string.modecheck_fail_media);
                    }
                }
                    return;

                case 16:
                    LogManager.logDebug("STATE AUTO UPLOAD :: STATE_UPLOAD_FAILED ");
                    showStatusMessage(R.string.failure_media);
                    return;
            }
            break;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The views must exist before onActivityCreated calls startAutoUpload, because every
        // display state writes to them; onCreateView runs first in the fragment lifecycle.
        View mediaupload = inflater.inflate(R.layout.mediaupload_fragment, container, false);
        thumbView = (ImageView) mediaupload.findViewById(R.id.upload_thumb);
        titleView = (TextView) mediaupload.findViewById(R.id.upload_title);
        detailsView = (TextView) mediaupload.findViewById(R.id.upload_details);
        progressBar = (ProgressBar) mediaupload.findViewById(R.id.upload_progressbar);
        quickActionView = (ImageView) mediaupload.findViewById(R.id.media_quick_action);
        // Both listeners receive this fragment, so taps and touches can call into it.
        quickActionView.setOnClickListener(new MediaUploadClickListener(this));
        quickActionView.setOnTouchListener(new MediaUploadTouchListener(this));
        return mediaupload;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Both references are null if onActivityCreated never ran, so the unregister call is
        // skipped then.
        if (broadcastManager != null && statusReceiver != null) {
            broadcastManager.unregisterReceiver(statusReceiver);
        }
    }

    @Override
    public final void onProgress(int mediaItemsTypeCount) {
        // Returns early when detached, because the views may be gone.
        if (!isAttachedAndActive()) {
            return;
        }

        boolean isUploadingMedia = AutoUploadUtils.hasCurrentFile(serviceId);
        long serviceIdLocal = serviceId;
        boolean isEnabled = AutoUploadUtils.isAutoSyncMediaEnabled();
        // The found count is shown only while no file is uploading and auto sync is on; it serves
        // both as the bar value and as the number in the finding message.
        if (!isUploadingMedia && isEnabled) {
            thumbView.setImageResource(R.drawable.ic_autoupload_normal);
            progressBar.setProgress(mediaItemsTypeCount);
            progressBar.setVisibility(View.VISIBLE);
            String finding = MetroUtils.formatMessage(new Object[] {
                    mediaItemsTypeCount
            }, getString(R.string.finding_media_format));
            detailsView.setText(finding);
        }
    }

    @Override
    public final void onFolderCreateFinished(long folderId) {
        LogManager.logDebug("onAddFolderFinish :: " + folderId);
        if (isAttachedAndActive()) {
            // A folder id of 0 is treated as failure (12). An id equal to the database's media
            // folder id moves on to initialization (4). Any other id is ignored.
            if (folderId == 0) {
                setState(12);
            }
            else if (folderId == getMediaFolderId()) {
                setState(4);
            }
        }
    }

    @Override
    public final void onFolderCreateFailed(String key, int value) {
        LogManager.logDebug("onCreateFolderFailed :: " + key + " Error Message :: " + value);
        if (!isAttachedAndActive()) {
            return;
        }

        // A 409 conflict lists the root (folder_id 0) on loader 6612 with this fragment passed to
        // the callbacks; every other code ends in state 12.
        switch (value) {
            case HttpURLConnection.HTTP_CONFLICT:
                Loader loader = getLoaderManager().getLoader(6612);
                Bundle bundle = new Bundle();
                bundle.putInt("actionid", 3300);
                bundle.putLong("folder_id", 0l);
                bundle.putBoolean("bulkinsert", true);
                // restartLoader replaces an existing loader's request with the new bundle, while
                // initLoader creates it on the first conflict.
                if (loader != null) {
                    getLoaderManager().restartLoader(6612, bundle,
                            new ListingLoaderCallbacks(MetroApplication
                                    .getInstance().getAppContext(), this));
                }
                else {
                    getLoaderManager().initLoader(6612, bundle,
                            new ListingLoaderCallbacks(MetroApplication
                                    .getInstance().getAppContext(), this));
                }
                break;

            default:
                setState(12);
                break;
        }
    }

    @Override
    public final void onMapLoaded(HashMap<String, Long> map) {
        // A "ServiceItemId" of 0 goes back to 3 to create the folder; a value equal to the media
        // folder id goes to 4; any other value is ignored.
        if (isAttachedAndActive() && map != null) {
            long mediaFolderId = getMediaFolderId();
            long serviceId = map.get("ServiceItemId");
            if (serviceId == 0) {
                setState(3);
            }
            else if (serviceId == mediaFolderId) {
                setState(4);
            }
        }
    }

    /**
     * Only the state field and the quick action change; the displayed text is left as it was.
     */
    public final void resetToInitialState() {
        if (isAttachedAndActive()) {
            state = 1;
            updateQuickActionVisibility();
        }
    }

    @Override
    public final void onResultBundle(Bundle results) {
        // Do nothing
    }

    /**
     * Pending media is moved to waiting before state 2 is shown; the usage reports follow only
     * when stats are enabled.
     */
    public final void onUploadTurnedOff() {
        AutoUploadUtils.moveMediaToWaiting(serviceId);
        setState(2);
        if (MetroApplication.getInstance().statsEnabled) {
            StatsManager.sendErrorReport("3",
                    null, null, true);
            if (MetroApplication.getInstance().statsEnabled) {
                StatsManager.registerAutoUpload("2");
            }
        }
    }

    /**
     * The user choice is stored as off before sync stops, and state 14 then shows the resume
     * prompt with any pending count.
     */
    public final void disableAutoUpload() {
        AutoUploadUtils.setUserSelectionStatus(serviceId, false);
        AutoUploadUtils.stopMediaSync(serviceId);
        setState(14);
    }

    public final void openAutoUploadSettings() {
        Bundle bundle = new Bundle();
        bundle.putLong("serviceid", serviceId);
        IntentLauncher.launchMediaUploadSettings(activity, bundle);
    }

    @Override
    public final void onFinished() {
        // Sync is activated even when the fragment is detached; only the move to state 5 needs
        // attachment and auto sync enabled.
        AutoUploadUtils.activateMediaSync();
        if (isAttachedAndActive()) {
            long serviceIdLocal = serviceId;
            boolean isAutoSyncOn = AutoUploadUtils.isAutoSyncMediaEnabled();
            if (isAutoSyncOn) {
                setState(5);
            }
        }
    }

    @Override
    public final void onUrlReady(String url) {
        LogManager.logDebug("Generated storage URL " + url);
        // A browsable ACTION_VIEW intent lets any app that handles the URL open it; startActivity
        // throws ActivityNotFoundException when none does.
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_VIEW);
        intent.addCategory(Intent.CATEGORY_BROWSABLE);
        intent.setData(Uri.parse(url));
        startActivity(intent);
    }

    public final boolean updateQuickActionVisibility() {
        boolean visible = false;
        // In state 2 the quick action is always hidden and made unclickable, whatever the folder
        // or settings are.
        if (state == 2) {
            quickActionView.setVisibility(View.GONE);
            quickActionView.setClickable(false);
        }
        else {
            // Otherwise it is shown when the media folder exists, or when auto sync or user
            // selection is on; the returned flag reports the result.
            boolean hasfolder = hasMediaFolder();
            if (!hasfolder) {
                long serviceIdLocal = serviceId;
                if (AutoUploadUtils.isAutoSyncMediaEnabled()
                        || AutoUploadUtils.isUserSelectionOn(serviceId)) {
                    visible = true;
                }
            }
            else {
                visible = true;
            }

            if (visible) {
                quickActionView.setVisibility(View.VISIBLE);
                quickActionView.setClickable(true);
            }
            else {
                quickActionView.setVisibility(View.GONE);
                quickActionView.setClickable(false);
            }
        }

        return visible;
    }

    public final int getState() {
        return state;
    }

    protected final void startBackgroundTask() {
        // The Handler binds to the calling thread's Looper, so this must be called from a thread
        // that has one, such as the main thread.
        final Handler mHandler = new Handler();

        // The runnable gets this fragment and the handler and runs on a new thread.
        new Thread(new MediaUploadPostRunnable(this, mHandler)).start();
    }

    // Opens the screen or retries the action that fits the current state
    public void loadMediaView() {
        // Taps act by state: 8 opens the full upload list, 12 and 16 rerun startAutoUpload, 2
        // opens settings marked as coming from the quick action, and 11 opens settings; other
        // states do nothing.
        int mode = state;
        LogManager.logDebug("loadViewAsPerMode :: " + state);
        switch (mode) {
            case 8:
                Bundle bundle = new Bundle();
                bundle.putLong("serviceid", serviceId);
                bundle.putBoolean("filesize_exceeds_limit", false);
                IntentLauncher.launchMediaUploadList(activity, bundle);
                break;

            case 12:
            case 16:
                startAutoUpload();
                break;

            case 2:
                Bundle bundle1 = new Bundle();
                bundle1.putLong("serviceid", serviceId);
                bundle1.putString("choose_auto_upload_from",
                        "from_upload_quickaction");
                IntentLauncher.launchMediaUploadSettings(activity, bundle1);
                break;

            case 11:
                openAutoUploadSettings();
                break;
        }
    }
}
