/*
 * Shows the errormessage argument in the approval mail layout. The title is a warning when the
 * text matches the waiting-for-approval string and an error title otherwise, and OK goes to
 * InfoDialogClickListener along with the same text.
 */
package com.lanretro.metro.dialogs;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.lanretro.nortonzone.R;

public class InfoDialogFragment extends ZoneDialogFragment {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setStyle(STYLE_NO_TITLE, R.style.Theme_Dialog_Translucent);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		final String toastmsg = (String) getArguments().get("errormessage");
		View view = inflater.inflate(R.layout.approvalmaildialog, container, false);
		// The match ignores case; errormessage must be a non-null String, or the cast or this call
		// throws.
		if (toastmsg.equalsIgnoreCase(getResources().getString(R.string.sharing_warning_waiting_for_approval_mail_sent))) {
			TextView mailid = (TextView) view.findViewById(R.id.sa_titlestring);
			mailid.setText(R.string.sharing_warning_title);
		} else {
			TextView mailid = (TextView) view.findViewById(R.id.sa_titlestring);
			mailid.setText(R.string.Error_share_dialog_title);
		}
		TextView tosttext = (TextView) view.findViewById(R.id.approvalmailId);
		tosttext.setText(toastmsg);
		Button ok = (Button) view.findViewById(R.id.login_ok);
		ok.setOnClickListener(new InfoDialogClickListener(this,toastmsg));
		return view;
	}

}
