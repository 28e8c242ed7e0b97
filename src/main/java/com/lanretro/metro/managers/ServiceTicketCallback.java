/*
 * Loader callbacks that ask the server for a new service ticket on behalf of an AuthManager, using
 * the long-lived token "llt" passed in the loader bundle. onCreateLoader builds a POST
 * "USER_SESSION" request from auth headers, session parameters and a time-to-live body, and keeps
 * the loader in authManager.pendingQuery. On success, onLoadFinished writes the returned "st" and
 * "llt" into the AuthManager arguments and starts the next loader, chosen by operationId. On
 * failure it dismisses progress and reports by status code; on a ManageAccountActivity it also
 * sends message 100 to the handler.
 */
package com.lanretro.metro.managers;

import android.os.Bundle;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.Loader;

import com.lanretro.metro.activities.ManageAccountActivity;
import com.lanretro.metro.helper.ManageUserHelper;
import com.lanretro.metro.helper.MexicoHelper;
import com.lanretro.metro.helper.RequestInfoBuilder;
import com.lanretro.nortonzone.R;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;
import org.apache.http.HttpStatus;

final class ServiceTicketCallback implements LoaderManager.LoaderCallbacks
{
    int requestType;
    String longLivedToken;

    ServiceTicketCallback(AuthManager authManager)
    {
        this.authManager = authManager;
    }

    /**
     * The marker byte is ignored; this constructor only delegates to the one-argument form.
     */
    ServiceTicketCallback(AuthManager authManager, byte marker)
    {
        this(authManager);
    }

    /**
     * Returns the integer stored under soughtErrorDetails in the JSON text, or the resource id
     * R.string.error_0001 when the key is absent or the text is not JSON; for example
     * {"PrimaryStatus":1} with key "PrimaryStatus" gives 1.
     */
    private static int parseErrorCode(String responseMessage, String soughtErrorDetails)
    {
        int errorCode = com.lanretro.nortonzone.R.string.error_0001;
        LogManager.logError((new StringBuilder("responseMessage\n")).append(responseMessage).toString());
        try
        {
            JSONObject jsonObject = new JSONObject(responseMessage);
            String soughtString = soughtErrorDetails;
            if (jsonObject.has(soughtString))
            {
                int intValue = jsonObject.getInt(soughtString);
                errorCode = intValue;
            }
        }
        catch(JSONException jsonExe)
        {
            LogManager.logError((new StringBuilder("Failed to parse the response error message \n")).append(responseMessage).toString());
        }

        return errorCode;
    }

    @Override
    public final Loader<ServiceResponse> onCreateLoader(int i, Bundle bundle) {
        AuthManager.loaderId = 4;
        authManager.tokenHelper = new MexicoHelper();
        // The request type is read from the bundle key "strequesttype" and, in this class, only
        // appears in the log line below.
        requestType = bundle.getInt("strequesttype");
        longLivedToken = bundle.getString("llt");

        LogManager.logVerbose((new StringBuilder("START  :: Requesting  New Service Ticket for Action Type : "))
                .append(requestType).toString());

        HashMap<String, String> authHeaders = authManager.tokenHelper.buildAuthHeaders(longLivedToken);
        HashMap<String, String> sessionParams = MexicoHelper.buildSessionParams();
        byte[] body = authManager.tokenHelper.buildTimeToLiveBody();

        ServiceRequest request = RequestInfoBuilder.build("POST", 0, "USER_SESSION",
                "", authHeaders, sessionParams, body, "JSON", 0L, 6645);
        // The loader is kept on authManager as pendingQuery as well as returned to the
        // LoaderManager.
        authManager.pendingQuery = new ServiceItemLoader(authManager.getActivity(), request);

        return authManager.pendingQuery;
    }

    @Override
    public final void onLoadFinished(Loader loader, Object t) {
        ServiceResponse response = (ServiceResponse)t;
        LogManager.logInfo("END :: Got the service ticket ");

        if (response.isSuccess()) {
            MexicoHelper sessionHelper = new MexicoHelper();
            byte[] body = response.getBody();
            HashMap<String, String> sessionData = sessionHelper.parseSessionResponse(body);
            // The fresh st and llt replace the earlier ones in the shared arguments, so the loader
            // started next reads the new values; a key missing from the session data stores null.
            authManager.getArguments().putString("st", sessionData.get("st"));
            authManager.getArguments().putString("llt", sessionData.get("llt"));

            int operationId = authManager.operationId;
            // Operation 10007 continues with the entitlement; every other operation binds the
            // chosen service to this device.
            if (operationId == 10007) {
                AuthManager.startEnvironmentLoader(authManager);
            } else {
                AuthManager.startStateLoader(authManager);
            }
        } else {
            LogManager.logError("ERROR :: Failed to retrieve service ticket  ");
            authManager.authListener.dismissProgress();

            String errorMsg = null;

            switch (response.getStatusCode()) {
                case 0:
                     // Status 0 is reported to the listener as being unable to connect to the
                     // server.
                     errorMsg = authManager.getResources().getString(R.string.error_unable_to_connect_to_server);
                     authManager.authListener.onMessage(errorMsg);
                     break;

                case HttpStatus.SC_UNAUTHORIZED:
                    int errorCode = 0;
                    String responseMessage = response.getDetailedMessage();
                    String soughtData = "PrimaryStatus";
                    // The 401 body is parsed for PrimaryStatus first; DetailedStatus is read only
                    // when PrimaryStatus is 1, and only the pair 1 and 2106 produces the
                    // password-changed message.
                    errorCode = parseErrorCode(responseMessage, soughtData);

                    if (errorCode == 1) {
                        int detailedStatusError = 0;

                        responseMessage = response.getDetailedMessage();
                        soughtData = "DetailedStatus";

                        detailedStatusError = parseErrorCode(responseMessage, soughtData);

                        if (errorCode == 1 && detailedStatusError == 2106) {
                            errorMsg = authManager.getResources().getString(R.string.error_password_changed);
                            authManager.authListener.onMessage(errorMsg);
                            break;
                        }
                    }
                    // any other 401 falls through to the server's message

                default:
                    String message = response.getMessage();
                    authManager.authListener.onMessage(message);
                    break;

                // Although written after default, this case is still matched by value; because
                // default ends with break, a 401 falling through never reaches it, and 435 only
                // broadcasts the status code with no message.
                case 435:
                    ManageUserHelper.broadcastStatusCode(435);
                    break;
            }

            // The handler message is sent after every failed ticket request while the host
            // activity is a ManageAccountActivity.
            if (authManager.getActivity() instanceof ManageAccountActivity) {
                authManager.handler.sendEmptyMessage(100);
            }
        }
    }

    @Override
    public final void onLoaderReset(Loader loader)
    {
    }

    /**
     * The owning AuthManager, whose arguments, listener, resources and loaders both callbacks use.
     */
    final AuthManager authManager;
}
