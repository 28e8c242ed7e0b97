/*
 * Creates a public share link for one service item and reports either the link or a mapped error
 * through ShareLinkCallbacks. onCreateLoader turns the day count from its arguments into an
 * absolute expiry in seconds. It then builds an ExternalShare protobuf with the service ID, item
 * ID, expiry and download limit, and POSTs it. onLoadFinished parses the returned ExternalShare,
 * builds a pickup URL with src and key query parameters and passes it back in a bundle. Failures
 * are routed by HTTP status, some refined by a code or message parsed from the detailed response,
 * and account errors go to ManageUserHelper.
 */
package com.lanretro.metro.loaders;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.LoaderManager.LoaderCallbacks;
import android.support.v4.content.Loader;

import com.google.protobuf.InvalidProtocolBufferException;
import com.lanretro.metro.activities.ManagerProvider;
import com.lanretro.metro.callbacks.ShareLinkCallbacks;
import com.lanretro.metro.helper.ManageUserHelper;
import com.lanretro.metro.helper.RequestInfoBuilder;
import com.lanretro.metro.managers.LoadResultCallback;
import com.lanretro.metro.managers.LogManager;
import com.lanretro.metro.managers.ServiceItemLoader;
import com.lanretro.metro.managers.ServiceRequest;
import com.lanretro.metro.managers.ServiceResponse;
import com.lanretro.metro.util.MetroUtils;
import com.lanretro.mexico.Fileservice$ExternalShare;
import com.lanretro.nortonzone.R;

import java.util.HashMap;
import java.util.Map;
import org.apache.http.HttpStatus;

/**
 * Loader class to handle the external share link operation
 * 
 * 
 */
public final class ExternalShareLoader implements LoaderCallbacks<ServiceResponse>, LoadResultCallback {

    /**
     * Holds the day count from the arguments until onCreateLoader replaces it with the expiry
     * timestamp. The initial values of this field and downloadRestriction are overwritten on every
     * onCreateLoader call.
     */
    private long expireAt = 366L;

    private int downloadRestriction = 100;

    private long selectedServiceItemId;

    private Context context;

    private ShareLinkCallbacks callback;

    private ServiceItemLoader loader;

    /**
     * constructor for ExternalShareLoader
     * 
     * @param context
     */
    public ExternalShareLoader(Context context, ShareLinkCallbacks callback) {
        this.context = context;
        this.callback = callback;
    }

    /*
     * (non-Javadoc)
     * @see android.support.v4.app.LoaderManager.LoaderCallbacks#onCreateLoader(int, android.os.Bundle)
     */

    @Override
    public Loader<ServiceResponse> onCreateLoader(int id, Bundle args) {
        // Missing keys read as 0, so a missing restriction sends a limit of 0 and a missing expire
        // gives an expiry equal to the current time.
        downloadRestriction = args.getInt("restriction");
        expireAt = args.getLong("expire");
        selectedServiceItemId = args.getLong("selectedServiceItemID");

        // Current time in whole seconds, since the expiry is sent in seconds.
        long currentTimeSC = System.currentTimeMillis() / 1000;

        // A count of 366 or more is sent as 0. A smaller count becomes now plus days times 86400,
        // so 7 days at now = 1,000,000 gives 1,604,800.
        expireAt = ((expireAt >= 366) ? 0 : currentTimeSC + (expireAt * 86400) /*
         * current +getExpiry days in
         * seconds
         */);

        // Goes only into the protobuf body; the request itself gets 0 as its ID argument.
        long serviceId = ManagerProvider.getInstance().getPreferencesManager().getLong("serviceid");
        LogManager.logDebug(this, "Share Item -serviceid:" + serviceId);
        LogManager.logDebug(this, "Share Item - serviceItemId:" + selectedServiceItemId);
        LogManager.logDebug(this, "Share Item expireAt:" + expireAt);
        LogManager.logDebug(this, "Share Item downloadRestriction:" + downloadRestriction);
        Fileservice$ExternalShare externalShare = Fileservice$ExternalShare.newBuilder().setServiceId(serviceId)
                .setServiceitemId(selectedServiceItemId).setExpiresAt(expireAt)
                .setMaxDownloads(downloadRestriction).build();
        ServiceRequest request = RequestInfoBuilder.build("POST", 2, "EXTERNAL_SHARES_SERVICE",
                "", null, null, externalShare.toByteArray(), "Protobuff", 0, 6625);
        // Passing this as the LoadResultCallback routes onResult to callback.onShareError with a
        // null message.
        loader = new ServiceItemLoader(context, request, this);
        return loader;
    }

    /*
     * (non-Javadoc)
     * @see android.support.v4.app.LoaderManager.LoaderCallbacks#onLoadFinished(android.support.v4 .content.Loader, java.lang.Object)
     */

    @Override
    public void onLoadFinished(Loader<ServiceResponse> loader, ServiceResponse data) {
        // A success with a null or empty body does not count as success here and is routed by its
        // status code below.
        if (data.isSuccess() && data.getBody() != null && data.getBody().length > 0) {

            try {
                Fileservice$ExternalShare download = Fileservice$ExternalShare.parseFrom(data.getBody());
                // The numeric share ID becomes the path segment of the pickup URL, and the link ID
                // becomes the key parameter.
                String sharedId = String.valueOf(download.getId());
                String keyword = download.getLinkId();

                // Form the share link from the pickup URL plus the src and key query parameters
                String shareUrl = ManagerProvider.getInstance().getResourceManager()
                        .buildUrl(1, "PICKUP_COLLECTIONS", sharedId);

                HashMap<String, String> queryParams = new HashMap<String, String>();
                queryParams.put("src", "url");
                queryParams.put("key", keyword);
                // For example, share ID 42 with link ID abc gives the PICKUP_COLLECTIONS URL for
                // 42 with src=url and key=abc appended.
                String completeShareUrl = MetroUtils.appendQueryParams(shareUrl, queryParams);
                LogManager.logDebug(this, "executeShare:: TO SHARE LINK:" + completeShareUrl);

                Bundle bundle = new Bundle();
                bundle.putLong("serviceid", data.getServiceId());
                bundle.putString("public_share_link", completeShareUrl);
                bundle.putLong("external_shareid", download.getId());
                bundle.putString("external_share_linkid", download.getLinkId());
                callback.onShareLinkCreated(bundle);
            } catch (InvalidProtocolBufferException e) {
            }
            // The method returns after the success branch in every case, so the switch below only
            // sees responses that failed the success test.
            return;
        } else {
            switch (data.getStatusCode()) {
                // 403 has no break and shares the deletion message with 410.
                case HttpStatus.SC_FORBIDDEN:
                    // item(s) already deleted
                case HttpStatus.SC_GONE:
                    callback.onShareError(context.getResources().getString(R.string.error_sharelink_failed_due_to_deletion));
                    break;
                case HttpStatus.SC_NOT_FOUND:
                    // Only a 404 whose detailed message contains "External Sharing Disabled" goes
                    // to onShareErrorCode. Every other 404 shows the generic failure title.
                    String message = MetroUtils.parseResponseMessage(data.getDetailedMessage());
                    // A null parsed message is treated as a generic failure.
                    if (message != null && message.contains("External Sharing Disabled")) {
                        callback.onShareErrorCode(404);
                    } else {
                        callback.onShareError(context.getResources().getString(R.string.error_share_operation_failed));
                    }
                    break;
                case 436:
                    // For 436, the error code parsed from the detailed message chooses between
                    // onShareErrorCode and the generic title.
                    int errorCode = MetroUtils.parseResponseErrorCode(data.getDetailedMessage());
                    // Only parsed error code 26 maps to onShareErrorCode(436); every other code
                    // gets the generic message.
                    if (26 == errorCode) {
                        callback.onShareErrorCode(436);
                    } else {
                        callback.onShareError(context.getResources().getString(R.string.error_share_operation_failed));
                    }
                    break;
                case HttpStatus.SC_PRECONDITION_FAILED:// active share restriction
                    callback.onShareError(context.getResources().getString(R.string.error_active_share_exceeded));
                    break;
                case 498:
                    // For 498, the parsed error code chooses between onShareErrorCode and the generic
                    // title, as for 436.
                    int updateErrorCode = MetroUtils.parseResponseErrorCode(data.getDetailedMessage());
                    // Only parsed error code 20 maps to onShareErrorCode(498).
                    if (20 == updateErrorCode) {
                        callback.onShareErrorCode(498);
                    } else {
                        callback.onShareError(context.getResources().getString(R.string.error_share_operation_failed));
                    }
                    break;
                // account and session errors are handled centrally
                case 5:
                // These codes get no share callback; only the broadcast happens.
                case HttpStatus.SC_UNAUTHORIZED:
                case 430:
                case 431:
                case 432:
                case 434:
                case 435:
                    ManageUserHelper.broadcastStatusCode(data.getStatusCode());
                    break;
                // Any status not listed above, including that of a success with an empty body,
                // gets the generic share failure message.
                default:
                    callback.onShareError(context.getResources().getString(R.string.error_share_operation_failed));
                    break;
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
        // Ends the share with no error message.
        callback.onShareError(null);
    }
}
