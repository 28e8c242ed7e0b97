/*
 * Shared base for screens that show one service item and drive its download, favourite, delete and
 * open buttons. startDownload asks ZoneDownloadService for the item, and the service's broadcasts
 * come back through a DetailViewBaseActivity$DownloadStatusReceiver, live between onResume and
 * onPause, into the abstract hooks and handleDownloadCompleted. updateDownloadRecord then writes
 * the finished file to the database. refreshControls sets the buttons from the item's state, while
 * connectivity callbacks and the favourite loaders enable and disable them. Subclasses supply the
 * views and hooks, and loadServiceItem must leave the loaded item in serviceItem.
 */
package com.lanretro.metro.activities;

import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.content.LocalBroadcastManager;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lanretro.metro.callbacks.ConnectivityCallbacks;
import com.lanretro.metro.callbacks.WifiStateCallbacks;
import com.lanretro.metro.dialogs.AlertDialogCallback;
import com.lanretro.metro.loaders.AddFavoriteLoader;
import com.lanretro.metro.loaders.FavoriteRemoveLoaderCallbacks;
import com.lanretro.metro.managers.ConnectionMonitor;
import com.lanretro.metro.managers.MediaCacheManager;
import com.lanretro.metro.managers.VisibilityMonitor;
import com.lanretro.metro.managers.WifiConnectionMonitor;
import com.lanretro.metro.services.HttpDownloader;
import com.lanretro.metro.services.ZoneDownloadService;
import com.lanretro.metro.util.ToastHelper;
import com.lanretro.metro.util.MetroUtils;
import com.lanretro.metro.vo.ServiceItemVO;
import com.lanretro.nortonzone.R;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * Base class for the detail view activities
 */
public abstract class DetailViewBaseActivity extends ListingFragmentActivity
		implements WifiStateCallbacks, ConnectivityCallbacks, AlertDialogCallback  {

	/**
	 * onCreate seeds it from the selectedServiceItem parcelable; startDownload and refreshControls
	 * read it right after calling loadServiceItem.
	 */
	protected ServiceItemVO serviceItem;

	private WifiConnectionMonitor wifiMonitor;

	private ConnectionMonitor connectionMonitor;

	private VisibilityMonitor visibilityMonitor;

	private LocalBroadcastManager localBroadcastManager;

	private DetailViewBaseActivity$DownloadStatusReceiver downloadStatusReceiver;

	/**
	 * Milliseconds scheduleHideControls waits before hideControlsTask runs.
	 */
	private static final int HIDE_CONTROLS_TIMEOUT = 3500;

	protected Bundle intentExtras;

	protected String selectedCategory;

	protected int filterActionId;

	protected ArrayList<ServiceItemVO> serviceItems;

	protected Handler handler = new Handler();

	protected View currentView = null;

	/**
	 * Either 0 or STATE_SHOW. It is set by onWifiFound and consumed once by onInternetLost.
	 */
	private int pendingState = 0;

	private static final int STATE_SHOW = 2;

	protected Runnable hideControlsTask = new DetailViewRefreshRunnable(this);

	protected ImageView favoriteButton;

	protected ImageView downloadButton;

	protected ImageView deleteButton;

	protected ImageView openButton;

	protected LinearLayout toolbarLayout;

	protected LinearLayout bottomLayout;

	protected Animation fadeInAnimation;

	protected Animation fadeOutAnimation;

	protected TextView titleText;

	protected TextView subtitleText;

	protected TextView statusText;

	abstract protected void loadServiceItem(long itemId);

	/**
	 * The receiver passes the progress_so_far and file_size extras, while startDownload passes a
	 * percentage rounded down to a multiple of ten and the item size.
	 */
	abstract protected void onDownloadProgress(long percentage,
			long downloadedSize, boolean isDownloadPatch);

	abstract protected void onItemSelected(long position);

	abstract protected void onDownloadDone();
	
	abstract protected void onPatchApplying();

	abstract protected void onStartTime(long request);

	abstract protected void onDownloadFailed();

	/**
	 * Invoked once the downloaded file path has been set on the service item
	 */
	abstract protected void onDownloadCompleted();

	abstract protected void onClose();

	/**
	 * Returns true when the item's local file exists and matches the cloud
	 * version
	 */
	protected static boolean isDownloaded(ServiceItemVO item) {
		String path = item.getDownloadedPath();
		long localRevision = item.getLocalRevision();
		long cloudRevision = item.getCloudRevision();
		String localHash = item.getDownloadFileHash();
		String cloudHash = item.getFileHash();
		// The file must exist at the stored path. When a local hash is stored, it must equal the
		// cloud hash; only when none is stored are the local and cloud revisions compared. For
		// example, an empty local hash with revisions 5 and 5 passes, but local hash "a" against
		// cloud hash "b" fails whatever the revisions.
		return !TextUtils.isEmpty(path) && new File(path).exists()
				&& (!TextUtils.isEmpty(localHash) || localRevision == cloudRevision)
				&& (TextUtils.isEmpty(localHash) || TextUtils.equals(cloudHash, localHash));
	}

	protected void onOpen() {
		// Both animation fields stay null until onOpen runs.
		fadeInAnimation = AnimationUtils.loadAnimation(this, R.anim.alpha_in);
		fadeOutAnimation = AnimationUtils.loadAnimation(this, R.anim.alpha_out);
	}

	@Override
	public void onFavoriteAdded(long serviceId, long serviceItemId) {
		// The button is only disabled by toggleFavorite while its loader runs. Here the starred
		// icon shows the favourite was added; onFavoriteRemoved shows the unstarred one.
		if (!favoriteButton.isEnabled()) {
			favoriteButton.setImageResource(R.drawable.ic_dv_starred_orange);
			favoriteButton.setEnabled(true);
		}
	}

	@Override
	public void onFavoriteRemoved(long serviceId, long serviceItemId) {
		if (!favoriteButton.isEnabled()) {
			favoriteButton.setImageResource(R.drawable.ic_dv_unstarred);
			favoriteButton.setEnabled(true);
		}
	}

	@Override
	public final void onPositiveClicked(Bundle outState) {
		super.onPositiveClicked(outState);
		
	
		onDataReady();
	}

	protected void onDataReady() {

	}


	public final void cancelActiveDownload() {
		if (downloadService != null) {
			// The active download is cancelled only while downloadServiceBound is set.
			if (downloadServiceBound) {
				downloadService.cancelActiveDownload();
			}
		}
	}

	/**
	 * Removing before posting keeps at most one hide pending, so each call restarts the 3500 ms
	 * wait; once onDestroy has nulled handler, the call does nothing.
	 */
	protected final void scheduleHideControls() {
		if (handler != null) {
			handler.removeCallbacks(hideControlsTask);
			handler.postDelayed(hideControlsTask, HIDE_CONTROLS_TIMEOUT);
		}
	}

	@Override
	public void onWifiLost() {

	}

	@Override
	public void onWifiFound() {
		pendingState = STATE_SHOW;

	}

	@Override
	public void onInternetLost() {
		// Without a preceding onWifiFound, a lost connection leaves the buttons as they are.
		if (pendingState == STATE_SHOW) {
			pendingState = 0;
			disableButtons();
		}
	}

	/**
	 * Starts the download of the item, showing the progress of an already
	 * partially downloaded file first
	 * 
	 * @param view
	 * @param itemId
	 */
	public final void startDownload(View view, long itemId) {
		// Any running download is cancelled first; onClose runs after the item is loaded and
		// before the partial-file check.
		cancelActiveDownload();
		currentView = view;
		loadServiceItem(itemId);
		onClose();
		File file = null;

		String fileHash = ManagerProvider.getInstance().getPreferencesManager()
				.getPartialDownloadString(String.valueOf(itemId));
		// The preferences map the item id to the hash of a partly downloaded file. The file, named
		// by that hash in the service's partial directory, is used only when the hash matches the
		// item's current one.
		if (!TextUtils.isEmpty(fileHash)
				&& TextUtils.equals(fileHash, serviceItem.getFileHash())) {
			file = new File(HttpDownloader.getPartialFilesDir(
					serviceItem.getServiceId(),
					MediaCacheManager.isStorageMounted()),
					fileHash);
			if (file.exists() && file.length() > 0) {
				// Progress is rounded down to a multiple of ten: a 450-byte partial file of an
				// item of size 1000 gives 4500 / 1000 = 4, then 40.
				long percentage = new Integer((int) ((file.length() * 10L) / serviceItem
						.getSize()));
				percentage = percentage * 10;
				this.onDownloadProgress(percentage, serviceItem.getSize(), false);
				
			}
		}
		// A stopped service is started with the item id as its request extra; a running one gets
		// the same extra through an IMMEDIATE_DOWNLOAD broadcast.
		if (!ZoneDownloadService.isRunning) {
			Intent in = new Intent(MetroApplication.getInstance().getAppContext(),
					ZoneDownloadService.class);
			in.putExtra("request", itemId);
			startService(in);
			

		} else {
			Intent in = new Intent(
					"action.symantec.metro.services.IMMEDIATE_DOWNLOAD");
			in.putExtra("request", itemId);
			sendBroadcast(in);
			
		}

	}

	protected abstract long getServiceItemId();

	/**
	 * Posts the handling of a failed download to the handler
	 * 
	 * @param file
	 * @param responseCode
	 * @param serviceItemId
	 */
	public final void postDownloadFailure(String file, int responseCode,
			long serviceItemId) {
		// Posted rather than run directly, so DetailActionRunnable handles the code, file name and
		// item id on a later pass of the handler's looper, after the receiver has returned.
		handler.post(new DetailActionRunnable(this, responseCode, file,
				serviceItemId));

	}

	/**
	 * Sets the downloaded file path on the current item
	 */
	@Override
	public final void onFilePath(String path) {
		// The path is set before the hook, so onDownloadCompleted finds it on serviceItem.
		serviceItem.setDownloadedPath(path);
		onDownloadCompleted();

	}

	protected abstract void handleDownloadCompleted(String downloadedFile,long serviceItemId, String cloudrevision,int responseCode, 
			String fileHash,boolean isUseDownloadPatch,long fileSize,int errorReason);

	protected abstract boolean handleDownloadError(String metaData,
			String downloadPatch, long statusCode, int errorReason,
			boolean isPublicLink, long requestResID);

	/**
	 * Once Download completed we need to update the download status information
	 * of the item in the database
	 * 
	 * @param path
	 * @param request
	 * @param currentCloudRevision
	 * @param fileHash
	 */

	protected final void updateDownloadRecord(String path, long request,
			String currentCloudRevision, String fileHash) {

		// Columns for the row whose _id is request; the same values are also set on serviceItem,
		// so the screen matches the database without a reload.
		HashMap<String, String> downloadInfo = new HashMap<String, String>();
		downloadInfo.put("downloaded_path", path);
		downloadInfo.put("local_file_hash", fileHash);
		downloadInfo.put("local_revision",
				currentCloudRevision);
		serviceItem.setDownloadedPath(path);
		// currentCloudRevision must parse as a long; otherwise NumberFormatException is thrown
		// after the path is set on serviceItem and before any database write.
		serviceItem.setLocalRevision(Long.parseLong(currentCloudRevision));
		serviceItem.setDownloadFileHash(fileHash);
		// Only favourites also get pin_status 1 and download_progress 6; for other items those
		// columns are left unchanged.
		if (serviceItem.isFavorite()) {
			downloadInfo.put("pin_status", "1");
			downloadInfo.put("download_progress",
					String.valueOf(6));
		}
		if (!TextUtils.isEmpty(fileHash)) {
			downloadInfo.put("hash", fileHash);
		}

		int updated = ManagerProvider.getInstance().getDbManager()
				.updateCloudContentWithCount(rootServiceId, downloadInfo, "_id= ?",
						new String[] { String.valueOf(request) }); //$NON-NLS-1$
		// An update count of 0 or less is reported as a failed download; otherwise onStartTime
		// receives rootServiceId.
		if (updated <= 0) {
			onDownloadFailed();
		} else {
			onStartTime(rootServiceId);
		}
	}

	@Override
	public final void onNegativeOrDismissed(Bundle savedInstance) {
		super.onNegativeOrDismissed(savedInstance);
	}

	abstract protected void setLoading(boolean loading);

	private void disableButtons() {
		// Disabling the buttons also marks the connection as off; onConnected reverses both.
		ManagerProvider.getInstance().setInternetOn(false);
		openButton.setEnabled(false);
		downloadButton.setEnabled(false);
		favoriteButton.setEnabled(false);
		deleteButton.setEnabled(false);

	}

	@Override
	public void onDisconnected() {
		disableButtons();
	}

	@Override
	public void onConnected() {
		ManagerProvider.getInstance().setInternetOn(true);
		openButton.setEnabled(true);
		downloadButton.setEnabled(true);
		favoriteButton.setEnabled(true);
		deleteButton.setEnabled(true);
		// Reconnecting resumes downloads: a stopped service is started, and a running one gets
		// CONTINUE_DOWNLOADS.
		if (!ZoneDownloadService.isRunning) {
			startService(new Intent(this, ZoneDownloadService.class));
		} else {
			sendBroadcast(new Intent(
					"action.symantec.metro.services.CONTINUE_DOWNLOADS"));
		}
	}

	/**
	 * This method will be invoked for marking the file as infected. Firstly,
	 * the app should load the info of the service item to update the db data
	 * later
	 * 
	 * @param request
	 */

	protected final void markAsInfected(long request) {
		// The path is read from the row being marked, which need not be the item on show.
		ServiceItemVO infectedItem = serviceItem;
		if (serviceItem == null || serviceItem.getId() != request) {
			infectedItem = ManagerProvider.getInstance().getDbManager().getFirstServiceItem(rootServiceId,
					"_id= ?", new String[] { String.valueOf(request) });
		}
		String path = infectedItem.getDownloadedPath();
		if (!TextUtils.isEmpty(path)) {
			File file = new File(path);
			if (file.exists()) {
				file.delete();
			}
		}
		HashMap<String, String> fileInformation = new HashMap<String, String>(1);
		fileInformation.put("file_state", "INFECTED");
		/*
		 * The local file is deleted, so change the file state to Infected
		 */

		ManagerProvider.getInstance().getDbManager().updateCloudContentWithCount(rootServiceId, fileInformation,
				"_id = ? ", new String[] { String.valueOf(request) }); //$NON-NLS-1$
		// Called whatever the update count, unlike in updateDownloadRecord.
		onStartTime(rootServiceId);
	}

	/**
	 * Loads the item and updates the title and the state of the action buttons
	 * 
	 * @param itemId
	 */
	protected final void refreshControls(long itemId) {
		loadServiceItem(itemId);
		titleText.setText(serviceItem.getName());
		boolean noCache = ManagerProvider.getInstance().getPreferencesManager().getBoolean("no_cache");
		boolean externalShare = ManagerProvider.getInstance().getPreferencesManager().getBoolean("external_share");
		String serviceType = ManagerProvider.getInstance().getPreferencesManager().getString("service_type");
		// The checks run in order and the first match wins. An INFECTED item disables all four
		// buttons. External sharing hides delete and the status text and enables the other three,
		// leaving delete's enabled state as it was. No-cache with a service type other than FREE
		// disables only favourite. Otherwise all four are enabled.
		if (TextUtils.equals("INFECTED", serviceItem.getFileState())) {
			downloadButton.setEnabled(false);
			deleteButton.setEnabled(false);
			openButton.setEnabled(false);
			favoriteButton.setEnabled(false);
		} else if (externalShare) {
			deleteButton.setVisibility(View.GONE);
			statusText.setVisibility(View.GONE);
			downloadButton.setEnabled(true);
			openButton.setEnabled(true);
			favoriteButton.setEnabled(true);
		} else if (noCache && !TextUtils.equals(serviceType, "FREE")) {
			favoriteButton.setEnabled(false);
			downloadButton.setEnabled(true);
			openButton.setEnabled(true);
			deleteButton.setEnabled(true);
		} else {
			downloadButton.setEnabled(true);
			deleteButton.setEnabled(true);
			openButton.setEnabled(true);
			favoriteButton.setEnabled(true);
		}
		// The star follows isFavorite in every branch, even when the button was just disabled.
		if (serviceItem.isFavorite()) {
			favoriteButton.setImageResource(R.drawable.ic_dv_starred_orange);
		} else {
			favoriteButton.setImageResource(R.drawable.ic_dv_unstarred);
		}
		String path = serviceItem.getDownloadedPath();
		long localRevision = serviceItem.getLocalRevision();
		long cloudRevision = serviceItem.getCloudRevision();
		String localHash = serviceItem.getDownloadFileHash();
		String cloudHash = serviceItem.getFileHash();
		// Dim the download button unless the local copy is up to date
		if (!TextUtils.isEmpty(path) && new File(path).exists()
				&& (!TextUtils.isEmpty(localHash) || localRevision == cloudRevision)
				&& (TextUtils.isEmpty(localHash) || TextUtils.equals(cloudHash, localHash))) {
			// ImageView.setAlpha(int) takes 0 to 255, so 255 is opaque and 75 is under a third.
			downloadButton.setAlpha(255);
		} else {
			downloadButton.setAlpha(75);
		}
	}

	/**
	 * Export needs the file on the device: false, with a message, when it is not there.
	 */
	protected final boolean putItemExtras(ServiceItemVO item) {
		final String path = item.getDownloadedPath();
		if (TextUtils.isEmpty(path) || !new File(path).exists()) {
			ToastHelper.showToastOrResource(this, this, null, R.string.error_dv_download);
			return false;
		}
		return true;
	}

	public final void toggleFavorite() {
		getServiceItemId();
		Bundle arguments = new Bundle();
		if (serviceItem != null) {
			arguments.putLong("serviceitem_id", serviceItem.getId());
		}
		// Add and remove share one loader id, so restartLoader replaces whichever favourite loader
		// ran last with the new callbacks, and initLoader is used only while none exists. A null
		// serviceItem takes the add branch with empty arguments.
		if (serviceItem != null && serviceItem.isFavorite()) {
			// Start Remove Favorite
			if (getSupportLoaderManager().getLoader(
					6614) != null) {
				getSupportLoaderManager().restartLoader(
						6614, arguments,
						new FavoriteRemoveLoaderCallbacks(context, this));
			} else {
				getSupportLoaderManager().initLoader(
						6614, arguments,
						new FavoriteRemoveLoaderCallbacks(context, this));
			}

		} else {
			// Start mark as favorite
			if (getSupportLoaderManager().getLoader(
					6614) != null) {
				getSupportLoaderManager().restartLoader(
						6614, arguments,
						new AddFavoriteLoader(context, this));
			} else {
				getSupportLoaderManager().initLoader(
						6614, arguments,
						new AddFavoriteLoader(context, this));
			}

		}
		// The button stays disabled until onFavoriteAdded or onFavoriteRemoved re-enables it.
		favoriteButton.setEnabled(false);
		favoriteButton.setImageResource(R.drawable.ic_dv_fav_icon_disabled);
	}
	
	@Override
	public void onBackPressed(){
		cancelActiveDownload();
		super.onBackPressed();
	}
	@Override
	public void onConfigurationChanged(Configuration configuration) {
		super.onConfigurationChanged(configuration	);
	}
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Window settings come first because requestWindowFeature must run before any
		// setContentView, so subclasses set their layout after this call returns.
		getWindow().setWindowAnimations(0);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		intentExtras = getIntent().getExtras();
		// The items are read from the signed-in user's tables.
		serviceId = rootServiceId;
		// The launching intent must carry extras; filterActionId becomes 0 and the category null
		// when those keys are absent.
		filterActionId = intentExtras
				.getInt("filterActionId");
		selectedCategory = intentExtras
				.getString("selectedServiceItemCategory");
		serviceItem = (ServiceItemVO) getIntent().getParcelableExtra(
				"selectedServiceItem");
		connectionMonitor = ManagerProvider.getInstance().getConnectionMonitor();
		visibilityMonitor = ManagerProvider.getInstance().getVisibilityManager();
		visibilityMonitor.register();
		wifiMonitor = ManagerProvider.getInstance().getWifiMonitor();
		localBroadcastManager = LocalBroadcastManager.getInstance(MetroApplication
				.getInstance().getAppContext());
		
	}
	@Override
	protected void onDestroy() {
		super.onDestroy();
		// hideControlsTask is removed from handler before both are nulled, so no pending hide runs
		// after destroy.
		cancelActiveDownload();
		serviceItem = null;
		serviceItems = null;
		intentExtras = null;
		favoriteButton = null;
		handler.removeCallbacks(hideControlsTask);
		hideControlsTask = null;
		handler = null;
		toolbarLayout = null;
		bottomLayout = null;
		fadeInAnimation = null;
		fadeOutAnimation = null;
		titleText = null;
		subtitleText = null;
	}
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent msg) {
		if (keyCode == KeyEvent.KEYCODE_MENU) {
			// With both bars hidden, the menu key calls setLoading(true); otherwise it restarts
			// the hide timer. Either way the key still goes to super.
			if (toolbarLayout.getVisibility() == View.INVISIBLE
					&& bottomLayout.getVisibility() == View.INVISIBLE) {
				setLoading(true);
			} else {
				scheduleHideControls();
			}
		}
		return super.onKeyDown(keyCode, msg);
	}

	@Override
	public void onPause() {
		super.onPause();
		// Undoes the onResume registrations and cancels the active download, so nothing keeps
		// downloading for this screen while it is paused.
		visibilityMonitor.unregister();
		cancelActiveDownload();
		ManagerProvider.getInstance().getManageUserHelper().unregister();
		connectionMonitor.removeListener(this);
		wifiMonitor.removeSubscriber(this);
		localBroadcastManager.unregisterReceiver(downloadStatusReceiver);
	}

	@Override
	protected void onResume() {
		super.onResume();
		MetroUtils.markFirstRunIfNeeded(this);
		visibilityMonitor.register();
		ManagerProvider.getInstance().getManageUserHelper().register(this);
		connectionMonitor.addListener(this);
		wifiMonitor.addSubscriber(this);

		// A fresh receiver is made on each resume, so onPause unregisters exactly the one
		// registered by the latest onResume.
		downloadStatusReceiver = new DetailViewBaseActivity$DownloadStatusReceiver(this);
		IntentFilter intentFilter = new IntentFilter();
		intentFilter
				.addAction("action.symantec.metro.services.ACTION_DOWNLOAD_PROGRESS");
		intentFilter
				.addAction("action.symantec.metro.services.ACTION_DOWNLOAD_COMPLETED");
		
		intentFilter
		.addAction("action.symantec.metro.services.ACTION_APPLYING_PATCH");
		localBroadcastManager.registerReceiver(downloadStatusReceiver,
				intentFilter);
		
	}

}
