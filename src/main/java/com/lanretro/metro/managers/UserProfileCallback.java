/*
 * Loader callbacks that fetch the user's profile with the current service ticket and decide which
 * service (entitlement) to bind. onCreateLoader posts a protobuf USER_PROFILE request carrying the
 * device name and endpoint guid, and keeps these and the user id in fields. onLoadFinished stores
 * the parsed profile, converts its services and branches on their count and on
 * authManager.operationId. One service is handled directly or sent to a new ticket request of type
 * 5009; several are either handed to the listener or narrowed to the stored account that lacks a
 * token. Failures are turned into messages or codes on authListener.
 */
package com.lanretro.metro.managers;

import android.os.Bundle;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.Loader;
import android.text.TextUtils;

import com.lanretro.metro.activities.ManageAccountActivity;
import com.lanretro.metro.activities.ManagerProvider;
import com.lanretro.metro.helper.ManageUserHelper;
import com.lanretro.metro.helper.MexicoHelper;
import com.lanretro.metro.helper.RequestInfoBuilder;
import com.lanretro.metro.vo.MexicoServiceInfo;
import com.lanretro.metro.vo.UserInfoVo;
import com.lanretro.mexico.*;
import com.lanretro.nortonzone.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import org.apache.http.HttpStatus;

final class UserProfileCallback implements LoaderManager.LoaderCallbacks
{
    /**
     * Device name taken in onCreateLoader and later set as the endpoint name of the chosen
     * service.
     */
    String accountKey;
    /**
     * Endpoint guid taken in onCreateLoader and later set as the guid of the chosen service.
     */
    String accountSecret;
    MexicoServiceInfo serviceInfo;
    /**
     * Read from the bundle key "userid" and later used as the email filter when several services
     * are returned.
     */
    String userId;

    UserProfileCallback(AuthManager authManager)
    {
        this.authManager = authManager;
    }

    UserProfileCallback(AuthManager authManager, byte marker)
    {
        this(authManager);
    }

    @Override
    public final Loader<ServiceResponse> onCreateLoader(int i, Bundle bundle)
    {
        LogManager.logVerbose("START :: RequestUserProfileListAPICallBack :: Executing Service Item List ");

        userId = bundle.getString("userid");
        authManager.tokenHelper = new MexicoHelper();
        Bundle arguments = authManager.getArguments();
        String st = arguments.getString("st");
        new HashMap<String, String>();

        HashMap<String, String> headers = new HashMap<String, String>();
        headers.put("Accept", "application/vnd.symantec.com.mexico.userprofile+protobuf");
        headers.put("Content-Type", "application/vnd.symantec.com.mexico.endpoint+protobuf");

        String appId = ManagerProvider.getInstance().getResourceManager().getMetroProperty("APPLICATION_ID");
        headers.put("x-mexico-appid", appId);

        new HashMap<String, String>();

        HashMap<String, String> authParams = new HashMap<String, String>();
        authParams.put("ST", st);
        authParams.put("attributes", "1");

        DeviceIdentity deviceIdentity = ManagerProvider.getInstance().getDeviceIdentity();
        accountKey = deviceIdentity.getDeviceName();
        accountSecret = deviceIdentity.getEndpointGuid();

        // The endpoint body carries a null service id because no service has been chosen yet at
        // this step.
        byte[] body = MexicoHelper.buildEndpointBody(accountKey, null, accountSecret);

        ServiceRequest serviceRequest = RequestInfoBuilder.build("POST", 2, "USER_PROFILE",
                null, headers, authParams, body, "Protobuff", 0L, 6657);

        authManager.pendingQuery = new ServiceItemLoader(authManager.getActivity(), serviceRequest);

        return authManager.pendingQuery;
    }

    @Override
    public final void onLoadFinished(Loader loader, Object obj) {
        ServiceResponse response = (ServiceResponse)obj;
        authManager.tokenHelper = new MexicoHelper();

        // A success status without a body is treated as a failure and goes through the status
        // switch below.
        if ((response.isSuccess()) && (response.getBody() != null)) {
            String llt = authManager.getArguments().getString("llt");
            byte[] body = response.getBody();
            String userId = this.userId;

            Mexico$UserProfile profile = MexicoHelper.parseUserProfile(body);

            if (profile == null) {
                authManager.authListener.dismissProgress();
                authManager.authListener.onMessage(authManager.getResources().getString(R.string.error_service_unavailable));
                return;
            }

            // The profile is stored with the current llt before any branching, so it is saved
            // whatever the number of services.
            authManager.tokenHelper.storeProfile(profile, llt);
            MexicoHelper serviceHelper = authManager.tokenHelper;
            List<Mexico$MexicoService> services = profile.getServicesList();
            ArrayList<MexicoServiceInfo> availableServices = serviceHelper.toServiceInfoList(services);
            if (availableServices.size() == 0) {
                authManager.authListener.dismissProgress();
                authManager.authListener.onMessage(authManager.getResources().getString(R.string.no_entitlement));
                return;
            }

            // With one service and operation 10007, only the service list is stored and progress
            // dismissed; the binding steps below are skipped.
            if (availableServices.size() == 1) {
                authManager.getArguments().putParcelableArrayList("serviceList", availableServices);
                String token = response.getToken();
                LogManager.logVerbose(new StringBuilder(":::::::response.getToken()::::::")
                        .append(!TextUtils.isEmpty(token)).toString());
                authManager.authListener.dismissProgress();
                int operationId = authManager.operationId;
                if (operationId != 10007) {
                    serviceInfo = availableServices.get(0);
                    serviceInfo.setGuid(accountSecret);
                    serviceInfo.setEndpointName(accountKey);
                    long serviceId = serviceInfo.getServiceId();

                    // A stored token for this service means the account is already added, so only
                    // a message is shown.
                    if (ManagerProvider.getInstance().getDbManager().hasToken(serviceId)) {
                        authManager.authListener.onMessage(authManager.getResources().getString(R.string.error_user_already_exists));
                    } else {
                        // With a token the service state is handled directly. Without one,
                        // a new service ticket of request type 5009 is requested for the single
                        // service.
                        if (!TextUtils.isEmpty(token)) {
                            authManager.handleServiceState(serviceInfo, response, serviceId);
                            authManager.authListener.onEdit();
                        } else {
                            long serviceId2 = availableServices.get(0).getServiceId();
                            authManager.getArguments().putLong("serviceid", serviceId2);
                            authManager.getArguments().putInt("strequesttype", 5009);
                            MexicoServiceInfo serviceInfo = availableServices.get(0);
                            authManager.getArguments().putParcelable("entitlementserviceinfo", serviceInfo);
                            // The service id, request type 5009 and chosen service are put into
                            // the arguments before initTokenLoader is called.
                            authManager.initTokenLoader();
                        }
                    }
                }
            } else {
                int operationId = authManager.operationId;
                if (operationId == 10002) {
                    authManager.authListener.dismissProgress();
                    // Operation 10002 hands the whole list to the listener so a service can be
                    // chosen there.
                    authManager.authListener.onServicesLoaded(availableServices);
                } else {
                    // Looks for stored accounts with this email and no token; finding none is
                    // reported as the user already existing.
                    List<UserInfoVo> userInfoList = ManagerProvider.getInstance().getDbManager()
                            .getAvailableUsers("token IS NULL  AND email=?", new String[]{
                        userId
                    });
                    if ((userInfoList == null) || (userInfoList.size() <= 0)) {
                        authManager.authListener.dismissProgress();
                        authManager.authListener.onMessage(authManager.getResources().getString(R.string.error_user_already_exists));
                        if (authManager.getActivity() instanceof ManageAccountActivity) {
                            authManager.handler.sendEmptyMessage(100);
                        }
                    } else {
                        long serviceId = userInfoList.get(0).getId();

                        MexicoServiceInfo serviceInfo = null;

                        // Pick the entitlement that belongs to the stored account without a token
                        for (int i = 0; i < availableServices.size(); i++) {
                            MexicoServiceInfo serviceInfo1 = availableServices.get(i);
                            if (serviceInfo1.getServiceId() == serviceId) {
                                serviceInfo = serviceInfo1;
                                break;
                            }
                        }

                        // When no returned service matches the stored account's id, nothing
                        // further is called on the listener.
                        if (serviceInfo != null) {
                            authManager.getArguments().putLong("serviceid", serviceInfo.getServiceId());
                            authManager.getArguments().putInt("strequesttype", 5009);
                            authManager.getArguments().putParcelable("entitlementserviceinfo", serviceInfo);
                            authManager.initTokenLoader();
                        }
                    }
                }
            }
        } else {
            StringBuilder errormessage = (new StringBuilder()).append("ERROR  :: Failed Getting service id  ");
            int statusCode = response.getStatusCode();
            String detailedMessage = response.getDetailedMessage();
            LogManager.logError(errormessage.append(statusCode).append(detailedMessage).toString());

            MexicoHelper errorHelper = new MexicoHelper();
            authManager.authListener.dismissProgress();
            int i = response.getStatusCode();
            // 401 means waiting for approval; 403 gives code 8800 for error 1 and 8802 for error
            // 20; 498 with error 20 passes a string resource id to onCode; 435 only broadcasts.
            switch (i) {

            case HttpStatus.SC_UNAUTHORIZED:
                authManager.authListener.onMessage(authManager.getResources().getString(R.string.warning_waiting_for_approval));
                break;

            case HttpStatus.SC_FORBIDDEN:
                String string = response.getDetailedMessage();
                int ret = errorHelper.parseErrorCode(string);
                if (1 == ret) {
                    authManager.authListener.onCode(8800);
                } else if (20 == ret) {
                    authManager.authListener.onCode(8802);
                } else {
                    authManager.authListener.onMessage(authManager.getResources().getString(R.string.error_service_unavailable));
                }
                break;

            case 435:
                ManageUserHelper.broadcastStatusCode(435);
                break;

            case 498:
                String string1 = response.getDetailedMessage();
                int ret1 = errorHelper.parseErrorCode(string1);
                if (20 == ret1) {
                    authManager.authListener.onCode(R.string.warning_waiting_for_approval_mail_sent);
                } else {
                    authManager.authListener.onMessage(authManager.getResources().getString(R.string.error_service_unavailable));
                }
                break;

            default:
                authManager.authListener.onMessage(authManager.getResources().getString(R.string.error_service_unavailable));
                break;

            }

            // As in the ticket callback, a failure on a ManageAccountActivity also sends message
            // 100 to the handler.
            if (authManager.getActivity() instanceof ManageAccountActivity) {
                authManager.handler.sendEmptyMessage(100);
            }
        }
    }

    @Override
    public final void onLoaderReset(Loader loader)
    {
    }

    final AuthManager authManager;
}
