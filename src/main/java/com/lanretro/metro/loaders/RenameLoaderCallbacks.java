/*
 * Renames one service item on the server with a PUT of a protobuf item that carries the new name,
 * then updates the local database and chains to the next queued rename. onCreateLoader loads the
 * item's row, marks its operation status with the rename message and builds the request.
 * onLoadFinished clears that status; on success it notifies renameCallback, saves the returned
 * item, removes the old row and renames matching upload records, and on failure it maps the status
 * code to a toast or a broadcast. Both methods share the id, name and service fields, so
 * onCreateLoader must run first.
 */
package com.lanretro.metro.loaders;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.os.Bundle;
import android.support.v4.app.LoaderManager.LoaderCallbacks;
import android.support.v4.content.Loader;

import com.lanretro.metro.activities.MetroApplication;
import com.lanretro.metro.activities.ManagerProvider;
import com.lanretro.metro.callbacks.MoveRenameCallbacks;
import com.lanretro.metro.helper.ManageUserHelper;
import com.lanretro.metro.helper.RequestInfoBuilder;
import com.lanretro.metro.helper.ServiceItemHelper;
import com.lanretro.metro.managers.LogManager;
import com.lanretro.metro.managers.ServiceItemLoader;
import com.lanretro.metro.managers.ServiceResponse;
import com.lanretro.metro.managers.StatsManager;
import com.lanretro.metro.util.ToastHelper;
import com.lanretro.metro.vo.ServiceItemVO;
import com.lanretro.mexico.Fileservice$ServiceItem;
import com.lanretro.mexico.Fileservice$ServiceItemType;
import com.lanretro.nortonzone.R;
import org.apache.http.HttpStatus;

public final class RenameLoaderCallbacks implements LoaderCallbacks {
    private String newName;
    private Context context;
    private MoveRenameCallbacks renameCallback;
    /**
     * Taken from the "serviceid" preference rather than the bundle, and 0 when that preference is
     * unset.
     */
    private long serviceId = 0;
    private long serviceItemId = 0;
    private ServiceItemLoader requestLoader;

    /**
     * Public Constructor that takes {@link Context}
     */
    public RenameLoaderCallbacks(Context context, MoveRenameCallbacks renameCallback) {
        this.context = context;
        this.renameCallback = renameCallback;
    }

    @Override
    public final Loader<ServiceResponse> onCreateLoader(int id, Bundle bundle) {
        this.serviceItemId = bundle.getLong("serviceitem_id");
        this.newName = bundle.getString("updatedname");
        this.serviceId = ManagerProvider.getInstance().getPreferencesManager().getLong("serviceid", 0);
        ServiceItemVO serviceItem = ManagerProvider.getInstance().getDbManager()
                .getFirstServiceItem(this.serviceId, "_id=? ", new String[]{String.valueOf(this.serviceItemId)});
        // The status is written before the row lookup is checked, so it is set even when no row
        // matches.
        ManagerProvider.getInstance().getDbManager().updateOperationStatus(this.serviceId, this.serviceItemId, this.context.getResources().getString(R.string.rename_msg) + " " + this.newName);
        // The request body needs the stored id, parent id and type, so a new loader is built only
        // when the row exists.
        if (serviceItem != null) {
            // The type is passed through the enum's valueOf, so the stored type string must match
            // one of the enum constant names exactly; a string that does not match throws
            // IllegalArgumentException.
            requestLoader = new ServiceItemLoader(context, RequestInfoBuilder.build("PUT", 2, "SERVICE_ITEM_URL",
                    String.valueOf(this.serviceItemId), null, null, Fileservice$ServiceItem.newBuilder()
                            .setName(this.newName)
                            .setId(serviceItem.getId())
                            .setParentServiceitemId(serviceItem.getParentItemId())
                            .setType(Fileservice$ServiceItemType.valueOf(serviceItem.getType()))
                            .build().toByteArray(), "Protobuff", this.serviceItemId, 6639));
        }
        return requestLoader;
    }

    @Override
    public final void onLoadFinished(Loader loader, Object data) {
        ServiceResponse serviceResponse = (ServiceResponse) data;
        // The status is cleared using the item id from the response rather than the field, and
        // this happens before any branching.
        ManagerProvider.getInstance().getDbManager().updateOperationStatus(this.serviceId, serviceResponse.getServiceItemId(), "");
        // A success with a null or empty body falls into the error branch. If its status is 200,
        // it matches none of the tests there and nothing is shown.
        if (serviceResponse.isSuccess() && serviceResponse.getBody() != null && serviceResponse.getBody().length > 0) {
            if (MetroApplication.getInstance().statsEnabled) {
                StatsManager.recordRename();
            }
            if (this.renameCallback != null) {
                // This row is read before saveServiceItem runs below, so type and folder_name come
                // from the local row as it stood at that moment.
                ServiceItemVO serviceItem = ManagerProvider.getInstance()
                        .getDbManager().getFirstServiceItem(serviceResponse.getServiceId(), "_id= ?",
                        new String[]{String.valueOf(this.serviceItemId)});
                if (serviceItem != null) {
                    Bundle bundle = new Bundle();
                    bundle.putLong("serviceid", serviceResponse.getServiceId());
                    bundle.putString("file_type", serviceItem.getType());
                    bundle.putString("folder_name", serviceItem.getName());
                    this.renameCallback.onItemMovedOrRenamed(bundle);
                }
            }
            new ServiceItemHelper();
            ServiceItemHelper.saveServiceItem(serviceResponse.getBody(), serviceResponse.getServiceId());
            new ServiceItemHelper();
            ServiceItemHelper.removeServiceItem(this.serviceId, this.serviceItemId);
            ContentValues contentValues = new ContentValues();
            contentValues.put("name", this.newName);
            // Upload records for this item and service get the new name as well.
            ManagerProvider.getInstance().getDbManager().updateUploadDetailsByItem(contentValues, String.valueOf(this.serviceItemId), String.valueOf(this.serviceId));
        } else {
            int statusCode = serviceResponse.getStatusCode();
            // The status codes map as follows: 409 shows the duplicate-name warning, and 410 or
            // 403 shows the deleted-item error. A 401 or any listed code becomes a
            // ManageUserHelper broadcast, 412 shows the folder-rename error, and any other non-200
            // code shows the generic failure. Both of the last two also log the server message.
            if (statusCode == HttpStatus.SC_CONFLICT) {
                ToastHelper.showToastFromResource((Activity) context, context, R.string.warning_duplicate_name);
            } else if (statusCode == HttpStatus.SC_GONE || statusCode == HttpStatus.SC_FORBIDDEN) {
                ToastHelper.showToastFromResource((Activity) context, context, R.string.error_rename_failed_due_to_deletion);
            } else if (statusCode == HttpStatus.SC_UNAUTHORIZED || statusCode == 432
                    || statusCode == 430
                    || statusCode == 431
                    || statusCode == 434
                    || statusCode == 435
                    || statusCode == 5) {
                ManageUserHelper.broadcastStatusCode(serviceResponse.getStatusCode());
            } else if (statusCode == HttpStatus.SC_PRECONDITION_FAILED) {
                LogManager.logError(this, "Rename failed. Error message: " + serviceResponse.getMessage());
                ToastHelper.showToastFromResource((Activity) context, context, R.string.error_rename_folder);
            } else if (statusCode != HttpStatus.SC_OK) {
                LogManager.logError(this, "Rename failed. Error message: " + serviceResponse.getMessage());
                ToastHelper.showToastFromResource((Activity) context, context, R.string.error_rename_failed);
            }
        }
        if (this.renameCallback != null) {
            // Finds the next item still marked with the rename status and hands its id to
            // onNextRename, so queued renames run one after another.
            String string = ManagerProvider.getInstance().getContext().getResources().getString(R.string.rename_string);
            ManagerProvider.getInstance().getDbManager();
            Cursor cursor = ManagerProvider.getInstance().getDbManager().queryCloudContent(this.serviceId, new String[]{"_id"}, "operation_status=?", new String[]{string});
            // id of the first item still waiting for a rename
            long pendingItemId;
            if (cursor != null && cursor.getCount() > 0) {
                cursor.moveToFirst();
                // The id is read as an int and widened to long.
                pendingItemId = cursor.getInt(cursor.getColumnIndex("_id"));
            } else {
                pendingItemId = 0;
            }
            // The cursor is closed on both paths, including when the query returned no rows.
            if (cursor != null) {
                cursor.close();
            }
            if (pendingItemId > 0) {
                Bundle bundle = new Bundle();
                bundle.putLong("serviceitem_id", pendingItemId);
                this.renameCallback.onNextRename(bundle);
            }
        }
    }

    @Override
    public final void onLoaderReset(Loader loader) {
    }
}
