/*
 * Binds to the creating thread's looper and, for message code 100, reports a failed request to the
 * owning auth manager's listener.
 */
package com.lanretro.metro.managers;

import android.os.Handler;
import android.os.Message;

final class AuthManagerHandler extends Handler {
    final AuthManager authManager;

    AuthManagerHandler(final AuthManager authManager) {
        super();
        this.authManager = authManager;
    }

    @Override
    public final void handleMessage(final Message msg) {
        if (msg.what == 100) {
            authManager.authListener.onRequestFailed();
        }
    }
}
