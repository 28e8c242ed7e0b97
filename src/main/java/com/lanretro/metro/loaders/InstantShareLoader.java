/*
 * Requests an instant share code for one item by POSTing its ID, then reports the short token from
 * the parsed InstantShare response. Account errors are broadcast through ManageUserHelper and end
 * the call there. Every other failure, including a body that cannot be parsed, falls through to
 * one generic share error.
 */
package com.lanretro.metro.loaders;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.LoaderManager.LoaderCallbacks;
import android.support.v4.content.Loader;

import com.google.protobuf.InvalidProtocolBufferException;
import com.lanretro.metro.callbacks.ShareLinkCallbacks;
import com.lanretro.metro.helper.ManageUserHelper;
import com.lanretro.metro.helper.RequestInfoBuilder;
import com.lanretro.metro.managers.LogManager;
import com.lanretro.metro.managers.ServiceItemLoader;
import com.lanretro.metro.managers.ServiceRequest;
import com.lanretro.metro.managers.ServiceResponse;
import com.lanretro.mexico.Mexico$InstantShare;
import com.lanretro.nortonzone.R;

import java.util.HashMap;
import java.util.Map;
import org.apache.http.HttpStatus;

/**
 * Loader class to handle Instant share operation
 * 
 * 
 */
public final class InstantShareLoader implements LoaderCallbacks<ServiceResponse> {

    private Context context;

    private ShareLinkCallbacks callback;

    private ServiceItemLoader loader;

    /**
     * constructor for InstantShareLoader
     * 
     * @param context
     */
    public InstantShareLoader(Context context, ShareLinkCallbacks callback) {
        this.context = context;
        this.callback = callback;
    }

    /*
     * (non-Javadoc)
     * @see android.support.v4.app.LoaderManager.LoaderCallbacks#onCreateLoader(int, android.os.Bundle)
     */

    @Override
    public Loader<ServiceResponse> onCreateLoader(int id, Bundle args) {
        long selectedServiceItemId = args.getLong("selectedServiceItemID");
        LogManager.logDebug(this, "Instant Share Item - serviceItemId:" + selectedServiceItemId);
        HashMap<String, String> headerMap = new HashMap<String, String>();
        // Asks for the instant-share protobuf media type; no request body is sent.
        headerMap.put("Accept", "application/vnd.symantec.com.mexico.instantshare+protobuf");
        ServiceRequest request = RequestInfoBuilder.build("POST", 2, "INSTANT_SHARES_SERVICE",
                String.valueOf(selectedServiceItemId), headerMap, null, null, null, 0,
                6659);
        // Built without passing this as a result callback, so only onLoadFinished reports the
        // outcome here.
        loader = new ServiceItemLoader(context, request);
        return loader;
    }

    /*
     * (non-Javadoc)
     * @see android.support.v4.app.LoaderManager.LoaderCallbacks#onLoadFinished(android.support.v4 .content.Loader, java.lang.Object)
     */

    @Override
    public void onLoadFinished(Loader<ServiceResponse> loader, ServiceResponse data) {
        // A success with a null or empty body goes to the else branch and, unless its status is an
        // account code, ends at the generic error.
        if (data.isSuccess() && data.getBody() != null && data.getBody().length > 0) {

            try {
                Mexico$InstantShare download = Mexico$InstantShare.parseFrom(data.getBody());
                callback.onInstantShareCode(download.getShortToken());
                // Returning here keeps the generic error below from also firing.
                return;
            } catch (InvalidProtocolBufferException e) {
                // falls through to the failure message below
            }
        } else {
            switch (data.getStatusCode()) {
                // account and session errors are handled centrally
                case 5:
                case HttpStatus.SC_UNAUTHORIZED:
                case 430:
                case 431:
                case 432:
                case 434:
                case 435:
                    ManageUserHelper.broadcastStatusCode(data.getStatusCode());
                    // Account errors return without a share error, so the callback is not called
                    // for them.
                    return;
                default:
                    break;
            }
        }
        // Reached on a parse failure, on an empty or null body, and on any failure status not
        // listed above.
        callback.onShareError(context.getResources().getString(R.string.error_instant_share_operation_failed));
    }

    @Override
    public void onLoaderReset(Loader<ServiceResponse> arg0) {
    }
}
