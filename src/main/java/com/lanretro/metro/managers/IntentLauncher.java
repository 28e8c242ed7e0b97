package com.lanretro.metro.managers;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.lanretro.metro.activities.CollaborateFragmentActivity;
import com.lanretro.metro.activities.EmailShareActivity;
import com.lanretro.metro.activities.FbShareActivity;
import com.lanretro.metro.activities.InstantShareActivity;
import com.lanretro.metro.activities.LoginAccountFragmentActivity;
import com.lanretro.metro.activities.ManageAccountActivity;
import com.lanretro.metro.activities.ManageUserOverlayActivity;
import com.lanretro.metro.activities.MediaUploadListActivity;
import com.lanretro.metro.activities.MediaUploadSettingsActivity;
import com.lanretro.metro.activities.MetroTabActivity;
import com.lanretro.metro.activities.PassCodeActivity;
import com.lanretro.metro.activities.SearchResultActivity;
import com.lanretro.metro.services.AutoUploadService;
import com.lanretro.metro.services.BulkFileUploadService;

/**
 * This class starts the app's activities and services, some of them for
 * result
 * 
 */

public final class IntentLauncher {

	/**
	 * 
	 * Switches screen to passcode_edit activity using back stack
	 * 
	 * */
	public static void launchPassCode(final Activity activity,
			final Bundle bundle) {

		// Expects a non-null bundle. Only launchMetroTab, launchManageUserOverlay and
		// launchLoginAccount check the bundle for null.
		final Intent passcode_edit = new Intent(activity,
				PassCodeActivity.class);
		passcode_edit.putExtras(bundle);
		// The caller's onActivityResult receives 4105. The codes here, 4105, 4107 and 4111, must
		// stay distinct to tell results apart.
		activity.startActivityForResult(passcode_edit, 4105);
	}

	/**
	 * 
	 * Switches screen to Account activity using back stack
	 * 
	 * */
	public static void launchManageAccount(final Context context) {
		// The context must be an Activity, or the cast below throws ClassCastException.
		final Intent manage_account = new Intent(context,
				ManageAccountActivity.class);
		((Activity) context).startActivityForResult(manage_account, 4107);
	}

	/**
	 * Launches the Search result screen
	 * 
	 * */
	public static void launchSearchResult(final Context context,
			final Bundle bundle) {
		final Intent searchActivity = new Intent(context,
				SearchResultActivity.class);
		searchActivity.putExtras(bundle);
		// Without FLAG_ACTIVITY_NEW_TASK, starting an activity from a context that is not an
		// Activity throws on Android. The same holds for the other startActivity calls here.
		context.startActivity(searchActivity);
	}

	/**
	 * Launches MetroTabActivity with the given action and extras, clearing
	 * the activities above an existing instance.
	 * 
	 * @param context
	 * @param action
	 * @param bundle
	 */
	public static void launchMetroTab(final Context context,
			final String action, final Bundle bundle) {
		final Intent intent = new Intent(context, MetroTabActivity.class);
		if (action != null) {
			intent.setAction(action);

		}
		if (bundle != null) {

			intent.putExtras(bundle);
		}
		// setFlags replaces any flags set before. CLEAR_TOP finishes the activities above an
		// existing MetroTabActivity. Without SINGLE_TOP, a standard-mode instance is recreated
		// rather than given onNewIntent.
		intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		context.startActivity(intent);
	}

	/**
	 * Launches the manage user overlay screen
	 * 
	 * */
	public static void launchManageUserOverlay(final Context context,
			final String action, final Bundle bundle, final boolean isNewTask) {

		final Intent intent = new Intent(context,
				ManageUserOverlayActivity.class);
		if (action != null) {
			intent.setAction(action);

		}
		if (bundle != null) {

			intent.putExtras(bundle);
		}
		if (isNewTask) {

			// isNewTask only sets FLAG_ACTIVITY_NO_HISTORY, so the overlay leaves no back-stack
			// entry once the user moves away. No new task is started.
			intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
		}
		context.startActivity(intent);

	}

	/**
	 * Launches the media upload settings screen with back stack
	 * 
	 * */
	public static void launchMediaUploadSettings(final Activity activity,
			final Bundle bundle) {
		final Intent settings = new Intent(activity,
				MediaUploadSettingsActivity.class);
		settings.putExtras(bundle);
		// The caller's onActivityResult receives 4111.
		activity.startActivityForResult(settings, 4111);
	}

	/**
	 * Launches the email share screen
	 * 
	 * */
	public static void launchEmailShare(final Context context,
			final Bundle bundle) {
		final Intent emailShare = new Intent(context, EmailShareActivity.class);
		emailShare.putExtras(bundle);
		context.startActivity(emailShare);
	}

	/**
	 * Launches the login screen with back stack flags
	 * 
	 * */
	public static void launchLoginAccount(final Context context,
			final String action, final Bundle bundle) {
		final Intent loginActivityIntent = new Intent(context,
				LoginAccountFragmentActivity.class);
		// Keeps the login screen out of the recent apps list.
		loginActivityIntent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
		// CLEAR_TOP together with SINGLE_TOP brings back an existing login instance through
		// onNewIntent instead of recreating it.
		loginActivityIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		loginActivityIntent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);

		// An empty action is skipped as well as null, unlike launchMetroTab, which sets an empty
		// action.
		if (!TextUtils.isEmpty(action)) {
			loginActivityIntent.setAction(action);
		}
		if (bundle != null) {
			loginActivityIntent.putExtras(bundle);
		}
		context.startActivity(loginActivityIntent);
	}

	/**
	 * Launches media upload list screen
	 * 
	 * */
	public static void launchMediaUploadList(final Activity activity,
			final Bundle bundle) {
		final Intent intent = new Intent(activity, MediaUploadListActivity.class);
		intent.putExtras(bundle);
		// Started without a request code, so no result comes back to the activity.
		activity.startActivity(intent);
	}

	/**
	 * Launches Facebook share screen
	 * 
	 * */
	public static void launchFbShare(final Context context, final Bundle bundle) {

		final Intent fbShareActivity = new Intent(context,
				FbShareActivity.class);
		fbShareActivity.putExtras(bundle);
		context.startActivity(fbShareActivity);

	}

	/**
	 * Launches instant share screen
	 * 
	 * */
	public static void launchInstantShare(final Context context,
			final Bundle bundle) {
		final Intent instantShareActivity = new Intent(context,
				InstantShareActivity.class);
		instantShareActivity.putExtras(bundle);
		context.startActivity(instantShareActivity);

	}

	/**
	 * Launches collaborate screen
	 * 
	 * */
	public static void launchCollaborate(final Context context,
			final Bundle bundle) {
		final Intent collaborateActivity = new Intent(context,
				CollaborateFragmentActivity.class);
		collaborateActivity.putExtras(bundle);
		context.startActivity(collaborateActivity);

	}

	/**
	 * Starts file uploading service and passes the information in bundle
	 * 
	 * */
	public static void startBulkFileUpload(final Context context,
			final Bundle bundle) {
		final Intent bulkFileUploadService = new Intent(context,
				BulkFileUploadService.class);
		bulkFileUploadService.putExtras(bundle);
		// Each call delivers its intent to the running service through onStartCommand. No second
		// instance is created.
		context.startService(bulkFileUploadService);
	}

	/**
	 * Starts auto upload service and passes the information in bundle
	 * 
	 * */
	public static void startAutoUpload(final Context context,
			final Bundle params) {
		final Intent autoUploadService = new Intent(context,
				AutoUploadService.class);
		autoUploadService.putExtras(params);
		// As with the bulk upload service, repeated calls reach the one running instance.
		context.startService(autoUploadService);
	}
}
