/*
 * Stand-in for HockeySDK's update check task, under the obfuscated name the app extends
 * (net.hockeyapp.android.internal.a: a(Activity) re-attaches, a(JSONArray) offers an update).
 * There is no update service: the check in the background finds no newer version, so the task
 * hands a(JSONArray) null.
 */
package net.hockeyapp.android.internal;

import android.app.Activity;
import android.content.Intent;
import android.os.AsyncTask;

import net.hockeyapp.android.UpdateActivity;

import org.json.JSONArray;

public class a extends AsyncTask<String, String, Object> {

    private Activity activity;
    private final String urlString;
    private final String appIdentifier;

    public a(final Activity activity, final String urlString, final String appIdentifier) {
        this.activity = activity;
        this.urlString = urlString;
        this.appIdentifier = appIdentifier;
    }

    /**
     * Attaches the running task to the activity that replaced the old one.
     */
    public void a(final Activity newActivity) {
        activity = newActivity;
    }

    /**
     * Answers the newer versions of the app, or null when there is none: always null here.
     */
    @Override
    protected Object doInBackground(final String... args) {
        return null;
    }

    @Override
    protected void onPostExecute(final Object result) {
        a((JSONArray) result);
    }

    /**
     * Offers a found update: opens UpdateActivity with the download address and the versions.
     */
    protected void a(final JSONArray updateInfo) {
        if (updateInfo != null && activity != null) {
            final Intent intent = new Intent(activity, UpdateActivity.class);
            intent.putExtra("json", updateInfo.toString());
            intent.putExtra("url", urlString + "api/2/apps/" + appIdentifier + "?format=apk");
            activity.startActivity(intent);
        }
    }
}
