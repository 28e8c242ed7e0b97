/*
 * Stand-in for the Facebook SDK 3.x enum com.facebook.SessionDefaultAudience (the value the app
 * uses).
 */
package com.facebook;

public enum SessionDefaultAudience {
    /**
     * Only FRIENDS; the SDK also has NONE, ONLY_ME and EVERYONE.
     */
    FRIENDS
}
