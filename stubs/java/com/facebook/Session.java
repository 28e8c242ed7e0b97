/*
 * Stand-in for the Facebook SDK 3.x class com.facebook.Session (only the members the app calls).
 * A sign-in session with no network: opening for read and asking for new publish permissions
 * succeed at once, and the new state reaches the added StatusCallbacks on the main thread, where
 * the SDK posts its state changes too.
 */
package com.facebook;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class Session implements Serializable {

    private static final long serialVersionUID = 1L;

    /** Key under which saveSession stores the session, the SDK's own key. */
    private static final String SAVE_SESSION_KEY = "com.facebook.sdk.Session.saveSessionKey";

    private static Session activeSession;

    private final String applicationId;
    private SessionState state = SessionState.CREATED;
    private final List<String> permissions = new ArrayList<String>();
    private transient List<StatusCallback> callbacks = new ArrayList<StatusCallback>();

    private Session(final String applicationId) {
        this.applicationId = applicationId;
    }

    public static final Session getActiveSession() {
        return activeSession;
    }

    public static final void setActiveSession(final Session session) {
        // Only stores the session; the SDK also sends local broadcasts when the active session is
        // set or unset.
        activeSession = session;
    }

    /**
     * Keeps the session in the bundle, for an activity that saves its state.
     */
    public static final void saveSession(final Session session, final Bundle bundle) {
        bundle.putSerializable(SAVE_SESSION_KEY, session);
    }

    public final List<String> getPermissions() {
        return Collections.unmodifiableList(new ArrayList<String>(permissions));
    }

    public final boolean isOpened() {
        return state == SessionState.OPENED || state == SessionState.OPENED_TOKEN_UPDATED;
    }

    public final void addCallback(final StatusCallback callback) {
        if (callback != null && !callbacks.contains(callback)) {
            callbacks.add(callback);
        }
    }

    public final void removeCallback(final StatusCallback callback) {
        callbacks.remove(callback);
    }

    /**
     * Signs in for reading. There is no login screen: the session opens at once.
     */
    public final void openForRead(final OpenRequest openRequest) {
        if (state != SessionState.CREATED) {
            throw new UnsupportedOperationException(
                    "Session: an attempt was made to open a session that is not new.");
        }
        postStateChange(SessionState.OPENED);
    }

    /**
     * Grants the requested publish permissions to the open session and reports the updated token.
     */
    public final void requestNewPublishPermissions(final NewPermissionsRequest newPermissionsRequest) {
        if (!isOpened()) {
            throw new UnsupportedOperationException(
                    "Session: an attempt was made to request new permissions for a session that is not currently open.");
        }
        for (String permission : newPermissionsRequest.permissions) {
            if (!permissions.contains(permission)) {
                permissions.add(permission);
            }
        }
        postStateChange(SessionState.OPENED_TOKEN_UPDATED);
    }

    /**
     * The stand-in starts no login activity, so no activity result belongs to it.
     */
    public final boolean onActivityResult(final Activity currentActivity, final int requestCode,
            final int resultCode, final Intent data) {
        return false;
    }

    public final void closeAndClearTokenInformation() {
        permissions.clear();
        postStateChange(SessionState.CLOSED);
    }

    /**
     * Sets the new state now and tells the callbacks added by the time the main thread runs it.
     */
    private void postStateChange(final SessionState newState) {
        // The state changes at once, so isOpened is true as soon as openForRead returns, while
        // callbacks hear of it only when the main looper runs the post.
        state = newState;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                for (StatusCallback callback : new ArrayList<StatusCallback>(callbacks)) {
                    callback.call(Session.this, newState, null);
                }
            }
        });
    }

    @Override
    public String toString() {
        return "{Session state:" + state + ", permissions:" + permissions + ", applicationId:"
                + applicationId + "}";
    }

    public interface StatusCallback {
        void call(Session session, SessionState state, Exception exception);
    }

    public static final class Builder {
        private String applicationId;

        /**
         * The context is ignored here; when no application id is set, the SDK reads it from the
         * manifest metadata, but in this stub a build without setApplicationId leaves it null.
         */
        public Builder(final Context context) {
        }

        public Builder setApplicationId(final String applicationId) {
            this.applicationId = applicationId;
            return this;
        }

        public Session build() {
            return new Session(applicationId);
        }
    }

    /**
     * The stand-in has no login screen, so the request's audience and login behaviour change
     * nothing.
     */
    public static final class OpenRequest {

        public OpenRequest(final Activity activity) {
        }

        public final OpenRequest setDefaultAudience(final SessionDefaultAudience defaultAudience) {
            return this;
        }

        public final OpenRequest setLoginBehavior(final SessionLoginBehavior loginBehavior) {
            return this;
        }
    }

    public static final class NewPermissionsRequest {
        final List<String> permissions;

        public NewPermissionsRequest(final Activity activity, final List<String> permissions) {
            this.permissions = permissions;
        }
    }
}
