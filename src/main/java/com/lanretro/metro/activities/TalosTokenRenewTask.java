/*
 * Renews the Talos token for the stored service id off the main thread and acts on it on the main
 * thread. doInBackground always returns a map with key "token" holding whatever renewTalosToken
 * returned. A null or empty token is handled as user status 401. A non-empty token that differs
 * from the error_0001 string is logged and triggers a refresh. A token equal to that string does
 * nothing.
 */
package com.lanretro.metro.activities;

import android.os.AsyncTask;
import android.text.TextUtils;

import com.lanretro.metro.helper.ManageUserHelper;
import com.lanretro.metro.managers.LogManager;
import com.lanretro.metro.managers.TalosTokenManager;
import com.lanretro.nortonzone.R;

import java.util.HashMap;
import java.util.Map;

final class TalosTokenRenewTask extends AsyncTask {
    final MetroTabActivity activity;

    TalosTokenRenewTask(MetroTabActivity activity) {
        this.activity = activity;
    }

    @Override
    protected final Object doInBackground(Object[] params) {
        LogManager.logError(this, "Renewing Talos Token");
        // A HashMap is built here because onPostExecute casts the result to HashMap.
        Map<String, String> map = new HashMap<String, String>();
        long serviceId = ManagerProvider.getInstance().getPreferencesManager()
                .getLong("serviceid");
        TalosTokenManager talosTokenManager = new TalosTokenManager();
        String talosToken = talosTokenManager.renewTalosToken(serviceId);
        map.put("token", talosToken);
        return map;
    }

    @Override
    protected final void onPostExecute(Object result) {
        HashMap<String, String> map = (HashMap<String, String>) result;
        if (map != null && map.containsKey("token")) {
            String talosToken = map.get("token");
            if (!TextUtils.isEmpty(talosToken)) {
                // The error marker is compared as the text of the error_0001 resource from the
                // current context.
                if (!TextUtils.equals(talosToken, ManagerProvider
                        .getInstance().getContext().getString(R.string.error_0001))) {
                    LogManager
                            .logInfo("Renew token detailed status error code :: "
                                    + talosToken);
                    activity.requestRefresh();
                }
            } else {
                ManageUserHelper.handleUserStatus(activity, 401);
            }
        }
    }
}
