/*
 * Runs in the background to store the favorites items from a service response's body, then reports
 * how many were synced to the loader's callback. doInBackground reads only the first response
 * passed to execute and puts the count under "DataCount"; onPostExecute runs on the main thread
 * and hands that Bundle, or null when the body was null, to host.callback.
 */
package com.lanretro.metro.loaders;

import android.os.AsyncTask;
import android.os.Bundle;

import com.lanretro.metro.helper.ServiceItemHelper;
import com.lanretro.metro.managers.LogManager;
import com.lanretro.metro.managers.ServiceResponse;

final class FavoriteCountTask extends AsyncTask {
    final FavoritesLoader host;

    FavoriteCountTask(FavoritesLoader loader) {
        super();
        host = loader;
    }

    @Override
    protected final Object doInBackground(Object[] params) {
        ServiceResponse[] serviceResponseArr = (ServiceResponse[]) params;
        Bundle bundle = null;
        if (serviceResponseArr[0].getBody() != null) {
            int count = ServiceItemHelper.syncServiceItems(serviceResponseArr[0].getBody(), "favorites",
                    serviceResponseArr[0].getServiceId(), host.context);
            bundle = new Bundle();
            bundle.putLong("DataCount", (long) count);
        }
        return bundle;
    }

    @Override
    protected final void onPostExecute(Object obj) {
        Bundle bundle = (Bundle) obj;
        LogManager.logDebug(this, "onResponseReceived::fetchContentCount " + bundle);
        host.callback.onResultBundle(bundle);
    }
}
