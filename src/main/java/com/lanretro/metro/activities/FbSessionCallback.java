/*
 * Reacts to Facebook session state changes for the share activity. An exception whose message
 * contains the user-denied text sends the activity to onFBReLogin and stops there; any other
 * exception is only logged and falls through to the state check. CLOSED_LOGIN_FAILED shows the
 * post error and finishes. OPENED_TOKEN_UPDATED posts the feed entry when shareUrl is set, and
 * otherwise reports an error and closes. A plain OPENED after a permission request is handled as a
 * cancelled web login.
 */
package com.lanretro.metro.activities;

import android.text.TextUtils;

import com.facebook.Session;
import com.facebook.SessionState;
import com.lanretro.metro.managers.LogManager;
import com.lanretro.metro.util.ToastHelper;
import com.lanretro.nortonzone.R;

/**
 * Callback interface for Facebook Session State Changes
 *
 */
final class FbSessionCallback implements Session.StatusCallback {
    final FbShareActivity activity;
    
    /**Constructor
     * @param pActivity parameterized value
     */
    FbSessionCallback(final FbShareActivity pActivity) {
        activity = pActivity;
    }
    
    @Override
    public void call( final Session session, final SessionState state,
                      final Exception exception ) {
        if ( exception != null ) {
            LogManager.logInfo("Exception which is coming from Facebook ::::: "
                    + exception.getMessage());
            LogManager.logInfo("Facebook session state " + state);
            // The null check keeps contains from throwing, since getMessage may return null.
            if (exception.getMessage() != null
                    && (exception.getMessage().contains("The user denied the app"))) {
                // If user clicked cancel in web login
                activity.onFBReLogin();
                return;
            } 
        } 
        LogManager.logInfo(this,"********SessionStatusCallback:::Session State *********" + state);
        
        if ( state == SessionState.CLOSED_LOGIN_FAILED ) {
            ToastHelper.showToastWithFallback(activity,activity,null,R.string.error_facebook_post);
            activity.finish();
        } else if ( state == SessionState.OPENED_TOKEN_UPDATED ) {
            // isEmpty treats a null and an empty share URL alike.
            if (TextUtils.isEmpty( activity.shareUrl )) {
                LogManager.logInfo(this,"SessionStatusCallback::::Share URL is empty");
                ToastHelper.showToastWithFallback(activity,activity,null,R.string.error_facebook_post);
                activity.finishShare();
                activity.finish();
            } else {
                LogManager.logInfo(this,"SessionStatusCallback::::Share URL is NOT empty");
                activity.postToFeed(activity.shareName, activity.shareUrl, activity.itemTitle,activity.shareCaption); 
            }
        } else {
            // Other states, such as OPENING or CLOSED, are ignored unless permissionRequested is
            // set and the state is exactly OPENED.
            if (activity.permissionRequested && (state == SessionState.OPENED)) {
                // If user clicked cancel in web login
                LogManager.logInfo(this,"SessionStatusCallback::::" +
                        "user denied app permission in web login.. Hence cancelling FB progress..");
                activity.onFBReLogin();
            }
        }
    }
}
