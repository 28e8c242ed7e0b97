/*
 * Requests the favorites listing with shares included and passes successful responses for the
 * current service to a FavoriteCountTask. A response for a different service ID is dropped without
 * any callback. Every failure ends with an empty bundle sent to onResultBundle.
 */
package com.lanretro.metro.loaders;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.LoaderManager.LoaderCallbacks;
import android.support.v4.content.Loader;

import com.lanretro.metro.activities.ManagerProvider;
import com.lanretro.metro.callbacks.MapCallbacks;
import com.lanretro.metro.helper.ManageUserHelper;
import com.lanretro.metro.helper.RequestInfoBuilder;
import com.lanretro.metro.managers.ServiceItemLoader;
import com.lanretro.metro.managers.ServiceResponse;

import java.util.HashMap;
import java.util.Map;
import org.apache.http.HttpStatus;

/**
 * Loader class to handle Favorite Count operation In the event of failure, onResultBundle callback is called with empty bundle.
 * 
 * 
 */
public final class FavoritesLoader implements LoaderCallbacks<ServiceResponse> {

    Context context;

    MapCallbacks callback;

    private ServiceItemLoader loader;

    /**
     * constructor for FavoritesLoader
     * 
     * @param context
     */
    public FavoritesLoader(Context context, MapCallbacks callback) {
        this.context = context;
        this.callback = callback;
    }

    /**
     * onCreateLoader
     */
    @Override
    public Loader<ServiceResponse> onCreateLoader(int id, Bundle args) {
        HashMap<String, String> queryParams = new HashMap<String, String>();
        queryParams.put("showshares", "true");
        queryParams.put("favorites", "favorites");
        // No body is sent, and the ID argument is 0; the response's service ID is checked against
        // the stored one afterwards instead.
        loader = new ServiceItemLoader(context,
                RequestInfoBuilder.build("GET", 2, "FAVORITES_SERVICE", "", null, queryParams, null,
                        "Protobuff", 0, 6614));
        return loader;
    }

    /*
     * (non-Javadoc)
     * @see android.support.v4.app.LoaderManager.LoaderCallbacks#onLoadFinished(android.support.v4 .content.Loader, java.lang.Object)
     */

    @Override
    public void onLoadFinished(Loader<ServiceResponse> loader, ServiceResponse data) {
        if (data.isSuccess()) {
            // Read when the load finishes, not when it starts.
            long serviceId = ManagerProvider.getInstance().getPreferencesManager().getLong("serviceid");

            // To make sure not to store the other user data...
            if (data.getServiceId() == serviceId) {
                // The task receives this loader and the response in a one-element array;
                // onResultBundle is not called from this branch.
                new FavoriteCountTask(this).execute(new ServiceResponse[] {data});
            }
        } else {
            // A 403 is the only failure not broadcast, and every failure still gets the empty
            // bundle below.
            if (data.getStatusCode() != HttpStatus.SC_FORBIDDEN) {
                ManageUserHelper.broadcastStatusCode(data.getStatusCode());
            }
            callback.onResultBundle(new Bundle());
        }
    }

    /*
     * (non-Javadoc)
     * @see android.support.v4.app.LoaderManager.LoaderCallbacks#onLoaderReset(android.support.v4. content.Loader)
     */

    @Override
    public void onLoaderReset(Loader<ServiceResponse> arg0) {
    }

}
