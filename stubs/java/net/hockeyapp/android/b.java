/*
 * Stand-in for HockeySDK's crash manager, under the obfuscated name the app calls
 * (net.hockeyapp.android.b, register = a(Context, String, g)). There is no crash-report service:
 * registering does nothing, and nothing is sent.
 */
package net.hockeyapp.android;

import android.content.Context;

/**
 * a() has an empty body, unlike HockeySDK's crash manager registration, which installs an
 * uncaught-exception handler.
 */
public class b {

    /**
     * Registers the app for crash reports.
     */
    public static void a(final Context context, final String appIdentifier, final g crashListener) {
    }
}
