/*
 * Stand-in for HockeySDK's crash manager, under the obfuscated name the app calls
 * (net.hockeyapp.android.b, register = a(Context, String, g)). There is no crash-report service:
 * registering keeps the app id and the listener, and nothing is sent.
 */
package net.hockeyapp.android;

import android.content.Context;

public class b {

    /** The app id of the last registration. */
    static String identifier;
    /** The listener of the last registration. */
    static g listener;

    /**
     * Registers the app for crash reports.
     */
    public static void a(final Context context, final String appIdentifier, final g crashListener) {
        identifier = appIdentifier;
        listener = crashListener;
    }
}
