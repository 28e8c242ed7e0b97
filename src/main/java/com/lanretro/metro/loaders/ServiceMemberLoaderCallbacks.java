/*
 * Sends a PUT to the entitlement service that sets a user's account name or role for a service,
 * reports the outcome with toasts and updates the stored user name. onCreateLoader reads the user
 * name, role and service id from the bundle and encodes them as a protobuf service message, along
 * with matching Accept and Content-Type entries. onLoadFinished first dismisses roleCallback's
 * progress. On success it parses the reply, writes the name to the database and preferences and
 * records a statistic. onResult is empty.
 */
package com.lanretro.metro.loaders;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.LoaderManager.LoaderCallbacks;
import android.support.v4.content.Loader;

import com.google.protobuf.InvalidProtocolBufferException;
import com.lanretro.metro.activities.MetroApplication;
import com.lanretro.metro.activities.ManagerProvider;
import com.lanretro.metro.callbacks.ServiceCallbacks;
import com.lanretro.metro.helper.ManageUserHelper;
import com.lanretro.metro.helper.RequestInfoBuilder;
import com.lanretro.metro.managers.LoadResultCallback;
import com.lanretro.metro.managers.LogManager;
import com.lanretro.metro.managers.ServiceItemLoader;
import com.lanretro.metro.managers.ServiceRequest;
import com.lanretro.metro.managers.ServiceResponse;
import com.lanretro.metro.managers.StatsManager;
import com.lanretro.metro.util.ToastHelper;
import com.lanretro.mexico.Mexico$MexicoService;
import com.lanretro.mexico.Mexico$ServiceTeamRole;
import com.lanretro.nortonzone.R;

import java.util.HashMap;
import org.apache.http.HttpStatus;

public final class ServiceMemberLoaderCallbacks implements LoadResultCallback, LoaderCallbacks {
    /**
     * Set in onCreateLoader and reused in onLoadFinished for the database update, so the name
     * written locally is the one that was sent, not the one in the reply.
     */
    private String userName;
    private String role;
    private long serviceId;
    private FragmentActivity activity;
    /**
     * Package-visible; its dismissProgress runs before the response is examined.
     */
    ServiceCallbacks roleCallback;
    private Context context;
    private ServiceItemLoader requestLoader;

    /**
     * Public Constructor that takes {@link Context}
     */
    public ServiceMemberLoaderCallbacks(Context context, FragmentActivity activity, ServiceCallbacks callback) {
        this.context = context;
        this.activity = activity;
        roleCallback = callback;
    }

    @Override
    public final void onResult(ServiceResponse serviceResponse) {
    }

    @Override
    public final Loader<ServiceResponse> onCreateLoader(int id, Bundle bundle) {
        this.userName = bundle.getString("new_user_name");
        this.role = bundle.getString("role");
        this.serviceId = bundle.getLong("serviceid");
        HashMap<String, String> map = new HashMap<String, String>();
        map.put("Accept", "application/vnd.symantec.com.mexico.mexicoservice+protobuf");
        map.put("Content-Type", "application/vnd.symantec.com.mexico.mexicoservice+protobuf");
        Mexico$MexicoService mexicoService;
        // The role string must parse as an integer. Values 1, 2 and 3 choose owner, co-owner and
        // member and send the user name as the account name. Any other number sends the same text
        // as an email with no role. A null or non-numeric role throws NumberFormatException.
        switch (Integer.parseInt(this.role)) {
        case 1:
            mexicoService = Mexico$MexicoService.newBuilder()
                    .setMexicoAccountName(this.userName)
                    .setServiceId(this.serviceId)
                    .setRole(Mexico$ServiceTeamRole.SERVICE_ROLE_OWNER)
                    .build();
            break;
        case 2:
            mexicoService = Mexico$MexicoService.newBuilder()
                    .setMexicoAccountName(this.userName)
                    .setServiceId(this.serviceId)
                    .setRole(Mexico$ServiceTeamRole.SERVICE_ROLE_CO_OWNER)
                    .build();
            break;
        case 3:
            mexicoService = Mexico$MexicoService.newBuilder()
                    .setMexicoAccountName(this.userName)
                    .setServiceId(this.serviceId)
                    .setRole(Mexico$ServiceTeamRole.SERVICE_ROLE_MEMBER)
                    .build();
            break;
        default:
            mexicoService = Mexico$MexicoService.newBuilder()
                    .setEmail(this.userName)
                    .setServiceId(this.serviceId)
                    .build();
            break;
        }
        // The encoded service message is passed as the request body.
        ServiceRequest request = RequestInfoBuilder.build("PUT", 2, "ENTITLEMENT_SERVICE", null, map, null, mexicoService.toByteArray(), "Protobuff", (long) 0, 6656);
        requestLoader = new ServiceItemLoader(context, request, this);
        return requestLoader;
    }

    @Override
    public final void onLoadFinished(Loader loader, Object obj) {
        ServiceResponse serviceResponse = (ServiceResponse) obj;
        this.roleCallback.dismissProgress();
        try {
            int statusCode = serviceResponse.getStatusCode();
            if (serviceResponse.isSuccess()) {
                if (MetroApplication.getInstance().statsEnabled) {
                    StatsManager.recordAccountRename();
                }
                // The reply body is parsed as a service message. A parse failure is logged and
                // skips the rest of the success steps, including the database write, the
                // preference and the toast.
                Mexico$MexicoService service = Mexico$MexicoService.parseFrom(serviceResponse.getBody());
                // The database row is keyed by the service id from the reply, while the name comes
                // from the request field; the preference, by contrast, stores the reply's account
                // name.
                ManagerProvider.getInstance().getDbManager().updateUserName(service.getServiceId(), this.userName);
                ManagerProvider.getInstance().getPreferencesManager().putString("mexico_account_name", service.getMexicoAccountName());
                ToastHelper.showToastFromResource(this.activity, this.context, 2131099807);
            } else if (statusCode == HttpStatus.SC_FORBIDDEN) {
                ToastHelper.showToastFromResource(this.activity, this.context, R.string.error_user_approval_pending);
            } else if (statusCode == HttpStatus.SC_UNAUTHORIZED || statusCode == 432
                    || statusCode == 430
                    || statusCode == 431
                    || statusCode == 434
                    || statusCode == 435) {
                ToastHelper.showToastFromResource(this.activity, this.context, 2131099808);
                ManageUserHelper.broadcastStatusCode(serviceResponse.getStatusCode());
            } else {
                ToastHelper.showToastFromResource(this.activity, this.context, 2131099808);
            }
        } catch (InvalidProtocolBufferException e) {
            LogManager.logError(this, e.getMessage());
        }
    }

    @Override
    public final void onLoaderReset(Loader loader) {
    }
}
