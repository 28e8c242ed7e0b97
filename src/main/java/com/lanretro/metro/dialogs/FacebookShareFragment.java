/*
 * Collects a message in a text field and returns it to the host activity. Send packs the text
 * under facebook_message_body, passes it to onDialogResult and dismisses. Cancel only calls
 * onCancelClick and does not dismiss here. The instance is retained across configuration changes,
 * while its views are rebound in each onCreateView.
 */
package com.lanretro.metro.dialogs;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import com.lanretro.nortonzone.R;

public class FacebookShareFragment extends ZoneDialogFragment implements View.OnClickListener {
	public EditText messageBody;
	public Button sendButton;
	public Button cancelButton;
	protected long defaultId = 366;
	protected int maxLength = 100;

	DialogCallback host;

	public static FacebookShareFragment newInstance() {
		FacebookShareFragment fragment = new FacebookShareFragment();
		return fragment;
	}

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		// The cast throws ClassCastException when the host does not implement DialogCallback; it
		// runs on every attach, so a retained instance picks up the new activity.
		host = (DialogCallback) activity;
	}

	@Override
	public void onClick(View v) {

		switch (v.getId()) {
			case R.id.facebook_sharing_action_send:
				Bundle result = new Bundle();
				result.putString("facebook_message_body", messageBody.getText().toString());
				host.onDialogResult(result);
				this.dismiss();
				break;

			case R.id.facebook_sharing_action_cancel:
				host.onCancelClick();
				break;
		}

	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setStyle(STYLE_NO_TITLE, 0);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

		// Retaining keeps this instance and its fields across configuration changes.
		setRetainInstance(true);
		View view = inflater.inflate(R.layout.share_activity, container, false);
		// Each new view is bound and gets the listeners, also when it is recreated with saved state.
		this.messageBody = (EditText) view.findViewById(R.id.facebook_sharing_messagebody);
		this.sendButton = (Button) view.findViewById(R.id.facebook_sharing_action_send);
		this.cancelButton = (Button) view.findViewById(R.id.facebook_sharing_action_cancel);
		messageBody.setOnKeyListener(new FacebookShareKeyListener(this));
		sendButton.setOnClickListener(this);
		cancelButton.setOnClickListener(this);

		return view;
	}

	@Override
	public void onDismiss(DialogInterface dialog) {
		super.onDismiss(dialog);

	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
	}

}
