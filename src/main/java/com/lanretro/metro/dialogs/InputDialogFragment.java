/*
 * A text-entry dialog for naming folders, files, devices and accounts. onCreateView reads its mode
 * and starting text from the arguments bundle and prefills the field according to the action code.
 * It then hands the field to InputConfirmClickListener and the cancel button to
 * DismissDialogClickListener. The static validators take the fragment so they can read its
 * hasFileType flag and show a toast on its activity. Each validator returns false after showing
 * exactly one warning, or true with no toast.
 */
package com.lanretro.metro.dialogs;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.lanretro.metro.activities.ManagerProvider;
import com.lanretro.metro.util.ToastHelper;
import com.lanretro.metro.util.MetroUtils;
import com.lanretro.nortonzone.R;

public class InputDialogFragment extends ZoneDialogFragment {

	int userAction;
	String serviceItemName;
	/**
	 * Set from the "has_file_type" argument in onCreateView; validateRenameInput reads it, so that
	 * validator relies on the view having been created first.
	 */
	boolean hasFileType;
	private String deviceEndpointName;
	String accountEndpointRename;
	String accountServiceId;
	/**
	 * Stays null unless the host activity implements InputResultListener.
	 */
	InputResultListener listener;
	/**
	 * Parsed from the FOLDER_FILE_NAME_LIMIT resource property in onCreate, before any view
	 * exists.
	 */
	int folderNameLimit;

	public static InputDialogFragment newInstance() {
		InputDialogFragment frag = new InputDialogFragment();
		return frag;
	}

	// Shows a warning and returns false when the name cannot be used for a new folder.
	static boolean validateNewFolderName(InputDialogFragment fragment, String name) {
		boolean valid = false;
		int errorId;
		// The format check runs before the blank check, so a blank name that also fails
		// isValidName gets the rename warning rather than the add-folder warning.
		if (!MetroUtils.isValidName(name.trim())) {
			errorId = R.string.warning_rename_folder;
		} else if (TextUtils.isEmpty(name.trim())) {
			errorId = R.string.warning_add_folder;
		} else {
			errorId = 0;
		}
		if (errorId != 0) {
			// The activity is passed twice, once per context parameter of the helper; only one
			// warning toast is shown per call.
			ToastHelper.showToastFromResource(fragment.getActivity(), fragment.getActivity(), errorId);
		} else {
			valid = true;
		}
		return valid;
	}

	// Same as above, but also rejects a name that already exists in the folder.
	static boolean validateFolderName(InputDialogFragment fragment, String name, long folderId) {
		// Duplicates are looked up under the service id stored in preferences, which defaults to 0
		// when none is stored.
		long serviceId = ManagerProvider.getInstance().getPreferencesManager().getLong("serviceid", 0L);
		int errorId;
		if (!MetroUtils.isValidName(name.trim())) {
			errorId = R.string.warning_rename_folder;
		} else if (TextUtils.isEmpty(name.trim())) {
			errorId = R.string.warning_add_folder;
		} else if (ManagerProvider.getInstance().getDbManager().hasFolderItemWithName(serviceId, name.trim(), folderId)) {
			errorId = R.string.warning_duplicate_folder_name;
		} else {
			errorId = 0;
		}
		boolean valid;
		if (errorId != 0) {
			ToastHelper.showToastFromResource(fragment.getActivity(), fragment.getActivity(), errorId);
			valid = false;
		} else {
			valid = true;
		}
		return valid;
	}

	/**
	 * Unlike the folder checks, isValidName sees the untrimmed name here; only the blank check
	 * trims.
	 */
	static boolean validateDeviceName(InputDialogFragment fragment, String name) {
		boolean valid = false;
		int errorId;
		if (!MetroUtils.isValidName(name)) {
			errorId = R.string.warning_device_name;
		} else if (TextUtils.isEmpty(name.trim())) {
			errorId = R.string.warning_to_foldername_empty;
		} else {
			errorId = 0;
		}
		if (errorId != 0) {
			ToastHelper.showToastFromResource(fragment.getActivity(), fragment.getActivity(), errorId);
		} else {
			valid = true;
		}
		return valid;
	}

	// Checks a new name for a folder or, when the item has a file type, for a file.
	static boolean validateRenameInput(InputDialogFragment fragment, String name, long folderId) {
		// The starting value is the fallback: a name that passes the format check but trims to
		// empty never reaches a branch that resets errorId, so it fails with this empty-name
		// warning.
		int errorId = R.string.warning_to_foldername_empty;
		long serviceId = ManagerProvider.getInstance().getPreferencesManager().getLong("serviceid", 0L);
		boolean valid;
		// Without a file type the name is treated as a folder name and isValidName sees it
		// untrimmed; with a file type isValidFileName sees the trimmed name.
		if (!fragment.hasFileType) {
			if (!MetroUtils.isValidName(name)) {
				errorId = R.string.warning_rename_folder;
			} else if (!TextUtils.isEmpty(name.trim())) {
				if (ManagerProvider.getInstance().getDbManager().hasFolderItemWithName(serviceId, name.trim(), folderId)) {
					errorId = R.string.warning_duplicate_folder_name;
				} else {
					errorId = 0;
				}
			}
			if (errorId != 0) {
				ToastHelper.showToastFromResource(fragment.getActivity(), fragment.getActivity(), errorId);
				valid = false;
			} else {
				valid = true;
			}
		} else {
			if (!MetroUtils.isValidFileName(name.trim())) {
				errorId = R.string.warning_rename_file;
			} else if (!TextUtils.isEmpty(name.trim())) {
				// Files and folders share one duplicate lookup in folderId; only the warning text
				// differs.
				if (ManagerProvider.getInstance().getDbManager().hasFolderItemWithName(serviceId, name.trim(), folderId)) {
					errorId = R.string.warning_duplicate_file_name;
				} else {
					errorId = 0;
				}
			}
			if (errorId != 0) {
				ToastHelper.showToastFromResource(fragment.getActivity(), fragment.getActivity(), errorId);
				valid = false;
			} else {
				valid = true;
			}
		}
		return valid;
	}

	static boolean validateAccountName(InputDialogFragment fragment, String name) {
		boolean valid = false;
		int errorId;
		// Same order as validateDeviceName, differing only in the format warning shown.
		if (!MetroUtils.isValidName(name)) {
			errorId = R.string.warning_account_rename;
		} else if (TextUtils.isEmpty(name.trim())) {
			errorId = R.string.warning_to_foldername_empty;
		} else {
			errorId = 0;
		}
		if (errorId != 0) {
			ToastHelper.showToastFromResource(fragment.getActivity(), fragment.getActivity(), errorId);
		} else {
			valid = true;
		}
		return valid;
	}

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		if (activity instanceof InputResultListener) {
			listener = (InputResultListener) activity;
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setStyle(DialogFragment.STYLE_NO_TITLE, R.style.Theme_Dialog_Translucent);
		// Integer.parseInt throws NumberFormatException if the property is missing or not numeric,
		// which would fail dialog creation.
		folderNameLimit = Integer.parseInt(ManagerProvider.getInstance().getResourceManager().getMetroProperty("FOLDER_FILE_NAME_LIMIT"));
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View v = inflater.inflate(R.layout.inputfragmentdialog, container, false);
		Button actionButton = (Button) v.findViewById(R.id.input_action);
		Bundle args = getArguments();
		// A title id of 0 (also the value when the key is absent) leaves the layout's own title.
		int infoTitle = args.getInt("updateinfo_title");
		long folderId = args.getLong("current_folder_id");
		userAction = args.getInt("user_action");
		hasFileType = args.getBoolean("has_file_type");
		serviceItemName = args.getString("service_item_name");
		deviceEndpointName = args.getString("deviceendpointname");
		accountEndpointRename = args.getString("accounteendpointrename");
		accountServiceId = args.getString("accountserviceid");

		if (infoTitle > 0) { 
			TextView title = (TextView) v.findViewById(R.id.titlestring);
			title.setText(infoTitle);
		}
		TextView titleDesc = (TextView) v.findViewById(R.id.description);
		EditText editTitle = (EditText) v.findViewById(R.id.input_text);

		// Rename: the whole name is prefilled and, when it has an extension, only the part before
		// the last dot is selected; "photo.jpg" has its dot at 5, so "photo" is selected.
		if (userAction == 601) {
			editTitle.setText(serviceItemName);
			int findindex = TextUtils.lastIndexOf(serviceItemName, '.');
			// The check is > 0 rather than >= 0, so a name starting with its only dot, such as
			// ".profile", selects the whole text.
			if (findindex > 0) {
				editTitle.setSelection(0, findindex);
			} else {
				editTitle.setSelection(0, serviceItemName.length());
			}
		} else if (userAction == 603) {
			actionButton.setText(R.string.button_sp_changeendpoint);
			editTitle.setText(deviceEndpointName);
			editTitle.setSelection(0, deviceEndpointName.length());
			titleDesc.setVisibility(View.VISIBLE);
			titleDesc.setText(R.string.devicename_description);
		} else if (userAction == 604) {
			actionButton.setText(R.string.button_sp_changeendpoint);
			editTitle.setText(accountEndpointRename);
		} 

		// Offline, the confirm button is disabled and greyed, but the dialog still opens and can
		// be cancelled.
		if (!ManagerProvider.getInstance().isInternetOn()) {
			actionButton.setEnabled(false);
			actionButton.setTextColor(Color.GRAY);
		}
		editTitle.requestFocus();
		// Keeps the soft keyboard shown as soon as the dialog window appears.
		getDialog().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
		editTitle.setFilters(new InputFilter[] { new FileNameInputFilter(InputDialogFragment.this) });
		actionButton = (Button) v.findViewById(R.id.input_action);
		// The confirm listener gets the field, the target folder id and the full arguments bundle,
		// so all action-specific data stays in args.
		actionButton.setOnClickListener(new InputConfirmClickListener(InputDialogFragment.this, editTitle, folderId, args));
		Button cancelButton = (Button) v.findViewById(R.id.input_cancel);
		cancelButton.setOnClickListener(new DismissDialogClickListener(InputDialogFragment.this));
		return v;
	}
}
