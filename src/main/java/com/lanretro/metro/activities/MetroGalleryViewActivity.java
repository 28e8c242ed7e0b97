/*
 * Shows a swipeable full-screen gallery of image items, with a title bar and a button bar that
 * hide again on a timer. onStartTime loads the image rows for the current filter into the
 * GalleryImageAdapter, and the gallery selection keeps the inherited serviceItem pointed at the
 * shown entry through loadServiceItem and getServiceItemId. Download callbacks from the base class
 * drive the progress bar and text inside currentView. handleDownloadCompleted checks each finished
 * file by size and SHA-256 before recording it. The connectivity callbacks share refreshMode and
 * resumeState to decide when the adapter's highlighted position is cleared on reconnect.
 */
package com.lanretro.metro.activities;

import android.content.res.Configuration;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lanretro.metro.exception.BaseException;
import com.lanretro.metro.helper.ManageUserHelper;
import com.lanretro.metro.managers.IntentLauncher;
import com.lanretro.metro.managers.LogManager;
import com.lanretro.metro.managers.StatsManager;
import com.lanretro.metro.util.FileExportHelper;
import com.lanretro.metro.util.MessageDigester;
import com.lanretro.metro.util.MetroUtils;
import com.lanretro.metro.util.ToastHelper;
import com.lanretro.metro.view.GalleryImageAdapter;
import com.lanretro.metro.view.MetroGalleryView;
import com.lanretro.metro.vo.ServiceItemVO;
import com.lanretro.nortonzone.R;

import org.apache.http.HttpStatus;

import java.io.File;

public class MetroGalleryViewActivity extends DetailViewBaseActivity {

    /**
     * Holds the loaded image items; onStartTime fills it, entries are found by id through indexOf,
     * and onDestroy sets it to null.
     */
    private GalleryImageAdapter adapter;
    private MetroGalleryView galleryView;
    /**
     * Set to 2 by onDisconnected, onWifiFound and onInternetLost; read only in onConnected, which
     * always leaves it at 1.
     */
    private int refreshMode = 0;
    /**
     * Gates onWifiFound and onInternetLost; only the two wifi callbacks change it.
     */
    private int resumeState = 0;

    /**
     * Shows the validation error, reports the item to StatsManager under the stored service id,
     * and deletes the file at the given path so a rejected download is not kept. Always returns
     * true, which handleDownloadError passes on as its rejected result.
     */
    private static boolean markValidationFailed(String fileHash, long itemId, TextView errorText) {
        errorText.setVisibility(View.VISIBLE);
        StatsManager.reportDuration(ManagerProvider.getInstance().getPreferencesManager()
                .getLong("serviceid"), itemId);
        errorText.setText(R.string.file_validation_failed);
        File file = new File(fileHash);
        if (file.exists()) {
            file.delete();
        }

        return true;
    }

    /**
     * Toggles the bars when online: a hidden bar is shown, and a visible one is hidden only in
     * full mode. Full mode is off while the progress bar shows or the item is INFECTED, so in
     * those states the controls can be shown but not hidden. Offline it falls through to
     * setLoading(false).
     */
    protected final void disableButtons() {
        if (ManagerProvider.getInstance().isInternetOn()) {
            boolean fullMode = true;
            if (currentView != null) {
                ProgressBar pb = (ProgressBar) currentView.findViewById(R.id.gv_progressbar);
                if (pb != null && pb.getVisibility() == View.VISIBLE) {
                    fullMode = false;
                }
            }
            if (TextUtils.equals(serviceItem.getFileState(), "INFECTED")) {
                fullMode = false;
            }
            if (toolbarLayout.getVisibility() == View.INVISIBLE) {
                toolbarLayout.setVisibility(View.VISIBLE);
            } else if (fullMode) {
                toolbarLayout.setVisibility(View.INVISIBLE);
            }
            if (bottomLayout.getVisibility() == View.INVISIBLE) {
                bottomLayout.setVisibility(View.VISIBLE);
            } else if (fullMode) {
                bottomLayout.setVisibility(View.INVISIBLE);
            }
            // Restarts the hide timer after every toggle.
            scheduleHideControls();
        } else {
            setLoading(false);
        }
    }

    @Override
    protected final void onOpen() {
        super.onOpen();
        bottomLayout = (LinearLayout) findViewById(R.id.gal_footerbar);
        toolbarLayout = (LinearLayout) findViewById(R.id.gal_titlelayout);
    }

    @Override
    protected final void onStartTime(long id) {
        String[] selectionArgs = new String[] {
            String.valueOf(serviceItem.getParentItemId())
        };
        String selection = "parent_serviceitem_id= ?";
        switch (filterActionId) {
            case 3301:
            case 3302:
                selection = "_id= ? ";
                selectionArgs = new String[] {
                    String.valueOf(serviceItem.getId())
                };
                break;
            case 3305:
                selection = "category_id= ? ";
                selectionArgs = new String[] {
                    String.valueOf(2)
                };
                break;
            case 3307:
                selection = "favorite= ? ";
                selectionArgs = new String[] {
                    "1"
                };
                break;
            default:
        }
        // Appended after the switch so every filter keeps only images, e.g. the default becomes
        // "parent_serviceitem_id= ? AND mime_type LIKE '%image%'".
        selection = selection + " AND mime_type LIKE '%image%'";
        LogManager.logDebug(this,
                " :: getAllServiceItems :: Fetching Data from DB :: Where Condition::" + selection);
        LogManager.logDebug(this,
                " :: getAllServiceItems :: Fetching Data from DB :: Where Args::" + selectionArgs[0]);
        adapter.setItems(ManagerProvider.getInstance().getDbManager()
                .queryServiceItems(id, selection, selectionArgs));
        adapter.selectedPosition = -1;
        // With nothing to show, the activity closes instead of presenting an empty gallery.
        if (adapter.getItems().size() == 0) {
            finish();
        } else {
            adapter.notifyDataSetChanged();
            LogManager.logDebug(this,
                    " :: getAllServiceItems :: Fetching Data from DB :: mServiceItemVOList::"
                            + adapter.getItems().size());
        }
        return;
    }

    @Override
    public final void onFavoriteAdded(long serviceId, long itemId) {
        super.onFavoriteAdded(serviceId, itemId);

        // Reloads the item from the database, then copies its downloaded path and favorite flag
        // into the adapter's copy.
        serviceItem = ManagerProvider.getInstance().getDbManager()
                .getFirstServiceItem(serviceId, "_id= ?", new String[] {String.valueOf(itemId)});
        onDownloadCompleted();
    }

    @Override
    protected final void onDownloadProgress(long downloadPercentage, long fileSize,
            boolean isDifferential) {
        // Updates only while the progress bar is visible. The downloaded amount is derived from
        // the percentage: a 2,000,000-byte file at 40 gives 2,000,000 * 40 / 100 = 800,000 bytes,
        // and both sizes are formatted with 2 decimals. The text is posted through runOnUiThread.
        if (currentView != null) {
            ProgressBar pb = (ProgressBar) currentView.findViewById(R.id.gv_progressbar);
            TextView tv = (TextView) currentView.findViewById(R.id.gv_pbtitle);
            if (pb.getVisibility() == View.VISIBLE) {
                pb.setIndeterminate(false);
                pb.setProgress((int) downloadPercentage);
                String fileSizeString = MetroUtils.formatFileSize(fileSize,
                        2, getApplicationContext());
                String downloadedSizeString = MetroUtils.formatFileSize(
                        fileSize * downloadPercentage / 100L,
                        2, getApplicationContext());
                // A full download shows downloaded size, total size and percent; a patch shows
                // only the downloaded size and uses a different runnable.
                if (!isDifferential) {
                    String formatString = getString(R.string.download_string_format);
                    String finalString = MetroUtils.formatMessage(new Object[] {
                            downloadedSizeString, fileSizeString, downloadPercentage
                    }, formatString);
                    runOnUiThread(new MetroGalleryTextRunnable(this, tv, finalString));
                } else {
                    String formatString = getString(R.string.download_patch_string_format);
                    String finalString = MetroUtils.formatMessage(
                            new Object[] {
                                downloadedSizeString
                            }, formatString);
                    runOnUiThread(new MetroGalleryStatusRunnable(this, tv, finalString));
                }
            }
        }
    }

    @Override
    protected final void handleDownloadCompleted(String filePath, long serviceItemId, String itemName,
            int httpStatus, String fileHash, boolean wasPatch, long fileSize, int errorCode) {
        if (currentView != null) {
            TextView errorMsgText = (TextView) currentView.findViewById(R.id.gv_pbtitle);

            // A null path, a missing file or no gallery means there is no usable file. errorCode
            // picks the message: 10 gives the low-memory text, 3 the network-disconnect text,
            // anything else the generic download error.
            if (filePath == null || !new File(filePath).exists() || galleryView == null
                    || currentView == null) {
                errorMsgText.setVisibility(View.VISIBLE);

                if (errorCode == 10) {
                    errorMsgText.setText(R.string.error_less_memory);
                } else if (errorCode == 3) {
                    errorMsgText.setText(R.string.error_download_network_disconnect);
                } else {
                    errorMsgText.setText(R.string.error_dv_download);
                }
            } else if (!handleDownloadError(filePath, fileHash, serviceItemId,
                    httpStatus, wasPatch, fileSize)) {
                // Reached only when handleDownloadError returns false. The download button returns
                // to full opacity (0xff), the error text is hidden, and the download is recorded.
                downloadButton.setAlpha(0xff);
                errorMsgText.setVisibility(View.INVISIBLE);

                updateDownloadRecord(filePath, serviceItemId, itemName, fileHash);
            }
        }
    }

    @Override
    protected final void setLoading(boolean visibility) {
        // true shows both bars, fading them in only when online, and always restarts the hide
        // timer. false hides them, with a fade-out when online, but not while the progress bar is
        // visible or the item is INFECTED.
        if (visibility) {
            if (ManagerProvider.getInstance().isInternetOn()) {
                if (toolbarLayout.getVisibility() == View.INVISIBLE) {
                    toolbarLayout.setVisibility(View.VISIBLE);
                    toolbarLayout.startAnimation(fadeInAnimation);
                }
                if (bottomLayout.getVisibility() == View.INVISIBLE) {
                    bottomLayout.setVisibility(View.VISIBLE);
                    bottomLayout.startAnimation(fadeInAnimation);
                }
            }
            scheduleHideControls();
        } else {
            boolean fullMode = true;
            if (currentView != null) {
                ProgressBar pb = (ProgressBar) currentView.findViewById(R.id.gv_progressbar);
                if (pb != null && pb.getVisibility() == View.VISIBLE) {
                    fullMode = false;
                }
            }
            fullMode = TextUtils.equals(serviceItem.getFileState(), "INFECTED")
                    ? false : fullMode;
            if (fullMode) {
                if (toolbarLayout != null && toolbarLayout.getVisibility() == View.VISIBLE) {
                    toolbarLayout.setVisibility(View.INVISIBLE);
                    if (ManagerProvider.getInstance().isInternetOn()) {
                        toolbarLayout.startAnimation(fadeOutAnimation);
                    }
                }
                if (bottomLayout != null && bottomLayout.getVisibility() == View.VISIBLE) {
                    bottomLayout.setVisibility(View.INVISIBLE);
                    if (ManagerProvider.getInstance().isInternetOn()) {
                        bottomLayout.startAnimation(fadeOutAnimation);
                    }
                }
            }
        }
    }

    @Override
    protected final boolean handleDownloadError(String filePath,
            String serviceItemUrlFileHashFromDownloadRequest, long seviceItemId, int httpStatus,
            boolean wasPatch, long expectedFileSize) {
        // Returns true when the file was rejected and false when it may be recorded. The checks
        // run in order: a size mismatch on a full download, a SHA-256 mismatch when a hash was
        // supplied, a full download with no hash at all, and last an HTTP 424 (Failed Dependency)
        // status, which shows a server error without deleting anything.
        TextView errorMsgText = (TextView) currentView.findViewById(R.id.gv_pbtitle);

        // The size check applies only to full downloads with expectedFileSize > 0. E.g. an
        // expected 5000 bytes against 4096 bytes on disk fails, and the file is deleted.
        if (!TextUtils.isEmpty(filePath)
                && !wasPatch
                && expectedFileSize > 0
                && expectedFileSize != new File(filePath).length()) {
            boolean failed = markValidationFailed(filePath, seviceItemId, errorMsgText);
            LogManager.logDebug("File validation failed with varied file sizes::: ServiceItemId::"
                    + seviceItemId);
            return failed;
        }

        if (!TextUtils.isEmpty(filePath) && !TextUtils
                .isEmpty(serviceItemUrlFileHashFromDownloadRequest)) {
            try {
                // The digest string is compared from just after its first space. If there is no
                // space, indexOf gives -1 and the whole string is compared.
                String cachedFileHashFromFileSystem = MessageDigester.sha256OfFile(filePath);
                if (!TextUtils
                        .isEmpty(serviceItemUrlFileHashFromDownloadRequest)
                        && !TextUtils.isEmpty(cachedFileHashFromFileSystem)
                        && !TextUtils
                                .equals(
                                        serviceItemUrlFileHashFromDownloadRequest,
                                        cachedFileHashFromFileSystem
                                                .substring(cachedFileHashFromFileSystem
                                                        .indexOf(" ") + 1))) {
                    boolean failed = markValidationFailed(filePath, seviceItemId, errorMsgText);
                    LogManager
                            .logDebug("File validation failed with varied file hash::: ServiceItemId::"
                                    + seviceItemId);
                    return failed;
                }
            } catch (BaseException e) {
                // A hashing failure does not reject the file: false is returned, so the caller
                // goes on to record it.
                return false;
            }
        } else if (!wasPatch && !TextUtils.isEmpty(filePath)
                && TextUtils.isEmpty(serviceItemUrlFileHashFromDownloadRequest)) {
            // A full download without an expected hash cannot be verified and is rejected. A patch
            // without one falls through to the 424 status check.
            return markValidationFailed(filePath, seviceItemId, errorMsgText);
        } else if (httpStatus == HttpStatus.SC_FAILED_DEPENDENCY) {
            errorMsgText.setVisibility(View.VISIBLE);
            errorMsgText.setText(R.string.file_validation_server_error);
            return true;
        }
        return false;
    }

    @Override
    public final void onDisconnected() {
        super.onDisconnected();
        // refreshMode 2 makes the next onConnected clear the adapter selection.
        refreshMode = 2;
    }

    @Override
    protected final void onItemSelected(long serviceItemId) {
        // Selection is by id; selectServiceItem ignores ids that are not in the list.
        selectServiceItem(serviceItemId);
    }

    @Override
    public final void onFavoriteRemoved(long ownerServiceId, long itemId) {
        super.onFavoriteRemoved(ownerServiceId, itemId);

        // Same refresh as onFavoriteAdded: reload the row, then copy its path and favorite flag
        // into the adapter entry.
        serviceItem = ManagerProvider.getInstance().getDbManager()
                .getFirstServiceItem(ownerServiceId, "_id= ?", new String[] {String.valueOf(itemId)});
        onDownloadCompleted();
    }

    @Override
    public final void onConnected() {
        super.onConnected();
        // The highlighted position is cleared only when a loss or regain was recorded; any other
        // connect just moves to state 1.
        if (refreshMode == 2) {
            if (adapter != null) {
                adapter.selectedPosition = -1;
                adapter.notifyDataSetChanged();
            }
        }
        refreshMode = 1;
    }

    @Override
    protected final void onClose() {
        // Resets the current page to its downloading look: the default progress text, the progress
        // bar width from progressbar_width when that dimension is nonzero, and both bars shown.
        // The pending auto-hide is cancelled so the bars stay up.
        if (currentView != null) {
            TextView tv = (TextView) currentView.findViewById(R.id.gv_pbtitle);
            tv.setText(R.string.download_progress_string);
            tv.setVisibility(View.VISIBLE);
            ProgressBar pb = (ProgressBar) currentView.findViewById(R.id.gv_progressbar);

            int w = (int) getResources().getDimension(R.dimen.progressbar_width);

            if (w != 0) {
                RelativeLayout.LayoutParams selectorLayoutParams =
                        (RelativeLayout.LayoutParams) pb.getLayoutParams();
                selectorLayoutParams.width = w;
                pb.setLayoutParams(selectorLayoutParams);
            }

            pb.setVisibility(View.VISIBLE);
            toolbarLayout.setVisibility(View.VISIBLE);
            bottomLayout.setVisibility(View.VISIBLE);
            handler.removeCallbacks(hideControlsTask);
        }
    }

    @Override
    protected final long getCurrentFolderId() {
        // 0 when no item is loaded.
        return serviceItem != null ? serviceItem.getId() : 0L;
    }

    @Override
    protected final void loadServiceItem(long serviceItemId) {
        // Finds the adapter entry through indexOf on a probe that carries only the id, and makes
        // it the current serviceItem. When get throws ArrayIndexOutOfBoundsException, the previous
        // serviceItem is kept.
        ServiceItemVO serviceItem = new ServiceItemVO();
        serviceItem.setId(serviceItemId);
        try {
            this.serviceItem = adapter.getItems().get(adapter.getItems().indexOf(serviceItem));
        } catch (ArrayIndexOutOfBoundsException e) {
        }
    }

    @Override
    protected final void onDownloadDone() {
        // Hides the progress text and bar, sets the bar back to 0, and starts the hide timer.
        if (currentView != null) {
            TextView tv = (TextView) currentView.findViewById(R.id.gv_pbtitle);
            tv.setVisibility(View.INVISIBLE);
            ProgressBar pb = (ProgressBar) currentView.findViewById(R.id.gv_progressbar);
            pb.setProgress(0);
            pb.setVisibility(View.INVISIBLE);
            scheduleHideControls();
        }
    }

    /**
     * Shows the title bar and the button bar; they hide again after the timeout.
     */
    final void enableControls() {
        toolbarLayout.setVisibility(View.VISIBLE);
        bottomLayout.setVisibility(View.VISIBLE);
        scheduleHideControls();
    }

    /**
     * Moves the gallery to the item, when it is in the list.
     */
    private void selectServiceItem(long serviceItemId) {
        ServiceItemVO probe = new ServiceItemVO();
        probe.setId(serviceItemId);
        int index = adapter.getItems().indexOf(probe);
        if (index >= 0) {
            galleryView.setSelection(index);
        }
    }

    @Override
    protected final void onDataReady() {
        // Drops the selected entry and reselects the same position, which then holds the following
        // item. When the selection is the last entry (position >= count - 1), the activity
        // finishes instead. E.g. with 5 items, position 2 is removed and position 4 closes the
        // activity.
        super.onDataReady();
        adapter.clearSelection();
        if (galleryView.getSelectedItemPosition() < adapter.getCount() - 1) {
            adapter.removeItem(galleryView.getSelectedItemPosition());
            galleryView.setSelection(galleryView.getSelectedItemPosition());
            adapter.notifyDataSetChanged();
        } else {
            finish();
        }
    }

    @Override
    public final void onWifiFound() {
        // resumeState is 0 at start, 1 after onWifiLost and 2 after onWifiFound. super.onWifiFound runs only
        // after a prior hide, so the first show is skipped.
        if (resumeState == 1) {
            super.onWifiFound();
            refreshMode = 2;
        }
        resumeState = 2;
    }

    @Override
    public final void onWifiLost() {
        super.onWifiLost();
        resumeState = 1;
    }

    @Override
    public final void onInternetLost() {
        // Acts only after onWifiFound. Before any wifi callback, or after onWifiLost, it is
        // ignored.
        if (resumeState == 2) {
            super.onInternetLost();
            refreshMode = 2;
        }
    }

    @Override
    protected final void onDownloadFailed() {
        // Shows the download error and the deleted-from-server note, and hides the image. It then
        // deletes the cloud content row of the selected item for this service; getServiceItemId
        // first syncs serviceItem with the gallery selection.
        TextView errorMsgText = (TextView) currentView.findViewById(R.id.gv_pbtitle);
        errorMsgText.setVisibility(View.VISIBLE);
        TextView httpCodeText = (TextView) currentView.findViewById(R.id.gv_http_error_text);
        errorMsgText.setText(R.string.error_file_download);
        ((ImageView) currentView.findViewById(R.id.image_view)).setVisibility(View.INVISIBLE);
        httpCodeText.setText(R.string.error_file_deleted_from_server);
        httpCodeText.setVisibility(View.VISIBLE);

        ManagerProvider.getInstance().getDbManager().deleteCloudContent("_id= ?",
                new String[] {
                    String.valueOf(getServiceItemId())
                }, serviceId);
    }

    @Override
    protected final void onDownloadCompleted() {
        // Copies the current serviceItem's downloaded path and favorite flag into the matching
        // adapter entry. If the entry is missing, the list is re-queried once through onStartTime,
        // which finishes the activity on an empty result. If the entry is still missing, nothing
        // is updated.
        if (serviceItem != null) {
            ServiceItemVO dummyItem = new ServiceItemVO();
            dummyItem.setId(serviceItem.getId());
            int index = adapter.getItems().indexOf(dummyItem);
            if (index == -1) {
                onStartTime(serviceId);
                index = adapter.getItems().indexOf(dummyItem);
                if (index == -1) {
                    return;
                }
            }

            dummyItem = adapter.getItems().get(index);
            dummyItem.setDownloadedPath(serviceItem.getDownloadedPath());
            dummyItem.setFavorite(serviceItem.isFavorite());
        }
    }

    public void onButtonClick(View button) {
        // Every button first checks that the item still exists in the database; for a removed item
        // only a dialog is shown.
        if (ManagerProvider.getInstance().getDbManager().getFirstServiceItem(serviceId, "_id= ?",
                new String[] {
                    String.valueOf(serviceItem.getId())
                }) == null) {
            ManageUserHelper.showApprovalMailDialog(getSupportFragmentManager(),
                    R.string.error_0001, R.string.item_removed, true);
        } else {
            switch (button.getId()) {
                case R.id.gal_fav_button:
                    toggleFavorite();
                    break;
                case R.id.gal_comments_button:
                    Bundle extras = new Bundle();
                    extras.putBoolean("iscommentstab", true);
                    extras.putLong("selectedServiceItemID", serviceItem.getId());
                    IntentLauncher.launchCollaborate(this, extras);
                    break;
                case R.id.gal_openin_button:
                    // The export dialog opens only when putItemExtras returns true.
                    if (putItemExtras(serviceItem)) {
                        FileExportHelper.showExportDialog(this, serviceItem, this);
                    }
                    break;
                case R.id.gal_share_button:
                    // A permissions value of 0 blocks sharing and shows a toast.
                    if (serviceItem.getSharedItemPermissions() == 0L) {
                        ToastHelper.showToastOrResource(this, this,
                                null, R.string.warning_file_permission_denied);
                    } else {
                        showShareDialog(getServiceItemId());
                    }
                    break;
                default:
                    break;
            }
            // A handled click restarts the hide timer so the bars stay up while the user acts.
            scheduleHideControls();
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    /** Called when the activity is first created. */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.metro_galleryview_activity);
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        int height = displayMetrics.heightPixels;
        int width = displayMetrics.widthPixels;
        // Adapter images are bounded by the longer screen side: 1080 x 1920 gives 1920 in either
        // orientation.
        int maxImgDim = height > width ? height : width;

        intentExtras = getIntent().getExtras();
        adapter = new GalleryImageAdapter(this, new MetroGalleryViewListener(this), maxImgDim);
        // The adapter must exist before onStartTime fills it.
        onStartTime(serviceId);
        titleText = (TextView) findViewById(R.id.gal_titlestring);
        deleteButton = (ImageView) findViewById(R.id.gal_share_button);
        statusText = (TextView) findViewById(R.id.gal_share_divider);
        openButton = (ImageView) findViewById(R.id.gal_comments_button);
        favoriteButton = (ImageView) findViewById(R.id.gal_fav_button);
        downloadButton = (ImageView) findViewById(R.id.gal_openin_button);
        // Binds toolbarLayout and bottomLayout after the button fields.
        onOpen();
        galleryView = (MetroGalleryView) findViewById(R.id.gallery_view);
        galleryView.setOnItemSelectedListener(
                new MetroGalleryItemSelectedListener(this));
        // Without a current item, the gallery gets no adapter and stays empty; otherwise it opens
        // at that item's position.
        if (serviceItem != null) {
            int index = adapter.getItems().indexOf(serviceItem);
            galleryView.setAdapter(adapter);
            galleryView.setSelection(index);
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dropped here; onResume and onConnected check adapter for null before using it.
        galleryView = null;
        adapter = null;
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (adapter != null) {
            // Returning to the screen clears the highlighted position and redraws the gallery.
            adapter.selectedPosition = -1;
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    protected final long getServiceItemId() {
        // Syncs serviceItem with the gallery's selected id first, so callers act on the image that
        // is on screen.
        loadServiceItem(galleryView.getSelectedItemId());
        return serviceItem.getId();
    }

    @Override
    protected final void onPatchApplying() {
        if (currentView != null) {
            TextView tv = (TextView) currentView.findViewById(R.id.gv_pbtitle);
            // Replaces the progress text while a patch is applied.
            tv.setText(R.string.applying_patch);
        }
    }

}
