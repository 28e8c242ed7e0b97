/*
 * A confirmation dialog whose message and title text come from resource ids in its arguments. Its
 * OK button is handed to LogoutClickListener, and dismissDialog closes it only while it is shown.
 */
package com.lanretro.metro.dialogs;

import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.lanretro.nortonzone.R;

public class LogoutDialogFragment extends ZoneDialogFragment {

	/**
	 * Static so click listeners can close the fragment; getDialog() is null when no dialog is
	 * showing.
	 */
	static void dismissDialog(LogoutDialogFragment fragment) {
		if (fragment.getDialog() != null) {
			fragment.dismiss();
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setStyle(DialogFragment.STYLE_NO_TITLE, R.style.Theme_Dialog_Translucent);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View v = inflater.inflate(R.layout.logoutpopup, container, false);
		Bundle args = getArguments();
		// Missing arguments, or an id of 0, keep the layout's default texts.
		if (args != null) {
			int msgTitle = args.getInt("dialogstring");
			int infoTitle = args.getInt("titlestring");
			if (msgTitle > 0) {
				TextView msgView = (TextView) v.findViewById(R.id.info_message);
				msgView.setText(msgTitle);
			}
			if (infoTitle > 0) {
				TextView title = (TextView) v.findViewById(R.id.info_titlestring);
				title.setText(infoTitle);
			}
		}
		Button okBtn = (Button) v.findViewById(R.id.info_okbutton);
		okBtn.setOnClickListener(new LogoutClickListener(LogoutDialogFragment.this));
		return v;
	}
}
