/*
 * Requests the item listing of one folder and, on success, hands the response to
 * ServiceItemListTask, which reports to listingCallback. onCreateLoader copies the action id,
 * folder id and bulk-insert flag from the bundle into fields that onLoadFinished reads later, so
 * both calls must happen in that order on the same instance. A failure broadcasts the status code
 * and reports a null map.
 */
package com.lanretro.metro.loaders;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.LoaderManager.LoaderCallbacks;
import android.support.v4.content.Loader;
import android.text.TextUtils;

import com.lanretro.metro.activities.ManagerProvider;
import com.lanretro.metro.callbacks.MapCallbacks;
import com.lanretro.metro.helper.ManageUserHelper;
import com.lanretro.metro.helper.RequestInfoBuilder;
import com.lanretro.metro.helper.ServiceItemListTask;
import com.lanretro.metro.managers.LogManager;
import com.lanretro.metro.managers.ServiceItemLoader;
import com.lanretro.metro.managers.ServiceResponse;
import com.lanretro.metro.util.MetroUtils;

import java.util.HashMap;

public final class ListingLoaderCallbacks implements LoaderCallbacks {
    private ServiceItemLoader requestLoader;
    private Context context;
    private MapCallbacks listingCallback;
    private long folderId;
    private String categoryName;
    private int actionId;
    private int requestTimeout;
    private boolean doBulkInsert;
    private final String serviceName = "LISTINGS_SERVICE";

    /**
     * Public Constructor that takes {@link Context}
     */
    public ListingLoaderCallbacks(Context context, MapCallbacks listingCallback) {
        this.context = context;
        this.listingCallback = listingCallback;
    }

    @Override
    public final Loader<ServiceResponse> onCreateLoader(int id, Bundle bundle) {
        actionId = bundle.getInt("actionid");
        folderId = bundle.getLong("folder_id");
        doBulkInsert = bundle.getBoolean("bulkinsert");
        LogManager.logDebug("Listing API Call :: Started  ::mActionType:" + actionId + " ::folderId::" + folderId
                + "::doBulkInsert::" + doBulkInsert);
        HashMap<String, String> map = new HashMap<String, String>();
        map.put("showshares", "true");
        this.requestTimeout = 6612;
        // Actions 3300 and 3301 send only showshares=true with 6612 as the last build argument.
        // Every other action also asks for a recursive listing filtered by the category that
        // MetroUtils maps it to, and passes 6613. For example, 3300 sends one query entry, while
        // 3303 sends three.
        if ((actionId != 3300) && (actionId != 3301)) {
            this.requestTimeout = 6613;
            map.put("recursive", "true");
            map.put("category", MetroUtils.getCategoryName(actionId));
        }
        requestLoader = new ServiceItemLoader(context, RequestInfoBuilder.build("GET", 2, "LISTINGS_SERVICE",
                String.valueOf(folderId), null, map, null, "Protobuff", folderId, requestTimeout));
        return requestLoader;
    }

    @Override
    public final void onLoadFinished(Loader loader, Object data) {
        ServiceResponse serviceResponse = (ServiceResponse) data;
        if (serviceResponse.isSuccess()) {
            // Action 3300 stores items under the fixed category "filefolder"; every other action
            // uses its mapped category. Actions 3303 to 3306 also set a preference flag recording
            // that the listing for that category was requested. 3301 and any other code set no
            // flag.
            if (actionId == 3300) {
                categoryName = "filefolder";
            } else {
                categoryName = MetroUtils.getCategoryName(actionId);
                switch (actionId) {
                case 3303:
                    ManagerProvider.getInstance().getPreferencesManager().putBoolean("requested_music_api", true);
                    break;
                case 3304:
                    ManagerProvider.getInstance().getPreferencesManager().putBoolean("requested_doc_api", true);
                    break;
                case 3305:
                    ManagerProvider.getInstance().getPreferencesManager().putBoolean("requested_img_api", true);
                    break;
                case 3306:
                    ManagerProvider.getInstance().getPreferencesManager().putBoolean("requested_video_api", true);
                    break;
                }
            }
            // A response for an item other than the requested folder is dropped without any
            // callback.
            if (folderId == serviceResponse.getServiceItemId()) {
                // If-Modified-Since is written only while it is empty, so the first successful
                // listing's last-modified value is kept and later listings do not replace it.
                if (TextUtils.isEmpty(ManagerProvider.getInstance().getPreferencesManager().getString("If-Modified-Since"))) {
                    ManagerProvider.getInstance().getPreferencesManager().putString("If-Modified-Since", String.valueOf(serviceResponse.getLastModified()));
                }
                new ServiceItemListTask(doBulkInsert, categoryName, folderId, actionId, listingCallback).execute(new ServiceResponse[]{serviceResponse});
            }
        } else {
            ManageUserHelper.broadcastStatusCode(serviceResponse.getStatusCode());
            // On every failure the callback is given null in place of a map.
            listingCallback.onMapLoaded(null);
        }
    }

    @Override
    public final void onLoaderReset(Loader loader) {
    }
}
