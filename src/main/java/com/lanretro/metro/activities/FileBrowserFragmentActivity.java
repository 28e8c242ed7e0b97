/*
 * Lets the user browse local storage, select files and pick a destination folder, then returns the
 * selected paths and the folder id to the caller as its result. The UploadFileBrowserFragment
 * shows the list, while this activity builds each listing in showFolder. It keeps the shared
 * rootPath, parentPath and currentPath fields and updates the title, up arrow and upload button
 * around each listing. The destination folder comes from preferences, from the last upload record
 * or from NewFolderSelectActivity, and is kept in folderId. Connectivity callbacks, registered
 * between onResume and onPause, block or restore the upload button. onResume reloads the current
 * folder when one is set and clears the selection.
 */
package com.lanretro.metro.activities;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.lanretro.metro.callbacks.FileBrowserCallbacks;
import com.lanretro.metro.callbacks.ConnectivityCallbacks;
import com.lanretro.metro.dialogs.ApprovalMailDialogFragment;
import com.lanretro.metro.fragments.UploadFileBrowserFragment;
import com.lanretro.metro.util.FileExportHelper;
import com.lanretro.metro.vo.FileItem;
import com.lanretro.metro.vo.ServiceItemVO;
import com.lanretro.nortonzone.R;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class FileBrowserFragmentActivity extends FragmentActivity implements
        FileBrowserCallbacks, ConnectivityCallbacks {

    /**
     * Directories are opened in place. A file is first checked for a valid name and then for size.
     * Its byte length is divided down to whole megabytes of 1024 * 1024 bytes, so a file of 449.9
     * MB becomes 449 and passes, while one of exactly 450 MB gives 450 and is refused with a
     * toast. A passing file's position goes to the fragment's removeItem, and the upload button is
     * recomputed from the fragment's selected count. Nothing happens while browserFragment is
     * null.
     */
    @Override
    public final void onFileClicked(int itemposition, String itempath) {
        if (browserFragment != null) {
            File file = new File(itempath);
            if (file.isDirectory()) {
                showFolder(itempath);
            } else {

                if (!com.lanretro.metro.util.MetroUtils
                        .isValidFileName(file.getName())) {
                    com.lanretro.metro.util.ToastHelper.showToastWithFallback(
                            this, this,
                            getResources().getString(
                                    R.string.file_invalid_characters),
                            Toast.LENGTH_SHORT);
                    return;
                }

                // Holds bytes until the division below; an empty file keeps 0 and always passes
                // the limit.
                long sizeInMB = file.length();

                if (sizeInMB > 0) {
                    sizeInMB = sizeInMB / (1024 * 1024);
                }

                if (sizeInMB < 450) {
                    browserFragment.removeItem(itemposition);
                    updateUploadButton(browserFragment.getSelectedCount());
                } else {
                    com.lanretro.metro.util.ToastHelper
                            .showToastFromResource(
                                    this,
                                    FileBrowserFragmentActivity.this,
                                    R.string.error_upload_size_limit);
                }
            }
        }

    }

    /**
     * An empty path means the storage root view. With one writable external directory, that
     * directory becomes rootPath and the method calls itself with its path. With several, rootPath
     * is the first one's parent and the directories themselves are listed. A non-empty path lists
     * that folder. Afterwards inSubfolder is true whenever currentPath differs from rootPath. That
     * flag decides whether the up arrow shows, which parentPath onFolderUpClick will use, and
     * whether the title shows the folder name.
     */
    @Override
    public final void showFolder(String folderPath) {
        if (browserFragment != null) {
            ArrayList<FileItem> fileList = new ArrayList<FileItem>();

            if (TextUtils.isEmpty(folderPath)) {
                List<File> filesAndDirs = null;

                if (FileExportHelper.isExternalStorageMounted()) {
                    filesAndDirs = FileExportHelper.getWritableExternalDirs();
                }

                // When storage is unmounted or no directory comes back, the list stays empty and
                // the path fields keep their earlier values.
                if (filesAndDirs != null && !filesAndDirs.isEmpty()) {
                    if (filesAndDirs.size() == 1) {
                        parentPath = filesAndDirs.get(0).getParent();
                        rootPath = filesAndDirs.get(0).getPath();
                        currentPath = rootPath;

                        folderPath = filesAndDirs.get(0).getPath();

                        // A single storage root is opened directly
                        showFolder(folderPath);
                        return;
                    } else {
                        parentPath = filesAndDirs.get(0).getParent();
                        rootPath = parentPath;
                        currentPath = rootPath;
                        fileList = FileBrowserFragmentActivity
                                .buildFileList(filesAndDirs);
                    }
                }

            } else {
                currentPath = folderPath;
                File file = new File(folderPath);
                // listFiles returns null when the path is not a directory or cannot be listed; the
                // list then stays empty.
                File[] filesAndDirs = file.listFiles();
                if (filesAndDirs != null) {
                    fileList = FileBrowserFragmentActivity
                            .buildFileList(Arrays.asList(filesAndDirs));
                }
            }

            setLoading(false);
            browserFragment.setItems(fileList);

            if (!TextUtils.isEmpty(currentPath)) {
                File fileObj = new File(currentPath);
                String fullPath = fileObj.getPath();

                inSubfolder = !TextUtils.equals(fullPath, rootPath);

                if (inSubfolder) {
                    parentPath = fileObj.getParent();
                    folderUpButton.setVisibility(View.VISIBLE);
                } else {
                    parentPath = rootPath;
                    folderUpButton.setVisibility(View.GONE);
                }

                if (TextUtils.isEmpty(fullPath)
                        || TextUtils.equals(fullPath, rootPath)) {

                    titleView.setText(R.string.filebrowse_string);
                } else {
                    titleView.setText(fileObj.getName());
                }

            } else {
                // Only reached when no path has ever been set, for example when the root view
                // found no storage directory; the button is refreshed here as well.
                titleView.setText(R.string.filebrowse_string);
                updateUploadButton(browserFragment.getSelectedCount());
            }

        }
    }

    /**
     * Hiding uses INVISIBLE rather than GONE, so the bar keeps its space in the layout.
     */
    @Override
    public final void setLoading(boolean loading) {
        if (loading) {
            loadingBar.setVisibility(View.VISIBLE);

        } else {
            loadingBar.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public final void onDisconnected() {
        // Uploads are blocked while offline and the notice text is visible. onConnected restores
        // clickability from the current selection count.
        uploadButton.setClickable(false);
        newFolderTextView.setVisibility(View.VISIBLE);
    }

    /**
     * Hides the offline notice and recomputes clickability, because onDisconnected turned the
     * button off regardless of the selection.
     */
    @Override
    public final void onConnected() {
        newFolderTextView.setVisibility(View.INVISIBLE);
        if (browserFragment != null) {
            updateUploadButton(browserFragment.getSelectedCount());
        }

    }

    int level = 1, selectedCount = 0;
    private long serviceId;
    /**
     * Row id of the last upload folder, as text. onCreate replaces it with the database value,
     * which may be null, and chooseLastUploadFolder looks it up.
     */
    private String currentFolderId = "0";

    Button uploadButton;
    TextView folderNameView, lastUploadedFolderView;
    TextView titleView;
    ImageView folderUpButton;

    private UploadFileBrowserFragment browserFragment;

    private com.lanretro.metro.managers.ConnectionMonitor connectionMonitor;
    private com.lanretro.metro.managers.VisibilityMonitor visibilityMonitor;
    private com.lanretro.metro.helper.ManageUserHelper userHelper;

    private ProgressBar loadingBar;
    private TextView newFolderTextView;

    /**
     * Destination folder id returned by onUploadClick; 0 means no folder has been chosen.
     */
    private long folderId = 0;

    /**
     * Hidden and unreadable entries are dropped. Directories and files are sorted separately by
     * FileItem's natural order and then joined with directories first, so a listing of b.txt, a/
     * and a.txt puts the directory a/ before both files. The third FileItem argument is false for
     * directories and true for files.
     */
    private static ArrayList<FileItem> buildFileList(List<File> filesAndDirs) {
        ArrayList<FileItem> flst = new ArrayList<FileItem>();
        ArrayList<FileItem> dlst = new ArrayList<FileItem>();
        ArrayList<FileItem> fileList = new ArrayList<FileItem>();

        for (int i = 0; i < filesAndDirs.size(); i++) {
            File file = filesAndDirs.get(i);

            if (file.isHidden()) {
                continue;
            }

            if (!file.canRead()) {
                continue;
            }

            if (file.isDirectory()) {
                dlst.add(new FileItem(file.getName(), file.getPath(), false));

            } else {
                fileList.add(new FileItem(file.getName(), file.getPath(), true));
            }

        }

        Collections.sort(dlst);
        Collections.sort(fileList);

        flst.addAll(dlst);
        flst.addAll(fileList);

        return flst;
    }

    /**
     * With nothing selected, the button shows its plain label and cannot be clicked. Otherwise the
     * count fills the item-count format, so 3 selected items give that string with 3 in it, and
     * the button becomes clickable.
     */
    private void updateUploadButton(int selectedCount) {
        if (selectedCount == 0) {
            uploadButton
                    .setText(getResources().getString(R.string.button_upload));
            (uploadButton).setClickable(false);
        } else {
            String itemsSelectedMsg = FileBrowserFragmentActivity.this
                    .getString(R.string.refresh_item_format);
            Object args[] = { selectedCount };
            uploadButton.setText(com.lanretro.metro.util.MetroUtils
                    .formatMessage(args, itemsSelectedMsg));
            (uploadButton).setClickable(true);
        }
    }

    LinearLayout folderLayout;

    /**
     * Path state shared by showFolder, onFolderUpClick and onResume. rootPath is the top of
     * browsing, currentPath the folder being listed, and parentPath where the up arrow leads. All
     * stay null until a listing sets them.
     */
    private String rootPath = null, parentPath = null, currentPath = null;
    boolean inSubfolder = false;

    /**
     * Looks up the row whose _id equals currentFolderId under this activity's serviceId. When the
     * row is found, it becomes the destination folder, the folder bar is highlighted, and
     * FileBrowserBackgroundRunnable is posted to run after 500 ms on this thread's looper. When it
     * is not found, the destination resets to 0 with the default folder title.
     */
    public void chooseLastUploadFolder(View view) {

        com.lanretro.metro.managers.DbManager dbManager = ManagerProvider
                .getInstance().getDbManager();
        ServiceItemVO serviceItem = dbManager.getFirstServiceItem(serviceId,
                "_id= ?", new String[] { currentFolderId });
        if (serviceItem != null) {
            folderId = serviceItem.getId();
            folderNameView.setText(serviceItem.getName());
            folderLayout.setBackgroundResource(R.drawable.button_fill);
            new Handler()
                    .postDelayed(new FileBrowserBackgroundRunnable(this), 500);
        } else {
            folderId = 0;
            folderNameView.setText(getResources().getString(
                    R.string.title_filefolder));
        }
    }

    /**
     * Receives the NewFolderSelectActivity result started by onFolderBarClick. The request code is
     * not checked, so any RESULT_OK result sets folderId, using 0 when the extra is missing, and
     * sets the shown folder name.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == RESULT_OK) {
            Bundle resultbundle = data.getExtras();
            folderId = resultbundle.getLong("folder_id", 0);
            String folderName = resultbundle
                    .getString("folder_name");
            folderNameView.setText(folderName);
        }
    }

    public void onCancelClick(View view) {
        finish();

    }

    /**
     * Views are bound first because the folder lookup below writes to folderNameView. The fragment
     * is created only on a fresh start. After recreation the existing fragment is found in the
     * container, and level and serviceId are read from the saved bundle, replacing the intent
     * value.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.filebrowser_fragment_activity);

        userHelper = ManagerProvider.getInstance().getManageUserHelper();
        loadingBar = (ProgressBar) findViewById(R.id.browse_mediacontent_loading);
        uploadButton = (Button) findViewById(R.id.browsecontent_btn_upload);
        folderNameView = (TextView) findViewById(R.id.browse_mediacontent_foldername);
        folderLayout = (LinearLayout) findViewById(R.id.folderlayout);
        newFolderTextView = (TextView) findViewById(R.id.connectivity_textview_new_folder);
        lastUploadedFolderView = (TextView) findViewById(R.id.last_uploaded_folder);
        uploadButton.setClickable(false);

        // The preselected folder and the service it is looked up under both come from preferences,
        // not from the intent's serviceid.
        folderId = ManagerProvider.getInstance().getPreferencesManager()
                .getLong("current_folder_id");
        long activeServiceId = ManagerProvider.getInstance()
                .getPreferencesManager()
                .getLong("serviceid", 0);
        if (folderId > 0) {
            com.lanretro.metro.managers.DbManager dbManager = ManagerProvider
                    .getInstance().getDbManager();
            ServiceItemVO serviceItem = dbManager.getFirstServiceItem(
                    activeServiceId, "_id=?",
                    new String[] { String.valueOf(folderId) });
            if (serviceItem != null) {
                folderNameView.setText(serviceItem.getName());
            }
        }

        titleView = (TextView) findViewById(R.id.browse_mediacontent_title);
        folderUpButton = (ImageView) this
                .findViewById(R.id.filebrowser_folder_up);
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            serviceId = extras
                    .getLong("serviceid");
        }

        if (savedInstanceState == null) {
            browserFragment = UploadFileBrowserFragment.newInstance();
            FragmentTransaction ft = getSupportFragmentManager()
                    .beginTransaction();
            ft.add(R.id.browse_mediacontent_content, browserFragment);
            ft.commit();
        } else {
            browserFragment = (UploadFileBrowserFragment) getSupportFragmentManager()
                    .findFragmentById(R.id.browse_mediacontent_content);
            level = savedInstanceState.getInt("level");
            serviceId = savedInstanceState
                    .getLong("serviceid");
        }
        connectionMonitor = ManagerProvider.getInstance().getConnectionMonitor();
        visibilityMonitor = ManagerProvider.getInstance()
                .getVisibilityManager();
        visibilityMonitor.register();

        com.lanretro.metro.managers.LogManager
                .logInfo("FileBrowserFragmentActivity.onCreate():::ActiveServiceId:::"
                        + serviceId);
        // Without an SD card, a warning dialog that cannot be cancelled is shown, replacing any
        // earlier one under the same tag.
        if (!MetroApplication.getInstance()
                .isSdCardPresent()) {
            FragmentManager dialogFm = getSupportFragmentManager();
            FragmentTransaction dialogFt = dialogFm.beginTransaction();
            ApprovalMailDialogFragment prev = (ApprovalMailDialogFragment) dialogFm
                    .findFragmentByTag("sdwarningdialog");
            if (prev != null) {
                dialogFt.remove(prev);
            }

            ApprovalMailDialogFragment approvalMailDialogFragment = ApprovalMailDialogFragment
                    .newInstance();
            Bundle args = new Bundle();
            args.putInt("approve_message",
                    R.string.SDCard_not_present);
            args.putInt(
                    "approve_title",
                    R.string.warning);
            approvalMailDialogFragment.setArguments(args);
            approvalMailDialogFragment.setCancelable(false);

            approvalMailDialogFragment.show(dialogFt, "sdwarningdialog");
        }

        com.lanretro.metro.managers.DbManager dbManager = ManagerProvider
                .getInstance().getDbManager();
        // Whether a last-upload row id exists decides if the last-uploaded-folder link is visible;
        // chooseLastUploadFolder later looks this id up.
        currentFolderId = dbManager.getLastUploadFolderId(serviceId);
        if (currentFolderId != null) {
            lastUploadedFolderView.setVisibility(View.VISIBLE);
        } else {
            lastUploadedFolderView.setVisibility(View.GONE);
        }
    }

    /**
     * Opens the folder picker with the current service and, when a folder is already chosen, its
     * id; the result arrives in onActivityResult.
     */
    public void onFolderBarClick(View view) {
        Intent folderSelectIntent = new Intent(getApplicationContext(),
                NewFolderSelectActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt(
                "folderselect_header_operation",
                R.string.button_upload);
        bundle.putLong("serviceid",
                serviceId);
        if (folderId > 0) {
            bundle.putLong("folder_id",
                    folderId);
        }
        folderSelectIntent.putExtras(bundle);
        startActivityForResult(folderSelectIntent,
                1002);
    }

    /**
     * Acts only while inSubfolder. If the parent folder still exists, it is opened; when the
     * parent is rootPath, the root view is rebuilt through showFolder(null) instead. parentPath
     * and inSubfolder are then recomputed from that parent, falling back to rootPath when it has
     * no parent. The arrow is hidden once the parent is the root.
     */
    public void onFolderUpClick(View view) {
        File fileObj = new File(parentPath);

        if (inSubfolder) {
            if (fileObj.exists()) {
                if (TextUtils.isEmpty(fileObj.getPath())
                        || fileObj.getPath().equals(rootPath)) {
                    titleView.setText(R.string.filebrowse_string);
                    showFolder(null);
                } else {
                    titleView.setText(fileObj.getName());
                    showFolder(parentPath);
                }

            }

            parentPath = TextUtils.isEmpty(fileObj.getParent()) ? rootPath
                    : fileObj.getParent();

            inSubfolder = !TextUtils.equals(fileObj.getPath(), rootPath);

            folderUpButton.setVisibility(View.VISIBLE);

        }

        if (!inSubfolder) {
            folderUpButton.setVisibility(View.GONE);
        }

    }

    /**
     * Removes the visibility, connection and user helper registrations made in onResume.
     */
    @Override
    public void onPause() {
        super.onPause();
        visibilityMonitor.unregister();
        connectionMonitor
                .removeListener(
                FileBrowserFragmentActivity.this);
        userHelper.unregister();
    }

    /**
     * On the first resume currentPath is still null, so no listing is loaded here. Later resumes
     * reload the current folder if it still exists and is below the root, and otherwise rebuild
     * the root view. The selection is then cleared, which returns the upload button to its
     * unclickable zero state.
     */
    @Override
    protected void onResume() {
        super.onResume();
        com.lanretro.metro.util.MetroUtils
                .markFirstRunIfNeeded(FileBrowserFragmentActivity.this);
        connectionMonitor.addListener(
                FileBrowserFragmentActivity.this);
        visibilityMonitor.register();
        userHelper.register(FileBrowserFragmentActivity.this);
        if (!TextUtils.isEmpty(currentPath)) {
            boolean exists = FileExportHelper.fileExists(currentPath,
                    null);
            if (browserFragment != null) {
                if (exists && !TextUtils.equals(currentPath, rootPath)) {
                    showFolder(currentPath);
                } else {
                    showFolder(null);
                }
                if (browserFragment != null) {
                    browserFragment.clearSelection();
                    updateUploadButton(browserFragment.getSelectedCount());
                }
            }

        }
    }

    /**
     * level and serviceId are stored after the superclass call and read back in onCreate when the
     * activity is recreated.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        outState.putString("WORKAROUND_FOR_BUG_19917_KEY",
                "WORKAROUND_FOR_BUG_19917_VALUE");
        super.onSaveInstanceState(outState);

        outState.putInt("level", level);
        outState.putLong("serviceid",
                serviceId);

    }

    /**
     * Returns the selected paths and the destination folder id to the caller and finishes. The id
     * is sent as text, so with no folder chosen it is "0".
     */
    public void onUploadClick(View view) {

        if (browserFragment != null) {
            ArrayList<String> selectedList = browserFragment
                    .getSelectedPaths();

            com.lanretro.metro.managers.LogManager.logDebug(
                    FileBrowserFragmentActivity.this,
                    "onUploadClicked :: Selected Item ::" + selectedList);

            Bundle bundle = new Bundle();

            bundle.putStringArrayList("uploadlist", selectedList);
            bundle.putString(
                    "parentServiceItemID",
                    String.valueOf(folderId));
            setResult(RESULT_OK, new Intent().putExtras(bundle));

            finish();
        }

    }

}
