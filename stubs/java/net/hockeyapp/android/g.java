/*
 * Stand-in for HockeySDK's crash manager listener, under the obfuscated name the app extends
 * (net.hockeyapp.android.g). The app overrides a() to answer TRUE (send found crash reports
 * without asking); the default answers FALSE.
 */
package net.hockeyapp.android;

public class g {

    public Boolean a() {
        return Boolean.FALSE;
    }
}
