/*
 * Shows a message with a single OK button, taking the message and an optional title resource id
 * from the arguments. The OK button is handed to ApprovalMailListener along with the comments-tab
 * and detail-view flags from the same bundle. switchToNextService carries out the follow-up for
 * the action stored under actionid: it either finishes the activity or activates the next service
 * and opens the tab view for it.
 */
package com.lanretro.metro.dialogs;

import android.app.Activity;
import android.database.Cursor;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.lanretro.metro.activities.ManagerProvider;
import com.lanretro.metro.helper.ManageUserHelper;
import com.lanretro.metro.managers.IntentLauncher;
import com.lanretro.metro.managers.LogManager;
import com.lanretro.metro.util.ColumnNames;
import com.lanretro.nortonzone.R;

public class ApprovalMailDialogFragment extends ZoneDialogFragment {

	public static ApprovalMailDialogFragment newInstance() {
		ApprovalMailDialogFragment fragment = new ApprovalMailDialogFragment();
		return fragment;
	}

	// Handles the pending action: finishes on an expired service, otherwise switches to the next available service
	static void switchToNextService(ApprovalMailDialogFragment fragment) {
		Bundle arguments = fragment.getArguments();
		String action = arguments.getString("actionid");
		// An empty or missing actionid does nothing.
		if (!TextUtils.isEmpty(action)) {
			if (TextUtils.equals(action, "com.lanretro.metro.SERVICE_EXPIRED")) {
				fragment.getActivity().finish();
			} else {
				long nextServiceId = ManageUserHelper.activateCurrentUser();
				LogManager.logDebug(fragment,
				        "Switching to next available serviceID whose token is present::" + nextServiceId + "Action :" + action);
				// The new id is written back into the arguments, so launchMetroTab receives it
				// under serviceid.
				arguments.putLong("serviceid", nextServiceId);
				// For an id of 0, the row still marked active = 1 is deleted by its email, then
				// the tab is launched and this activity finishes; any other id only launches the
				// tab and the activity stays open.
				if (nextServiceId == 0L) {
					Cursor cursor = ManagerProvider.getInstance().getDbManager().queryUserInfo(ColumnNames.ACCOUNT_LOGIN_COLUMNS,
					        "active = 1", null, null);
					if (cursor != null && cursor.getCount() > 0) {
						cursor.moveToFirst();
						String email = cursor.getString(cursor.getColumnIndex("email"));
						if (!TextUtils.isEmpty(email)) {
							ManagerProvider.getInstance().getDbManager().deleteUserByEmail(email);
						}
					}
					// Closed outside the count check, so an empty cursor is released as well.
					if (cursor != null) {
						cursor.close();
					}
					IntentLauncher.launchMetroTab(fragment.getActivity(), action, arguments);
					fragment.getActivity().finish();
				} else {
					IntentLauncher.launchMetroTab(fragment.getActivity(), action, arguments);
				}
			}
		}
	}

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		LogManager.logDebugTagged(this, "OnAttach Called :: Registered Callback ");
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setStyle(STYLE_NO_TITLE, R.style.Theme_Dialog_Translucent);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.approvalmaildialog, container, false);
		// approve_message must hold a string resource id. approve_title is applied only when it is
		// positive; otherwise the layout's own title stays.
		int toastmsg = getArguments().getInt("approve_message");
		int titlemsg = getArguments().getInt("approve_title");
		boolean isCommentsTab = getArguments().getBoolean("iscommentstab", false);
		boolean isDetailView = getArguments().getBoolean("detailview_flag", false);
		if (titlemsg > 0) {
			TextView mailid = (TextView) view.findViewById(R.id.sa_titlestring);
			mailid.setText(titlemsg);
		}
		TextView mailid = (TextView) view.findViewById(R.id.approvalmailId);
		mailid.setText(toastmsg);
		Button ok = (Button) view.findViewById(R.id.login_ok);
		ok.setOnClickListener(new ApprovalMailListener(this, isCommentsTab, isDetailView));
		return view;
	}
}
