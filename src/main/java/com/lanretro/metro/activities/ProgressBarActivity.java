/*
 * Shows a download progress dialog for one selected service item and returns the downloaded file's
 * details once the download service reports a file that passes validation. onCreate reads the item
 * from the intent extras and shows the dialog. onStart binds to ZoneDownloadService, and onResume
 * registers the network listeners and a local broadcast receiver, then starts or prompts the
 * service. The receiver turns progress, completion and patch broadcasts into dialog updates,
 * checks the finished file with validateDownloadedFile, and on success writes the result into
 * extras and finishes. The connectivity callbacks share downloadPhase and pauseState to decide
 * whether a reconnect must request the item again.
 */
package com.lanretro.metro.activities;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.LocalBroadcastManager;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;

import com.lanretro.metro.callbacks.ConnectivityCallbacks;
import com.lanretro.metro.callbacks.WifiStateCallbacks;
import com.lanretro.metro.dialogs.ConfirmListener;
import com.lanretro.metro.dialogs.ProgressDialogFragment;
import com.lanretro.metro.exception.BaseException;
import com.lanretro.metro.helper.ManageUserHelper;
import com.lanretro.metro.managers.ConnectionMonitor;
import com.lanretro.metro.managers.LogManager;
import com.lanretro.metro.managers.StatsManager;
import com.lanretro.metro.managers.VisibilityMonitor;
import com.lanretro.metro.managers.WifiConnectionMonitor;
import com.lanretro.metro.managers.MediaCacheManager;
import com.lanretro.metro.services.HttpDownloader;
import com.lanretro.metro.services.ZoneDownloadService;
import com.lanretro.metro.util.MessageDigester;
import com.lanretro.metro.util.MetroUtils;
import com.lanretro.metro.vo.ServiceItemVO;
import com.lanretro.nortonzone.R;

import java.io.File;
import java.net.HttpURLConnection;

public class ProgressBarActivity extends FragmentActivity implements WifiStateCallbacks,
        ConnectivityCallbacks, ConfirmListener {

    private ConnectionMonitor connectionMonitor;

    private VisibilityMonitor visibilityMonitor;

    private WifiConnectionMonitor wifiMonitor;

    private LocalBroadcastManager localBroadcastManager;

    /**
     * The dialog shown in onCreate. Each UI update in this class is guarded by a non-null and
     * isVisible check, so updates are dropped while the dialog is not on screen.
     */
    ProgressDialogFragment progressDialog;

    /**
     * The item being downloaded, read from the "selectedServiceItem" parcelable in onCreate. Its
     * id is the request sent to the service, and its size and service id drive the
     * resumed-progress estimate in onConnected.
     */
    ServiceItemVO selectedItem;

    /**
     * The launching intent's extras. The same bundle is given to the dialog as arguments and, on
     * success, receives the downloaded path, revision, id, mime type and hash before being
     * returned as the result.
     */
    Bundle extras;

    /**
     * Both this flag and a non-null downloadService are needed for onDismissRequested to cancel
     * the running download; without them, leaving the screen only finishes the activity.
     */
    boolean downloadServiceBound;

    /**
     * Created while the activity is constructed on the main thread, so runnables posted from the
     * receiver run on that thread.
     */
    Handler handler = new Handler();

    ZoneDownloadService downloadService = null;

    /**
     * In DOWNLOAD_PHASE_ALL_IMMEDIATE, the next onConnected re-requests selectedItem. Every
     * onConnected then drops the phase to DOWNLOAD_PHASE_IMMEDIATE.
     */
    private static final int DOWNLOAD_PHASE_NONE = 0;

    private static final int DOWNLOAD_PHASE_IMMEDIATE = 1;

    private static final int DOWNLOAD_PHASE_ALL_IMMEDIATE = 2;

    /**
     * Starts at NONE, so a plain onConnected before any loss does not request the item again. It
     * becomes ALL_IMMEDIATE through onDisconnected, onInternetLost or onWifiFound.
     */
    private int downloadPhase = DOWNLOAD_PHASE_NONE;

    /**
     * Holds the last onWifiLost/onInternetLost state. An internet loss after a Wi-Fi loss, or Wi-Fi
     * found after an internet loss, arms DOWNLOAD_PHASE_ALL_IMMEDIATE.
     */
    private static final int PAUSE_NONE = 0;

    private static final int PAUSE_HIDDEN = 1;

    private static final int PAUSE_CLEARED = 2;

    /**
     * Starts at NONE, so neither of the loss sequences can arm a new request before a loss has
     * been seen.
     */
    private int pauseState = PAUSE_NONE;

    /**
     * Recreated in each onResume and unregistered in onPause, so broadcasts reach it only while
     * the screen is resumed.
     */
    private DownloadStatusReceiver downloadReceiver;

    long lastUpdateTime = 0;

    /**
     * Used by bindService in onStart and by unbindService in onStop, so both calls act on the same
     * connection.
     */
    private ServiceConnection serviceConnection = new ProgressBarServiceConnection(this);

    /**
     * Handles the three local broadcasts registered in onResume. Each broadcast first supplies the
     * item id, the patch flag and the total size, and the action then picks the branch.
     */
    public class DownloadStatusReceiver extends BroadcastReceiver {

        final ProgressBarActivity activity;

        public DownloadStatusReceiver(ProgressBarActivity activity) {

            this.activity = activity;
        }

        @Override
        public void onReceive(Context context, Intent intent) {

            long serviceItemIdOfCurrentDownload = intent.getLongExtra("service_itemid", 0);
            boolean isDownloadPatch = intent.getBooleanExtra("is_downloadpatch",
                    false);
            long totalFileSize = intent.getLongExtra("file_size", 0);

            if (TextUtils.equals(intent.getAction(),
                    "action.symantec.metro.services.ACTION_DOWNLOAD_PROGRESS")) {

                long progressSoFar = intent.getLongExtra("progress_so_far", 0);

                // Progress is shown only when the progress, the item id and the total size are all
                // above zero. For example, a broadcast with progress 0, or one without file_size,
                // is ignored.
                if (progressSoFar > 0 && serviceItemIdOfCurrentDownload > 0 && totalFileSize > 0) {

                    if (progressDialog != null && progressDialog.isVisible()) {
                        progressDialog.updateProgress(progressSoFar, totalFileSize, isDownloadPatch);
                    }
                }

            } else if (TextUtils.equals(intent.getAction(),
                    "action.symantec.metro.services.ACTION_DOWNLOAD_COMPLETED")) {

                String filePath = intent.getStringExtra("downloaded_path");
                String responseHash = intent.getStringExtra("response_hash");
                int responseCode = intent.getIntExtra("response_code", 0);
                int errorReasonCode = intent.getIntExtra("error_reason_code", 0);
                long recentCloudRevision = intent.getLongExtra("cloud_revision", 0);

                // The response code picks the outcome: one group hands off to ProgressBarUpdater,
                // a second group is passed to ManageUserHelper, and every other code is treated as
                // a finished download.
                switch (responseCode) {
                    case 424:

                    case 433:

                    case HttpURLConnection.HTTP_GONE:

                        // Codes 424, 433 and 410 fall through to this case. The update is posted
                        // to the handler, so ProgressBarUpdater runs on the main thread with the
                        // code.
                        activity.handler.post(new ProgressBarUpdater(activity, responseCode));
                        break;
                    case HttpURLConnection.HTTP_UNAUTHORIZED:
                    case 432:
                    case 434:
                    case 430:
                    case 431:
                    case 435:
                        // 401 and the codes 430, 431, 432, 434 and 435 are passed on unchanged,
                        // and the dialog is not touched here.
                        ManageUserHelper.broadcastStatusCode(responseCode);
                        break;
                    default:
                        // Any other code is handled only while the dialog is visible; otherwise
                        // this broadcast changes nothing.
                        if (activity.progressDialog != null && activity.progressDialog.isVisible()) {
                            activity.progressDialog.resetProgressViews();
                        }
                        if (activity.progressDialog != null && activity.progressDialog.isVisible()) {
                            activity.progressDialog.resetProgressViews();
                            if (!TextUtils.isEmpty(filePath)) {

                                long actualFileSize = new File(filePath).length();

                                // A zero-length file is reported as empty, and the method returns
                                // before validation, so the activity stays open and shows the
                                // message.
                                if (actualFileSize == 0) {
                                    activity.progressDialog.titleView.setVisibility(View.VISIBLE);
                                    activity.progressDialog.progressBar.setVisibility(View.INVISIBLE);
                                    activity.progressDialog.titleView
                                            .setText(R.string.empty_file_string);
                                    return;
                                }

                                // validateDownloadedFile returns true when the file is rejected,
                                // so the result is set and the activity finished only when the
                                // file passes. On each rejecting path, the dialog title already
                                // shows the reason.
                                if (!activity.validateDownloadedFile(filePath, responseHash,
                                        serviceItemIdOfCurrentDownload, responseCode,
                                        isDownloadPatch, totalFileSize)) {
                                    activity.extras.putBoolean("isdownloaded", true);
                                    activity.extras.putString("downloadedpath", filePath);
                                    // The revision is stored as a string; for example, it is "0"
                                    // when the broadcast had no cloud_revision.
                                    activity.extras.putString("cloudrevision",
                                            String.valueOf(recentCloudRevision));
                                    activity.extras.putLong("serviceitemid",
                                            serviceItemIdOfCurrentDownload);
                                    activity.extras.putString("mimetype",
                                            activity.selectedItem.getMimeType());
                                    activity.extras.putString("hash", responseHash);
                                    // The caller receives RESULT_OK with the no-animation flag and
                                    // reads the keys written just above from the returned intent's
                                    // extras.
                                    activity.setResult(RESULT_OK, new Intent().putExtras(
                                            activity.extras).setFlags(
                                            Intent.FLAG_ACTIVITY_NO_ANIMATION));
                                    if (activity.progressDialog != null
                                            && activity.progressDialog.isVisible()) {
                                        activity.getSupportFragmentManager().beginTransaction()
                                                .remove(activity.progressDialog);
                                    }
                                    activity.finish();
                                }
                            } else {
                                // With no downloaded path, the response code and the reason code
                                // pick the error text instead.
                                activity.showErrorMessage(responseCode, errorReasonCode);
                            }
                        }
                }

            } else if (TextUtils.equals(intent.getAction(),
                    "action.symantec.metro.services.ACTION_APPLYING_PATCH")) {
                // The patch step only changes the dialog title and leaves the progress views as
                // they were.
                if (activity.progressDialog != null && activity.progressDialog.isVisible()) {
                    if (activity.progressDialog.titleView != null) {
                        activity.progressDialog.titleView.setText(R.string.applying_patch);
                    }
                }
            }
        }
    }

    /**
     * @param errorCode int holding the error code
     */
    void showErrorMessage(int errorCode, int errorReasonCode) {

        // Hides the bar and shows the title, so the message replaces the progress. Code 410 is
        // checked before the reason codes, so a 410 with reason 10 still shows the
        // deleted-from-server text.
        if (progressDialog != null && progressDialog.isVisible()) {
            progressDialog.titleView.setVisibility(View.VISIBLE);
            progressDialog.progressBar.setVisibility(View.INVISIBLE);
            if (errorCode == 410) {
                progressDialog.titleView.setText(R.string.error_file_download);
                // The response code is formatted into the message, for example 410.
                String errorMessage = String.format(
                        getString(R.string.error_file_deleted_from_server), errorCode);
                progressDialog.httpErrorView.setText(errorMessage);
                progressDialog.httpErrorView.setVisibility(View.VISIBLE);
            } else if (errorReasonCode == 10) {
                progressDialog.titleView.setText(R.string.error_less_memory);
            } else if (errorReasonCode == 3) {
                progressDialog.titleView.setText(R.string.error_download_network_disconnect);
            } else {
                progressDialog.titleView.setText(R.string.error_dv_download);
            }
        }
    }

    /**
     * Shows the validation-failed title, logs the failure with the stored service id and this item
     * id, and deletes the downloaded file if it exists. It always returns true, so callers can use
     * the result directly as their invalid flag.
     */
    private boolean handleInvalidFile(String filePath, long serviceItemIdOfCurrentDownload) {

        if (progressDialog != null && progressDialog.isVisible()) {
            progressDialog.titleView.setVisibility(View.VISIBLE);
            progressDialog.titleView.setText(R.string.file_validation_failed);
        }
        StatsManager.logValidationFailure(
                ManagerProvider.getInstance().getPreferencesManager().getLong("serviceid"),
                serviceItemIdOfCurrentDownload);
        File destinationFile = new File(filePath);
        if (destinationFile.exists()) {
            // validation failed, so the downloaded file is discarded
            destinationFile.delete();
        }
        return true;
    }

    /**
     * Returns true when the file is rejected. The checks run in order, and only the first one
     * whose condition holds applies: a size mismatch for a non-patch download of known size, then
     * a hash comparison when a hash was sent, then a non-patch file with no hash, and last
     * response code 424.
     */
    final boolean validateDownloadedFile(String filePath, String responseHash,
            long serviceItemIdOfCurrentDownload, int responseCode, boolean isDownloadPatch,
            long totalFileSize) {

        boolean isFileInvalid = false;

        // Example: a non-patch download with totalFileSize 2048 and a 2000-byte file on disk is
        // rejected and the file deleted. Patch downloads skip this size check.
        if (!TextUtils.isEmpty(filePath) && !isDownloadPatch && totalFileSize > 0
                && totalFileSize != new File(filePath).length()) {
            isFileInvalid = handleInvalidFile(filePath, serviceItemIdOfCurrentDownload);
            LogManager.logDebug("File validation failed with varied file sizes::: ServiceItemId::"
                    + serviceItemIdOfCurrentDownload);
        } else if (!TextUtils.isEmpty(filePath) && !TextUtils.isEmpty(responseHash)) {
            try {
                // The file's SHA-256 digest is used. Any text up to and including the first space
                // is dropped before comparing; with no space, indexOf gives -1, so the whole
                // string is kept.
                String calculatedMD5 = MessageDigester.sha256OfFile(filePath);
                if (!TextUtils.isEmpty(responseHash) && !TextUtils.isEmpty(calculatedMD5)) {
                    calculatedMD5 = calculatedMD5.substring(calculatedMD5.indexOf(" ") + 1);
                    if (!TextUtils.equals(responseHash, calculatedMD5)) {

                        isFileInvalid = handleInvalidFile(filePath, serviceItemIdOfCurrentDownload);
                        LogManager.logDebug("File validation failed with varied file hash::: ServiceItemId::"
                                + serviceItemIdOfCurrentDownload);
                    }
                }
            } catch (BaseException e) {
                // If hashing throws BaseException, the error is only logged and isFileInvalid
                // stays false, so the file is accepted.
                LogManager
                        .logError(ProgressBarActivity.this,
                                "Exception in ProgressBarActivity.handleFileValidationFailed() method "
                                        + e.getMessage());
            }
        } else if (!isDownloadPatch && !TextUtils.isEmpty(filePath)
                && TextUtils.isEmpty(responseHash)) {
            // A non-patch download that arrived with a path but no hash is rejected.
            isFileInvalid = handleInvalidFile(filePath, serviceItemIdOfCurrentDownload);
        } else if (responseCode == 424) {
            if (progressDialog != null && progressDialog.isVisible()) {
                progressDialog.titleView.setVisibility(View.VISIBLE);
                progressDialog.titleView.setText(R.string.file_validation_server_error);
            }
            isFileInvalid = true;
        }

        return isFileInvalid;
    }

    /**
     * Requests the selected item. A fresh service start carries its id in the "request" extra, and
     * a running service gets the same extra through a global IMMEDIATE_DOWNLOAD broadcast. It is
     * called from onResume and from onConnected when a new request is armed.
     */
    private void startDownloadService() {

        if (!ZoneDownloadService.isRunning) {
            final Intent downloadServiceIntent = new Intent(MetroApplication.getInstance().getAppContext(),
                    ZoneDownloadService.class);
            downloadServiceIntent.putExtra("request", selectedItem.getId());
            startService(downloadServiceIntent);

        } else {
            Intent downloadIntent = new Intent("action.symantec.metro.services.IMMEDIATE_DOWNLOAD");
            downloadIntent.putExtra("request", selectedItem.getId());
            sendBroadcast(downloadIntent);
        }
    }

    /**
     * Runs on back press and in onPause, so leaving the screen always finishes the activity. The
     * service cancels its active download only when it is connected and downloadServiceBound is set.
     */
    @Override
    public final void onDismissRequested() {

        if (downloadService != null && downloadServiceBound) {
            downloadService.cancelActiveDownload();
        }
        finish();
    }

    /**
     * Arms a new request of the item for the next onConnected.
     */
    @Override
    public final void onDisconnected() {

        downloadPhase = DOWNLOAD_PHASE_ALL_IMMEDIATE;
    }

    @Override
    public final void onConnected() {

        // On each reconnect, whatever the phase, the service is started if it is not running, or a
        // running service is sent CONTINUE_DOWNLOADS.
        if (!ZoneDownloadService.isRunning) {
            startService(new Intent(ProgressBarActivity.this, ZoneDownloadService.class));
        } else {
            final Intent intent = new Intent("action.symantec.metro.services.CONTINUE_DOWNLOADS");
            sendBroadcast(intent);
        }

        if (downloadPhase == DOWNLOAD_PHASE_ALL_IMMEDIATE) {

            if (progressDialog != null && progressDialog.isVisible()) {
                progressDialog.offlineDescView.setVisibility(View.INVISIBLE);
                // Looks up the partial file name stored for this item id. If that partial file
                // exists and has bytes, the dialog resumes from its size instead of from zero.
                String fileName = ManagerProvider.getInstance().getPreferencesManager().getPartialDownloadString(String
                        .valueOf(selectedItem.getId()));
                if (!TextUtils.isEmpty(fileName)) {
                    File file = new File(HttpDownloader.getPartialFilesDir(
                            selectedItem.getServiceId(), MediaCacheManager.isStorageMounted()),
                            fileName);
                    if (file.exists()) {
                        long size = file.length();
                        if (size > 0) {
                            // Whole tenths of the item size, truncated: 450 bytes of a 1000-byte
                            // item gives 4, and 40 is passed with the item size as the total.
                            final Integer intProgress = Integer
                                    .valueOf((int) (size * 10 / selectedItem.getSize()));
                            if (progressDialog != null && progressDialog.isVisible()) {
                                progressDialog.updateProgress(intProgress * 10l,
                                        selectedItem.getSize(), false);
                            }
                        }
                    }
                }
                // The title and the bar are made visible again before the item is requested again
                // below.
                progressDialog.titleView.setVisibility(View.VISIBLE);
                progressDialog.progressBar.setVisibility(View.VISIBLE);
            }
            startDownloadService();
        }
        downloadPhase = DOWNLOAD_PHASE_IMMEDIATE;
    }

    @Override
    public final void onInternetLost() {

        // Example: onWifiLost followed by onInternetLost arms a new request, while onInternetLost
        // alone only moves pauseState to CLEARED.
        if (pauseState == PAUSE_HIDDEN) {
            downloadPhase = DOWNLOAD_PHASE_ALL_IMMEDIATE;
        }
        pauseState = PAUSE_CLEARED;
    }

    @Override
    public final void onWifiLost() {

        pauseState = PAUSE_HIDDEN;
    }

    @Override
    public final void onWifiFound() {

        // Example: onInternetLost followed by onWifiFound arms a new request, but onWifiFound
        // after onWifiLost alone does not. pauseState is left unchanged here.
        if (pauseState == PAUSE_CLEARED) {
            downloadPhase = DOWNLOAD_PHASE_ALL_IMMEDIATE;
        }
    }

    @Override
    public void onBackPressed() {

        // Cancels and finishes before the default back handling runs.
        onDismissRequested();
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window animations are turned off, and the title feature is requested before
        // setContentView, which Android requires for window features.
        getWindow().setWindowAnimations(0);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.manage_user_overlay_activity);

        localBroadcastManager = LocalBroadcastManager.getInstance(MetroApplication.getInstance().getAppContext());
        connectionMonitor = ManagerProvider.getInstance().getConnectionMonitor();
        visibilityMonitor = ManagerProvider.getInstance().getVisibilityManager();
        // Registered here and again in each onResume, and unregistered in onPause.
        visibilityMonitor.register();
        wifiMonitor = ManagerProvider.getInstance().getWifiMonitor();
        extras = getIntent().getExtras();
        // The launching intent must carry extras with the item under "selectedServiceItem"; later
        // steps use extras and selectedItem without null checks.
        selectedItem = extras.getParcelable("selectedServiceItem");
        Bundle bundle = extras;
        final FragmentManager manager = getSupportFragmentManager();
        final FragmentTransaction transaction = manager.beginTransaction();
        // Any dialog already under this tag is removed in the same transaction that shows the new
        // one, so only one progress dialog is attached.
        progressDialog = (ProgressDialogFragment) manager
                .findFragmentByTag("progress_dialog");
        if (progressDialog != null) {
            transaction.remove(progressDialog);
        }
        progressDialog = ProgressDialogFragment.newInstance();
        progressDialog.setArguments(bundle);
        progressDialog.show(transaction, "progress_dialog");
    }

    @Override
    protected void onPause() {

        super.onPause();
        // Leaving the screen cancels and finishes, then every listener and the receiver added in
        // onResume are removed.
        onDismissRequested();

        visibilityMonitor.unregister();
        connectionMonitor.removeListener(this);
        wifiMonitor.removeSubscriber(this);
        ManagerProvider.getInstance().getManageUserHelper().unregister();
        localBroadcastManager.unregisterReceiver(downloadReceiver);
    }

    @Override
    protected void onResume() {

        super.onResume();
        MetroUtils.markFirstRunIfNeeded(this);
        connectionMonitor.addListener(this);
        visibilityMonitor.register();
        wifiMonitor.addSubscriber(this);
        ManagerProvider.getInstance().getManageUserHelper().register(this);
        downloadReceiver = new DownloadStatusReceiver(
                ProgressBarActivity.this);
        final IntentFilter filter = new IntentFilter();
        filter.addAction("action.symantec.metro.services.ACTION_DOWNLOAD_PROGRESS");
        filter.addAction("action.symantec.metro.services.ACTION_DOWNLOAD_COMPLETED");
        filter.addAction("action.symantec.metro.services.ACTION_APPLYING_PATCH");
        localBroadcastManager.registerReceiver(downloadReceiver, filter);
        // Each resume requests the selected item again, either by starting the service or by
        // broadcasting to it.
        startDownloadService();
        if (progressDialog != null && progressDialog.isVisible()) {
            progressDialog.progressBar.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void onStart() {

        super.onStart();
        // Flag 0 binds only to a service that already exists and does not create one; the service
        // itself is started from onResume.
        bindService(new Intent(this, ZoneDownloadService.class), serviceConnection, 0);
    }

    @Override
    protected void onStop() {

        super.onStop();
        // Pairs with the bind in onStart.
        unbindService(serviceConnection);
    }
}
