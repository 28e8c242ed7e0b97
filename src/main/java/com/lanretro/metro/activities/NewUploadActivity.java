/*
 * Drives the upload tab: a media-upload fragment in the camera container sits above an upload list
 * fragment, and an offline layout replaces the list while there is no connection. onCreate finds
 * the views, registers with the UI state manager, then calls onOpen and initUploadList; onResume
 * and onPause add and remove this activity as a connection-monitor listener. onOpen resolves
 * serviceId from the intent or preferences and shows the media fragment only when the database has
 * a media folder for that service, otherwise starting auto upload. Picker results (request codes
 * 1001 and 1002) hand the chosen paths, with this activity, to LocalFileSaveTask; selectFiles
 * turns paths into LocalFileVO entries and onSaveComplete opens the bulk upload screen.
 * setRefreshing, setEmpty and onClose stop media sync, remove or update the media fragment and
 * schedule onOpen again.
 */
package com.lanretro.metro.activities;

import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lanretro.metro.callbacks.ConnectivityCallbacks;
import com.lanretro.metro.callbacks.UploadListCallbacks;
import com.lanretro.metro.dialogs.ApprovalMailDialogFragment;
import com.lanretro.metro.fragments.MediaUploadFragment;
import com.lanretro.metro.fragments.UploadListFragment;
import com.lanretro.metro.helper.FileSelector;
import com.lanretro.metro.helper.LocalFileSaveTask;
import com.lanretro.metro.managers.IntentLauncher;
import com.lanretro.metro.managers.ConnectionMonitor;
import com.lanretro.metro.managers.ListingView;
import com.lanretro.metro.managers.LogManager;
import com.lanretro.metro.managers.StatsManager;
import com.lanretro.metro.managers.UiStateManager;
import com.lanretro.metro.util.AutoUploadUtils;
import com.lanretro.metro.util.FileExportHelper;
import com.lanretro.metro.util.ColumnNames;
import com.lanretro.metro.util.StorageUtils;
import com.lanretro.metro.util.ToastHelper;
import com.lanretro.metro.view.UploadContextMenuFragment;
import com.lanretro.metro.vo.LocalFileVO;
import com.lanretro.metro.vo.ServiceItemVO;
import com.lanretro.nortonzone.R;

import java.io.File;
import java.util.ArrayList;
import java.util.Locale;

public class NewUploadActivity extends ListingFragmentActivity implements
    ConnectivityCallbacks, UploadListCallbacks, FileSelector,
    ListingView {
  /**
   * Shown by onDisconnected and hidden by onConnected; uploadListLayout is toggled the opposite
   * way.
   */
  LinearLayout offlineLayout;
  LinearLayout uploadListLayout;
  /**
   * Both picker buttons are disabled while offline and enabled again on reconnect.
   */
  Button photoVideoButton;
  Button otherUploadsButton;
  /**
   * The parent activity, cast in onCreate; it is told about every connectivity loss and restore.
   */
  private MetroTabActivity tabActivity;
  private UiStateManager uploadEventManager;
  /**
   * Set false in onCreate, where uploadListFragment is still unassigned, so the first
   * initUploadList call runs without reload.
   */
  boolean listFragmentExists = true;
  private ConnectionMonitor connectionMonitor;
  private LinearLayout cameraViewLayout;
  private TextView emptyHeaderView;
  private MediaUploadFragment mediaUploadFragment;
  /**
   * Last availability passed to setRefreshing; starts true.
   */
  private boolean mediaAvailable = true;
  private UploadListFragment uploadListFragment;
  /**
   * Static, so it is shared by all instances; every LocalFileVO built in selectFiles gets this
   * parent id.
   */
  private static String parentItemId = "0";
  UploadContextMenuFragment contextMenuFragment;
  long lastClickedId;
  com.lanretro.metro.view.UploadActionListener itemClickListener2 = new UploadContextMenuListener(
      this);

  // Runs the item action on a worker thread.
  void updateUploadStatus(String itemId, int action) {
    new Thread(new UploadStatusUpdater(this, itemId, action)).start();
  }

  /**
   * A fileId of 0 counts as available without any query. For fileId 42, the cloud content of the
   * service parsed from fileServiceId is queried for _id 42, and true means at least one row came
   * back. A negative id skips the query and yields false; a non-numeric fileServiceId makes
   * Long.parseLong throw NumberFormatException.
   */
  static boolean isFolderAvailable(String fileServiceId, long fileId) {
    Cursor uiFileCursor = null;
    if (fileId > 0) {
      uiFileCursor = ManagerProvider
          .getInstance()
          .getDbManager()
          .queryCloudContent(Long.parseLong(fileServiceId), ColumnNames.FILE_COLUMNS,
              "_id=?", new String[] { String.valueOf(fileId) });
    }
    return (uiFileCursor != null && uiFileCursor.getCount() > 0) || fileId == 0;
  }

  /**
   * With a media fragment: no mounted external storage sets state 1; auto sync off or no media
   * folder sends control to onOpen; otherwise state becomes 5 unless it is currently 12 through
   * 17. For example state 14 is kept, while 11 or 18 becomes 5. Without a fragment onOpen runs
   * directly.
   */
  private void updateMediaState() {
    if (this.mediaUploadFragment != null) {
      this.cameraViewLayout.setVisibility(View.VISIBLE);
      this.emptyHeaderView.setVisibility(View.GONE);
      if (!StorageUtils.isExternalStorageMounted()) {
        this.mediaUploadFragment.setState(1);
      } else {
        long mediaServiceId = serviceId;
        boolean autoSync = AutoUploadUtils.isAutoSyncMediaEnabled();
        boolean exists = ManagerProvider.getInstance().getDbManager()
                .hasMediaFolder(this.serviceId);
        if ((!autoSync || !exists)) {
          onOpen();
        } else if (this.mediaUploadFragment.getState() <= 11
            || this.mediaUploadFragment.getState() >= 18) {
          this.mediaUploadFragment.setState(5);
        }
      }
    } else {
      onOpen();
    }
  }

  private void removeMediaFragment() {
    // Nothing is touched while finishing or while the app UI is inactive, so the fragment and both
    // views stay as they were.
    if (isFinishing() || !MetroApplication.getInstance().uiActive)
      return;

    if (this.mediaUploadFragment != null) {
      FragmentManager manager = getSupportFragmentManager();
      // The fragment is reset before removal; commitAllowingStateLoss keeps the remove from
      // throwing if state was already saved.
      this.mediaUploadFragment.resetToInitialState();
      manager.beginTransaction().remove(this.mediaUploadFragment)
          .commitAllowingStateLoss();
    }

    this.mediaUploadFragment = null;
    this.cameraViewLayout.setVisibility(View.GONE);
    this.emptyHeaderView.setVisibility(View.VISIBLE);
  }

  @Override
  public final void onOpen() {
    if (this.isFinishing()) {
      return;
    }
    Bundle extras = getIntent().getExtras();
    // A missing "serviceid" extra reads as 0 from Bundle.getLong, which makes the preferences
    // value the fallback.
    if (extras != null) {
      this.serviceId = extras.getLong("serviceid");
    }
    if (this.serviceId == 0) {
      this.serviceId = ManagerProvider.getInstance().getPreferencesManager()
              .getLong("serviceid");
    }
    // Without a media folder the camera view is left as it is, an existing fragment is set to
    // state 2 and auto upload is started instead.
    if (!ManagerProvider.getInstance().getDbManager()
            .hasMediaFolder(this.serviceId)) {
      if (this.mediaUploadFragment != null)
        this.mediaUploadFragment.setState(2);
      ManagerProvider.getInstance().getAutoUploadManager().startAutoUpload();
      return;
    }
    this.cameraViewLayout.setVisibility(View.VISIBLE);
    this.emptyHeaderView.setVisibility(View.GONE);
    FragmentManager manager = getSupportFragmentManager();
    // An existing fragment in the container is reused and restarted rather than adding a second
    // one.
    this.mediaUploadFragment = (MediaUploadFragment) manager
        .findFragmentById(R.id.upload_cameraview);
    if (mediaUploadFragment == null) {
      Bundle bundle = new Bundle();
      bundle.putLong("serviceid", this.serviceId);
      mediaUploadFragment = MediaUploadFragment.newInstance(bundle);
      manager.beginTransaction()
          .add(R.id.upload_cameraview, this.mediaUploadFragment)
          .commitAllowingStateLoss();
    } else {
      mediaUploadFragment.startAutoUpload();
    }
  }

  @Override
  public final void handleResult(int requestCode, int resultCode, Intent data) {
    // Only RESULT_OK results are handled. 1001 and 1002 come from the media and file pickers
    // launched by the two button handlers; a missing or empty "uploadlist" does nothing, and 4101
    // goes to the inherited download handling.
    if (resultCode == RESULT_OK) {
      Bundle bundle = data.getExtras();
      switch (requestCode) {
      case 1001:
      case 1002:
        ArrayList<String> filePaths = bundle.getStringArrayList("uploadlist");
        String parentServiceItemId = bundle.getString("parentServiceItemID");
        if (filePaths != null && !filePaths.isEmpty()) {
          new LocalFileSaveTask(filePaths, parentServiceItemId, this)
              .execute();
        }
        break;
      case 4101:
        handleDownloadResult(requestCode, bundle);
        break;
      }
    }
  }

  @Override
  public final void onUploadClicked(long id) {
    LogManager.logDebug(this, "onServiceItemClicked :: Item Clicked::" + id);
    String fileServiceId = String.valueOf(ManagerProvider.getInstance()
        .getPreferencesManager().getLong("serviceid"));
    long searchedFileId = ManagerProvider
        .getInstance()
        .getDbManager()
        .getUploadServiceItemId(fileServiceId,
            String.valueOf(id));
    String fileWhere = "_id= ?";
    String[] fileWhereArgs = new String[] { String.valueOf(searchedFileId) };
    ServiceItemVO searchedFile = ManagerProvider.getInstance().getDbManager()
        .getFirstServiceItem(this.serviceId, fileWhere, fileWhereArgs);
    if (searchedFile != null) {
      long parentId = searchedFile.getParentItemId();
      Bundle bundle = new Bundle();
      bundle.putLong("folder_id", parentId);
      bundle.putLong("open_folder_id", searchedFile.getId());
      // Open the item unless its parent folder is gone.
      if (isFolderAvailable(fileServiceId, parentId)) {
        filterActionCode = 3302;
        this.setCurrentItem(searchedFile);
      } else {
        ToastHelper.showToastOrResource(this, this, null,
            R.string.error_folder_deleted_from_server);
      }
    } else {
      ToastHelper.showToastOrResource(this, this, null,
          R.string.error_file_deleted_from_server);
    }
    if (MetroApplication.getInstance().statsEnabled)
      StatsManager.recordUploadListNavigation();
  }

  @Override
  public final void onSaveComplete(Boolean success) {
    // The success flag is not checked; the bulk upload screen is started with an empty bundle in
    // either case.
    Bundle bundle = new Bundle();
    IntentLauncher.startBulkFileUpload(this, bundle);
  }

  /**
   * serviceId is refreshed from the intent extras on each call. A new list fragment is added only
   * when the container has none. With reload, an existing fragment gets the current serviceId in
   * its arguments and reloads; without reload an existing fragment is left alone.
   */
  public final void initUploadList(boolean reload) {
    FragmentManager fm = getSupportFragmentManager();
    this.uploadListFragment = (UploadListFragment) fm.findFragmentById(R.id.upload_listview);
    Bundle bundle = getIntent().getExtras();
    if(bundle != null) {
      this.serviceId = bundle.getLong("serviceid");
    }
    if (this.uploadListFragment == null) {
      bundle = new Bundle();
      this.uploadListFragment = UploadListFragment.newInstance(bundle);
      bundle.putLong("serviceid", this.serviceId);
      fm.beginTransaction().add(R.id.upload_listview, this.uploadListFragment)
          .commit();
    } else if (reload) {
      Bundle arguments = this.uploadListFragment.getArguments();
      arguments.putLong("serviceid", this.serviceId);
      this.uploadListFragment.reloadData();
    }
  }

  @Override
  public final ArrayList<LocalFileVO> selectFiles(ArrayList<String> filePaths) {
    ArrayList<LocalFileVO> localFileList = null;
    if (this.serviceId == 0) {
      this.serviceId = ManagerProvider.getInstance().getPreferencesManager()
              .getLong("serviceid");
    }
    File file;
    String fileName;
    String filePath;
    String extension;
    long fileSize;
    String mimeType;
    LocalFileVO fileItem;
    localFileList = new ArrayList<LocalFileVO>();
    for (String filePath2 : filePaths) {
      if (TextUtils.isEmpty(filePath2)) {
        continue;
      }
      file = new File(filePath2);
      fileName = file.getName();
      filePath = filePath2.replace(File.separatorChar + fileName, "");
      extension = fileName.toLowerCase(Locale.US);
      fileSize = file.length();
      mimeType = FileExportHelper.getMimeType(extension);
      fileItem = new LocalFileVO(fileName, filePath, true,
          String.valueOf(fileSize), mimeType, parentItemId,
          this.serviceId);
      fileItem.prepare();
      localFileList.add(fileItem);
    }
    return localFileList;
  }

  @Override
  public final ArrayList<LocalFileVO> selectAll() {
    return null;
  }

  /**
   * Click handler from the layout; it does nothing while no media fragment is attached.
   */
  public void loadMediaView(View v) {
    if (this.mediaUploadFragment != null)
      this.mediaUploadFragment.loadMediaView();
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    if (resultCode == RESULT_OK) {
      Bundle bundle = data.getExtras();
      switch (requestCode) {
      case 1001:
      case 1002:
        ArrayList<String> filePaths = bundle.getStringArrayList("uploadlist");
        String parentServiceItemId = bundle.getString("parentServiceItemID");
        if (filePaths != null && !filePaths.isEmpty()) {
          new LocalFileSaveTask(filePaths, parentServiceItemId, this)
              .execute();
        }
        break;
      }
    }
  }

  @Override
  public final void onDisconnected() {
    closeOptionsMenu();
    ManagerProvider.getInstance().setInternetOn(false);
    FragmentManager fm = getSupportFragmentManager();
    if (uploadListFragment != null) {
      fm.beginTransaction().remove(this.uploadListFragment);
    }
    offlineLayout.setVisibility(View.VISIBLE);
    uploadListLayout.setVisibility(View.GONE);
    photoVideoButton.setEnabled(false);
    otherUploadsButton.setEnabled(false);
    tabActivity.onConnectivityLost();
  }

  @Override
  public final void onUploadQuickActionClicked(long id) {
    LogManager.logDebug(this, "onQuickActionClick :: Item Clicked::" + id);
    Handler handler = new Handler();
    new Thread(new UploadPopupMenuPoster(this, handler, id)).start();
  }

  @Override
  public final void onConnected() {
    closeOptionsMenu();
    ManagerProvider.getInstance().setInternetOn(true);
    offlineLayout.setVisibility(View.GONE);
    photoVideoButton.setEnabled(true);
    otherUploadsButton.setEnabled(true);
    uploadListLayout.setVisibility(View.VISIBLE);
    initUploadList(false);
    tabActivity.onConnectivityRestored();
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.new_upload_activity);
    Bundle bundle = getIntent().getExtras();
    MetroApplication.getInstance();
    // When no SD card is present, a non-cancelable warning dialog is shown; any earlier dialog
    // with the same tag is removed in that transaction so they do not stack.
    if (!MetroApplication.isSdCardAvailable()) {
      FragmentManager fm = getSupportFragmentManager();
      FragmentTransaction ft = fm.beginTransaction();
      ApprovalMailDialogFragment prev = (ApprovalMailDialogFragment) fm
          .findFragmentByTag("sdwarningdialog");
      if (prev != null)
        ft.remove(prev);
      ApprovalMailDialogFragment df = ApprovalMailDialogFragment.newInstance();
      Bundle dialogArgs = new Bundle();
      dialogArgs.putInt("approve_message", R.string.SDCard_not_present);
      dialogArgs.putInt("approve_title", R.string.warning);
      df.setArguments(dialogArgs);
      df.setCancelable(false);
      df.show(ft, "sdwarningdialog");
    }
    if (bundle != null) {
      this.serviceId = bundle.getLong("serviceid");
      LogManager.logDebug(this, "OnCreate :: Active Service ID ::" + this.serviceId);
    }
    this.offlineLayout = (LinearLayout) findViewById(R.id.offline_layout);
    this.uploadListLayout = (LinearLayout) findViewById(R.id.upload_listview);
    this.photoVideoButton = (Button) findViewById(R.id.photovideo_btn);
    this.otherUploadsButton = (Button) findViewById(R.id.otheruploads_btn);
    this.cameraViewLayout = (LinearLayout) findViewById(R.id.upload_cameraview);
    this.emptyHeaderView = (TextView) findViewById(R.id.emptyheader);
    // The monitor is only fetched here; the listener itself is added in onResume and removed in
    // onPause.
    connectionMonitor = ManagerProvider.getInstance().getConnectionMonitor();
    uploadEventManager = ManagerProvider.getInstance()
        .getMediaUploadStateManager();
    uploadEventManager.setListingView(this);
    // Throws ClassCastException if the parent is not a MetroTabActivity.
    tabActivity = (MetroTabActivity) getParent();
    if (uploadListFragment == null)
      listFragmentExists = false;
    // onOpen runs before initUploadList, so the media fragment is set up before the list fragment.
    onOpen();
    initUploadList(listFragmentExists);

    if (MetroApplication.getInstance().statsEnabled)
      StatsManager.recordUploadListNavigation();
  }

  /**
   * The file browser is started from the parent with code 1002, matching the result handling
   * above.
   */
  public void onOtherUploadBtnClick(View view) {
    Intent intent;
    intent = new Intent(getApplicationContext(), FileBrowserFragmentActivity.class);
    Bundle bundle = new Bundle();
    bundle.putLong("serviceid", this.serviceId);
    intent.putExtras(bundle);
    getParent().startActivityForResult(intent, 1002);
  }

  @Override
  public void onPause() {
    super.onPause();
    // Paired with addListener in onResume so no connectivity callbacks arrive while paused.
    connectionMonitor.removeListener(this);
  }

  /**
   * The media browser is started from the parent with code 1001.
   */
  public void onPhotoOrVideoBtnClick(View view) {
    Intent intent;
    intent = new Intent(getApplicationContext(),
        BrowseMediacontentFragmentActivity.class);
    Bundle bundle = new Bundle();
    bundle.putLong("serviceid", this.serviceId);
    intent.putExtras(bundle);
    getParent().startActivityForResult(intent, 1001);
  }

  @Override
  protected final long getCurrentFolderId() {
    return 0;
  }

  @Override
  public boolean isDestroyed() {
    return isFinishing();
  }

  @Override
  protected void onResume() {
    super.onResume();
    // The empty header is shown only while the camera view is hidden.
    if (cameraViewLayout.getVisibility() == View.VISIBLE) {
      emptyHeaderView.setVisibility(View.GONE);
    } else if (cameraViewLayout.getVisibility() == View.GONE) {
      emptyHeaderView.setVisibility(View.VISIBLE);
    }
    connectionMonitor.addListener(this);
  }

  @Override
  public final void setEmpty(boolean isEmpty) {
    if (isEmpty) {
      AutoUploadUtils.stopAllMediaSync();
    } else {
      AutoUploadUtils.stopMediaSync(this.serviceId);
    }
    new Handler().postDelayed(new Runnable() {

      @Override
      public void run() {
        onOpen();
      }

    }, 250L);
  }

  @Override
  public final void onClose() {
    removeMediaFragment();
    new Handler().postDelayed(new Runnable() {

      @Override
      public void run() {
        onOpen();

      }

    }, 100L);
  }

  @Override
  public final void setRefreshing(boolean isAvailable) {
    if (this.mediaAvailable == isAvailable) {
      if (isAvailable) {
        updateMediaState();
      } else {
        AutoUploadUtils.stopMediaSync(this.serviceId);
        removeMediaFragment();
        this.mediaAvailable = isAvailable;
      }
    } else {
      if (isAvailable) {
        updateMediaState();
      } else {
        AutoUploadUtils.stopMediaSync(this.serviceId);
        removeMediaFragment();
      }
      this.mediaAvailable = isAvailable;
    }
  }
}
