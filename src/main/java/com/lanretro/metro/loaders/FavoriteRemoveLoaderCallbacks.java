/*
 * Sends a DELETE to the favorites service for one service item and handles the outcome through two
 * paths: onLoadFinished for the loader and onResult for the LoadResultCallback. onCreateLoader
 * must run first, because it records serviceItemId from the bundle and serviceId from the built
 * request, and both handlers read them. On success each path finishes the item's download record,
 * tells favoriteCallback and queues the item id for ZoneDownloadService. On failure a worker
 * thread resets rows with download_progress 3 back to 0. onLoadFinished also clears the item's
 * status and chains to the next item still marked for removal.
 */
package com.lanretro.metro.loaders;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.LoaderManager.LoaderCallbacks;
import android.support.v4.content.Loader;

import com.lanretro.metro.activities.MetroApplication;
import com.lanretro.metro.activities.ManagerProvider;
import com.lanretro.metro.callbacks.FavoriteCallbacks;
import com.lanretro.metro.helper.ManageUserHelper;
import com.lanretro.metro.helper.RequestInfoBuilder;
import com.lanretro.metro.helper.ServiceItemHelper;
import com.lanretro.metro.managers.DbManager;
import com.lanretro.metro.managers.LoadResultCallback;
import com.lanretro.metro.managers.LogManager;
import com.lanretro.metro.managers.ServiceItemLoader;
import com.lanretro.metro.managers.ServiceRequest;
import com.lanretro.metro.managers.ServiceResponse;
import com.lanretro.metro.services.ZoneDownloadService;
import com.lanretro.metro.util.ToastHelper;
import com.lanretro.nortonzone.R;
import org.apache.http.HttpStatus;

/**
 * Removes an item from favorites. The request's service id becomes serviceId, which keys the status
 * row and the progress resets done by the helper threads.
 */
public final class FavoriteRemoveLoaderCallbacks implements LoadResultCallback, LoaderCallbacks {
    /**
     * Package-visible so the progress-reset threads can read it through their owner reference;
     * they read it on their own thread after the loader's thread has set it.
     */
    long serviceId = 0;
    private Context context;
    /**
     * Read from the "serviceitem_id" bundle entry in onCreateLoader and 0 until then.
     */
    private long serviceItemId = 0;
    private FavoriteCallbacks favoriteCallback;
    private ServiceItemLoader requestLoader;

    /**
     * Public Constructor that takes {@link Context}
     */
    public FavoriteRemoveLoaderCallbacks(Context context, FavoriteCallbacks favoriteCallback) {
        this.context = context;
        this.favoriteCallback = favoriteCallback;
    }

    /**
     * Hands the item id to the download service under the "request" extra. If the service is
     * already running, the id goes out as a broadcast with the enqueue action. Otherwise the
     * service is started with an intent built on the application context rather than on the stored
     * context.
     */
    private void enqueueDownload(long requestId) {
        if (ZoneDownloadService.isRunning) {
            Intent intent = new Intent("action.symantec.metro.services.ENQUEUE_DOWNLOAD");
            intent.putExtra("request", requestId);
            this.context.sendBroadcast(intent);
            // Returning here keeps a running service from also receiving a start intent.
            return;
        }
        Intent intent2 = new Intent(MetroApplication.getInstance().getAppContext(), ZoneDownloadService.class);
        intent2.putExtra("request", requestId);
        MetroApplication.getInstance().getAppContext().startService(intent2);
    }

    @Override
    public final void onResult(ServiceResponse serviceResponse) {
        // Handles success the same way as onLoadFinished, but it neither clears the operation
        // status nor chains to the next removal. Its failure branch shows no message and
        // broadcasts nothing.
        if (serviceResponse.isSuccess()) {
            LogManager.logDebug("-onCancelled :: Selected Service ID for Add Favroite::" + serviceItemId
                    + " <<Success Block>>");
            new ServiceItemHelper();
            ServiceItemHelper.finishDownload(this.serviceId, this.serviceItemId, this.context);
            // The callback is optional; when it is null only the notification is skipped, and the
            // download is still enqueued.
            if (this.favoriteCallback != null) {
                this.favoriteCallback.onFavoriteRemoved(this.serviceId, this.serviceItemId);
            }
            enqueueDownload(this.serviceItemId);
        } else {
            new ClearDownloadProgressThread(this).start();
        }
    }

    @Override
    public final Loader<ServiceResponse> onCreateLoader(int i, Bundle bundle) {
        this.serviceItemId = bundle.getLong("serviceitem_id");
        LogManager.logDebug("onCreateLoader :: Selected Service ID for Remove Favroite::" + this.serviceItemId);
        ServiceRequest serviceRequest = RequestInfoBuilder.build("DELETE", 2, "FAVORITES_SERVICE",
                String.valueOf(this.serviceItemId), null, null, null, "Protobuff", 0, 6637);
        // serviceId stays 0 until onCreateLoader runs, then holds this request's service id.
        this.serviceId = serviceRequest.getServiceId();
        this.requestLoader = new ServiceItemLoader(this.context, serviceRequest, this);
        return this.requestLoader;
    }

    @Override
    public final void onLoadFinished(Loader loader, Object obj) {
        ServiceResponse serviceResponse = (ServiceResponse) obj;
        // Runs before the branch, so the item's status is cleared after both success and failure.
        ManagerProvider.getInstance().getDbManager().updateOperationStatus(this.serviceId, this.serviceItemId, "");
        if (serviceResponse.isSuccess()) {
            new ServiceItemHelper();
            ServiceItemHelper.finishDownload(this.serviceId, this.serviceItemId, this.context);
            if (this.favoriteCallback != null) {
                this.favoriteCallback.onFavoriteRemoved(this.serviceId, this.serviceItemId);
            }
            enqueueDownload(this.serviceItemId);
        } else {
            int statusCode = serviceResponse.getStatusCode();
            // The reset runs on its own thread at the same time as the message or broadcast below
            // and does not hold them up.
            new ResetDownloadProgressThread(this).start();
            // A 401 or any of the listed codes goes to ManageUserHelper as a broadcast instead of
            // a toast. Any other failure toasts the removal error unless the operation id is
            // 20006, which stays silent. For example, a 404 with another operation id toasts
            // error_removefavorite, while a 432 only broadcasts.
            if (statusCode == HttpStatus.SC_UNAUTHORIZED || statusCode == 432
                    || statusCode == 430
                    || statusCode == 431
                    || statusCode == 434
                    || statusCode == 435
                    || statusCode == 5) {
                ManageUserHelper.broadcastStatusCode(statusCode);
            } else if (serviceResponse.getOperationId() != 20006) {
                ToastHelper.showToastFromResource((Activity) context, context, R.string.error_removefavorite);
            }
        }
        String string = ManagerProvider.getInstance().getContext().getResources().getString(R.string.remove_favorite);
        ManagerProvider.getInstance().getDbManager();
        // The next item still marked with the remove-favorite status is passed to onNextFavorite with
        // ismakefav false.
        long serviceItemIdByStatus = DbManager.getServiceItemIdByStatus(this.serviceId, string);
        // A result of 0 or less means nothing is pending and the chain ends here. The bundle uses
        // the same "serviceitem_id" key that onCreateLoader reads.
        if (serviceItemIdByStatus > 0) {
            Bundle bundle = new Bundle();
            bundle.putLong("serviceitem_id", serviceItemIdByStatus);
            bundle.putBoolean("ismakefav", false);
            this.favoriteCallback.onNextFavorite(bundle);
        }
    }

    @Override
    public final void onLoaderReset(Loader loader) {
    }
}
