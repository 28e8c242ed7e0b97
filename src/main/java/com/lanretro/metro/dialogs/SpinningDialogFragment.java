package com.lanretro.metro.dialogs;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lanretro.nortonzone.R;

/**
 * This Dialog doesn't take any input. This is a spinning dialog which is used when app waits for an async operation to get finished.
 *
 */
public class SpinningDialogFragment extends ZoneDialogFragment {
	
	// The parent listener
	DismissListener listener;
	
	private String message;

	public static SpinningDialogFragment newInstance() {
		return (new SpinningDialogFragment());
	}
	
	@Override
	public void onAttach(Activity activity){
		super.onAttach(activity);
		// The host activity must implement DismissListener, or this cast throws
		// ClassCastException.
		listener = (DismissListener) activity;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setStyle(DialogFragment.STYLE_NO_TITLE, R.style.Theme_Dialog_Translucent);
		// Arguments must be set before showing. The text comes from "spinning_message".
		message = getArguments().getString("spinning_message");
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
			View v = inflater.inflate(R.layout.spinning_dialog_fragment, container, false);
			final TextView mess = (TextView) v.findViewById(R.id.spinning_message); 
			mess.setText(message);
			return v;
	}
	
	/**
	 * Tells the host when the dialog goes away, except during a configuration change, so it can carry on once the async wait ends.
	 */
	@Override
	public void onDismiss(DialogInterface dialog) {
		super.onDismiss(dialog);
		// The dismissal arrives after the fragment is detached, so the host is asked, not getActivity().
		if (((Activity) listener).isChangingConfigurations()) {
			return;
		}
		listener.onOpen();
	}

	
}
