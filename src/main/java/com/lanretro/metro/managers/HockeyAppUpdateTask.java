/*
 * Background update check whose result arrives through onPostExecute as a JSON array and becomes a
 * status-bar notification. A null result means no update was found or the app id was rejected, and
 * is only logged. Otherwise the notification opens the library's UpdateActivity. It passes a
 * download URL built from hockeyAppId and the raw JSON as extras.
 */
package com.lanretro.metro.managers;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import com.lanretro.metro.activities.MetroApplication;
import com.lanretro.nortonzone.R;

import net.hockeyapp.android.UpdateActivity;

import org.json.JSONArray;

@SuppressWarnings("unchecked")
public final class HockeyAppUpdateTask extends net.hockeyapp.android.internal.a {

	/**
	 * The launching activity, used for string resources, the notification service and the
	 * PendingIntent.
	 */
	private Context context;
	final HockeyAppManager owner;

	public HockeyAppUpdateTask(final HockeyAppManager owner, final Activity activity, final String urlString, final String appIdentifier) {
		super(activity, urlString, appIdentifier);
		this.owner = owner;
		context = activity;
	}

	/**
	 * Typed handler for the background result, reached from onPostExecute below.
	 */
	@Override
	protected final void a(final JSONArray json) {

		if (json == null) {
			LogManager.logDebug(this,"####### No updates found OR Hockey app id expired ######");
			return;
		}

		LogManager.logInfo("================json Info=======================" + json);

		CharSequence tickerText = context.getText(R.string.app_update_avaialble);
		// The ticker text is reused as the body text in setLatestEventInfo below.
		final Notification notification = new Notification(android.R.drawable.stat_sys_download_done, tickerText, System.currentTimeMillis());
		final Intent intent = new Intent(context, UpdateActivity.class);
		// The extras carry everything UpdateActivity needs: the APK URL for this app id and the
		// update JSON as a string.
		intent.putExtra("url", ("https://rink.hockeyapp.net/api/2/apps/" + MetroApplication.getInstance().hockeyAppId + "?format=apk"));
		intent.putExtra("json", json.toString());
		intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
		intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		intent.setAction(Intent.ACTION_MAIN);

		PendingIntent contentIntent = PendingIntent.getActivity(context, 0, intent, 0);

		// Set the info for the views that show in the notification panel.
		notification.setLatestEventInfo(context, context.getText(R.string.app_name), tickerText, contentIntent);
		// The string resource id also serves as the notification id, so a newer update notice
		// replaces an earlier one instead of stacking.
		final NotificationManager mNotificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

		// Send the notification.
		mNotificationManager.notify(R.string.app_update_avaialble, notification);
	}

	/**
	 * Receives the untyped result and casts it for the JSONArray handler above.
	 */
	@Override
	protected void onPostExecute(Object json) {
		a((JSONArray) json);
	}

}
