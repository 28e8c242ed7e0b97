/*
 * Parses a folder listing response in the background and writes it to the database. In replace
 * mode the listed items are bulk inserted. Otherwise stale items are removed and thumbnail
 * revisions are updated. When the response has a positive item id, that row's local_revision is
 * set to "1". A map with DataCount, ServiceItemId and, for non-empty lists, SmartFilterAction goes
 * to the callback on the UI thread.
 */
package com.lanretro.metro.helper;

import android.os.AsyncTask;

import com.google.protobuf.InvalidProtocolBufferException;
import com.lanretro.metro.activities.ManagerProvider;
import com.lanretro.metro.callbacks.MapCallbacks;
import com.lanretro.metro.managers.LogManager;
import com.lanretro.metro.managers.ServiceResponse;
import com.lanretro.mexico.*;

import java.util.HashMap;

public final class ServiceItemListTask extends AsyncTask<ServiceResponse, Object, Object> {

    private MapCallbacks     callback;

    private boolean          replaceMode;

    private String           folderKey;

    private long             folderId;

    private int              smartFilterAction;

    public ServiceItemListTask(final boolean replaceMode, final String folderKey, final long folderId,
        final int smartFilterAction1, final MapCallbacks callback) {
        this.replaceMode = replaceMode;
        this.folderKey = folderKey;
        this.folderId = folderId;
        this.smartFilterAction = smartFilterAction1;
        this.callback = callback;
    }

    /**
     * Set by fetchItems and read by updateLocalRevision, so updateLocalRevision only works after
     * fetchItems has assigned it.
     */
    ServiceResponse item = null;

    /**
     * A null response yields an empty map. For example, a listing of 3 items gives DataCount 3,
     * SmartFilterAction and ServiceItemId.
     */
    private HashMap<String, Long> fetchItems(final ServiceResponse... params) {
        item = params[0];
        final HashMap<String, Long> map = new HashMap<String, Long>();
        if (item != null) {
            try {
                Fileservice$ServiceItemList list = null;
                // A null body leaves the list null, so nothing is written and DataCount is 0.
                if (item.getBody() != null) {
                    list = Fileservice$ServiceItemList.parseFrom(item.getBody());
                }
                if (list != null && list.getServiceItemsList().size() > 0) {
                    if (replaceMode) {
                        ManagerProvider.getInstance().getDbManager().bulkInsertCloudContent(list, folderKey, item.getServiceId());
                    } else {
                        ManagerProvider.getInstance().getDbManager().removeStaleServiceItems(folderId, folderKey, list, item.getServiceId());
                        ManagerProvider.getInstance().getDbManager().updateThumbnailRevisions(item.getServiceId(), list);
                    }
                    map.put("ServiceItemId", new Long(item.getServiceItemId()));
                    final long countOfServiceItems = list.getServiceItemsList().size();
                    map.put("DataCount", new Long(countOfServiceItems));
                    map.put("SmartFilterAction", new Long(smartFilterAction));
                } else {
                    // Outside replace mode, removeStaleServiceItems is still called when the
                    // parsed list is empty.
                    if (list != null && !replaceMode) {
                        ManagerProvider.getInstance().getDbManager().removeStaleServiceItems(folderId, folderKey, list, item.getServiceId());
                    }
                    map.put("DataCount", Long.valueOf(0));
                }
                // Skipped when parsing throws, since control jumps straight to the catch.
                if (item.getServiceItemId() > 0) {
                    updateLocalRevision();
                }
            } catch (final InvalidProtocolBufferException e) {
                LogManager.logError(this, e.getMessage());
                map.put("DataCount", Long.valueOf(0));
            }
            // Set again after both paths, so ServiceItemId is present even after a parse failure.
            map.put("ServiceItemId", item.getServiceItemId());
        }
        return map;
    }

    private void updateLocalRevision() {
        HashMap<String, String> fileDetailsMap = new HashMap<String, String>();
        // Updates only the cloud content row whose _id equals the response's item id.
        fileDetailsMap.put("local_revision", "1");
        ManagerProvider.getInstance().getDbManager().updateCloudContentWhere(
            item.getServiceId(),
            fileDetailsMap,
            "_id= ?",
            new String[] { String.valueOf(item.getServiceItemId()) });
    }

    @Override
    protected Object doInBackground(final ServiceResponse... params) {
        return fetchItems(params);
    }

    @Override
    protected final void onPostExecute(final Object result) {
        // The map is never null, but it is empty when the response was null.
        HashMap<String, Long> map = (HashMap<String, Long>) result;
        LogManager.logDebug("Listing API Response:" + map);
        if (callback != null) {
            callback.onMapLoaded(map);
        }
    }
}
