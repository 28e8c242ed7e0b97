/*
 * Shows a two-button alert whose title, text, icon, button labels and dismiss behaviour all come
 * from the arguments bundle, read once in onCreateView. onClick sends each click to the host
 * activity captured in onAttach. onDismiss reports a dismissal to that host unless the arguments
 * set is_activity_closed. isDismiss is loaded in onCreateView and decides whether a positive click
 * closes the dialog, so the view has to be built before clicks arrive.
 */
package com.lanretro.metro.dialogs;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.lanretro.metro.util.MetroUtils;
import com.lanretro.nortonzone.R;

/**
 * A two-button alert set up entirely from the arguments bundle. The host receives onPositiveClicked or
 * onNegativeOrDismissed with those same arguments.
 */
public class AlertDialogFragment extends ZoneDialogFragment implements View.OnClickListener {

	AlertDialogCallback listener;
	private String title = null;
	/**
	 * Defaults to true and is overwritten from alert_dialog_dismiss in onCreateView; false keeps
	 * the dialog open after a positive click.
	 */
	private boolean isDismiss = true;
	int titleResId;

	public static AlertDialogFragment newInstance() {
		AlertDialogFragment fragment = new AlertDialogFragment();
		return fragment;
	}

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		// listener stays null unless the host implements AlertDialogCallback, and clicks and dismissal
		// both call it.
		if (activity instanceof AlertDialogCallback) {
			this.listener = (AlertDialogCallback) activity;
		}
	}

	@Override
	public void onClick(View v) {
		int viewId = v.getId();
		switch (viewId) {
			case R.id.positive_action:
				listener.onPositiveClicked(getArguments());
				// The dialog stays open after a positive click when alert_dialog_dismiss was
				// false, or when the fragment has no dialog.
				if (isDismiss && this.getDialog() != null) {
					dismiss();
				}

				break;
			case R.id.negative_action:
				// dismiss() also triggers onDismiss, which calls onNegativeOrDismissed again unless
				// "is_activity_closed" is true.
				listener.onNegativeOrDismissed(getArguments());
				if (this.getDialog() != null) {
					this.dismiss();
				}
				break;
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setStyle(STYLE_NO_TITLE, R.style.Theme_Dialog_Translucent);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.alertfragmentdialog, container, false);

		TextView descriptionView = (TextView) view.findViewById(R.id.description);
		TextView title = (TextView) view.findViewById(R.id.titlestring);

		Button posButton = (Button) view.findViewById(R.id.positive_action);
		Button negButton = (Button) view.findViewById(R.id.negative_action);
		posButton.setOnClickListener(this);
		negButton.setOnClickListener(this);

		Bundle argument = getArguments();

		// Both title sources are read here; a non-empty title string is shown in preference to the
		// titleResId resource.
		this.title = argument.getString("alert_dialog_title_string");
		this.titleResId = argument.getInt("alert_dialog_title");
		String extraDesc = argument.getString("alert_dialog_extra_description");
		// The negative button is hidden only when remove_cancel_button is present and false; a
		// missing key keeps the button.
		boolean cancelButtonEnable = argument.getBoolean("remove_cancel_button", true);
		if(!Boolean.valueOf(cancelButtonEnable)) {
			negButton.setVisibility(View.GONE);
		}

		// A missing extra text becomes empty, so the plain description resource is shown below
		// instead of a formatted one.
		if (extraDesc == null) {
			extraDesc = "";
		}

		int descMsg = argument.getInt("alert_dialog_description");
		int drawableResId = argument.getInt("alert_dialog_icon", 0);
		int posBtnLabel = argument.getInt("alert_dialog_positive_button_label", 0);
		int negBtnLabel = argument.getInt("alert_dialog_negative_button_label", 0);
		isDismiss = argument.getBoolean("alert_dialog_dismiss", true);

		if (!TextUtils.isEmpty(extraDesc)) {
			// With extra text, the description resource string is the template and the text is
			// passed to MetroUtils.formatMessage as the single element of its argument array.
			descriptionView.setText(MetroUtils.formatMessage(new Object[] { extraDesc }, this.getString(descMsg)));
		} else {
			descriptionView.setText(descMsg);
		}

		if (TextUtils.isEmpty(this.title)) {
			title.setText(titleResId);
		} else {
			title.setText(this.title);
		}

		// Icon and label ids of 0, the defaults when a key is missing, leave the layout's own icon
		// and button texts in place.
		if (drawableResId > 0) {
			title.setCompoundDrawablesWithIntrinsicBounds(drawableResId, 0, 0, 0);
			title.setCompoundDrawablePadding(10);
		}

		if (posBtnLabel > 0) {
			posButton.setText(posBtnLabel);
		}

		if (negBtnLabel > 0) {
			negButton.setText(negBtnLabel);
		}

		return view;

	}

	@Override
	public void onDismiss(DialogInterface dialog) {
		super.onDismiss(dialog);
		// A missing is_activity_closed key reads as false, so by default every dismissal is
		// reported to the host.
		if (!getArguments().getBoolean("is_activity_closed")) {
			listener.onNegativeOrDismissed(getArguments());
		}
	}

}
