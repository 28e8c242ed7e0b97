/*
 * Marks one service item as a favorite by POSTing a protobuf Favorite body that carries only the
 * item ID, then updates local state and continues a queue of pending favorites. onCreateLoader
 * stores the item ID and the request's service ID in fields that onLoadFinished and onResult read
 * later, so each instance handles one item at a time. On success the item is pinned and the
 * listener is told. On failure the status code chooses between a broadcast and a toast. After
 * either outcome, the next row still marked make_favorite is passed to the listener through
 * onNextFavorite.
 */
package com.lanretro.metro.loaders;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.LoaderManager.LoaderCallbacks;
import android.support.v4.content.Loader;

import com.google.protobuf.UninitializedMessageException;
import com.lanretro.metro.activities.ManagerProvider;
import com.lanretro.metro.callbacks.FavoriteCallbacks;
import com.lanretro.metro.helper.ManageUserHelper;
import com.lanretro.metro.helper.RequestInfoBuilder;
import com.lanretro.metro.helper.ServiceItemHelper;
import com.lanretro.metro.managers.LoadResultCallback;
import com.lanretro.metro.managers.LogManager;
import com.lanretro.metro.managers.ServiceItemLoader;
import com.lanretro.metro.managers.ServiceRequest;
import com.lanretro.metro.managers.ServiceResponse;
import com.lanretro.metro.util.ToastHelper;
import com.lanretro.mexico.Mexico$Favorite;
import com.lanretro.nortonzone.R;
import org.apache.http.HttpStatus;

/**
 * Loader class to handle Makefavorite operation
 * 
 * 
 */
public final class AddFavoriteLoader implements LoaderCallbacks<ServiceResponse>, LoadResultCallback {

    private Context context;

    private FavoriteCallbacks listener;

    /**
     * Set from the "serviceitem_id" argument in onCreateLoader and 0 until then, so the result
     * callbacks depend on onCreateLoader having run first.
     */
    private long serviceItemId = 0;

    /**
     * Taken from the built request rather than from preferences. It is used both to pin the item
     * and to scope the next-item lookup.
     */
    private long serviceId = 0;

    private ServiceItemLoader loader;

    /**
     * constructor for AddFavoriteLoader
     * 
     * @param context
     */
    public AddFavoriteLoader(Context context, FavoriteCallbacks listener) {
        this.context = context;
        this.listener = listener;
    }

    /*
     * (non-Javadoc)
     * @see android.support.v4.app.LoaderManager.LoaderCallbacks#onCreateLoader(int, android.os.Bundle)
     */

    @Override
    public Loader<ServiceResponse> onCreateLoader(int id, Bundle args) {
        serviceItemId = args.getLong("serviceitem_id");
        LogManager.logDebug("Selected Service ID for Add Favroite::" + serviceItemId);
        Mexico$Favorite favouriteData = null;
        try {
            // If build throws, favouriteData stays null and no request is made. The method then
            // returns the loader field from any earlier call, which is null on a first call.
            favouriteData = Mexico$Favorite.newBuilder().setServiceitemId(serviceItemId).build();
        } catch (UninitializedMessageException e) {
            LogManager.logError("Parseing Error while doing Add Favroite::ServiceItemID" + serviceItemId + "Error::" + e.getMessage());
        }
        if (favouriteData != null) {
            ServiceRequest request = RequestInfoBuilder.build("POST", 2, "FAVORITES_SERVICE", "", null, null,
                    favouriteData.toByteArray(), "Protobuff", serviceItemId, 6636);
            serviceId = request.getServiceId();
            // Passing this as the LoadResultCallback is how onResult gets reached.
            loader = new ServiceItemLoader(context, request, this);
        }
        return loader;
    }

    /*
     * (non-Javadoc)
     * @see android.support.v4.app.LoaderManager.LoaderCallbacks#onLoadFinished(android.support.v4 .content.Loader, java.lang.Object)
     */

    @Override
    public void onLoadFinished(Loader<ServiceResponse> loader, ServiceResponse data) {
        LogManager.logDebug("Selected Service ID for Add Favroite::" + serviceItemId + " <<Success Block>>");
        // Clears the item's operation status first, whatever the outcome, so this item drops out
        // of the make_favorite lookup further down.
        ManagerProvider.getInstance().getDbManager().updateOperationStatus(serviceId, serviceItemId, "");
        if (data.isSuccess()) {

            // The same pin and onFavoriteAdded steps also run in onResult on success, so both paths may
            // fire.
            new ServiceItemHelper().pinServiceItem(serviceId, serviceItemId, context);
            if (listener != null) {
                listener.onFavoriteAdded(serviceId, serviceItemId);
            }
        } else {

            int statusCode = data.getStatusCode();
            LogManager.logDebug("Selected Service ID for Add Favroite::" + serviceItemId + " <<Error Block>>StatusCode::" + statusCode);
            // Status 401 and the listed custom codes are broadcast through ManageUserHelper
            // instead of producing a toast.
            if (statusCode == HttpStatus.SC_UNAUTHORIZED || statusCode == 432
                    || statusCode == 430 || statusCode == 431
                    || statusCode == 434 || statusCode == 435
                    || statusCode == 5) {
                ManageUserHelper.broadcastStatusCode(data.getStatusCode());
            } else {
                // A failure whose operation ID is 20006 ends without any toast.
                if (data.getOperationId() != 20006) {
                    // The cast requires context to be an Activity; any other Context throws
                    // ClassCastException here.
                    ToastHelper.showToastFromResource((Activity) context, context, R.string.error_makefavorite);
                }
            }

        }
        if (listener != null) {
            String makeFavoriteStatus = ManagerProvider.getInstance().getContext().getResources().getString(R.string.make_favorite);
            // Reads the next queued item for the same service. A result of 0 or less means nothing
            // is queued, and no callback is made.
            long nextMakeFavoriteId = ManagerProvider.getInstance().getDbManager().getServiceItemIdByStatus(serviceId, makeFavoriteStatus);
            if (nextMakeFavoriteId > 0) {
                Bundle bundle = new Bundle();
                // Uses the same key that onCreateLoader reads; ismakefav marks the bundle as a
                // make-favorite item.
                bundle.putLong("serviceitem_id", nextMakeFavoriteId);
                bundle.putBoolean("ismakefav", true);
                listener.onNextFavorite(bundle);
            }
        }
    }

    /*
     * (non-Javadoc)
     * @see android.support.v4.app.LoaderManager.LoaderCallbacks#onLoaderReset(android.support.v4. content.Loader)
     */

    @Override
    public void onLoaderReset(Loader<ServiceResponse> arg0) {
    }

    /*
     * (non-Javadoc)
     * @see
     * com.lanretro.metro.managers.LoadResultCallback#onResult(com.lanretro.metro.managers.ServiceResponse
     * )
     */

    @Override
    public void onResult(ServiceResponse response) {
        // Only a successful response acts here; failures are left to onLoadFinished.
        if (response.isSuccess()) {
            ServiceItemHelper helper = new ServiceItemHelper();
            helper.pinServiceItem(serviceId, serviceItemId, context);
            if (listener != null) {
                listener.onFavoriteAdded(serviceId, serviceItemId);
            }

        }

    }
}
