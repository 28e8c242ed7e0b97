/*
 * Presents a list of services in a dialog and passes item clicks and key presses to separate
 * listener classes, which receive this fragment. The service list and id list come in through
 * newInstance fields rather than arguments. For that reason, onSaveInstanceState stores them and
 * onActivityCreated reads them back before building the ServiceInfoAdapter. onCreateView must run
 * before onActivityCreated, because the adapter is set on the ListView that onCreateView looks up.
 */
package com.lanretro.metro.dialogs;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.lanretro.metro.activities.ManagerProvider;
import com.lanretro.metro.activities.MetroCameraUploadActivity;
import com.lanretro.metro.callbacks.EntitlementListCallbacks;
import com.lanretro.metro.managers.DbManager;
import com.lanretro.metro.managers.LogManager;
import com.lanretro.metro.vo.MexicoServiceInfo;
import com.lanretro.nortonzone.R;

import java.util.ArrayList;
import java.util.HashMap;

public class EntitlementListFragment extends ZoneDialogFragment {
	ServiceInfoAdapter adapter;
	ArrayList<MexicoServiceInfo> serviceTypes;
	ArrayList<Long> serviceIds;
	ListView listView;
	EntitlementListCallbacks host;

	public static EntitlementListFragment newInstance(ArrayList<MexicoServiceInfo> serviceTypes,
	        ArrayList<Long> serviceIds) {
		EntitlementListFragment fragment = new EntitlementListFragment();
		fragment.serviceTypes = serviceTypes;
		fragment.serviceIds = serviceIds;
		return fragment;
	}

	static boolean isAndroidSyncDisabled(long serviceId) {
		DbManager manager = ManagerProvider.getInstance().getDbManager();
		HashMap<String, Boolean> servicestate = manager.getUserPreferenceFlags(serviceId);
		if (servicestate.containsKey("ANDROID_SYNC_DISABLED")) {
			// Returns true only when the flag is stored and equals Boolean.TRUE; a missing key
			// counts as not disabled.
			return servicestate.get("ANDROID_SYNC_DISABLED").equals(true);
		} else {
			return false;
		}
	}

	static void dismissDialog(EntitlementListFragment fragment) {
		if (fragment.getDialog() != null) {
			fragment.dismiss();
		}
	}

	public final void dismissAndFinish() {
		// Runs only when more than one service is listed, and always uses the first entry.
		if (serviceTypes.size() > 1) {
			// delete emailid from db.
			String email = serviceTypes.get(0).getEmailId();
			ManagerProvider.getInstance().getDbManager().deleteUserByEmail(email);
		}

		// Only a MetroCameraUploadActivity host is finished; any other host just loses the dialog.
		if (this.getActivity() instanceof MetroCameraUploadActivity) {
			getActivity().finish();
		}
		if (this.getDialog() != null) {
			this.dismiss();
		}

	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		// A recreated fragment no longer has the values newInstance set, so the lists come from
		// the saved bundle; on a first start the newInstance values are used.
		if (savedInstanceState != null) {
			serviceTypes = savedInstanceState.getParcelableArrayList("servicetype_list");
			serviceIds = (ArrayList<Long>) savedInstanceState.getSerializable("serviceid_list");
		}

		adapter = new ServiceInfoAdapter(this, this.getActivity(), serviceTypes);
		listView.setAdapter(adapter);
	}

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		// The host must implement EntitlementListCallbacks, or this cast throws.
		host = (EntitlementListCallbacks) this.getActivity();
		LogManager.logDebugTagged(this, "OnAttach Called :: Registered Callback ");
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setStyle(STYLE_NO_TITLE, R.style.Theme_Dialog_Translucent);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.service_type_list_dialog, container, false);

		// The root view takes focus so that EntitlementListKeyListener receives key events.
		view.setFocusableInTouchMode(true);
		view.requestFocus();
		view.setOnKeyListener(new EntitlementListKeyListener(this));
		listView = (ListView) view.findViewById(R.id.listView1);
		listView.setOnItemClickListener(new EntitlementItemClickListener(this));
		return view;
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		// Placeholder entry so the saved state bundle is never empty
		outState.putString("WORKAROUND_FOR_BUG_19917_KEY", "WORKAROUND_FOR_BUG_19917_VALUE");
		super.onSaveInstanceState(outState);
		// The lists are stored after super, under the same keys onActivityCreated reads.
		outState.putParcelableArrayList("servicetype_list", serviceTypes);
		outState.putSerializable("serviceid_list", serviceIds);

	}

}
