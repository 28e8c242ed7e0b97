/*
 * Runs a keyword search and stores the matching items locally, with searchCallback's onOpen and
 * onClose around the request. onCreateLoader calls onOpen once it has built the loader.
 * onLoadFinished calls onClose on the success, parse-failure and error paths; on success it first
 * inserts any returned items and records a search statistic. An error with status code 0 shows a
 * connection-error toast, and any other error broadcasts its code.
 */
package com.lanretro.metro.loaders;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.LoaderManager.LoaderCallbacks;
import android.support.v4.content.Loader;

import com.google.protobuf.InvalidProtocolBufferException;
import com.lanretro.metro.activities.MetroApplication;
import com.lanretro.metro.activities.ManagerProvider;
import com.lanretro.metro.callbacks.OpenCloseCallbacks;
import com.lanretro.metro.helper.ManageUserHelper;
import com.lanretro.metro.helper.RequestInfoBuilder;
import com.lanretro.metro.managers.ServiceItemLoader;
import com.lanretro.metro.managers.ServiceResponse;
import com.lanretro.metro.managers.StatsManager;
import com.lanretro.metro.util.ToastHelper;
import com.lanretro.mexico.Fileservice$ServiceItemList;
import com.lanretro.nortonzone.R;

public final class SearchLoaderCallbacks implements LoaderCallbacks {
    private ServiceItemLoader requestLoader;
    private Context context;
    private OpenCloseCallbacks searchCallback;

    /**
     * Public Constructor that takes {@link Context}
     */
    public SearchLoaderCallbacks(Context context, OpenCloseCallbacks searchCallback) {
        this.context = context;
        this.searchCallback = searchCallback;
    }

    @Override
    public final Loader<ServiceResponse> onCreateLoader(int id, Bundle bundle) {
        // The keyword is the request's string argument, and the remaining optional arguments are
        // null.
        requestLoader = new ServiceItemLoader(context, RequestInfoBuilder.build("GET", 2, "SEARCH_SERVICE", bundle
                .getString("searchkeyword"), null, null, null, "Protobuff", (long) 0, 6616));
        this.searchCallback.onOpen();
        return requestLoader;
    }

    @Override
    public final void onLoadFinished(Loader loader, Object data) {
        ServiceResponse serviceResponse = (ServiceResponse) data;
        if (serviceResponse.isSuccess()) {
            Fileservice$ServiceItemList serviceItemList = null;
            try {
                if (serviceResponse.getBody() != null && serviceResponse.getBody().length > 0) {
                    // The body is the list of matching items, stored under "filefolder".
                    serviceItemList = Fileservice$ServiceItemList.parseFrom(serviceResponse.getBody());
                    // An empty list is neither inserted nor counted as a search, but onClose still
                    // runs.
                    if (!(serviceItemList == null || serviceItemList.getServiceItemsList().size() <= 0)) {
                        ManagerProvider.getInstance().getDbManager().insertServiceItems(serviceItemList, "filefolder",
                                serviceResponse.getServiceId(), false);
                        if (MetroApplication.getInstance().statsEnabled) {
                            StatsManager.recordSearch();
                        }
                    }
                    this.searchCallback.onClose();
                    return;
                }
                // A success with no body still calls onClose before returning.
                this.searchCallback.onClose();
                return;
            } catch (InvalidProtocolBufferException e) {
            }
        } else if (serviceResponse == null) {
            return;
        } else {
            // A status code of 0 shows the connection-error toast instead of a broadcast.
            if (serviceResponse.getStatusCode() == 0) {
                ToastHelper.showToastOrResource((Activity) this.context, this.context, null,
                        R.string.search_connection_error);
            } else {
                ManageUserHelper.broadcastStatusCode(serviceResponse.getStatusCode());
            }
        }
        // Reached after a parse failure, an error toast or a broadcast, so onClose follows each of
        // them.
        this.searchCallback.onClose();
    }

    @Override
    public final void onLoaderReset(Loader loader) {
    }
}
