/*
 * Fragment that runs the sign-in flow's background loaders and turns a service's response into a
 * stored, active user. Each start method destroys any loader already registered under its fixed id
 * (1, 2, 4, 5, 6 or 7) and then calls initLoader with a new callback object, so a fresh load runs.
 * onCreate chooses which loader to start from operationId, which must be set through
 * setOperationId before the fragment is created. The id is saved with the instance state, so a
 * recreated fragment does not start a loader again. handleServiceState writes the user row, the
 * preferences and the access token, then reports the outcome to the ServiceCallbacks host taken in
 * onAttach.
 */
package com.lanretro.metro.managers;

import android.app.Activity;
import android.content.ContentValues;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v4.content.Loader;
import android.text.TextUtils;

import com.lanretro.metro.activities.ManagerProvider;
import com.lanretro.metro.callbacks.ServiceCallbacks;
import com.lanretro.metro.helper.ManageUserHelper;
import com.lanretro.metro.helper.MexicoHelper;
import com.lanretro.metro.vo.MexicoServiceInfo;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class AuthManager extends Fragment {

    final Handler handler = new AuthManagerHandler(this);

    private CreateAccountLoaderCallback defaultLoader;

    private UserSessionLoaderCallback sessionLoader;

    private ServiceTicketCallback tokenLoader;

    // Id of the loader destroyed by cancelLoader()
    static int loaderId;

    int operationId;

    ServiceItemLoader pendingQuery;
    BindTokenLoaderCallback stateLoader;
    UserProfileCallback secondaryLoader;
    /**
     * Set in onAttach only when the host activity implements ServiceCallbacks. initTokenLoader,
     * startEnvironmentLoader and handleServiceState call it without a null check, so they need
     * such a host.
     */
    ServiceCallbacks authListener;

    MexicoHelper tokenHelper;

    ServiceCreateLoaderCallback environmentLoader;

    /**
     * Decodes the bytes with the platform default charset, parses them as a JSON object and
     * returns the value under key. For example, the bytes of {"message":"down"} with key "message"
     * give "down". Text that is not valid JSON, or a missing key, makes the org.json calls throw
     * JSONException, which is logged, and null is returned.
     */
    static String extractJsonString(byte[] errorRes, String key) {
        JSONObject jsonObj;
        String parsedMessage = null;
        String serverDownMesg = new String(errorRes);
        try {
            jsonObj = new JSONObject(serverDownMesg);
            String message = jsonObj.getString(key);
            parsedMessage = message != null ? jsonObj.getString(key) : null;
        } catch (JSONException e) {
            LogManager.logError("parseErrorJson JSONException:: " + e.getMessage());
        }
        return parsedMessage;
    }

    // Restarts loader 5 for the given manager
    static void startStateLoader(AuthManager manager) {
        // getLoader returns null when nothing is registered under the id. Destroying an existing
        // loader first makes initLoader build a new loader wired to the new callbacks, instead of
        // handing back the old one.
        if (manager.getLoaderManager().getLoader(5) != null) {
            manager.getLoaderManager().destroyLoader(5);
        }

        manager.stateLoader = new BindTokenLoaderCallback(manager);
        manager.getLoaderManager().initLoader(5, manager.getArguments(),
                manager.stateLoader);
    }

    final void initSessionLoader() {

        Loader<UserSessionLoaderCallback> loader = getLoaderManager().getLoader(2);

        if (loader != null) {
            getLoaderManager().destroyLoader(2);
        }

        sessionLoader = new UserSessionLoaderCallback(this);
        getLoaderManager().initLoader(2, this.getArguments(),
                sessionLoader);
    }

    // Restarts loader 6 for the given manager
    static void startSecondaryLoader(AuthManager manager) {
        if (manager.getLoaderManager().getLoader(6) != null) {
            manager.getLoaderManager().destroyLoader(6);
        }

        manager.secondaryLoader = new UserProfileCallback(manager);
        manager.getLoaderManager().initLoader(6, manager.getArguments(),
                manager.secondaryLoader);
    }

    // Restarts loader 7 for the given manager
    static void startEnvironmentLoader(AuthManager manager) {
        // The listener hears that a request is starting before loader 7 is replaced.
        manager.authListener.onRequestStarting();

        if (manager.getLoaderManager().getLoader(7) != null) {
            manager.getLoaderManager().destroyLoader(7);
        }

        manager.environmentLoader = new ServiceCreateLoaderCallback(manager);
        manager.getLoaderManager().initLoader(7, manager.getArguments(),
                manager.environmentLoader);
    }

    public final void startSession() {
        initSessionLoader();
    }

    /**
     * onCreate reads this value, so it has to be set before the fragment reaches onCreate. For
     * example, 10002 makes onCreate start the session loader.
     */
    public final void setOperationId(int operationId) {
        this.operationId = operationId;
    }

    public final void handleServiceState(final MexicoServiceInfo serviceItem,
                                         final ServiceResponse serviceState, final long userID) {

        // Cleared at the start of every outcome, including the one where the user is deleted.
        ManagerProvider.getInstance().getPreferencesManager()
                .putBoolean("re_auth_login", false);

        tokenHelper = new MexicoHelper();
        // The token is encrypted with the service id as input. This value is what the two sign-in
        // branches store under the access_token preference.
        String accessToken = tokenHelper.encryptToken(serviceState.getToken(),
                serviceItem.getServiceId());

        ContentValues values = new ContentValues();

        DbManager dbManager = ManagerProvider.getInstance().getDbManager();

        long currActiveUserId = dbManager.getActiveUserId();
        // An id of 0 is taken as no active user. Any other id has its row set inactive first, so
        // that the row written below is the only active one.
        if (currActiveUserId != 0) {
            values.put("active", false);
            ManagerProvider.getInstance().getDbManager()
                    .updateUserInfo("_id=?",
                            new String[] { String.valueOf(currActiveUserId) }, values);
            // The same ContentValues object is reused for the new row, so the update's column is
            // removed first.
            values.clear();
        }

        values.put("guid", serviceItem.getGuid());
        values.put("guid_name", serviceItem.getEndpointName());
        values.put("active", true);
        values.put("token",
                tokenHelper.encryptToken(serviceState.getToken(),
                        serviceItem.getServiceId()));

        // The Primary Key Is The Service ID
        values.put("_id", serviceItem.getServiceId());

        // The endpoint preferences are written before the flags are checked, so they are set even
        // in the branch that deletes the user.
        ManagerProvider.getInstance().getPreferencesManager()
                .putString("endpoint_guid", serviceItem.getGuid());
        ManagerProvider.getInstance().getPreferencesManager()
                .putString("endpoint_name", serviceItem.getEndpointName());


        HashMap<String, Boolean> servicestateInfo = ManagerProvider.getInstance().getDbManager()
                .getUserPreferenceFlags(serviceItem.getServiceId());
        LogManager.logVerbose("END :: Service state for this service received::"
                + userID + "Service State Info ::"
                + servicestateInfo + "::" + serviceItem);
        // Example: the flags {ANDROID_SYNC_DISABLED=true} delete the user userID and write no user
        // row or token, then the progress is dismissed and code 432 is reported. A false or absent
        // flag falls through to the next checks.
        if (servicestateInfo.containsKey("ANDROID_SYNC_DISABLED")
                && servicestateInfo.get("ANDROID_SYNC_DISABLED").equals(
                true)) {
            ManageUserHelper.deleteUser(this.getActivity(), userID,
                    "6");
            authListener.dismissProgress();
            authListener.onCode(432);
        } else if (servicestateInfo
                .containsKey("MOBILE_PASSCODE_REQUIRED")) {
            // Whenever the key is present, whether its value is true or false, the row, the
            // per-user preferences and the token are stored before any listener call. Code
            // handling onSignedIn or onPasscodeRequired can therefore read them.
            ManagerProvider.getInstance().getDbManager()
                    .insertOrUpdateUser(values);
            ManagerProvider.getInstance().getPreferencesManager()
                    .initUserPreference(userID);
            ManagerProvider
                    .getInstance()
                    .getPreferencesManager()
                    .putString(
                            "access_token",
                            accessToken);
            // When the flag is true, a stored PASSCODE of "ENABLED" leads to onSignedIn and anything
            // else to onPasscodeRequired. When the flag is false, onSignedIn is called.
            if (servicestateInfo.get("MOBILE_PASSCODE_REQUIRED")) {
                String passcodeState = ManagerProvider.getInstance()
                        .getPreferencesManager()
                        .getString("PASSCODE");
                if (!TextUtils.isEmpty(passcodeState)
                        && TextUtils.equals(passcodeState, "ENABLED")) {
                    authListener.onSignedIn(userID);
                } else {
                    authListener.onPasscodeRequired((userID));
                }

            } else {
                authListener.onSignedIn(userID);
            }
        } else {
            // Neither flag is present: the user is stored the same way and is always reported as
            // signed in.
            LogManager.logInfo(this, "::Show the Tab screen:::");
            ManagerProvider.getInstance().getDbManager()
                    .insertOrUpdateUser(values);
            ManagerProvider.getInstance().getPreferencesManager()
                    .initUserPreference(userID);
            ManagerProvider
                    .getInstance()
                    .getPreferencesManager()
                    .putString(
                            "access_token",
                            accessToken);
            authListener.onSignedIn(userID);
        }
    }


    /**
     * Loader 1 is the one onCreate starts for any operation id it does not match.
     */
    public final void initDefaultLoader() {
        if (getLoaderManager().getLoader(1) != null) {
            getLoaderManager().destroyLoader(1);
        }

        defaultLoader = new CreateAccountLoaderCallback(this);
        getLoaderManager().initLoader(1, this.getArguments(),
                defaultLoader);
    }

    public final void initTokenLoader() {
        // The listener gets showProgress and then onRequestStarting before loader 4 restarts.
        authListener.showProgress();
        authListener.onRequestStarting();

        if (getLoaderManager().getLoader(4) != null) {
            getLoaderManager().destroyLoader(4);
        }

        tokenLoader = new ServiceTicketCallback(this);
        getLoaderManager().initLoader(4, this.getArguments(),
                tokenLoader);
    }

    public final void cancelLoader() {
        // loaderId is static, so one value is shared by every AuthManager instance.
        this.getLoaderManager().destroyLoader(loaderId);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        // A host that does not implement ServiceCallbacks leaves authListener null.
        if (activity instanceof ServiceCallbacks) {
            authListener = (ServiceCallbacks) activity;
        }
    }

    @Override
    public void onCreate(Bundle state) {
        super.onCreate(state);

        // Restore the operation id from the saved state, else start the loader for the operation
        if (state != null) {
            operationId = state.getInt("operation_id");
        } else {
            // Example: 10006 or 10007 start loader 4 with progress shown, and 10002 starts loader
            // 2. Any other value starts loader 1, including 0 when setOperationId was never
            // called.
            switch (operationId) {
                case 10002:
                    initSessionLoader();
                    break;
                case 10006:
                case 10007:
                    initTokenLoader();
                    break;
                default:
                    initDefaultLoader();
                    break;
            }
        }
    }

    @Override
    public void onSaveInstanceState(Bundle state) {
        state.putString(
                "WORKAROUND_FOR_BUG_19917_KEY",
                "WORKAROUND_FOR_BUG_19917_VALUE");

        super.onSaveInstanceState(state);

        // The Last Operation ID
        state.putInt("operation_id", operationId);
    }
}
