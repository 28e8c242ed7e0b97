/*
 * Fetches the group listing with a GET and passes the parsed group list to groupListCallback.
 * onCreateLoader builds the request with an empty string argument and no body. onLoadFinished
 * treats an unsuccessful response, a null body and an empty body alike: each one hands its status
 * code to ManageUserHelper.broadcastStatusCode, and the callback then receives nothing.
 */
package com.lanretro.metro.loaders;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.LoaderManager.LoaderCallbacks;
import android.support.v4.content.Loader;

import com.google.protobuf.InvalidProtocolBufferException;
import com.lanretro.metro.callbacks.GroupCallbacks;
import com.lanretro.metro.helper.ManageUserHelper;
import com.lanretro.metro.helper.RequestInfoBuilder;
import com.lanretro.metro.managers.ServiceItemLoader;
import com.lanretro.metro.managers.ServiceResponse;
import com.lanretro.mexico.Mexico$GroupList;

public final class GroupListLoaderCallbacks implements LoaderCallbacks {
    private ServiceItemLoader requestLoader;
    private Context context;
    private GroupCallbacks groupListCallback;

    /**
     * Public Constructor that takes {@link Context}
     */
    public GroupListLoaderCallbacks(Context context, GroupCallbacks groupListCallback) {
        this.context = context;
        this.groupListCallback = groupListCallback;
    }

    @Override
    public final Loader<ServiceResponse> onCreateLoader(int id, Bundle bundle) {
        requestLoader = new ServiceItemLoader(context, RequestInfoBuilder.build("GET", 2, "GROUP_LISTING", "", null,
                null, null, null, (long) 0, 6638));
        return requestLoader;
    }

    @Override
    public final void onLoadFinished(Loader loader, Object data) {
        ServiceResponse serviceResponse = (ServiceResponse) data;
        if (!serviceResponse.isSuccess() || serviceResponse.getBody() == null || serviceResponse.getBody().length <= 0) {
            ManageUserHelper.broadcastStatusCode(serviceResponse.getStatusCode());
        } else {
            try {
                // Parsing runs on the thread that delivers onLoadFinished. A body that fails to
                // parse ends the call with neither a callback nor a broadcast.
                this.groupListCallback.onGroupsLoaded(Mexico$GroupList.parseFrom(serviceResponse.getBody()));
            } catch (InvalidProtocolBufferException e) {
            }
        }
    }

    @Override
    public final void onLoaderReset(Loader loader) {
    }
}
