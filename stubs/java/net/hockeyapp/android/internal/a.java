/*
 * Stand-in for HockeySDK's update check task, under the obfuscated name the app extends
 * (net.hockeyapp.android.internal.a: a(Activity) re-attaches, a(JSONArray) offers an update).
 * There is no update service: the check in the background finds no newer version, so the app's
 * task hands its a(JSONArray) null.
 */
package net.hockeyapp.android.internal;

import android.app.Activity;
import android.os.AsyncTask;

import org.json.JSONArray;

public class a extends AsyncTask<String, String, Object> {

    /**
     * All three arguments are ignored, whereas HockeySDK's update check task keeps them in order
     * to query the update service.
     */
    public a(final Activity activity, final String urlString, final String appIdentifier) {
    }

    /**
     * Attaches the running task to the activity that replaced the old one.
     */
    public void a(final Activity newActivity) {
    }

    /**
     * Answers the newer versions of the app, or null when there is none: always null here.
     */
    @Override
    protected Object doInBackground(final String... args) {
        return null;
    }

    /**
     * Offers a found update; the app's task does it.
     */
    protected void a(final JSONArray updateInfo) {
    }
}
