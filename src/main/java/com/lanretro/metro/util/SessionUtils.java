/*
 * Static helper with no instances. clearSession only forwards to the preferences manager's
 * clearUserPreferences.
 */
package com.lanretro.metro.util;

import com.lanretro.metro.activities.ManagerProvider;

/**
 * Session state of the signed-in user.
 */
public final class SessionUtils {

    /**
     * Private, so the class is never instantiated.
     */
    private SessionUtils() {
    }

    /**
     * Ends the current user's session before another sign-in: the user-scope preferences (service
     * id, access token, current folder, ...) are cleared and, until the next user's preferences are
     * set up, user reads return their empty values.
     */
    public static void clearSession() {
        ManagerProvider.getInstance().getPreferencesManager().clearUserPreferences();
    }
}
