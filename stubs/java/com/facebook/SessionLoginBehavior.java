/*
 * Stand-in for the Facebook SDK 3.x enum com.facebook.SessionLoginBehavior (the value the app
 * uses).
 */
package com.facebook;

public enum SessionLoginBehavior {
    /**
     * Only SSO_WITH_FALLBACK; the SDK also has SSO_ONLY and SUPPRESS_SSO.
     */
    SSO_WITH_FALLBACK
}
