/*
 * Logs the Facebook user's id, name and raw JSON at verbose level once the user request completes.
 * A null user ends the call with nothing logged, and the response is never read.
 */
package com.lanretro.metro.activities;

import com.facebook.Request;
import com.facebook.Response;
import com.facebook.model.GraphUser;
import com.lanretro.metro.managers.LogManager;

/**
 * Logs the details of the returned Facebook user.
 */
final class FbUserCallback implements Request.GraphUserCallback {
    final FbShareActivity activity;
    
    FbUserCallback(final FbShareActivity pActivity) {
        activity = pActivity;
    }
    
    @Override
    public void onCompleted(final GraphUser user, final Response response) {
        if (user == null) {
            return;
        }
        LogManager.logVerbose("User", user.getId() + " " + user.getName() + " " + user.getInnerJSONObject());
    }
}
