/*
 * Takes the selected item ids from the intent and passes the extras to the inherited
 * showAlertDialog, then calls onClose. The work ends in one of two callbacks. On success the link
 * goes to the clipboard and is shown in a toast; on error the message, if any, is shown in a
 * toast. Either way the activity then finishes. Without extras it finishes at once.
 */
package com.lanretro.metro.activities;

import android.os.Bundle;
import android.text.ClipboardManager;
import android.text.TextUtils;
import android.view.Window;
import android.widget.Toast;

import com.lanretro.metro.managers.LogManager;
import com.lanretro.metro.util.ToastHelper;
import com.lanretro.nortonzone.R;

/**
 * Creates the public link of the selected item and copies it to the clipboard.
 */
public class CopyPublicLinkActivity extends ShareBaseActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		Bundle intentExtras = getIntent().getExtras();
		if (intentExtras != null) {
			// selectedItemIds is an inherited field that receives the ids before the dialog is
			// shown.
			selectedItemIds = intentExtras.getLongArray("selectedids");
			showAlertDialog(intentExtras);
			onClose();
		} else {
			finish();
		}
	}

	/**
	 * An error text from the link loader, or null.
	 */
	@Override
	public final void onShareError(String message) {
		dismissProgress();
		// A null or empty message shows no toast, but the activity still finishes.
		if (!TextUtils.isEmpty(message)) {
			ToastHelper.showToastWithFallback(this, this, message, Toast.LENGTH_SHORT);
		}
		finish();
	}

	@Override
	public final void onShareLinkCreated(Bundle bundle) {
		String linkUrl = bundle.getString("public_share_link");
		LogManager.logDebug("Copy link URL empty: " + TextUtils.isEmpty(linkUrl));
		dismissProgress();
		// When cancelled, the progress is still dismissed and the method returns without copying
		// anything or calling finish.
		if (cancelled) {
			return;
		}
		if (TextUtils.isEmpty(linkUrl)) {
			ToastHelper.showToastWithFallback(this, this, null,
					R.string.error_share_operation_failed);
		} else {
			ClipboardManager clipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
			// The older android.text.ClipboardManager takes plain text through setText.
			clipboard.setText(linkUrl);
			ToastHelper.showToastWithFallback(this, this, linkUrl, Toast.LENGTH_SHORT);
		}
		finish();
	}
}
