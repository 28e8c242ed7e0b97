/*
 * Deletes a service item, or unshares it, through a DELETE request, then cleans up local data and
 * moves on to the next queued delete. onCreateLoader reads the item ID, the current service ID
 * from preferences and the delete_option flag, marks the row as deleting and picks the endpoint.
 * On success, onLoadFinished removes any downloaded copy and the local row. On failure it clears
 * the status and reports the error. It then looks up the first row still marked delete_string and
 * passes it to onNextDelete or onNextUnshare, chosen by the same flag.
 */
package com.lanretro.metro.loaders;

import android.app.Activity;
import android.content.Context;
import android.database.Cursor;
import android.os.Bundle;
import android.support.v4.app.LoaderManager.LoaderCallbacks;
import android.support.v4.content.Loader;
import android.text.TextUtils;

import com.lanretro.metro.activities.MetroApplication;
import com.lanretro.metro.activities.ManagerProvider;
import com.lanretro.metro.callbacks.DeleteCallbacks;
import com.lanretro.metro.helper.ManageUserHelper;
import com.lanretro.metro.helper.RequestInfoBuilder;
import com.lanretro.metro.managers.LogManager;
import com.lanretro.metro.managers.ServiceItemLoader;
import com.lanretro.metro.managers.ServiceResponse;
import com.lanretro.metro.managers.StatsManager;
import com.lanretro.metro.util.ToastHelper;
import com.lanretro.metro.vo.ServiceItemVO;
import com.lanretro.nortonzone.R;

import java.io.File;
import java.util.HashMap;
import java.util.Map;
import org.apache.http.HttpStatus;

public final class DeleteItemLoader implements LoaderCallbacks<ServiceResponse> {

    private Context context;

    private DeleteCallbacks listener;

    private long serviceItemId = 0;

    private long serviceId = 0;

    /**
     * Chooses the request in onCreateLoader and the next-item callback in onLoadFinished. False
     * means a normal delete and true an unshare; a missing flag reads as false.
     */
    private boolean deleteOption;

    private ServiceItemLoader loader;

    /**
     * constructor
     * 
     * @param context
     */
    public DeleteItemLoader(Context context, DeleteCallbacks listener) {
        this.context = context;
        this.listener = listener;
    }

    @Override
    public Loader<ServiceResponse> onCreateLoader(int id, Bundle args) {
        serviceItemId = args.getLong("serviceitem_id");
        // Falls back to 0 when no service ID is stored.
        serviceId = ManagerProvider.getInstance().getPreferencesManager().getLong("serviceid", 0);
        deleteOption = args.getBoolean("delete_option", false);
        // Sets the row to the deleting status before the request runs. The failure path later
        // resets it to an empty status, and the success path removes the row.
        ManagerProvider.getInstance().getDbManager().updateOperationStatus(serviceId, serviceItemId,
                context.getResources().getString(R.string.deleting_string));

        if (deleteOption == false) {
            LogManager.logVerbose("::::Normal Delete:::::" + serviceItemId);
            // A normal delete puts the item ID in the URL path of SERVICE_ITEM_URL.
            loader = new ServiceItemLoader(context, RequestInfoBuilder.build("DELETE", 2, "SERVICE_ITEM_URL", String.valueOf(serviceItemId),
                    null, null, null, "Protobuff", serviceId, 6646));
        } else {
            LogManager.logVerbose("::::Unshare ::::" + serviceItemId);
            // An unshare instead passes the item ID as a serviceitem_id path segment of
            // CONTRIBUTORS_LISTING, with an empty path.
            HashMap<String, String> pathsegm = new HashMap<String, String>(1);
            pathsegm.put("serviceitem_id", String.valueOf(serviceItemId));
            loader = new ServiceItemLoader(context, RequestInfoBuilder.build("DELETE", 2, "CONTRIBUTORS_LISTING", "", null, pathsegm, null,
                    "Protobuff", serviceId, 6647));
        }
        return loader;
    }

    @Override
    public void onLoadFinished(Loader<ServiceResponse> arg0, ServiceResponse data) {
        int statusCode = data.getStatusCode();
        if (data.isSuccess()) {
            if(MetroApplication.getInstance().statsEnabled){
                StatsManager.recordDelete();
            }
            // Looks up any downloaded copy using the service ID from the response, not the field.
            // An empty or null path skips the file deletion.
            String downloadPath = ManagerProvider.getInstance().getDbManager().getDownloadedPath(data.getServiceId(), String.valueOf(serviceItemId));
            if (!TextUtils.isEmpty(downloadPath)) {
                File file = new File(downloadPath);
                if (file.exists()) {
                    file.delete();
                }
            }
            if (listener != null) {
                // The row is read here, before deleteCloudContent below removes it, so the
                // listener still gets the item's type and name. If no row is found, the listener
                // is not called.
                ServiceItemVO serviceItem = ManagerProvider.getInstance().getDbManager()
                        .getFirstServiceItem(data.getServiceId(), "_id= ?", new String[] { String.valueOf(serviceItemId) });
                if (serviceItem != null) {
                	Bundle bundle = new Bundle();
                    bundle.putLong("serviceid", data.getServiceId());
                	bundle.putString("file_type",serviceItem.getType());
                	bundle.putString("folder_name",serviceItem.getName());
                	listener.onItemDeletedOrUnshared(bundle);
                }
            }
            ManagerProvider.getInstance().getDbManager()
                    .deleteCloudContent("_id= ?", new String[] { String.valueOf(serviceItemId) }, data.getServiceId());
        } else {
            ManagerProvider.getInstance().getDbManager().updateOperationStatus(serviceId, serviceItemId, "");

            if (statusCode == HttpStatus.SC_UNAUTHORIZED || statusCode == 432
                    || statusCode == 430 || statusCode == 431
                    || statusCode == 434 || statusCode == 435
                    || statusCode == 5) {
                ManageUserHelper.broadcastStatusCode(data.getStatusCode());
            } else if (statusCode == HttpStatus.SC_GONE) {
                // A 410 means the item is already gone from the account and gets its own toast.
                // The local row is kept, and only its status is cleared.
                LogManager.logError(this, "Delete failed. Item already got deleted from the account: " + data.getMessage());
                // These toasts cast context to Activity, so this loader needs an Activity context.
                ToastHelper.showToastFromResource((Activity) context, context, R.string.error_already_deleted);
            } else {
                LogManager.logError(this, "Delete failed. Error message: " + data.getMessage());
                ToastHelper.showToastFromResource((Activity) context, context, R.string.error_delete_failed);
            }
        }
        if (listener != null) {
            long id = 0;
            long serviceId = data.getServiceId();
            // By this point the current row is either deleted or reset to an empty status, so it
            // cannot come back as the next item.
            String deleteStatus = ManagerProvider.getInstance().getContext().getResources().getString(R.string.delete_string);
            String[] projection = { "_id" };
            Cursor currentDeleteCursor = ManagerProvider.getInstance().getDbManager()
                    .queryCloudContent(serviceId, projection, "operation_status=?", new String[] { deleteStatus });
            if (currentDeleteCursor != null && currentDeleteCursor.getCount() > 0) {
                currentDeleteCursor.moveToFirst();
                int indexid = currentDeleteCursor.getColumnIndex("_id");
                // Only the first matching row is used. id stays 0 when the cursor is null or
                // empty, and 0 means there is no next delete.
                id = currentDeleteCursor.getInt(indexid);
            }
            if (currentDeleteCursor != null)
                currentDeleteCursor.close();
            LogManager.logVerbose(":::::nextDeleteServiceItemID::::" + id);
            if (id > 0) {
                Bundle bundle = new Bundle();
                bundle.putLong("serviceitem_id", id);
                // The next item takes the same path as this one: onNextDelete for delete,
                // onNextUnshare for unshare.
                if (deleteOption == false) {
                    listener.onNextDelete(bundle);
                } else {
                    listener.onNextUnshare(bundle);
                }
            }
        }
    }

    @Override
    public void onLoaderReset(Loader<ServiceResponse> arg0) {
    }
}
