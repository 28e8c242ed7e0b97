/*
 * Moves one service item into a target folder, then updates local rows and continues a queue of
 * pending moves. The PUT carries the item's current name and type, with the target folder as its
 * parent. onCreateLoader reads the item and folder details from its arguments, loads the row,
 * marks it as moving and builds the request. onLoadFinished clears that mark, then either applies
 * the result locally or shows an error toast. It then looks up the next row marked move_string for
 * onNextMove. setOperationStatus uses the service ID field set in onCreateLoader, so
 * onCreateLoader must run before the other methods.
 */
package com.lanretro.metro.loaders;

import android.app.Activity;
import android.content.Context;
import android.database.Cursor;
import android.os.Bundle;
import android.support.v4.app.LoaderManager.LoaderCallbacks;
import android.support.v4.content.Loader;
import android.widget.Toast;

import com.lanretro.metro.activities.MetroApplication;
import com.lanretro.metro.activities.ManagerProvider;
import com.lanretro.metro.callbacks.MoveRenameCallbacks;
import com.lanretro.metro.helper.ManageUserHelper;
import com.lanretro.metro.helper.RequestInfoBuilder;
import com.lanretro.metro.helper.ServiceItemHelper;
import com.lanretro.metro.managers.ServiceItemLoader;
import com.lanretro.metro.managers.ServiceResponse;
import com.lanretro.metro.managers.StatsManager;
import com.lanretro.metro.util.ToastHelper;
import com.lanretro.metro.vo.ServiceItemVO;
import com.lanretro.mexico.Fileservice$ServiceItem;
import com.lanretro.mexico.Fileservice$ServiceItemType;
import com.lanretro.nortonzone.R;

import java.util.HashMap;
import java.util.Map;
import org.apache.http.HttpStatus;

/**
 * Loader class to handle MOVE operation
 * 
 * 
 */
public final class MoveItemLoader implements LoaderCallbacks<ServiceResponse> {

    private Context context;

    private MoveRenameCallbacks listener;

    private long serviceItemId = 0;

    private long serviceId = 0;

    private long targetFolderId = 0;

    /**
     * Display names used only to fill the success toast.
     */
    private String folderName, targetFolderName;

    private ServiceItemLoader loader;

    /**
     * constructor
     * 
     * @param context
     */
    public MoveItemLoader(Context context, MoveRenameCallbacks listener) {
        this.context = context;
        this.listener = listener;
    }

    /**
     * set the operation status flag for servicite items
     * 
     * @param itemId
     * @param status
     */
    private void setOperationStatus(long itemId, String status) {
        HashMap<String, String> opmap = new HashMap<String, String>(1);
        opmap.put("operation_status", status);
        // Updates a single row by ID under the serviceId field, so it depends on onCreateLoader
        // having set that field.
        ManagerProvider.getInstance().getDbManager().updateCloudContentByIds(serviceId, opmap, new String[] { String.valueOf(itemId) });
    }

    @Override
    public Loader<ServiceResponse> onCreateLoader(int id, Bundle args) {
        serviceItemId = args.getLong("serviceitem_id");
        folderName = args.getString("folder_name");
        targetFolderId = args.getLong("target_folder_id");
        targetFolderName = args.getString("target_folder_name");

        // Falls back to 0 when no service ID is stored.
        serviceId = ManagerProvider.getInstance().getPreferencesManager().getLong("serviceid", 0);

        ServiceItemVO serviceItemVO = ManagerProvider.getInstance().getDbManager()
                .getFirstServiceItem(serviceId, "_id=? ", new String[] { String.valueOf(serviceItemId) });
        // Without a matching row no request is built, and the loader field from any earlier call
        // is returned, which is null on a first call.
        if (serviceItemVO != null) {
            long parentId = serviceItemVO.getParentItemId();
            long targetFolderIdPrev = targetFolderId;
            String name = serviceItemVO.getName();
            // The stored type string must equal a ServiceItemType constant name. valueOf throws
            // IllegalArgumentException for any other name and NullPointerException for null.
            String type = serviceItemVO.getType();
            // The body keeps the name and type and carries the target folder as its parent.
            Fileservice$ServiceItem data = Fileservice$ServiceItem.newBuilder().setName(name)
                    .setParentServiceitemId(targetFolderIdPrev).setType(Fileservice$ServiceItemType.valueOf(type)).build();
            // The row is marked as moving only after the body is built, so a failed lookup leaves
            // its status untouched.
            setOperationStatus(serviceItemId, context.getResources().getString(R.string.moving));
            HashMap<String, String> headerParams = new HashMap<String, String>();
            // The MoveType header is sent as RENAME for this move request.
            headerParams.put("MoveType", "RENAME");
            loader = new ServiceItemLoader(context, RequestInfoBuilder.build("PUT", 2,
                    "SERVICE_ITEM_URL", String.valueOf(serviceItemId), headerParams, null, data.toByteArray(), "Protobuff", serviceItemId,
                    6640));
        }
        return loader;
    }

    @Override
    public void onLoadFinished(Loader<ServiceResponse> arg0, ServiceResponse data) {
        // Cleared first on every outcome, so the row is never left marked as moving.
        setOperationStatus(serviceItemId, "");
        // A success with a null or empty body is handled as a failure and routed by its status
        // code.
        if (data.isSuccess() && data.getBody() != null && data.getBody().length > 0) {

            if(MetroApplication.getInstance().statsEnabled){
                StatsManager.recordMove();
            }
            if (listener != null) {
                // The row is read before the local updates below, so the listener gets the type
                // and name stored before the move. If no row is found, there is no callback.
                ServiceItemVO serviceItem = ManagerProvider.getInstance().getDbManager()
                        .getFirstServiceItem(data.getServiceId(), "_id= ?", new String[] { String.valueOf(serviceItemId) });
                if (serviceItem != null) {
                	Bundle bundle = new Bundle();
                    bundle.putLong("serviceid", data.getServiceId());
                	bundle.putString("file_type",serviceItem.getType());
                	bundle.putString("folder_name",serviceItem.getName());
                	listener.onItemMovedOrRenamed(bundle);
                }
            }
            // Saves the returned items, sets the local parent to the target folder, then calls
            // removeServiceItem for the item, in that order.
            new ServiceItemHelper().saveServiceItemList(data.getBody(), data.getServiceId());

            ManagerProvider.getInstance().getDbManager().updateParentId(serviceId, serviceItemId, targetFolderId);

            new ServiceItemHelper().removeServiceItem(serviceId, serviceItemId);

            // The format takes the source name, then the target name; folder_name "Docs" and
            // target_folder_name "Archive" fill the message in that order.
            String moveMessage = String.format(context.getResources().getString(R.string.msg_moveitem), folderName, targetFolderName);
            ToastHelper.showToastWithFallback((Activity) context, context, moveMessage, Toast.LENGTH_SHORT);
        } else {
            int statusCode = data.getStatusCode();
            // 409 gets the same-location toast and 403 the deleted-item toast. Account codes are
            // broadcast, and any other status gets the generic move error.
            if (statusCode == HttpStatus.SC_CONFLICT) {
                ToastHelper.showToastFromResource((Activity) context, context, R.string.error_move_to_same_location);
            } else if (statusCode == HttpStatus.SC_FORBIDDEN) {
                ToastHelper.showToastFromResource((Activity) context, context, R.string.error_deleted_item);
            } else if (statusCode == HttpStatus.SC_UNAUTHORIZED || statusCode == 432
                    || statusCode == 430 || statusCode == 431
                    || statusCode == 434 || statusCode == 435
                    || statusCode == 5) {
                ManageUserHelper.broadcastStatusCode(data.getStatusCode());
            } else {
                ToastHelper.showToastFromResource((Activity) context, context, R.string.error_movefilefolder);
            }
        }
        // Continues the queue. The first row still marked move_string is sent to onNextMove, and 0
        // means none.
        if (listener != null) {
            long id = 0;
            // The lookup matches move_string, the queued state, not the moving state set on the
            // in-flight item.
            String moveStatus = ManagerProvider.getInstance().getContext().getResources().getString(R.string.move_string);
            String[] projection = { "_id" };
            Cursor currentCursor = ManagerProvider.getInstance().getDbManager()
                    .queryCloudContent(serviceId, projection, "operation_status=?", new String[] { moveStatus });
            if (currentCursor != null && currentCursor.getCount() > 0) {
                currentCursor.moveToFirst();
                int indexid = currentCursor.getColumnIndex("_id");
                id = currentCursor.getInt(indexid);
            }
            if (currentCursor != null)
                currentCursor.close();
            if (id > 0) {
                Bundle bundle = new Bundle();
                bundle.putLong("serviceitem_id", id);
                listener.onNextMove(bundle);
            }

        }
    }

    @Override
    public void onLoaderReset(Loader<ServiceResponse> arg0) {
    }
}
