/*
 * Keeps the terms screen's page loads inside its WebView and drives the activity's dialogs. A
 * finished page dismisses the progress dialog if it is showing. A load error shows its description
 * both as a toast and in the alert dialog, with an OK button.
 */
package com.lanretro.metro.activities;

import android.content.DialogInterface;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import com.lanretro.nortonzone.R;

public final class TermsWebViewClient extends WebViewClient {

	final TermsActivity activity;

	public TermsWebViewClient(TermsActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onPageFinished(WebView view, String url) {
		if (activity.progressDialog.isShowing()) {
			activity.progressDialog.dismiss();
		}
	}
	@Override
	public final void onReceivedError(WebView view, int errorCode,
			String description, String failingUrl) {
		Toast.makeText(activity, description, Toast.LENGTH_SHORT).show();
		activity.alertDialog.setTitle(activity.getResources().getString(R.string.error_string));
		activity.alertDialog.setMessage(description);
		activity.alertDialog.setButton(DialogInterface.BUTTON_POSITIVE, activity.getResources()
						.getString(R.string.ok_string),
				new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface arg0, int arg1) {
					}
				});

		activity.alertDialog.show();

	}
	@Override
	public final boolean shouldOverrideUrlLoading(WebView view, String url) {
		// Loading the URL here and returning true makes every link open in this WebView instead of
		// going to another app.
		view.loadUrl(url);
		return true;
	}
}
