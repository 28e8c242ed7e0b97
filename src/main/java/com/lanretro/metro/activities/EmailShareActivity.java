/*
 * Shares the selected items by e-mail. onCreate reads the selected ids, shows the superclass alert
 * dialog, and finishes with a toast when no app handles message/rfc822 sends; otherwise it calls
 * onClose. When onShareLinkCreated gets a link, it is placed in an e-mail body, a chooser opens
 * and the activity finishes. Cancellation, an empty link or onShareError instead end with the
 * progress dialog dismissed.
 */
package com.lanretro.metro.activities;

import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.Window;
import android.widget.Toast;

import com.lanretro.metro.managers.LogManager;
import com.lanretro.metro.managers.VisibilityMonitor;
import com.lanretro.metro.util.ToastHelper;
import com.lanretro.nortonzone.R;

import java.util.List;

public class EmailShareActivity extends ShareBaseActivity {

	private Bundle intentExtras;

	private final String mimeType = "message/rfc822"; //$NON-NLS-1$

	private VisibilityMonitor visibilityMonitor;

	@Override
	public final void onShareError(String message) {
		dismissProgress();

		// show toast message
		if (!TextUtils.isEmpty(message)) {
			ToastHelper.showToastWithFallback(this,this ,message, Toast.LENGTH_SHORT);
		}
	}

	@Override
	public final void onShareLinkCreated(Bundle bundle) {
		String linkUrl = bundle
				.getString("public_share_link");
		bundle.getLong("serviceid"); //$NON-NLS-1$
		// Only whether the link is empty is logged, never the link itself.
		LogManager.logDebug("Email share link URL"
				+ TextUtils.isEmpty(linkUrl)); //$NON-NLS-1$
		if (cancelled) {
			// user cancelled the share operation
			dismissProgress();
		} else {
			// No response was returned from server
			if (TextUtils.isEmpty(linkUrl)) {
				ToastHelper.showToastWithFallback(this,this ,null,
						R.string.error_share_operation_failed);
				dismissProgress();
			} else {
				
				Intent intent = new Intent(Intent.ACTION_SEND);
				// Html.fromHtml turns the br tags into line breaks, so the link sits on its own
				// lines above the closing message.
				intent.putExtra(
						Intent.EXTRA_TEXT,
						Html.fromHtml(
								"<br><br>" + linkUrl + "<br><br><br>" + getResources().getString(R.string.share_email_message3)));
				intent.setType(mimeType);
				// createChooser shows the picker even when a default mail app is set; finish()
				// then leaves the chooser on top.
				startActivity(Intent.createChooser(intent, getResources()
						.getString(R.string.share_email_title)));
				
				finish();
			}
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		intentExtras = getIntent().getExtras();
		if (intentExtras != null) {
			selectedItemIds = intentExtras
					.getLongArray("selectedids");
			showAlertDialog(intentExtras);
		}
		visibilityMonitor = ManagerProvider.getInstance().getVisibilityManager();
		visibilityMonitor.register();
		Intent shareIntent = new Intent(Intent.ACTION_SEND);
		shareIntent.setType(mimeType);

		List<ResolveInfo> infos = null;
		// A null package manager or an empty list of activities accepting this ACTION_SEND type
		// both count as no mail app.
		infos = (getPackageManager() != null) ? getPackageManager()
				.queryIntentActivities(shareIntent, 0) : null;
		if (infos == null || infos.size() <= 0) {
			// No email applications available
			ToastHelper.showToastWithFallback(this,this , null,
					R.string.email_app_not_installed);
			finish();
		} else {
			onClose();
		}
	}

	@Override
	protected void onResume() {
		super.onResume();

	}
}
