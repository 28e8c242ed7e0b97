/*
 * Lets the user pick a writable folder and copy the file named by the intent extras
 * EXPORT_FILE_NAME and EXPORT_FILE_PATH into it. showFolder is the one place that lists a folder,
 * hands the entries to ExportFileBrowserFragment and recomputes rootPath, parentPath, inSubfolder
 * and the button states. Clicks from the fragment, the folder-up button, folder creation and
 * onResume all route through it. onExportClick checks that the source exists and that the target
 * has room. It then either starts ExportTask directly or first asks through an
 * AlertDialogFragment, whose positive click starts the same task.
 */
package com.lanretro.metro.activities;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import com.lanretro.metro.callbacks.FileBrowserCallbacks;
import com.lanretro.metro.dialogs.AlertDialogFragment;
import com.lanretro.metro.dialogs.InputDialogFragment;
import com.lanretro.metro.dialogs.InputResultListener;
import com.lanretro.metro.dialogs.AlertDialogCallback;
import com.lanretro.metro.fragments.ExportFileBrowserFragment;
import com.lanretro.metro.helper.ManageUserHelper;
import com.lanretro.metro.managers.LogManager;
import com.lanretro.metro.managers.VisibilityMonitor;
import com.lanretro.metro.util.FileExportHelper;
import com.lanretro.metro.util.MetroUtils;
import com.lanretro.metro.util.ToastHelper;
import com.lanretro.metro.vo.FileItem;
import com.lanretro.nortonzone.R;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Export file browser page having files and folders.
 * 
 */
public class ExportFileBrowserFragmentActivity extends FragmentActivity
		implements FileBrowserCallbacks, AlertDialogCallback, InputResultListener {

	// The browser fragment
	private ExportFileBrowserFragment browserFragment;
	// Current folder title
	private TextView folderTitle;
	// Folder up button
	private ImageButton folderUpButton;
	// Create new folder button
	private ImageButton newFolderButton;
	// Export button
	private Button exportButton;
	/**
	 * Registered in onCreate and again in onResume, and unregistered in onPause.
	 */
	private VisibilityMonitor visibilityMonitor;
	// The manage user helper
	private ManageUserHelper userHelper;
	/**
	 * Top of navigation: the single writable storage itself, or the parent of the first storage
	 * when there are several; the folder-up button is hidden while the current folder equals it.
	 */
	private String rootPath = null;
	/**
	 * Folder that onFolderUpClick opens; showFolder sets it to the current folder's parent, or to
	 * rootPath when already at the root.
	 */
	private String parentPath = null;
	/**
	 * Folder currently listed; exports go into it and new folders are created under it. It stays
	 * null until showFolder first sets it.
	 */
	String currentPath = null;
	// if current folder is in sub folder
	private boolean inSubfolder = false;

	/**
	 * Created in onCreate; before that, showProgress and hideProgress do nothing.
	 */
	private ProgressDialog progressDialog;

	/**
	 * Left empty, so loading state reported through the browser callbacks is not shown on this
	 * screen.
	 */
	@Override
	public final void setLoading(boolean loading) {
	}
	
	/**
	 * Positive answer to the overwrite prompt built in onExportClick; it re-reads the same extras
	 * and starts the export that onExportClick starts when there is no name clash.
	 */
	@Override
	public final void onPositiveClicked(Bundle outState) {
		Intent intent = getIntent();
		if (intent != null) {
			String fileName = intent.getStringExtra("EXPORT_FILE_NAME");
			String filePath = intent.getStringExtra("EXPORT_FILE_PATH");
			ExportTask exportTask = new ExportTask(this);
			exportTask.execute(fileName, filePath);
		}
	}

	@Override
	public final void onNegativeOrDismissed(Bundle savedInstanceState) {
		// do nothing
	}

	/**
	 * Keeps only entries that are visible, readable and writable, then returns folders before
	 * files, each group sorted by FileItem's own ordering. The third FileItem argument is false
	 * for folders and true for files. An empty input gives an empty list.
	 */
	private static ArrayList<FileItem> buildEntryList(List<File> workingList) {
		ArrayList<FileItem> tempItems = new ArrayList<FileItem>();
		ArrayList<FileItem> folders = new ArrayList<FileItem>();
		ArrayList<FileItem> files = new ArrayList<FileItem>();
		for (int i = 0; i < workingList.size(); i++) {
			File f = workingList.get(i);
			if (!f.isHidden() && f.canWrite() && f.canRead()) {
				if (f.isDirectory()) {
					folders.add(new FileItem(f.getName(), f.getPath(), false));
				} else {
					files.add(new FileItem(f.getName(), f.getPath(), true));
				}
			}
		}
		Collections.sort(folders);
		Collections.sort(files);
		tempItems.addAll(folders);
		tempItems.addAll(files);
		return tempItems;
	}

	@Override
	public final void showFolder(String currentPath) {
		// Nothing is listed until the fragment exists; in that case the fields keep their old
		// values.
		if (browserFragment != null) {
			ArrayList<FileItem> fileList = new ArrayList<FileItem>();
			List<File> writableStorages = null;
			// An empty path means the storage root. With two storages /storage/a and /storage/b,
			// rootPath becomes /storage and the list shows a and b. With only /storage/a, rootPath
			// becomes /storage/a and the method calls itself to list that folder's contents
			// directly.
			if (TextUtils.isEmpty(currentPath)) {
				writableStorages = FileExportHelper.getWritableStorages();
				// With no writable storage the list stays empty and currentPath keeps its previous
				// value.
				if (writableStorages != null && !writableStorages.isEmpty()) {
					if (writableStorages.size() == 1) {
						// if there is only one storage, then set root folder to
						// it and list its content.
						parentPath = writableStorages.get(0).getParent();
						this.rootPath = writableStorages.get(0).getPath();
						this.currentPath = this.rootPath;
						// The recursive call takes the non-empty branch, so the recursion goes
						// only one level deep.
						currentPath = writableStorages.get(0).getPath();
						showFolder(currentPath);
						return;
					} else {
						parentPath = writableStorages.get(0).getParent();
						this.rootPath = parentPath;
						this.currentPath = this.rootPath;
						fileList = buildEntryList(writableStorages);
					}
				}
			} else {
				this.currentPath = currentPath;
				File file = new File(currentPath);
				// listFiles returns null for a path that is not a readable folder, and the list is
				// then cleared.
				File[] writableFiles = file.listFiles();
				if (writableFiles != null) {
					writableStorages = Arrays.asList(writableFiles);
					fileList = buildEntryList(writableStorages);
				}
			}
			browserFragment.updateItems(fileList);
			if (TextUtils.isEmpty(this.currentPath)) {
				folderTitle.setText(R.string.export_file_string);
			} else {
				File file = new File(this.currentPath);
				String path = file.getPath();
				// With rootPath /storage, opening /storage/a sets inSubfolder and parentPath
				// /storage and shows both buttons; opening /storage itself hides the up button.
				if (!TextUtils.equals(path, rootPath)) {
					// if current folder is not root folder, make folder up and
					// new folder buttons visible
					inSubfolder = true;
				} else {
					inSubfolder = false;
				}
				if (inSubfolder) {
					parentPath = file.getParent();
					folderUpButton.setVisibility(View.VISIBLE);
					newFolderButton.setVisibility(View.VISIBLE);
				} else {
					// if in root folder, set up folder parent as root folder
					parentPath = rootPath;
					folderUpButton.setVisibility(View.GONE);
					newFolderButton.setVisibility(View.GONE);
				}
				// At the root, the new-folder button depends only on whether the root is writable,
				// which overrides the hidden state set just above.
				if (TextUtils.isEmpty(path) || TextUtils.equals(path, rootPath)) {
					// If folder is null or root folder
					if (file.canWrite()) {
						newFolderButton.setVisibility(View.VISIBLE);
					} else {
						newFolderButton.setVisibility(View.GONE);
					}
					folderTitle.setText(R.string.export_file_string);
				} else {
					// if folder is normal and not root folder
					folderTitle.setText(file.getName());
				}
				// Exports are accepted only into writable folders.
				if (file.canWrite()) {
					exportButton.setClickable(true);
				} else {
					exportButton.setClickable(false);
				}
			}
		}
	}

	/**
	 * Creates a new folder when the input dialog is submitted.
	 */
	@Override
	public final void onInputSubmitted(Bundle extras) {
		// 602 is the action id that onAddFolderClick puts in the dialog arguments, which ties this
		// result to folder creation.
		int actionId = extras.getInt("user_action");
		String textInput = extras.getString("user_input_string");
		File parentFolder = new File(currentPath);
		if (actionId == 602) {
			// mkdir creates one level only. If it fails, nothing is shown and the listing stays
			// where it was; on success the new folder is opened.
			File newFolder = new File(parentFolder + File.separator + textInput);
			if (!newFolder.exists()) {
				boolean didCreate = newFolder.mkdir();
				if (didCreate) {
					showFolder(newFolder.getPath());
				}
			} else {
				ToastHelper.showToastWithFallback(this, this, null,
						R.string.export_folder_exist_string);
			}
		}
	}

	@Override
	public final void onFileClicked(int position, String path) {
		// Every clicked entry goes to showFolder, which opens a folder in place.
		showFolder(path);
	}

	/**
	 * Add a new folder to user's local drive
	 */
	public void onAddFolderClick(View v) {
		LogManager.logDebug(this, "addFolderDialog");
		int actionId = 602;
		int titleId = R.string.createfolder;

		Bundle args = new Bundle();
		args.putInt("user_action", actionId);
		args.putInt("updateinfo_title", titleId);

		FragmentManager fm = getSupportFragmentManager();
		FragmentTransaction ft = fm.beginTransaction();
		// Any existing dialog with the same tag is removed in the same transaction, so only one
		// input dialog is on screen.
		InputDialogFragment infoDialog = (InputDialogFragment) fm.findFragmentByTag("infodialog");
		if (infoDialog != null) {
			ft.remove(infoDialog);
		}
		infoDialog = InputDialogFragment.newInstance();
		infoDialog.setArguments(args);
		infoDialog.show(ft, "infodialog");
	}
	
	public void onCancelClick(View v) {
		finish();
	}

	/**
	 * Set up progress dialog.
	 */
	public final void showProgress() {
		if (progressDialog != null) {
			progressDialog.setIndeterminate(true);
			progressDialog.setCancelable(true);
			progressDialog.setCanceledOnTouchOutside(false);
			// The dialog can be cancelled with back but not by touching outside it; a cancel goes
			// to ExportCancelListener.
			progressDialog.setOnCancelListener(new ExportCancelListener(this));
			progressDialog.show();
			// The custom layout is set after show() because the dialog builds its own content when
			// it is first shown, and that would replace a layout set earlier.
			progressDialog.setContentView(R.layout.progressbar);
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.export_browser_fragment);
		userHelper = ManagerProvider.getInstance().getManageUserHelper();
		progressDialog = new ProgressDialog(this);
		folderUpButton = (ImageButton) findViewById(R.id.folder_up_btn);
		folderTitle = (TextView) findViewById(R.id.browse_file_title);
		newFolderButton = (ImageButton) findViewById(R.id.new_folder_btn);
		exportButton = (Button) findViewById(R.id.exp_browse_export_btn);
		visibilityMonitor = ManagerProvider.getInstance().getVisibilityManager();
		visibilityMonitor.register();
		// On recreation the FragmentManager has already restored the fragment, so it is looked up
		// instead of being added a second time.
		if (savedInstanceState == null) {
			browserFragment = ExportFileBrowserFragment.newInstance();
			FragmentManager fm = getSupportFragmentManager();
			FragmentTransaction ft = fm.beginTransaction();
			ft.add(R.id.browse_file_layout, browserFragment);
			ft.commit();
		} else {
			browserFragment = (ExportFileBrowserFragment) getSupportFragmentManager()
					.findFragmentById(R.id.browse_file_layout);
		}
	}

	/**
	 * Export file to a folder.
	 */
	public void onExportClick(View v) {
		if (browserFragment != null) {
			Intent intent = getIntent();
			if (intent != null) {
				String fileName = intent
						.getStringExtra("EXPORT_FILE_NAME");
				String filePath = intent
						.getStringExtra("EXPORT_FILE_PATH");
				File exportFile = new File(filePath);
				if (exportFile.exists()) {
					long fileSize = exportFile.length();
					// If the target lacks room for fileSize bytes, nothing happens here and the
					// screen stays open.
					if (FileExportHelper.hasEnoughSpace(currentPath, fileSize)) {
						boolean fileExist = FileExportHelper.fileExists(
								currentPath, fileName);
						// On a name clash the user is asked to confirm, and the export then starts
						// from onPositiveClicked instead of here.
						if (fileExist) {
							File file = FileExportHelper.resolveFile(currentPath, fileName);
							String fullPath = file.getPath();
							Bundle args = new Bundle();
							args.putInt("alert_dialog_title", R.string.export_file_exist_string);
							args.putString("alert_dialog_extra_description", fullPath);
							args.putInt("alert_dialog_description", R.string.already_exist_string);
							args.putInt("alert_dialog_positive_button_label", R.string.overwrite_string);
							FragmentManager fm = getSupportFragmentManager();
							FragmentTransaction ft = fm.beginTransaction();
							AlertDialogFragment infoDialog = (AlertDialogFragment) fm.findFragmentByTag("alert_dialog");
							if (infoDialog != null) {
								ft.remove(infoDialog);
							}
							infoDialog = AlertDialogFragment.newInstance();
							infoDialog.setArguments(args);
							infoDialog.show(ft, "alert_dialog");
						} else {
							ExportTask exportTask = new ExportTask(this);
							exportTask.execute(fileName, filePath);
						}
					}
				} else {
					// A missing source file closes the screen after the message.
					ToastHelper.showToastWithFallback(this, this, null,
							R.string.export_corrupted_file_string);
					finish();
				}
			}
		}
	}

	/**
	 * Go up to parent folder.
	 */
	public void onFolderUpClick(View v) {
		// Going up to the root calls showFolder(null), which rebuilds the root from the storages.
		// parentPath and inSubfolder are then recomputed from the folder that was opened.
		File parentFolder = new File(parentPath);
		// With rootPath /storage while in /storage/a/x, parentPath is /storage/a, which is opened;
		// parentPath then becomes /storage and inSubfolder stays true. From /storage/a, parentPath
		// equals the root, so showFolder(null) rebuilds the root listing and inSubfolder becomes
		// false.
		if (inSubfolder) {
			if (parentFolder.exists()) {
				String folderPath = parentFolder.getPath();
				if (TextUtils.isEmpty(folderPath) || folderPath.equals(rootPath)) {
					folderTitle.setText(R.string.sdcard_string);
					showFolder(null);
				} else {
					folderTitle.setText(parentFolder.getName());
					showFolder(parentPath);
				}
			}
			parentPath = TextUtils.isEmpty(parentFolder.getParent()) ? rootPath : parentFolder
					.getParent();
			inSubfolder = !TextUtils.equals(parentFolder.getPath(), rootPath);
			folderUpButton.setVisibility(View.VISIBLE);
			newFolderButton.setVisibility(View.VISIBLE);
		}
		// At the root the up button is hidden, and the new-folder button follows whether the
		// folder just opened is writable.
		if (!inSubfolder) {
			folderUpButton.setVisibility(View.GONE);
			if (parentFolder.canWrite()) {
				newFolderButton.setVisibility(View.VISIBLE);
			} else {
				newFolderButton.setVisibility(View.GONE);
			}
		}
	}

	/**
	 * Hide progress dialog
	 */
	public final void hideProgress() {
		if (progressDialog != null) {
			progressDialog.dismiss();
		}
	}

	@Override
	public void onPause() {
		super.onPause();
		// Paired with the registrations made in onResume.
		visibilityMonitor.unregister();
		userHelper.unregister();
	}

	@Override
	protected void onResume() {
		super.onResume();
		MetroUtils.markFirstRunIfNeeded(this);
		visibilityMonitor.register();
		userHelper.register(this);
		// Runs only after a folder has been shown. If the current folder fails the existence check
		// or is the root, the root is rebuilt from the storages, so removed folders and changed
		// storages are picked up.
		if (!TextUtils.isEmpty(currentPath)) {
			boolean isFolderAlive = FileExportHelper.fileExists(currentPath, null);
			if (browserFragment != null) {
				if (isFolderAlive && !TextUtils.equals(currentPath, rootPath)) {
					showFolder(currentPath);
				} else {
					// set current path to root path
					showFolder(null);
				}
			}
		}
	}

	@Override
	public void onSaveInstanceState(Bundle savedInstanceState) {
		// Puts a fixed entry into the state bundle before the superclass saves its state.
		savedInstanceState.putString("WORKAROUND_FOR_BUG_19917_KEY",
				"WORKAROUND_FOR_BUG_19917_VALUE");
		super.onSaveInstanceState(savedInstanceState);
	}
}
