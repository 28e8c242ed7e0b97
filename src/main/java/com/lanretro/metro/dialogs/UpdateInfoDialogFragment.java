/*
 * Builds the view from integer string-resource arguments and wires its two buttons to
 * UpdateOkListener and UpdateCancelListener; openPlayStore is the store path the OK listener takes
 * on store builds.
 */
package com.lanretro.metro.dialogs;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.lanretro.metro.managers.LogManager;
import com.lanretro.nortonzone.R;

/**
 * Tells the user about an available update and lets them install it or leave the app.
 */
public class UpdateInfoDialogFragment extends ZoneDialogFragment {

	public static UpdateInfoDialogFragment newInstance() {
		return (new UpdateInfoDialogFragment());
	}

	static void openPlayStore(UpdateInfoDialogFragment fragment) {
		try {
			// Opens the store page for this app's own package; on a device with no handler for the
			// market scheme, the exception is logged and nothing else happens.
			Uri uri = Uri.parse("market://details?id=" + fragment.getActivity().getPackageName());
			fragment.startActivity(new Intent(Intent.ACTION_VIEW, uri));
		} catch (ActivityNotFoundException e) {
			LogManager.logError(e, "### Failed to redirect to Play Store  or Parameter wrongly set");
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setStyle(DialogFragment.STYLE_NO_TITLE, 0);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.updateinfodialog, container, false);
		int message = getArguments().getInt("updateinfo_message");
		final int title = getArguments().getInt("updateinfo_title");
		// A title of 0, which is also what a missing key gives, keeps the layout's own title; the
		// message has no such check and needs a real resource id.
		if(title>0){
			TextView upTitle = (TextView) view.findViewById(R.id.ui_titlestring);
			upTitle.setText(title);
		}
		TextView upMessage = (TextView) view.findViewById(R.id.ui_info_text);
		upMessage.setText(message);
		Button okBtn = (Button) view.findViewById(R.id.ui_ok);
		okBtn.setOnClickListener(new UpdateOkListener(this));
		Button cancelBtn = (Button) view.findViewById(R.id.ui_cancel);
		cancelBtn.setOnClickListener(new UpdateCancelListener(this));
		return view;
	}

}
