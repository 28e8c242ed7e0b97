/*
 * Signs the user in to Facebook and posts a shared item's link to their feed. onCreate builds a
 * Session from the configured app id, opens it for reading or, if it is already open, fetches the
 * user, and shows FacebookShareFragment for the message. onDialogResult accepts the message only
 * up to the MSG_FB_LIMIT length. onShareLinkCreated then builds the thumbnail URL and calls
 * sharePost, which asks for publish_actions if it is missing and otherwise posts through
 * postToFeed. Session status changes reach FbSessionCallback only between onStart and onStop, and
 * login and permission results come back through onActivityResult.
 */
package com.lanretro.metro.activities;

import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.view.Window;

import com.facebook.FacebookException;
import com.facebook.HttpMethod;
import com.facebook.Request;
import com.facebook.RequestAsyncTask;
import com.facebook.Session;
import com.facebook.SessionDefaultAudience;
import com.facebook.SessionLoginBehavior;
import com.lanretro.metro.dialogs.DialogCallback;
import com.lanretro.metro.dialogs.FacebookShareFragment;
import com.lanretro.metro.managers.LogManager;
import com.lanretro.metro.util.MetroUtils;
import com.lanretro.metro.util.ToastHelper;
import com.lanretro.nortonzone.R;

import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;

/**
 * This activity helps login the user to facebook and post the message to the
 * user's feed.
 * 
 */
public class FbShareActivity extends ShareBaseActivity implements DialogCallback {

	/**
	 * Static, so it is shared by all instances; each onCreate sets it from the resource manager.
	 */
	private static String appId;
	Session session;
	private FacebookShareFragment shareFragment;
	/**
	 * Maximum message length, parsed from the MSG_FB_LIMIT property; parseInt throws if the
	 * property is not a number.
	 */
	private int messageLimit;
	private Session.StatusCallback sessionCallback = new FbSessionCallback(this);
	private String messageBody = null;
	/**
	 * Set once a publish permission request has been sent, and reset in onCreate.
	 */
	boolean permissionRequested = false;

	private static final List<String> publishPermissions = Arrays
			.asList("publish_actions");

	/**
	 * Share the url by submitting call to the Facebook. Requests the publish
	 * permissions first when they are missing.
	 */
	private void sharePost(String message, String link, String name,
			String caption) {
		try {
			boolean hasPublishPermissions = false;
			// A null session skips the permission check and goes straight to postToFeed.
			if (session != null) {
				Collection<String> permissions = session.getPermissions();
				// hasPublishPermissions ends true only when every listed permission is held; with
				// the single publish_actions entry, that means the session has it.
				for (String permission : publishPermissions) {
					if (!permissions.contains(permission)) {
						hasPublishPermissions = false;
						break;
					}
					hasPublishPermissions = true;
				}

				// Posting to the feed needs the publish permissions.
				if (!hasPublishPermissions) {
					Session.NewPermissionsRequest newPermissionsRequest = new Session.NewPermissionsRequest(
							this, publishPermissions);
					// After the request the method returns without posting; the answer comes back
					// through onActivityResult and the session callback.
					session.requestNewPublishPermissions(newPermissionsRequest);
					permissionRequested = true;
					return;
				}
			}
			postToFeed(message, link, name, caption);
		} catch (UnsupportedOperationException uoe) {
			LogManager.logError(uoe.getMessage());
			ToastHelper.showToastWithFallback(this, this, null,
					R.string.error_facebook_post);
			finishShare();
			finish();
		} catch (Exception e) {
			LogManager.logError(e.getMessage());
			ToastHelper.showToastWithFallback(this, this, null,
					R.string.error_facebook_post);
			finishShare();
			finish();
		}
	}

	/**
	 * Does nothing for an empty url. linkCaption is sent as "picture", because onShareLinkCreated passes
	 * the thumbnail URL in that argument. The request runs in the background and its result goes
	 * to FbPostCallback.
	 */
	final void postToFeed(String message, String url, String linkName,
			String linkCaption) {
		try {
			if (!TextUtils.isEmpty(url)) {
				LogManager
						.logDebug("Facebook Sharing ::::::"
								+ ":Share URL:::" + url);
				LogManager.logDebug("Facebook Sharing ::::::"
						+ ":message:::" + message);
				LogManager.logDebug("Facebook Sharing ::::::"
						+ ":Share name:::" + linkName);
				LogManager.logDebug("Facebook Sharing ::::::"
						+ ":Share  thumbnail URL:::" + linkCaption);

				// Graph API feed fields; "type" is always "normal".
				Bundle postParams = new Bundle();
				postParams.putString("message", message);
				postParams.putString("link", url);
				postParams.putString("name", linkName);
				postParams.putString("picture", linkCaption);
				postParams.putString("type", "normal");

				Request.Callback callback = new FbPostCallback(this);
				// POST to me/feed, which posts as the session's user.
				Request postRequest = new Request(session,
						"me/feed", postParams, HttpMethod.POST, callback);

				// Run the request in the background
				RequestAsyncTask asyncTask = new RequestAsyncTask(postRequest);
				asyncTask.execute();
			}
		} catch (UnsupportedOperationException uoe) {
			String error = uoe.getMessage();
			LogManager.logError(error);
			ToastHelper.showToastWithFallback(this, this, null,
					R.string.error_facebook_post);
			finishShare();
			finish();
		} catch (Exception e) {
			String error = e.getMessage();
			LogManager.logError(error);
			ToastHelper.showToastWithFallback(this, this, null,
					R.string.error_facebook_post);
			finishShare();
			finish();
		}
	}

	/**
	 * Hides the progress, clears the Facebook session and closes the screen.
	 */
	final void onFBReLogin() {
		finishShare();
		session.closeAndClearTokenInformation();
		finish();
	}

	/**
	 * Returns true only when the Facebook app package is installed and enabled; a missing package
	 * gives false.
	 */
	final boolean shouldClearSession() {
		boolean fbEnabled = false;
		try {
			ApplicationInfo appInfo = getPackageManager().getApplicationInfo(
					"com.facebook.katana", 0);
			if (appInfo != null) {
				fbEnabled = appInfo.enabled;
			}
		} catch (PackageManager.NameNotFoundException e) {
			fbEnabled = false;
		}
		return fbEnabled;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// requestWindowFeature must run before setContentView, otherwise Android throws.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		permissionRequested = false;
		setContentView(R.layout.fbshare_activity);

		appId = ManagerProvider.getInstance().getResourceManager().getFacebookAppId();

		messageLimit = Integer.parseInt(ManagerProvider.getInstance()
				.getResourceManager().getMetroProperty("MSG_FB_LIMIT"));
		// The extras come from the launching intent, not from saved state. The first id in
		// "selectedids" gives the item title, so the array must hold at least one id.
		savedState = getIntent().getExtras();
		if (savedState != null) {
			selectedItemIds = savedState.getLongArray("selectedids");
			long serviceId = ManagerProvider.getInstance().getPreferencesManager()
					.getLong("serviceid", 0L);
			loadItemTitle(serviceId, selectedItemIds[0]);
			showAlertDialog(savedState);
		}
		try {
			// If building the session fails, an error message is shown and the screen is finished.
			session = new Session.Builder(this).setApplicationId(appId).build();
		} catch (UnsupportedOperationException uoe) {
			String error = uoe.getMessage();
			LogManager.logError(error);
			ToastHelper.showToastWithFallback(this, this, null,
					R.string.error_facebook_post);
			finish();
		} catch (Exception e) {
			String error = e.getMessage();
			LogManager.logError(error);
			ToastHelper.showToastWithFallback(this, this, null,
					R.string.error_facebook_post);
			finish();
		}
		Session.setActiveSession(session);

		// An unopened session starts login with friends as the default audience, using the
		// installed Facebook app when possible and a web dialog otherwise. An open session goes
		// straight to the user request, which FbUserCallback answers.
		if (session != null && !session.isOpened()) {
			LogManager.logVerbose(this,
					"::::::::::::Facebook Session::::::::::" + session);
			Session.OpenRequest op = new Session.OpenRequest(this);
			op.setDefaultAudience(SessionDefaultAudience.FRIENDS);
			op.setLoginBehavior(SessionLoginBehavior.SSO_WITH_FALLBACK);
			session.openForRead(op);
		} else {
			Request.executeMeRequestAsync(session, new FbUserCallback(this));
		}
		FragmentManager fm = getSupportFragmentManager();
		FragmentTransaction ft = fm.beginTransaction();
		// Any earlier dialog with the same tag is removed in the same transaction before the new
		// one is shown.
		FacebookShareFragment infoDialog = (FacebookShareFragment) fm
				.findFragmentByTag("facebook_dialog");
		if (infoDialog != null) {
			ft.remove(infoDialog);
		}
		infoDialog = FacebookShareFragment.newInstance();
		infoDialog.show(ft, "facebook_dialog");
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		Session session = Session.getActiveSession();
		// Forwards login and permission results to the active session set in onCreate, so the
		// flows started by openForRead and requestNewPublishPermissions can finish.
		session.onActivityResult(this, requestCode, resultCode, data);
	}

	@Override
	public void onBackPressed() {
		super.onBackPressed();
		finishShare();
		finish();
	}

	@Override
	public void onSaveInstanceState(Bundle savedInstanceState) {
		savedInstanceState.putString("WORKAROUND_FOR_BUG_19917_KEY",
				"WORKAROUND_FOR_BUG_19917_VALUE");
		try {
			// A FacebookException is only logged, so the superclass still saves the rest of the
			// state.
			Session.saveSession(session, savedInstanceState);
		} catch (FacebookException e) {
			LogManager.logError(e.getMessage());
		}
		super.onSaveInstanceState(savedInstanceState);
	}

	/**
	 * Registers the session status callback.
	 */
	@Override
	public void onStart() {
		super.onStart();
		session.addCallback(sessionCallback);
	}

	/**
	 * Removes the session status callback.
	 */
	@Override
	public void onStop() {
		super.onStop();
		session.removeCallback(sessionCallback);
	}

	/**
	 * User cancels sharing of the url.
	 */
	@Override
	public void onCancelClick() {
		if (shareFragment != null) {
			shareFragment.dismiss();
			getSupportFragmentManager().beginTransaction().remove(shareFragment).commit();
		}
		finish();
	}

	@Override
	public final void onDialogResult(Bundle args) {
		if (args != null) {
			// Without the key, the previously kept message body stays in use.
			if (args.containsKey("facebook_message_body")) {
				messageBody = args.getString("facebook_message_body");
			}
		}
		// The limit is inclusive: with a limit of 100, a 100-character message goes on through
		// onClose, and a 101-character one only shows a toast that contains the limit.
		if (messageBody.length() <= messageLimit) {
			onClose();
		} else {
			String msg = String.format(getResources().getString(
					R.string.message_length_exceeded), messageLimit);
			ToastHelper.showToastWithFallback(this, this, msg,
					R.string.message_length_exceeded);
		}
	}

	@Override
	public final void onShareError(String msg) {
		finishShare();
		// The screen stays open, and the message is shown only when it is non-empty.
		if (!TextUtils.isEmpty(msg)) {
			ToastHelper.showToastWithFallback(this, this, msg, 0);
		}
	}

	@Override
	public final void onShareLinkCreated(Bundle args) {
		String publicLink = args.getString("public_share_link");
		// A cancelled share only ends the share and posts nothing.
		if (cancelled) {
			finishShare();
		} else {
			if (TextUtils.isEmpty(publicLink)) {
				ToastHelper.showToastWithFallback(this, this, null,
						R.string.error_share_operation_failed);
				finishShare();
				finish();
			} else {
				shareUrl = publicLink;
				itemId = args.getLong("external_shareid");
				shareMessage = args.getString("external_share_linkid");
				// The message body plus a newline becomes the post message, so "Look" becomes
				// "Look\n"; an empty body gives "".
				shareName = TextUtils.isEmpty(messageBody) ? "" : String
						.valueOf(messageBody + "\n");
				String extSHare = "EXTERNAL_SHARE_THUMBNAIL_DOWNLOAD";
				// Thumbnail URL for the shared item, with src=url and the link id from
				// external_share_linkid added as query parameters. It is passed as the caption and
				// ends up in the picture field.
				String url = ManagerProvider.getInstance().getResourceManager()
						.buildUrl(2, extSHare, String.valueOf(itemId));

				HashMap<String, String> params = new HashMap<String, String>();
				params.put("src", "url");
				params.put("key", shareMessage);

				String thumbNailUrl = MetroUtils.appendQueryParams(url, params);
				LogManager.logDebug("TO SHARE THUMBNAIL URL :" + thumbNailUrl);
				shareCaption = thumbNailUrl;
				// itemTitle becomes the link name, and shareCaption becomes the picture.
				sharePost(shareName, shareUrl, itemTitle, shareCaption);
			}
		}
	}
}
