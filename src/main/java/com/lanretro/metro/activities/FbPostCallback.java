/*
 * Handles the Facebook feed post response: shows a failure or success toast, closes the session
 * and clears its token on error (or on success when shouldClearSession says so), then ends the
 * share and finishes the activity.
 */
package com.lanretro.metro.activities;

import com.facebook.FacebookRequestError;
import com.facebook.Request;
import com.facebook.Response;
import com.lanretro.metro.util.ToastHelper;
import com.lanretro.nortonzone.R;

/**
 * Reports the result of the Facebook post and finishes the activity.
 */
final class FbPostCallback implements Request.Callback {
    final FbShareActivity activity;
    
    /**Constructor
     * @param pActivity the sharing activity
     */
    FbPostCallback(final FbShareActivity pActivity) {
        activity= pActivity;
    }
    
    @Override
    public void onCompleted(final Response response) {
        int msg;
        // A non-null error alone decides failure; the rest of the response is not inspected.
        final FacebookRequestError error = response.getError();
        if (error != null) {
            msg = R.string.error_facebook_post;
            ToastHelper.showToastOrResource(activity,activity,null,msg);
            activity.session.closeAndClearTokenInformation();
        } else {
            msg = R.string.msg_facebook_post_successfull;
            ToastHelper.showToastOrResource(activity,activity,null,msg);
            if ( activity.shouldClearSession() ) 
                activity.session.closeAndClearTokenInformation();
        }
        // Both branches reach these two calls, so the activity closes whatever the outcome.
        activity.finishShare();
        activity.finish();
    }
}
