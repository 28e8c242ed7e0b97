/*
 * Serves as the shared base for screens that list cloud service items, and lets them open,
 * download, export, delete, move, rename, favorite and share those items. Actions work on the
 * shared fields currentItem and actionArgs. Confirmations and text input go through dialogs whose
 * bundles carry a "user_action" code, and onPositiveClicked and onInputSubmitted act on that code
 * by starting loaders under fixed ids. A download runs in ProgressBarActivity, started for request
 * 4101 (open in a viewer) or 4110 (export). The result returns through onActivityResult or
 * handleResult, which record the downloaded file in the database before using it. onCreate must
 * run before any action, because it creates context, actionArgs and itemTypes; subclasses supply
 * getCurrentFolderId.
 */
package com.lanretro.metro.activities;

import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.view.Window;
import android.webkit.MimeTypeMap;
import android.widget.AdapterView;
import android.widget.Toast;

import com.lanretro.metro.callbacks.DeleteCallbacks;
import com.lanretro.metro.callbacks.MoveRenameCallbacks;
import com.lanretro.metro.callbacks.ShareDialogCallbacks;
import com.lanretro.metro.callbacks.ShareSettingsCallbacks;
import com.lanretro.metro.callbacks.FolderCreateCallbacks;
import com.lanretro.metro.callbacks.FavoriteCallbacks;
import com.lanretro.metro.callbacks.PickerCallbacks;
import com.lanretro.metro.dialogs.AlertDialogFragment;
import com.lanretro.metro.dialogs.InputDialogFragment;
import com.lanretro.metro.dialogs.InputResultListener;
import com.lanretro.metro.dialogs.ShareDialogFragment;
import com.lanretro.metro.dialogs.ShareSettingsDialogFragment;
import com.lanretro.metro.dialogs.AlertDialogCallback;
import com.lanretro.metro.loaders.AddFavoriteLoader;
import com.lanretro.metro.loaders.CreateFolderLoaderCallbacks;
import com.lanretro.metro.loaders.DeleteItemLoader;
import com.lanretro.metro.loaders.FavoriteRemoveLoaderCallbacks;
import com.lanretro.metro.loaders.MoveItemLoader;
import com.lanretro.metro.loaders.ReRegisterLoader;
import com.lanretro.metro.loaders.RenameLoaderCallbacks;
import com.lanretro.metro.managers.DbManager;
import com.lanretro.metro.managers.IntentLauncher;
import com.lanretro.metro.managers.LogManager;
import com.lanretro.metro.managers.MediaCacheManager;
import com.lanretro.metro.managers.ServiceItemDeltaManager;
import com.lanretro.metro.managers.UiStateManager;
import com.lanretro.metro.managers.VisibilityMonitor;
import com.lanretro.metro.provider.UploadDetailsContentProvider;
import com.lanretro.metro.services.ZoneDownloadService;
import com.lanretro.metro.util.FileExportHelper;
import com.lanretro.metro.util.MetroUtils;
import com.lanretro.metro.util.PathListener;
import com.lanretro.metro.util.ToastHelper;
import com.lanretro.metro.view.MetroContextMenuFragment;
import com.lanretro.metro.view.ContextMenuCallback;
import com.lanretro.metro.vo.ServiceItemVO;
import com.lanretro.nortonzone.R;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;

public abstract class ListingFragmentActivity extends FragmentActivity implements
        FolderCreateCallbacks, DeleteCallbacks, FavoriteCallbacks, MoveRenameCallbacks,
        PickerCallbacks, ShareDialogCallbacks, ShareSettingsCallbacks, AlertDialogCallback, InputResultListener,
        PathListener {

    /**
     * Set by showShareDialog and set to null by closeShareDialog; the share callbacks below use it
     * without checking for null.
     */
    ShareDialogFragment shareDialog;

    /**
     * Replaced by a new instance on each showShareSettingsDialog call, after the old one is
     * removed in the same transaction.
     */
    ShareSettingsDialogFragment shareSettingsDialog;

    /**
     * Most item actions dismiss this menu before they go on; showShareDialog and closeShareDialog
     * also set it to null.
     */
    MetroContextMenuFragment contextMenu;

    /**
     * Registered in onCreate and in each onResume, and unregistered in onPause.
     */
    private VisibilityMonitor visibilityMonitor;

    /**
     * Its empty state is set to false when the media folder is deleted, unshared, moved or renamed
     * (see updateMediaFolderFlag).
     */
    private UiStateManager mediaFolderManager;

    /**
     * Passed to the folder picker as "serviceid" by moveItem.
     */
    protected long serviceId;

    /**
     * Maps item id to its type string; selectItem reads it to refuse folders in pin mode. Created
     * in onCreate.
     */
    protected HashMap<Long, String> itemTypes;

    protected boolean downloadServiceBound;

    /**
     * Set to this activity in onCreate; loaders and intents built here take it as their Context.
     */
    protected Context context;

    /**
     * Created once in onCreate and never cleared in this class, so keys written by one action stay
     * in the bundle for later ones.
     */
    protected Bundle actionArgs;

    protected Dialog progressDialog;

    protected ServiceItemDeltaManager activityManager;

    protected ServiceItemVO currentItem;

    protected ZoneDownloadService downloadService = null;

    public long currentId = 0;

    /**
     * Sent to the gallery and media player as "filterActionId" by putItemExtras.
     */
    protected int filterActionCode = 3300;

    /**
     * Goes up by one each time the share settings dialog is shown; saved as "dialoglevel" and
     * restored in onCreate.
     */
    int level = 0;

    /**
     * Keys are the selected item ids and every stored value is true. getSelectedIds reads only the
     * keys, and clearSelection and back press empty the map.
     */
    public HashMap<Long, Boolean> selectedItems = new HashMap<Long, Boolean>();

    protected boolean selectionMode = false;

    protected boolean initialized = true;

    /**
     * selectItem calls equalsIgnoreCase on this, so it has to be set before any item is selected.
     */
    protected String operationType = null;

    /**
     * Read once from the "serviceid" preference in onCreate. Download records, hash backfills and
     * saved MIME types use it, while other paths read the preference again each time.
     */
    protected long rootServiceId = 0;

    ContextMenuCallback menuCallback = new ListingActionListener(this);

    protected final AdapterView.OnItemClickListener itemClickListener = new ListingItemClickListener(this);

    protected final AdapterView.OnItemLongClickListener itemLongClickListener = new ListingItemLongClickListener(this);

    /**
     * Static, so one list is shared by every instance of every subclass and lasts as long as the
     * process.
     */
    protected static ArrayList<Long> pendingIds = new ArrayList<Long>();

    // Marks the given item as infected.
    private static void onStartTime(long serviceItemId) {

        // Sets "file_state" to INFECTED on the row whose _id matches. openItemByMime checks that
        // state and refuses to open the item.
        final HashMap<String, String> valueMap = new HashMap<String, String>(1);
        valueMap.put("file_state", "INFECTED");
        // The service id is read from preferences on each call rather than taken from
        // rootServiceId, because this method is static.
        long serviceId = ManagerProvider.getInstance().getPreferencesManager()
                .getLong("serviceid", 0);
        ManagerProvider.getInstance().getDbManager()
                .updateCloudContentWhere(serviceId, valueMap, "_id = ? ",
                        new String[] {
                                String.valueOf(serviceItemId)
                        });
    }

    /**
     * Records a finished download: the path, the revision, and the same hash under both "hash" and
     * "local_file_hash". Because both hashes are equal, the next openDocument for this item uses
     * the local copy. currentItem must be non-null, because its favorite flag and path are read
     * and set here.
     */
    private void updateDownloadedFile(long serviceId, final long serviceItemId,
            String downloadPath, String localRevision, String hash) {

        final HashMap<String, String> valueMap = new HashMap<String, String>();
        valueMap.put("downloaded_path", downloadPath);
        valueMap.put("local_file_hash", hash);
        valueMap.put("local_revision", localRevision);
        valueMap.put("hash", hash);
        // A favorite item is also marked pinned, and its download_progress is set to 6.
        if (currentItem.isFavorite()) {
            valueMap.put("pin_status", "1");
            valueMap.put("download_progress", String.valueOf(6));
        }
        ManagerProvider.getInstance().getDbManager()
                .updateCloudContentByIds(serviceId, valueMap,
                        new String[] {
                                String.valueOf(serviceItemId)
                        });
        currentItem.setDownloadedPath(downloadPath);
    }

    /**
     * Queues a delete of currentItem. The row is marked with the delete status, then rows in that
     * status are counted. If this is the only one, any leftover loader 6646 is destroyed and a new
     * one starts with the given bundle. If others are already marked and the loader exists, only
     * the status update happens here.
     */
    private void startDeleteLoader(long serviceId, final Bundle bundle) {

        ServiceItemVO item = currentItem;
        long serviceItemId = 0;
        if (item != null) {
            serviceItemId = item.getId();
        }
        if (item != null) {
            final DbManager dbManager = ManagerProvider.getInstance().getDbManager();
            dbManager.updateOperationStatus(serviceId, serviceItemId,
                    context.getString(R.string.delete_string));
            boolean loaderRunning = false;
            String delete_string = ManagerProvider.getInstance().getContext().getResources()
                    .getString(R.string.delete_string);
            // Counts every row of this service that carries the delete status, including the one
            // marked just above.
            Cursor cur = dbManager.queryCloudContent(serviceId, new String[] {
                    "_id"
            }, "operation_status=?", new String[] {
                    delete_string
            });

            // A null cursor counts as zero, which also leads to destroying the loader and starting
            // a fresh one.
            int count = (cur != null) ? cur.getCount() : 0;
            if (cur != null) {
                cur.close();
            }
            if (count <= 1) {
                getSupportLoaderManager().destroyLoader(6646);
            }
            loaderRunning = getSupportLoaderManager().getLoader(
                    6646) != null;
            if (!loaderRunning) {
                getSupportLoaderManager().initLoader(6646, bundle,
                        new DeleteItemLoader(context, this));
            }
        }
    }

    /**
     * Stores a MIME type worked out from the file extension, so later opens can use the saved type
     * directly.
     */
    private static void saveMimeType(long serviceId, String mimeType, long serviceItemId) {

        final HashMap<String, String> valueMap = new HashMap<String, String>(1);
        valueMap.put("mime_type", mimeType);
        ManagerProvider.getInstance().getDbManager()
                .updateCloudContent(serviceId, valueMap, String.valueOf(serviceItemId));
    }

    /**
     * Opens or exports currentItem: when exportToSD is true the file goes to a viewer, otherwise
     * the export dialog is shown. If no fresh local copy exists, the file is downloaded first. The
     * serviceItemId argument is used only as the id to download.
     */
    private void openDocument(long serviceItemId, boolean exportToSD) {

        // The context menu is dismissed only on the export path; the viewer path is reached from
        // tryOpenByMimeType.
        if (!exportToSD && contextMenu != null) {
            contextMenu.dismiss();
        }

        String downloadPath = currentItem.getDownloadedPath();
        long cloudRevision = currentItem.getCloudRevision();
        long localRevision = currentItem.getLocalRevision();

        String fileHash = currentItem.getDownloadFileHash();

        String serverFileHash = currentItem.getFileHash();

        LogManager.logInfo(ListingFragmentActivity.this,
                "openDocumentByInstalledApps :: Cloud Revision :  " + cloudRevision
                        + "Local Revision : " + localRevision);
        // The local copy is used if it exists and matches the server. When a local hash is
        // recorded, it must equal the server hash; when none is recorded, the revisions must be
        // equal. Example: local hash empty and revisions 5 and 5, local file used; local hash "a"
        // and server hash "b", download again.
        if (!TextUtils.isEmpty(downloadPath) && new File(downloadPath).exists()
                && (!TextUtils.isEmpty(fileHash) || cloudRevision == localRevision)
                && (TextUtils.isEmpty(fileHash) || TextUtils.equals(serverFileHash, fileHash))) {
            // With the "no_cache" preference set and no connection, the local copy is not opened;
            // only the offline toast appears.
            if (ManagerProvider.getInstance().getPreferencesManager().getBoolean("no_cache")
                    && !ManagerProvider.getInstance().isInternetOn()) {
                ToastHelper.showToastOrResource(this, this, null, R.string.offline_file_detailview);
            } else {
                if (exportToSD) {
                    openFileWithViewer(downloadPath, currentItem.getMimeType());
                } else {
                    showExportDialog();
                }
            }
            // When freshness was judged only by revision, the server hash is stored as the local
            // hash. Later checks then compare hashes instead.
            if (TextUtils.isEmpty(fileHash) && cloudRevision == localRevision) {
                final HashMap<String, String> valueMap = new HashMap<String, String>(1);
                valueMap.put("local_file_hash", serverFileHash);
                ManagerProvider.getInstance().getDbManager()
                        .updateCloudContentWhere(rootServiceId, valueMap, "_id = ? ",
                                new String[] {
                                    String.valueOf(currentItem.getId())
                                });
                currentItem.setDownloadFileHash(serverFileHash);
            }
        } else {
            // The download needs a connection; offline, only a toast is shown.
            if (ManagerProvider.getInstance().isInternetOn()) {
                actionArgs.putLongArray("selectedids", new long[] {
                        serviceItemId
                });
                actionArgs.putParcelable("selectedServiceItem", currentItem);
                Intent downIntent = new Intent(context, ProgressBarActivity.class);
                downIntent.putExtras(actionArgs);
                // When this activity runs inside a parent activity, the parent starts the
                // download, so the result goes to the parent; handleResult accepts the same
                // request codes.
                Activity parent = getParent();
                if (parent == null) {
                    parent = this;
                }
                // 4101 leads to opening in a viewer after the download, and 4110 leads to the
                // export dialog.
                if (exportToSD) {
                    parent.startActivityForResult(downIntent, 4101);
                } else {
                    parent.startActivityForResult(downIntent, 4110);
                }
            } else {
                ToastHelper.showToastOrResource(this, this, null, R.string.offline_file_detailview);
            }
        }
    }

    /**
     * In pin mode a folder cannot be selected, and a toast explains why. Otherwise the id is added
     * or removed; removing an id that is not selected changes nothing.
     */
    void selectItem(long id, boolean selected) {

        if (operationType.equalsIgnoreCase("pin") && "FOLDER".equalsIgnoreCase(itemTypes.get(id))) {
            ToastHelper.showToastOrResource(this, this, null, R.string.warning_folder_dont_pin);
        } else if (selected) {
            selectedItems.put(id, true);
            if (selectedItems.size() == itemTypes.size()) {
                // All items are selected; nothing more is done here.
            }
        } else {
            selectedItems.remove(Long.valueOf(id));
        }
    }

    /**
     * Handles a download or move result given from outside, as onActivityResult does for its own
     * results. Nothing happens unless data is present and the result is RESULT_OK.
     */
    public void handleResult(int request, int result, Intent data) {

        if (data != null && result == Activity.RESULT_OK) {
            Bundle extra = data.getExtras();
            if (request == 4101
                    || request == 4110) {
                // The request code is passed on as handleDownloadResult's result argument, which
                // chooses the viewer (4101) or the export (4110).
                handleDownloadResult(request, extra);
            } else if (request == 4102) {
                long moveId = extra.getLong("folder_id");
                String moveFolderName = extra.getString("folder_name");
                // Moving an item into the folder it is already in is refused with a toast.
                if (currentItem.getParentItemId() == moveId) {

                    ToastHelper.showToastOrResource(this, this,
                            getResources().getString(R.string.msg_moveitem_error),
                            R.layout.folderselect_activity);
                } else if (moveId != -1) {
                    // This bundle also carries the item and target folder names, which the
                    // onActivityResult version of the move does not send.
                    Bundle bundle = new Bundle();
                    bundle.putLong("serviceitem_id", currentItem.getId());
                    bundle.putString("folder_name", currentItem.getName());
                    bundle.putLong("target_folder_id", moveId);
                    bundle.putString("target_folder_name", moveFolderName);
                    // restartLoader is used when the loader already exists, because initLoader
                    // would keep the old loader and its old arguments.
                    boolean moveItemLoaderRunning = getSupportLoaderManager().getLoader(
                            6621) != null;
                    if (moveItemLoaderRunning) {
                        getSupportLoaderManager().restartLoader(
                                6621, bundle,
                                new MoveItemLoader(context, this));
                    } else {
                        getSupportLoaderManager().initLoader(6621,
                                bundle, new MoveItemLoader(context, this));
                    }
                }
            }
        }
    }

    /**
     * Returns true when the item was handled, and false only when no route exists for this MIME
     * type. The storage-missing case counts as handled, so openItemByMime neither tries the
     * extension-derived type nor shows the no-app toast.
     */
    private boolean tryOpenByMimeType(ServiceItemVO item, String mimeType) {

        boolean isSucess = true;
        // Without mounted storage, only image types, or an empty type, go on; other types get a
        // toast.
        if (!MediaCacheManager.isStorageMounted()
                && !TextUtils.isEmpty(mimeType) && !mimeType.contains("image")) {
            ToastHelper.showToastFromResource(this, this, R.string.error_nosdcard_openfiles);
            return isSucess;
        }
        // If the helper returns a URI for the service folder, the item's downloaded path is
        // pointed at it before the file is opened.
        Uri uri = FileExportHelper.moveToServiceFolder(item);
        if (uri != null) {
            item.setDownloadedPath(uri.getPath());
        }
        // 1001 opens the gallery, and 1002 or 1003 open the media player. Any other non-zero code
        // opens nothing but still returns true.
        int code = MetroUtils.getMediaTypeCode(mimeType);
        if (code != 0) {
            switch (code) {
                case 1001:
                    putItemExtras(item);
                    Intent galleryIntent = new Intent(context, MetroGalleryViewActivity.class);
                    galleryIntent.putExtras(actionArgs);
                    context.startActivity(galleryIntent);
                    break;

                case 1002:
                case 1003:

                    putItemExtras(item);
                    Intent mediaIntent = new Intent(this, MediaPlayerActivity.class);
                    mediaIntent.putExtras(actionArgs);
                    startActivity(mediaIntent);
                    break;

                default:
                    break;
            }
        } else if (MetroUtils.hasAppForMimeType(context, mimeType)) {
            LogManager.logDebug(this, "Found supported apps for the mimetype : " + mimeType
                    + ". Hence Opening it..");
            openDocument(item.getId(), true);
        } else if (TextUtils.equals("application/vnd.android.package-archive", mimeType)) {
            openDocument(item.getId(), true);
        } else {
            isSucess = false;
        }
        return isSucess;
    }

    /**
     * The order of ids follows HashMap iteration, not the order of selection. An empty selection
     * gives a zero-length array.
     */
    private long[] getSelectedIds() {

        long[] ids = null;
        if (selectedItems != null) {
            ids = new long[selectedItems.size()];
            Iterator<Long> ite = selectedItems.keySet().iterator();
            int index = 0;
            while (ite.hasNext()) {
                ids[index] = ite.next();
                index++;
            }
        }
        return ids;
    }

    protected abstract long getCurrentFolderId();

    // Walks up to the topmost shared folder; returns 0 if the item is not inside a shared folder.
    private long onItemSelected(long serviceId) {

        // The walk goes on while each item either has permission 2 itself or has a parent with
        // permission 2. It stops at an item whose parent id is 0 or less, and returns that item's
        // id. Example: shared folder A (permission 2, parent 0) holds B (permission 0, parent A).
        // B is not shared, but its parent is, so the walk moves to A. A's parent is 0, so A's id
        // is returned.
        long id = serviceId;
        long serviceItemTypeId = ManagerProvider.getInstance().getPreferencesManager()
                .getLong("serviceid", 0);
        ServiceItemVO temp = ManagerProvider
                .getInstance()
                .getDbManager()
                .getFirstServiceItem(serviceItemTypeId, "_id= ?",
                        new String[] {
                                String.valueOf(id)
                        });
        // If the row is not found, the id passed in is returned unchanged.
        if (temp != null) {
            if (temp.getSharedItemPermissions() != 2L) {
                ServiceItemVO prntTemp = ManagerProvider
                        .getInstance()
                        .getDbManager()
                        .getFirstServiceItem(
                                serviceItemTypeId,
                                "_id= ?",
                                new String[] {
                                    String.valueOf(temp.getParentItemId())
                                });
                if (prntTemp == null
                        || prntTemp.getSharedItemPermissions() != 2L) {
                    id = 0;
                    return id;
                }
            }
            if (temp.getParentItemId() > 0) {
                id = (onItemSelected(temp.getParentItemId()));
            }
        }
        return id;
    }

    /**
     * Empties the selection and leaves selection mode; called after share, favorite and export
     * actions.
     */
    private void clearSelection() {

        selectedItems.clear();
        if (selectionMode) {
            selectionMode = false;
        }
    }

    /**
     * Fills the shared actionArgs with what the gallery and media player read, including the item
     * itself as a Parcelable.
     */
    private void putItemExtras(ServiceItemVO item) {

        actionArgs.putBoolean("ispin", item.isPinned());
        actionArgs.putLong("selectedServiceItemID", item.getId());
        actionArgs.putLong("parentServiceItemID", item.getParentItemId());
        actionArgs.putInt("filterActionId", filterActionCode);
        actionArgs.putParcelable("selectedServiceItem", item);
    }

    /**
     * Sends a file URI and MIME type to whatever app handles viewing them. If no activity matches,
     * a toast is shown instead of letting ActivityNotFoundException escape.
     */
    private void openFileWithViewer(String downloadPath, String mimeType) {

        Uri uri = Uri.fromFile(new File(downloadPath));
        Intent intentUrl = new Intent(Intent.ACTION_VIEW);
        intentUrl.setDataAndType(uri, mimeType);
        intentUrl.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        try {
            startActivity(intentUrl);
        } catch (ActivityNotFoundException ex) {
            Toast.makeText(
                    context,
                    getResources().getString(
                            com.lanretro.nortonzone.R.string.warning_nosupportedapp),
                    Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Any fragment under the tag and the held instance are both removed in the same transaction,
     * so only one settings dialog is ever attached.
     */
    private void showShareSettingsDialog() {

        level++;
        FragmentManager manager = getSupportFragmentManager();
        FragmentTransaction ft = manager.beginTransaction();
        Fragment prev = manager.findFragmentByTag("sharesettingdialog");
        if (prev != null) {
            ft.remove(prev);
        }
        if (shareSettingsDialog != null) {
            ft.remove(shareSettingsDialog);
        }
        shareSettingsDialog = ShareSettingsDialogFragment.newInstance();
        shareSettingsDialog.show(ft, "sharesettingdialog");
    }

    /**
     * The export helper gets this activity as its PathListener, so onFilePath receives the
     * exported path. The selection is cleared straight away.
     */
    private void showExportDialog() {

        FileExportHelper.showExportDialog(this, currentItem, this);
        clearSelection();
    }

    /**
     * The serviceId argument is sent as the single entry of "selectedids". 10101 opens
     * CopyPublicLinkActivity, and 10102, 10103 and 10104 go to the Facebook, email and instant
     * share launchers. Other codes launch nothing, but the slide transition is still applied.
     */
    @Override
    public final void onShareChosen(int operationType, long serviceId, String restriction,
            String expire) {

        Bundle bundle = new Bundle();
        bundle.putLongArray("selectedids", new long[] {
            serviceId
        });
        bundle.putString("restriction", restriction);
        bundle.putString("expire", expire);
        Intent intent;

        switch (operationType) {
            case 10102:
                IntentLauncher.launchFbShare((Context) this, bundle);
                break;
            case 10103:
                IntentLauncher.launchEmailShare((Context) this, bundle);
                break;
            case 10104:
                IntentLauncher.launchInstantShare(this, bundle);
                break;
            case 10101:
                intent = new Intent(this, CopyPublicLinkActivity.class);
                intent.putExtras(bundle);
                startActivity(intent);
                break;
        }
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left);
    }

    /**
     * A previous alert is removed in the same transaction. It is not cancelable, so one of its
     * buttons must be chosen. onPositiveClicked dispatches on the "user_action" codes set by the methods
     * that call this.
     */
    private void showAlertDialog(Bundle data) {

        FragmentManager manager = getSupportFragmentManager();
        FragmentTransaction ft = manager.beginTransaction();
        AlertDialogFragment prev = (AlertDialogFragment) manager.findFragmentByTag("alert_dialog");
        if (prev != null) {
            ft.remove(prev);
        }
        AlertDialogFragment fragement = AlertDialogFragment.newInstance();
        fragement.setCancelable(false);
        fragement.setArguments(data);
        fragement.show(ft, "alert_dialog");
    }

    /**
     * Code 613 makes onPositiveClicked delete the upload-details row with this id.
     */
    public final void confirmDelete(long id, String typeName) {

        Bundle bundle = new Bundle();
        String title = getString(R.string.delete_title);

        bundle.putString("alert_dialog_title_string",
                MetroUtils.formatMessage(new Object[] {
                        "FILE", typeName
                }, title));
        bundle.putInt("alert_dialog_description", R.string.warning_msg_upload_delete);
        bundle.putInt("alert_dialog_positive_button_label", R.string.button_dp_deleteitem);
        bundle.putInt("alert_dialog_negative_button_label", R.string.cancel_string);
        bundle.putInt("user_action", 613);
        bundle.putLong("ServiceItemId", id);
        showAlertDialog(bundle);
    }

    @Override
    public void onPositiveClicked(Bundle outBundle) {

        // getLong returns 0 when the bundle has no "ServiceItemId"; confirmDeleteItem does not put
        // one.
        int actionCode = outBundle.getInt("user_action");
        long id = outBundle.getLong("ServiceItemId");
        switch (actionCode) {
            // 606 comes from confirmDeleteItem: the row is marked as deleting, "delete_option" is
            // set to false, and the delete loader is queued.
            case 606:
                final HashMap<String, String> valueMap = new HashMap<String, String>(1);
                valueMap.put("operation_status", context.getResources()
                        .getString(R.string.deleting_string));
                long serviceId = ManagerProvider.getInstance().getPreferencesManager()
                        .getLong("serviceid", 0);
                ManagerProvider.getInstance().getDbManager()
                        .updateCloudContentByIds(serviceId, valueMap, new String[] {
                            String.valueOf(id)
                        });
                // The loader's target id is taken from currentItem, not from the dialog bundle.
                if (currentItem != null) {
                    actionArgs.putLong("serviceitem_id", currentItem.getId());
                }
                actionArgs.putBoolean("delete_option", false);
                startDeleteLoader(serviceId, actionArgs);
                break;

            case 613:

                String whereVal[] = {
                        String.valueOf(id)
                };
                ManagerProvider.getInstance().getContext().getContentResolver()
                        .delete(UploadDetailsContentProvider.uploadContentUri, "_id=?", whereVal);
                break;

            // 612 comes from confirmDeleteServiceItem; it follows the same steps as 606 but sets
            // "delete_option" to true.
            case 612:
                final HashMap<String, String> deleteHashmap = new HashMap<String, String>(1);
                deleteHashmap.put("operation_status", context
                        .getResources().getString(R.string.deleting_string));
                long deleteServiceId = ManagerProvider.getInstance().getPreferencesManager()
                        .getLong("serviceid", 0);
                ManagerProvider.getInstance().getDbManager()
                        .updateCloudContentByIds(deleteServiceId, deleteHashmap, new String[] {
                            String.valueOf(id)
                        });
                if (currentItem != null) {
                    actionArgs.putLong("serviceitem_id", currentItem.getId());
                }
                actionArgs.putBoolean("delete_option", true);
                startDeleteLoader(deleteServiceId, actionArgs);
                break;

            // 609 comes from showSharingWarning. Any existing loader 6652 is destroyed first, so
            // initLoader creates a fresh ReRegisterLoader on each confirmation instead of reusing
            // the old one.
            case 609:
                boolean isActivityClosed = outBundle.getBoolean("is_activity_closed", false);
                boolean processRegister = getSupportLoaderManager().getLoader(
                        6652) != null
                        ? true : false;
                if (processRegister) {
                    getSupportLoaderManager().destroyLoader(
                            6652);
                }
                ReRegisterLoader reRegisterLoader = new ReRegisterLoader(ListingFragmentActivity.this,
                        new ReRegisterCallback(ListingFragmentActivity.this, isActivityClosed));
                getSupportLoaderManager().initLoader(
                        6652, null,
                        reRegisterLoader);
                break;
        }
    }

    /**
     * Shows the text input dialog with the given arguments and replaces any dialog under the same
     * tag. The entered text returns through onInputSubmitted with the same "user_action" code.
     */
    private void onDialogResult(Bundle data) {

        FragmentManager manager = getSupportFragmentManager();
        FragmentTransaction ft = manager.beginTransaction();
        InputDialogFragment prev = (InputDialogFragment) manager.findFragmentByTag("infodialog");
        if (prev != null) {
            ft.remove(prev);
        }
        InputDialogFragment fragement = InputDialogFragment.newInstance();
        fragement.setArguments(data);
        fragement.show(ft, "infodialog");
    }

    /**
     * Only a folder whose name matches the media folder string, ignoring case, sets the empty
     * state to false. A null bundle or any other item changes nothing.
     */
    private void updateMediaFolderFlag(Bundle bundle) {

        if (bundle != null) {
            String fileType = bundle.getString("file_type");
            String folderName = bundle.getString("folder_name");
            if (TextUtils.equals("FOLDER", fileType)
                    && MetroUtils.equalsIgnoreCaseNonEmpty(folderName, getString(R.string.media_folder))) {
                mediaFolderManager.setEmptyState(false);
            }
        }
    }

    /**
     * Hook for subclasses to show a folder's contents; it does nothing here.
     */
    protected void onFolderOpened(ServiceItemVO item) {
    }

    /**
     * Stores the item, then sends folders to onFolderOpened and every other type to
     * openItemByMime. A null item just clears currentItem.
     */
    protected final void setCurrentItem(ServiceItemVO item) {

        currentItem = item;
        if (item != null) {
            if (TextUtils.equals(item.getType(), "FOLDER")) {
                onFolderOpened(item);
            } else {
                openItemByMime(item);
            }
        }
    }

    /**
     * Infected items are refused with a toast. Otherwise the stored MIME type is tried first, and
     * then the type for the file extension. A type found from the extension that opens is saved to
     * the database.
     */
    protected final void openItemByMime(ServiceItemVO item) {

        boolean mimeFound = false;
        if (TextUtils.equals(item.getFileState(), "INFECTED")) {
            ToastHelper.showToastOrResource(this, this,
                    String.format(getResources().getString(R.string.error_malicious_desc),
                            item.getName()), 0);
            return;
        }
        String currentFileMime = item.getMimeType();
        // getName must be non-null here. Example: "Report.PDF" becomes "report.pdf", the last dot
        // gives "pdf", and MimeTypeMap returns the PDF type.
        String fileName = item.getName().toLowerCase(Locale.US);
        if (!TextUtils.isEmpty(currentFileMime)) {
            mimeFound = tryOpenByMimeType(item, currentFileMime);
            if (!mimeFound) {
                int lastIndex = fileName.lastIndexOf('.');
                // A name with no dot, such as "README", has no extension to try, so it ends with
                // the no-app toast.
                if (lastIndex != -1) {
                    MimeTypeMap mime = MimeTypeMap.getSingleton();
                    String fileExtn = fileName.substring(lastIndex + 1);
                    String fileTypeForExtn = mime.getMimeTypeFromExtension(fileExtn);
                    if (!TextUtils.isEmpty(fileTypeForExtn)) {
                        mimeFound = tryOpenByMimeType(item, fileTypeForExtn);
                        if (mimeFound) {
                            saveMimeType(rootServiceId, fileTypeForExtn, item.getId());
                        }
                    }
                }
            }
        } else {
            // No stored type: only the extension is tried.
            int lastIndex = fileName.lastIndexOf('.');
            if (lastIndex != -1) {
                MimeTypeMap mime = MimeTypeMap.getSingleton();
                String fileExtn = fileName.substring(lastIndex + 1);
                String fileTypeForExtn = mime.getMimeTypeFromExtension(fileExtn);
                if (!TextUtils.isEmpty(fileTypeForExtn)) {
                    mimeFound = tryOpenByMimeType(item, fileTypeForExtn);
                    if (mimeFound) {
                        saveMimeType(rootServiceId, fileTypeForExtn, item.getId());
                    }
                }
            }
        }
        if (!mimeFound) {
            ToastHelper.showToastFromResource(this, this, R.string.warning_nosupportedapp);
        }
    }

    /**
     * The result argument carries the request code: 4101 opens a viewer and 4110 shows the export
     * dialog. Extras with neither the downloaded flag nor the infected flag lead to no action.
     */
    public final void handleDownloadResult(int result, Bundle extra) {

        if (extra.getBoolean("isdownloaded")) {
            final String downloadPath = extra.getString("downloadedpath");
            final String mime = extra.getString("mimetype");
            final String cloudRevision = extra.getString("cloudrevision");
            String hash = extra.getString("hash");
            final long serviceItemId = extra.getLong("serviceitemid");
            // If no item is held, it is loaded by the returned id. The database row is then
            // updated through currentItem's id.
            if (currentItem == null) {
                loadCurrentItem(serviceItemId);
            }
            updateDownloadedFile(rootServiceId, currentItem.getId(), downloadPath,
                    cloudRevision, hash);
            if (ManagerProvider.getInstance().getPreferencesManager().getBoolean("no_cache")
                    && !ManagerProvider.getInstance().isInternetOn()) {
                ToastHelper.showToastOrResource(this, this, null, R.string.offline_file_detailview);
            } else {
                if (result == 4101) {
                    openFileWithViewer(downloadPath, mime);
                } else {
                    showExportDialog();
                }
            }

        } else {
            // For an infected download, a toast is shown, any local file at the item's path is
            // deleted, and the row is marked infected.
            if (extra.getBoolean("isinfected", false)) {
                ToastHelper.showToastOrResource(this, this,
                        String.format(getResources().getString(R.string.error_malicious_desc),
                                currentItem.getName()), 0);
                String downloadPath = currentItem.getDownloadedPath();
                if (!TextUtils.isEmpty(downloadPath)) {
                    File downloadedFile = new File(downloadPath);
                    if (downloadedFile.exists()) {
                        downloadedFile.delete();
                    }
                }
                onStartTime(currentItem.getId());
            }
        }
    }

    /**
     * The Handler is created on the calling thread, which must have a Looper, so work posted
     * through it from the new thread runs back here. Each call starts a new thread.
     */
    protected final void startBackgroundTask(long action, long serviceItemId) {

        Handler handler = new Handler();
        Thread thread = new Thread(new PopupMenuPoster(this, handler, serviceItemId, action));
        thread.start();
    }

    /**
     * Starts loader 6646 for the next delete, or restarts it so the new bundle is used; initLoader
     * alone would keep the old arguments.
     */
    @Override
    public final void onNextDelete(Bundle bundle) {

        boolean value = getSupportLoaderManager().getLoader(
                6646) != null;
        if (!value) {
            getSupportLoaderManager().initLoader(6646, bundle,
                    new DeleteItemLoader(context, this));
        } else {
            getSupportLoaderManager().restartLoader(6646, bundle,
                    new DeleteItemLoader(context, this));
        }
    }

    @Override
    public final void onNextFavorite(Bundle bundle) {

        // The flag is true when no loader exists under the id. "ismakefav" picks add (6636) or
        // remove (6637), and each is created if absent and restarted if present.
        if (bundle.getBoolean("ismakefav")) {
            boolean makeFavLoaderRunning = getSupportLoaderManager().getLoader(
                    6636) == null;
            if (makeFavLoaderRunning) {
                getSupportLoaderManager().initLoader(6636, bundle,
                        new AddFavoriteLoader(context, this));
            } else {
                getSupportLoaderManager().restartLoader(6636,
                        bundle, new AddFavoriteLoader(context, this));
            }
        } else {
            boolean removeFavLoaderRunning = getSupportLoaderManager().getLoader(
                    6637) == null;
            if (removeFavLoaderRunning) {
                getSupportLoaderManager().initLoader(6637,
                        bundle, new FavoriteRemoveLoaderCallbacks(context, this));
            } else {
                getSupportLoaderManager().restartLoader(6637,
                        bundle, new FavoriteRemoveLoaderCallbacks(context, this));
            }
        }
    }

    /**
     * Rename uses loader 6639, created when absent and restarted with the new bundle when present.
     */
    @Override
    public final void onNextRename(Bundle b) {

        boolean deleteItemLoaderRunning = getSupportLoaderManager().getLoader(
                6639) != null;
        if (!deleteItemLoaderRunning) {
            getSupportLoaderManager().initLoader(6639, b,
                    new RenameLoaderCallbacks(context, this));
        } else {
            getSupportLoaderManager().restartLoader(6639, b,
                    new RenameLoaderCallbacks(context, this));
        }
    }

    /**
     * shareDialog must be showing; it is set by showShareDialog and cleared by closeShareDialog.
     */
    @Override
    public final void onExpiryPicked(String expire) {

        ManagerProvider.getInstance().getPreferencesManager().putString("expire", expire);
        shareDialog.updateExpireText(expire);
    }

    /**
     * Move uses loader 6640, created when absent and restarted with the new bundle when present.
     */
    @Override
    public final void onNextMove(Bundle b) {

        boolean moveItemLoaderRunning = getSupportLoaderManager().getLoader(
                6640) != null;
        if (!moveItemLoaderRunning) {
            getSupportLoaderManager().initLoader(6640, b,
                    new MoveItemLoader(context, this));
        } else {
            getSupportLoaderManager().restartLoader(6640, b,
                    new MoveItemLoader(context, this));
        }
    }

    /**
     * shareDialog must be showing; it is set by showShareDialog and cleared by closeShareDialog.
     */
    @Override
    public final void onRestrictionPicked(String restriction) {

        ManagerProvider
                .getInstance()
                .getPreferencesManager()
                .putString("restriction", restriction);
        shareDialog.updateRestrictionText(restriction);
    }

    /**
     * Both values are stored and shown in the share dialog, which is shown again.
     */
    @Override
    public final void onShareSettingsSaved(String expire, String restriction) {

        ManagerProvider
                .getInstance()
                .getPreferencesManager()
                .putString("restriction", restriction);
        shareDialog.updateRestrictionText(restriction);
        ManagerProvider.getInstance().getPreferencesManager().putString("expire", expire);
        shareDialog.updateExpireText(expire);
        FragmentManager manager = getSupportFragmentManager();
        FragmentTransaction ft = manager.beginTransaction();
        ft.show(shareDialog);
    }

    /**
     * Both handled codes call trim on "user_input_string", so the dialog must return it. Codes
     * other than 600 and 601 are ignored.
     */
    @Override
    public final void onInputSubmitted(Bundle data) {

        int actionCode = data.getInt("user_action");
        String inputString = data.getString("user_input_string");
        switch (actionCode) {
            // 600 creates a folder in the subclass's current folder. Any earlier create loader is
            // cancelled first, so initLoader on 6635 starts a new one with this data.
            case 600:
                inputString = inputString.trim();
                data.putString("folder_name", inputString);
                data.putLong("folder_id", getCurrentFolderId());
                CreateFolderLoaderCallbacks.cancelLoader(getSupportLoaderManager());
                getSupportLoaderManager().initLoader(6635, data,
                        new CreateFolderLoaderCallbacks(this, this));
                break;

            // 601 renames using the trimmed text as "updatedname", and restarts loader 6621 if it
            // exists.
            case 601:

                data.putString("updatedname", inputString.trim());
                boolean startLoader = getSupportLoaderManager().getLoader(
                        6621) != null;
                if (startLoader) {
                    getSupportLoaderManager().restartLoader(6621,
                            data, new RenameLoaderCallbacks(context, this));
                } else {
                    getSupportLoaderManager().initLoader(6621,
                            data, new RenameLoaderCallbacks(context, this));
                }
                break;
        }
    }

    /**
     * Unshare runs DeleteItemLoader under its own id 6647, apart from delete's 6646, so an unshare
     * never replaces a delete loader.
     */
    @Override
    public final void onNextUnshare(Bundle bundle) {

        boolean value = getSupportLoaderManager().getLoader(
                6647) != null;
        if (!value) {
            getSupportLoaderManager().initLoader(6647, bundle,
                    new DeleteItemLoader(context, this));
        } else {
            getSupportLoaderManager().restartLoader(6647, bundle,
                    new DeleteItemLoader(context, this));
        }
    }

    /**
     * Deleting and unsharing both check whether the media folder was affected.
     */
    @Override
    public final void onItemDeletedOrUnshared(Bundle bundle) {

        updateMediaFolderFlag(bundle);
    }

    @Override
    public final void onItemMovedOrRenamed(Bundle bundle) {

        updateMediaFolderFlag(bundle);
    }

    @Override
    public void onFavoriteAdded(long serviceId, long serviceItemId) {
    }

    @Override
    public final void onCacheSizePicked(String cacheSize) {
    }

    /**
     * Code 609 makes onPositiveClicked start the re-register loader. The flag also lets onNegativeOrDismissed
     * finish this activity.
     */
    public final void showSharingWarning(Boolean isActivityClosed) {

        final Bundle bundle = new Bundle();
        bundle.putInt("alert_dialog_title", R.string.sharing_warning_title);
        bundle.putInt("alert_dialog_description",
                R.string.sharing_warning_waiting_for_approval_mail_sent);
        bundle.putInt("alert_dialog_positive_button_label", R.string.send_validation_string);
        bundle.putInt("alert_dialog_negative_button_label", R.string.close_string);
        bundle.putInt("user_action", 609);
        // The Boolean is unboxed here, so it must not be null. A true value makes a dismissal of
        // the alert finish the activity.
        bundle.putBoolean("is_activity_closed", isActivityClosed);
        this.showAlertDialog(bundle);
    }

    /**
     * Shows the share dialog again after the settings dialog is cancelled.
     */
    @Override
    public final void onShareSettingsCancelled() {

        FragmentManager manager = getSupportFragmentManager();
        FragmentTransaction ft = manager.beginTransaction();
        ft.show(shareDialog);
    }

    /**
     * Marks currentItem's row as pending removal or addition and counts rows with that status. If
     * this is the only one, any old loader (6637 remove, 6636 add) is destroyed and a new one
     * starts. Example: the first toggle counts 1, so a fresh loader starts; a second toggle while
     * the first is pending counts 2, so the existing loader is kept.
     */
    public final void toggleFavoriteItem(final long serviceId) {

        if (contextMenu != null) {
            contextMenu.dismiss();
        }

        Bundle args = new Bundle();
        long serviceItemId = 0;
        // With no current item, the id stays 0, args has no "serviceitem_id", and the add branch
        // is taken.
        if (currentItem != null) {
            args.putLong("serviceitem_id", currentItem.getId());
            serviceItemId = currentItem.getId();
        }
        boolean loaderRunning = false;
        if (currentItem != null && currentItem.isFavorite()) {
            final DbManager dbManager = ManagerProvider.getInstance().getDbManager();
            dbManager.updateOperationStatus(serviceId, serviceItemId,
                    context.getString(R.string.remove_favorite));

            String remove_favorite = ManagerProvider.getInstance().getContext().getResources()
                    .getString(R.string.remove_favorite);
            int count = dbManager.countByOperationStatus(serviceId, remove_favorite);
            if (count <= 1) {
                getSupportLoaderManager().destroyLoader(6637);
            }
            loaderRunning = getSupportLoaderManager().getLoader(
                    6637) != null;
            if (!loaderRunning) {
                getSupportLoaderManager().initLoader(6637, args,
                        new FavoriteRemoveLoaderCallbacks(context, this));
            }
        } else {
            final DbManager dbManager = ManagerProvider.getInstance().getDbManager();
            dbManager.updateOperationStatus(serviceId, serviceItemId,
                    context.getString(R.string.make_favorite));

            String makeFavString = ManagerProvider.getInstance().getContext().getResources()
                    .getString(R.string.make_favorite);
            int count = dbManager.countByOperationStatus(serviceId, makeFavString);

            if (count <= 1) {
                getSupportLoaderManager().destroyLoader(6636);
            }
            loaderRunning = getSupportLoaderManager().getLoader(
                    6636) != null;
            if (!loaderRunning) {
                getSupportLoaderManager().initLoader(6636, args,
                        new AddFavoriteLoader(context, this));
            }
        }
        clearSelection();
    }

    /**
     * The code 600 returns through onInputSubmitted to create a folder under getCurrentFolderId.
     */
    protected final void showAddFolderDialog() {

        LogManager.logDebug(this, "addFolderDialog");

        Bundle bundle = new Bundle();
        bundle.putInt("user_action", 600);
        bundle.putLong("current_folder_id", getCurrentFolderId());
        bundle.putInt("updateinfo_title", R.string.createfolder);
        onDialogResult(bundle);
    }

    /**
     * Asks for confirmation before deleting currentItem. Confirming sends code 612 with the item
     * id to onPositiveClicked.
     */
    protected final void confirmDeleteServiceItem() {
        if (contextMenu != null)
            contextMenu.dismiss();
        final Bundle bundle = new Bundle();
        String typeName = MetroUtils.capitalizeWords(currentItem.getType().toLowerCase(
                Locale.US));
        String name = currentItem.getName();

        String title = getString(R.string.delete_title);

        bundle.putString("alert_dialog_title_string", MetroUtils.formatMessage(new Object[] {
                typeName, name
        }, title));

        bundle.putInt("alert_dialog_description", R.string.warning_msg_deletedata);
        bundle.putInt("alert_dialog_positive_button_label", R.string.button_dp_deleteitem);
        bundle.putLong("ServiceItemId", currentItem.getId());
        bundle.putInt("alert_dialog_negative_button_label", R.string.cancel_string);
        bundle.putInt("user_action", 612);
        this.showAlertDialog(bundle);
    }

    /**
     * Sends the selected ids to the Facebook share launcher, then clears the selection.
     */
    protected final void copySelectedItems() {
        if (contextMenu != null)
            contextMenu.dismiss();
        actionArgs.putLongArray("selectedids", getSelectedIds());
        IntentLauncher.launchFbShare(context, actionArgs);
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left);
        clearSelection();
    }

    /**
     * Sends the selected ids to the email share launcher, then clears the selection.
     */
    protected final void shareSelected() {

        if (contextMenu != null)
            contextMenu.dismiss();
        actionArgs.putLongArray("selectedids", getSelectedIds());
        IntentLauncher.launchEmailShare(context, actionArgs);
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left);
        clearSelection();
    }

    @Override
    public final void onFolderCreateFailed(String folderName, int statusCode) {
    }

    /**
     * Asks for confirmation before deleting currentItem; confirming sends code 606. The bundle
     * carries no "ServiceItemId", so onPositiveClicked reads 0 for it.
     */
    public final void confirmDeleteItem() {
        if (contextMenu != null)
            contextMenu.dismiss();
        String typeName = MetroUtils.capitalizeWords(currentItem.getType().toLowerCase(
                Locale.US));
        final Bundle bundle = new Bundle();
        String name = currentItem.getName();
        String title = getString(R.string.delete_title);

        bundle.putString("alert_dialog_title_string", MetroUtils.formatMessage(new Object[] {
                typeName, name
        }, title));

        bundle.putInt("alert_dialog_description", R.string.warning_msg_deletedata);
        // Deleting the media folder uses its own warning text in place of the general one.
        if (TextUtils.equals("FOLDER", currentItem.getType())
                && MetroUtils.equalsIgnoreCaseNonEmpty(name, getString(R.string.media_folder))) {
            bundle.putInt("alert_dialog_description", R.string.warning_msg_media_deletedata);
        }
        bundle.putInt("alert_dialog_positive_button_label", R.string.button_dp_deleteitem);
        bundle.putInt("alert_dialog_negative_button_label", R.string.cancel_string);
        bundle.putInt("user_action", 606);
        this.showAlertDialog(bundle);
    }

    @Override
    public void onFavoriteRemoved(long serviceId, long serviceItemId) {
    }

    /**
     * Called back by the export helper with the file's path; currentItem must still be set.
     */
    @Override
    public void onFilePath(String filePath) {
        currentItem.setDownloadedPath(filePath);
    }

    @Override
    public void onNegativeOrDismissed(Bundle outBundle) {

        // Only alerts opened by showSharingWarning with true carry this flag; the others default
        // to false and leave the activity open.
        boolean isActivityClosed = outBundle.getBoolean("is_activity_closed", false);
        if (isActivityClosed) {
            finish();
        }
    }

    /**
     * The expiry and restriction choices both open the same settings dialog.
     */
    @Override
    public final void onExpiryClicked() {
        showShareSettingsDialog();
    }

    @Override
    public final void onRestrictionClicked() {

        showShareSettingsDialog();
    }

    public final void addFolder() {
        showAddFolderDialog();
    }

    /**
     * Files get the rename-file title and "has_file_type" set to true; all other types get the
     * rename-folder title. The result returns through onInputSubmitted with code 601.
     */
    protected final void showRenameDialog(final long id) {

        if (contextMenu != null)
            contextMenu.dismiss();
        LogManager.logDebug("renameFolderDialog");
        String name = currentItem.getName();
        boolean updateOptionType = TextUtils.equals("FILE", currentItem.getType());
        Bundle bundle = new Bundle();

        bundle.putInt("user_action", 601);
        bundle.putLong("serviceitem_id", id);
        bundle.putLong("current_folder_id", getCurrentFolderId());
        bundle.putInt("updateinfo_title", updateOptionType ? R.string.renamefile
                : R.string.renamefolder);
        bundle.putString("service_item_name", name);
        bundle.putBoolean("has_file_type", updateOptionType);
        onDialogResult(bundle);
    }

    /**
     * Opens the folder picker for moving item id, with its result under request 4102.
     */
    protected final void moveItem(long id) {

        if (contextMenu != null)
            contextMenu.dismiss();
        Bundle bundle = new Bundle();
        bundle.putInt("folderselect_operation", R.string.button_move);
        // The picker starts from the shared ancestor found by onItemSelected, or from 0 when there
        // is none.
        long folderServiceId = onItemSelected(id);
        bundle.putLong("folder_id", folderServiceId);
        long serviceId = ManagerProvider.getInstance().getPreferencesManager()
                .getLong("serviceid", 0);
        ServiceItemVO folderPref = ManagerProvider
                .getInstance()
                .getDbManager()
                .getFirstServiceItem(serviceId, "_id= ?",
                        new String[] {
                            String.valueOf(folderServiceId)
                        });
        // The picker is told the start folder is shared only when that row exists and has
        // permission 2.
        if (folderPref != null && folderPref.getSharedItemPermissions() == 2L) {
            bundle.putBoolean("shared_folder_flag", true);
        }
        bundle.putLong("selectedServiceItemID", id);
        bundle.putLong("serviceid", this.serviceId);
        bundle.putInt("folderselect_header_operation", R.string.button_move);
        Intent intent = new Intent(this, NewFolderSelectActivity.class);
        intent.putExtras(bundle);
        // With a parent activity the parent receives the 4102 result; otherwise this activity
        // does, in onActivityResult.
        if (getParent() != null) {
            getParent().startActivityForResult(intent, 4102);
        } else {
            LogManager.logInfo("Move operation initiated from SearchResultActivity");
            startActivityForResult(intent, 4102);
        }
    }

    /**
     * Opens a new share dialog for itemId. Any old share dialog and the context menu are removed
     * in the same transaction.
     */
    protected final void showShareDialog(long itemId) {

        FragmentManager manager = getSupportFragmentManager();
        FragmentTransaction ft = manager.beginTransaction();
        Fragment prev = manager.findFragmentByTag("sharedialog");
        if (prev != null) {
            ft.remove(prev);
        }
        // The stored restriction and expiry are removed, so a new share does not start with the
        // previous choices.
        ManagerProvider.getInstance().getPreferencesManager().remove("restriction");
        ManagerProvider.getInstance().getPreferencesManager().remove("expire");
        LogManager.logDebug(this, "showShareDialogFragment :: ContentId::" + itemId);
        if (contextMenu != null) {
            ft.remove(contextMenu);
            contextMenu = null;
        }
        shareDialog = ShareDialogFragment.newInstance();
        Bundle bundle = new Bundle();
        bundle.putLong("shareItemId", itemId);
        shareDialog.setArguments(bundle);
        shareDialog.show(ft, "sharedialog");
    }

    /**
     * Context menu "export" (5502): the export dialog for the item, after a download when the
     * local copy is missing or stale.
     */
    final void reSendServiceItem(long serviceItemId) {

        // If no row has this id, currentItem becomes null and nothing opens.
        loadCurrentItem(serviceItemId);
        if (currentItem != null) {
            openDocument(serviceItemId, false);
        }
    }

    /**
     * Replaces currentItem with the row read from the database; it becomes null when no row
     * matches.
     */
    protected final void loadCurrentItem(long serviceItemId) {

        long serviceItemTypeId = ManagerProvider.getInstance().getPreferencesManager()
                .getLong("serviceid", 0);
        currentItem = ManagerProvider
                .getInstance()
                .getDbManager()
                .getFirstServiceItem(serviceItemTypeId, "_id= ?",
                        new String[] {
                            String.valueOf(serviceItemId)
                        });
    }

    @Override
    public void onFolderCreateFinished(long id) {

        // A created id of 0 or less counts as failure and shows a toast. The loader is cancelled
        // either way, so the next create starts fresh.
        if (id <= 0) {

            ToastHelper.showToastOrResource(this, this, null, R.string.warning_create_folder_failed);
        }
        CreateFolderLoaderCallbacks.cancelLoader(getSupportLoaderManager());
    }

    /**
     * Handles the download and move results started by this activity, with the same steps as
     * handleResult. The move bundle here carries only the item id and the target folder id.
     */
    @Override
    protected void onActivityResult(int request, int result, Intent data) {

        if (data != null && result == Activity.RESULT_OK) {
            Bundle extra = data.getExtras();
            if (request == 4101
                    || request == 4110) {
                if (extra.getBoolean("isdownloaded")) {
                    final String downloadPath = extra.getString("downloadedpath");
                    final String mime = extra.getString("mimetype");
                    final String cloudRevision = extra.getString("cloudrevision");
                    String hash = extra.getString("hash");
                    final long serviceItemId = extra.getLong("serviceitemid");
                    if (currentItem == null) {
                        loadCurrentItem(serviceItemId);
                    }
                    updateDownloadedFile(rootServiceId, currentItem.getId(), downloadPath,
                            cloudRevision, hash);
                    if (ManagerProvider.getInstance().getPreferencesManager().getBoolean("no_cache")
                            && !ManagerProvider.getInstance().isInternetOn()) {
                        ToastHelper.showToastOrResource(this, this, null,
                                R.string.offline_file_detailview);
                    } else {
                        if (request == 4101) {
                            openFileWithViewer(downloadPath, mime);
                        } else {
                            showExportDialog();
                        }
                    }

                } else {
                    if (extra.getBoolean("isinfected", false)) {
                        ToastHelper.showToastOrResource(this, this, String.format(getResources()
                                .getString(R.string.error_malicious_desc), currentItem
                                .getName()), 0);
                        String downloadPath = currentItem.getDownloadedPath();
                        if (!TextUtils.isEmpty(downloadPath)) {
                            File downloadedFile = new File(downloadPath);
                            if (downloadedFile.exists()) {
                                downloadedFile.delete();
                            }
                        }
                        onStartTime(currentItem.getId());
                    }
                }
            } else if (request == 4102) {
                long moveId = extra.getLong("folder_id");
                if (currentItem.getParentItemId() == moveId) {

                    ToastHelper.showToastOrResource(this, this,
                            getResources().getString(R.string.msg_moveitem_error),
                            R.layout.folderselect_activity);
                } else if (moveId != -1) {
                    Bundle bundle = new Bundle();
                    bundle.putLong("serviceitem_id", currentItem.getId());
                    bundle.putLong("target_folder_id", moveId);
                    boolean moveItemLoaderRunning = getSupportLoaderManager().getLoader(
                            6621) != null;
                    if (moveItemLoaderRunning) {
                        getSupportLoaderManager().restartLoader(
                                6621, bundle,
                                new MoveItemLoader(context, this));
                    } else {
                        getSupportLoaderManager().initLoader(6621,
                                bundle, new MoveItemLoader(context, this));
                    }
                }
            }
        } else if (data != null && request == 4105
                && result == 0
                && TextUtils.equals(data.getAction(), "com.lanretro.metro.ADMIN_CANCEL_PASSCODE")) {
            finish();
        }
        // super is called for every result, after the handling above.
        super.onActivityResult(request, result, data);
    }

    @Override
    public void onBackPressed() {
        // While selecting items, back cancels the selection mode instead of leaving the activity.
        if (selectionMode) {
            selectionMode = false;
            selectedItems.clear();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // context and actionArgs are set first, because every action and loader in this class uses
        // them.
        context = this;
        actionArgs = new Bundle();

        progressDialog = new Dialog(this);
        progressDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        itemTypes = new HashMap<Long, String>();
        activityManager = new ServiceItemDeltaManager(this);

        visibilityMonitor = ManagerProvider.getInstance().getVisibilityManager();
        visibilityMonitor.register();

        mediaFolderManager = ManagerProvider.getInstance().getMediaUploadStateManager();

        rootServiceId = ManagerProvider.getInstance().getPreferencesManager()
                .getLong("serviceid", 0);
        // Restores the share-settings dialog count saved in onSaveInstanceState.
        if (savedInstanceState != null) {
            level = savedInstanceState.getInt("dialoglevel");

        }
        // Start the download service if it is not running already.
        if (!ZoneDownloadService.isRunning) {

            startService(new Intent(this, ZoneDownloadService.class));
        }
    }

    @Override
    protected void onDestroy() {

        super.onDestroy();
        LogManager.logDebug(this, "onDestroy::APPLICATION DESTORY CALLED:::: in listing activity");
        // The external cache is cleared each time any listing activity is destroyed.
        ManagerProvider.getInstance().getExternalCacheManager().clearCache();
    }

    @Override
    protected void onPause() {

        super.onPause();
        // Undoes the registrations made in onResume.
        visibilityMonitor.unregister();

        ManagerProvider.getInstance().getManageUserHelper().unregister();
    }

    @Override
    protected void onResume() {

        super.onResume();
        // The monitor is fetched again if it is missing before being registered.
        if (visibilityMonitor == null) {
            visibilityMonitor = ManagerProvider.getInstance().getVisibilityManager();
        }
        visibilityMonitor.register();
        ManagerProvider.getInstance().getManageUserHelper().register(this);
        // A ResetOperationStatusThread is started on every resume.
        new ResetOperationStatusThread(this).start();
    }

    @Override
    public void onSaveInstanceState(Bundle arg0) {

        arg0.putString("WORKAROUND_FOR_BUG_19917_KEY", "WORKAROUND_FOR_BUG_19917_VALUE");
        super.onSaveInstanceState(arg0);
        // Written after super into the same bundle object, so onCreate can still read it back.
        arg0.putInt("dialoglevel", level);
    }

    @Override
    protected void onStart() {

        super.onStart();
        // With flags 0 the bind does not create the service; it connects to the service onCreate
        // started. Each onStart bind is matched by the unbind in onStop.
        bindService(new Intent(this, ZoneDownloadService.class), zoneServiceConnection,
                0);
    }

    @Override
    protected void onStop() {

        super.onStop();
        unbindService(zoneServiceConnection);
    }

    @Override
    public final void closeShareDialog() {

        // Both references are set to null after dismissal, so later calls in this class skip them.
        if (shareDialog != null) {
            shareDialog.dismiss();
            shareDialog = null;
        }
        if (contextMenu != null) {
            contextMenu.dismiss();
            contextMenu = null;
        }
    }

    /**
     * Bound in onStart and unbound in onStop; the connection object gets this activity.
     */
    private ServiceConnection zoneServiceConnection = new DownloadServiceConnection(this);
}
