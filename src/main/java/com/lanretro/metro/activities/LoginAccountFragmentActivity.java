/*
 * On launch, decides whether to resume a stored user, show the login form for an expired token, or
 * show a fresh or re-authentication login form; it then reacts to callbacks from the
 * LoginAccountFragment. Results such as a loaded service list or a status code are passed to a
 * LoginAccountHandler as message codes. A passcode step keeps the service id in pendingServiceId
 * until onActivityResult, and a successful login opens the main tab and finishes. When environment
 * switching is enabled, every touch also goes to a swipe detector whose swipes cycle the server
 * environment.
 */
package com.lanretro.metro.activities;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.Window;
import android.widget.Toast;

import com.lanretro.metro.callbacks.ConnectivityCallbacks;
import com.lanretro.metro.dialogs.ApprovalMailDialogFragment;
import com.lanretro.metro.dialogs.EntitlementListFragment;
import com.lanretro.metro.fragments.LoginAccountFragment;
import com.lanretro.metro.managers.AuthManager;
import com.lanretro.metro.managers.DbManager;
import com.lanretro.metro.managers.HockeyAppManager;
import com.lanretro.metro.managers.IntentLauncher;
import com.lanretro.metro.managers.ResourceManager.MetroEnvironments;
import com.lanretro.metro.view.SwipeGestureDetector;
import com.lanretro.metro.view.SwipeListener;
import com.lanretro.metro.vo.MexicoServiceInfo;
import com.lanretro.nortonzone.R;

import java.util.ArrayList;

public class LoginAccountFragmentActivity extends FragmentActivity implements
        com.lanretro.metro.callbacks.ServiceCallbacks, com.lanretro.metro.callbacks.EntitlementListCallbacks,
        ConnectivityCallbacks, SwipeListener {

    /**
     * Arguments shared by the expired-token and re-authentication routes: the user name,
     * token_expired set to true, and the service id.
     */
    private static Bundle buildTokenExpiredArgs(String emailAddress, long serviceId) {
        Bundle args = new Bundle();
        args.putString(
                "user_name", emailAddress);

        args.putBoolean("token_expired",
                true);
        args.putLong("serviceid", serviceId);
        return args;
    }

    /**
     * Replaces any open service list dialog with one built from entitlementServices and the user
     * ids found for the first entry's email.
     */
    static void showEntitlementList(LoginAccountFragmentActivity activity) {
        FragmentManager dialogFm = activity.getSupportFragmentManager();
        FragmentTransaction dialogFt = dialogFm.beginTransaction();
        EntitlementListFragment prev = (EntitlementListFragment) dialogFm
                .findFragmentByTag("servicetypelist");
        if (prev != null) {
            dialogFt.remove(prev);
        }

        // The email comes from the first entry, so the services list must not be empty.
        ArrayList<Long> serviceIds = ManagerProvider.getInstance()
                .getDbManager()
                .getUserIdsByEmail(activity.entitlementServices.get(0).getEmailId());
        EntitlementListFragment entitlementListFragment = EntitlementListFragment
                .newInstance(activity.entitlementServices, serviceIds);
        if (entitlementListFragment != null) {
            entitlementListFragment.show(dialogFt, "servicetypelist");
        }
    }

    /**
     * Moves the environment index one step: 3 moves forward, 4 moves back, and any other value
     * reapplies the current environment. The current environment's code is used as the index into
     * values(). Going back from 0 wraps to the last entry, and going forward past the end wraps
     * with a modulo. With four environments, code 3 moved forward gives 4, and 4 % 4 = 0. The
     * chosen entry is both set and loaded.
     */
    private static void switchEnvironment(int type) {
        MetroEnvironments[] envList = MetroEnvironments
                .values();

        int ordinal = ManagerProvider.getInstance()
                .getResourceManager()
                .getCurrentEnvironment().getCode();

        switch (type) {
        case 3:
            ordinal = ordinal + 1;
            break;

        case 4:
            ordinal = ordinal - 1;
            if (ordinal < 0) {
                ordinal = envList.length - 1;
            }
            break;

        default:
            break;
        }

        if (ordinal < envList.length) {
            ManagerProvider.getInstance()
                    .getResourceManager()
                    .setCurrentEnvironment(envList[ordinal]);

        } else {
            ordinal = ordinal % envList.length;
            ManagerProvider.getInstance()
                    .getResourceManager()
                    .setCurrentEnvironment(envList[ordinal]);
        }

        ManagerProvider.getInstance()
                .getResourceManager()
                .loadEnvironment(envList[ordinal]);
    }

    /**
     * Shows an approval dialog that cannot be cancelled, with the given message and the login
     * title, replacing any earlier one under the same tag.
     */
    final void showApprovalDialog(int approvalMsg) {
        FragmentManager dialogFm = getSupportFragmentManager();
        FragmentTransaction dialogFt = dialogFm.beginTransaction();
        ApprovalMailDialogFragment prev = (ApprovalMailDialogFragment) dialogFm
                .findFragmentByTag("approvalmaildialog");
        if (prev != null) {
            dialogFt.remove(prev);
        }

        ApprovalMailDialogFragment approvalMailDialogFragment = ApprovalMailDialogFragment
                .newInstance();
        Bundle args = new Bundle();
        args.putInt("approve_message", approvalMsg);
        args.putInt("approve_title",
                R.string.login_dialog_title);

        approvalMailDialogFragment.setArguments(args);
        approvalMailDialogFragment.setCancelable(false);

        approvalMailDialogFragment.show(dialogFt, "approvalmaildialog");
    }

    /**
     * Message code sent to the handler once the service list has loaded.
     */
    private final int successMessageCode = 100;
    public ProgressDialog progressDialog;

    private HockeyAppManager serviceManager;
    private com.lanretro.metro.managers.ConnectionMonitor connectionMonitor;
    private com.lanretro.metro.managers.VisibilityMonitor visibilityMonitor;

    private SwipeGestureDetector touchInterceptor;
    public String environmentName = "";

    private Bundle loginArguments;
    private LoginAccountFragment loginFragment;
    private long pendingServiceId;

    private long lastServiceId;
    private String intentAction = "";

    /**
     * Final and built in the constructor with this activity, so every callback posts to the same
     * LoginAccountHandler.
     */
    private final Handler handler;

    /**
     * Filled by onServicesLoaded; showEntitlementList reads its first entry.
     */
    ArrayList<MexicoServiceInfo> entitlementServices;

    public LoginAccountFragmentActivity() {
        handler = new LoginAccountHandler(this);
    }

    /**
     * Does nothing until onCreate has created the dialog. The dialog can be cancelled with back
     * but not by touching outside it, and LoginCancelListener receives the cancel. The progressbar
     * layout replaces the content after show.
     */
    @Override
    public final void showProgress() {

        if (progressDialog != null) {
            progressDialog.setIndeterminate(true);

            progressDialog.setCancelable(true);
            progressDialog.setCanceledOnTouchOutside(false);
            progressDialog.setOnCancelListener(new LoginCancelListener(this));
            progressDialog.show();

            progressDialog.setContentView(R.layout.progressbar);

        }
    }

    /**
     * Only directions 3 and 4 change the environment, and the new name appears in a long toast;
     * other directions are ignored.
     */
    @Override
    public final void onSwipe(int direction) {

        switch (direction) {
        case 3:
            switchEnvironment(3);
            environmentName = ManagerProvider.getInstance()
                    .getResourceManager()
                    .getCurrentEnvironment().name();
            com.lanretro.metro.util.ToastHelper.showToastWithFallback(
                    this, LoginAccountFragmentActivity.this, environmentName,
                    Toast.LENGTH_LONG);

            break;

        case 4:
            switchEnvironment(4);
            environmentName = ManagerProvider.getInstance()
                    .getResourceManager()
                    .getCurrentEnvironment().name();
            com.lanretro.metro.util.ToastHelper.showToastWithFallback(
                    this, LoginAccountFragmentActivity.this, environmentName,
                    Toast.LENGTH_LONG);
            break;
        }

    }

    /**
     * Opens the main tab with the login action and the fromlogin flag, then finishes this
     * activity.
     */
    @Override
    public final void onSignedIn(long serviceId) {
        Bundle bundle = new Bundle();
        bundle.putLong("serviceid", serviceId);
        bundle.putBoolean("fromlogin", true);
        IntentLauncher.launchMetroTab(LoginAccountFragmentActivity.this,
                "com.lanretro.metro.USER_LOGIN", bundle);
        finish();
    }

    /**
     * Updates, in place, the arguments bundle of the fragment tagged loginaccount with the picked
     * service, request type 5009 and the service info, then starts its token loader. When no
     * fragment has that tag, the pick is ignored.
     */
    @Override
    public final void onServicePicked(MexicoServiceInfo serviceInfo) {
        AuthManager loginAccountFragment = (AuthManager) getSupportFragmentManager()
                .findFragmentByTag("loginaccount");
        if (loginAccountFragment != null) {
            Bundle reAuthBundle = loginAccountFragment.getArguments();
            reAuthBundle.putLong("serviceid",
                    serviceInfo.getServiceId());
            reAuthBundle.putInt("strequesttype",
                    5009);
            reAuthBundle.putParcelable(
                    "entitlementserviceinfo",
                    serviceInfo);
            loginAccountFragment.initTokenLoader();
        }
    }

    /**
     * When the global internet flag, kept by onConnected and onDisconnected, is false, the offline
     * text replaces the given message.
     */
    @Override
    public final void onMessage(String message) {
        dismissProgress();
        if (!ManagerProvider.getInstance()
                .isInternetOn()) {
            com.lanretro.metro.util.ToastHelper.showToastWithFallback(
                    this, LoginAccountFragmentActivity.this,
                    getResources().getString(R.string.internet_off),
                    Toast.LENGTH_SHORT);
        } else {
            com.lanretro.metro.util.ToastHelper.showToastWithFallback(
                    this, LoginAccountFragmentActivity.this, message,
                    Toast.LENGTH_SHORT);
        }

    }

    /**
     * The list is stored before the message is sent, so the handling of code 100 can read
     * entitlementServices.
     */
    @Override
    public final void onServicesLoaded(ArrayList<MexicoServiceInfo> services) {
        entitlementServices = services;
        dismissProgress();
        handler.sendEmptyMessage(successMessageCode);
    }

    /**
     * Both connectivity callbacks update the global flag.
     */
    @Override
    public final void onDisconnected() {
        com.lanretro.metro.managers.LogManager.logDebug(
                LoginAccountFragmentActivity.this, "::onInternetLost::");

        ManagerProvider.getInstance()
                .setInternetOn(false);
    }

    /**
     * The status is forwarded unchanged as the handler message's what value.
     */
    @Override
    public final void onCode(int status) {
        dismissProgress();
        handler.sendEmptyMessage(status);
    }

    @Override
    public final void onConnected() {
        com.lanretro.metro.managers.LogManager.logDebug(
                LoginAccountFragmentActivity.this, "::onInternetFound::");

        ManagerProvider.getInstance()
                .setInternetOn(true);
    }

    @Override
    public final void dismissProgress() {

        if (progressDialog != null) {
            progressDialog.dismiss();
        }

    }

    /**
     * Touches reach the swipe detector only while switching is enabled, and every event still goes
     * through normal dispatch.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent me) {

        if (ManagerProvider.getInstance()
                .getResourceManager()
                .isSwitchEnvironment()) {
            touchInterceptor.handleTouch(me);
        }

        return super.dispatchTouchEvent(me);
    }

    /**
     * With statistics enabled, reports login type 0 when no previous user id was stored and type 2
     * otherwise.
     */
    @Override
    public final void onEdit() {
        if (MetroApplication.getInstance().statsEnabled) {
            if (this.lastServiceId == 0) {
                com.lanretro.metro.managers.StatsManager
                        .reportLogin("0");
                com.lanretro.metro.managers.LogManager.logVerbose("New user is logging in");
            } else {
                com.lanretro.metro.managers.StatsManager
                        .reportLogin("2");
                com.lanretro.metro.managers.LogManager
                        .logVerbose("Same user Logging in again after logout");
            }

        }
    }

    /**
     * Relies on onCreate having created the dialog; a later showProgress makes it cancelable
     * again.
     */
    @Override
    public final void onRequestStarting() {
        progressDialog.setCancelable(false);
    }

    /**
     * The service id is kept for onActivityResult, which needs it after the passcode screen
     * returns.
     */
    @Override
    public final void onPasscodeRequired(long serviceId) {
        dismissProgress();
        pendingServiceId = serviceId;

        Bundle extras = new Bundle();
        extras.putString("PCACTION",
                "NEW");
        extras.putBoolean(
                "ISPASSCODESET_TEAM",
                true);
        IntentLauncher.launchPassCode(LoginAccountFragmentActivity.this, extras);
    }

    @Override
    public final void onRequestFailed() {

    }

    @Override
    public final void onSyncDisabledServicePicked() {
        showApprovalDialog(R.string.msg_androidsync_disabled);
    }

    @Override
    public final void onServiceListBack() {

    }

    /**
     * Only request code 4105 is handled. RESULT_OK opens the main tab for pendingServiceId and
     * finishes. Any other result resets the login form, but only when the returned action is the
     * admin passcode cancel.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        if (requestCode == 4105) {
            if (resultCode == Activity.RESULT_OK) {
                Bundle bundle = new Bundle();
                bundle.putLong("serviceid",
                        pendingServiceId);
                IntentLauncher.launchMetroTab(LoginAccountFragmentActivity.this,
                        "com.lanretro.metro.USER_LOGIN",
                        bundle);
                finish();
            } else {
                if (data != null
                        && TextUtils.equals(data.getAction(),
                                "com.lanretro.metro.ADMIN_CANCEL_PASSCODE")) {
                    loginFragment.resetForm();
                }
            }

        }
    }

    /**
     * Three routes. An expired-token intent shows the login fragment prefilled from the extras.
     * Otherwise a stored active user id above 0 goes straight to the main tab. Otherwise the login
     * form is shown, using re-authentication arguments when the re_auth_login preference is set.
     * The extras of a back-from-create-account intent become the form's arguments unless the
     * re-auth values replace them.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        intentAction = getIntent().getAction();
        if (intentAction != null) {
            if (intentAction.equals("com.lanretro.metro.BACK_CREATEACCOUNT")) {
                loginArguments = getIntent().getExtras();
            }

        }

        com.lanretro.metro.managers.LogManager.logFilePath = null;

        if (intentAction != null
                && TextUtils.equals("com.lanretro.metro.TOKEN_EXPIRED", intentAction)) {

            setContentView(R.layout.loginaccount_fragment_activity);

            // This route expects extras. A missing email or service id falls back to preferences,
            // and the fallback is also saved as the re-auth value.
            String email = getIntent().getExtras().getString("userid");
            long serviceId = getIntent().getExtras().getLong("serviceid");

            if (TextUtils.isEmpty(email)) {
                email = ManagerProvider.getInstance()
                        .getPreferencesManager()
                        .getString("email_id");
                ManagerProvider.getInstance()
                        .getPreferencesManager()
                        .putString(
                                "re_auth_login_email",
                                email);
            }

            if (serviceId == 0) {

                serviceId = ManagerProvider.getInstance()
                        .getPreferencesManager()
                        .getLong("serviceid");
                ManagerProvider
                        .getInstance()
                        .getPreferencesManager()
                        .putLong("re_auth_login_service_id",
                                serviceId);
            }

            if (loginFragment == null) {

                // After recreation the fragment manager already holds the fragment, so it is
                // reused instead of adding a second one.
                FragmentManager fm = getSupportFragmentManager();
                loginFragment = (LoginAccountFragment) fm
                        .findFragmentById(R.id.login_fragment_container);

                if (loginFragment == null) {
                    loginFragment = LoginAccountFragment.newInstance(buildTokenExpiredArgs(email, serviceId));
                    fm.beginTransaction()
                    .add(R.id.login_fragment_container, loginFragment)
                            .commit();
                }

            }

            // This route never sets visibilityMonitor; onResume fetches it while it is still null.
            progressDialog = new ProgressDialog(this);
            touchInterceptor = new SwipeGestureDetector(this, this);
            connectionMonitor = ManagerProvider.getInstance().getConnectionMonitor();
            serviceManager = ManagerProvider.getInstance().getHockeyAppManager();

        } else {
            ManagerProvider.getInstance().getDbManager();
            long serviceId = DbManager.getActiveUserId();

            lastServiceId = ManagerProvider
                    .getInstance()
                    .getPreferencesManager()
                    .getLong("last_user_service_id");

            // A stored active user skips the form. The environment and user preferences are
            // initialised and usingapp is cleared. Stats are recorded and flushed when enabled,
            // and the main tab opens with no action before this activity finishes.
            if (serviceId > 0) {
                com.lanretro.metro.managers.LogManager
                        .logInfo("User is relaunching the application with the service id :"
                                + serviceId);

                ManagerProvider.getInstance().getResourceManager().initEnvironment();
                ManagerProvider.getInstance()
                        .getPreferencesManager()
                        .initUserPreference(serviceId);
                ManagerProvider.getInstance()
                        .getPreferencesManager()
                        .putBoolean("usingapp", false);
                pendingServiceId = serviceId;

                if (MetroApplication.getInstance().statsEnabled) {
                    com.lanretro.metro.managers.StatsManager.recordNetworkState(this);

                }

                if (MetroApplication.getInstance().statsEnabled) {
                    com.lanretro.metro.managers.StatsManager stats = new com.lanretro.metro.managers.StatsManager();
                    stats.flushStats();
                }

                Bundle bundle = new Bundle();
                bundle.putLong("serviceid",
                        serviceId);
                IntentLauncher.launchMetroTab(LoginAccountFragmentActivity.this,
                        null, bundle);
                finish();
            } else {
                boolean reAuthenticateLogin = ManagerProvider
                        .getInstance()
                        .getPreferencesManager()
                        .getBoolean("re_auth_login", false);
                com.lanretro.metro.managers.LogManager
                        .logInfo("User is relaunching the application with Relogin Flag :"
                                + reAuthenticateLogin);

                // The saved re-auth email and service id replace any arguments taken from the
                // intent.
                if (reAuthenticateLogin) {
                    String emailId = ManagerProvider
                            .getInstance()
                            .getPreferencesManager()
                            .getString("re_auth_login_email");
                    long serviceID = ManagerProvider
                            .getInstance()
                            .getPreferencesManager()
                            .getLong(
                                    "re_auth_login_service_id");

                    loginArguments = buildTokenExpiredArgs(emailId, serviceID);
                }
                com.lanretro.metro.managers.LogManager
                        .logInfo("User is first time logging in or Logged out from the application");
                setContentView(R.layout.loginaccount_fragment_activity);

                if (loginFragment == null) {

                    FragmentManager fm = getSupportFragmentManager();
                    loginFragment = (LoginAccountFragment) fm
                            .findFragmentById(R.id.login_fragment_container);
                    if (loginFragment == null) {
                        if (loginArguments != null) {
                            loginFragment = LoginAccountFragment.newInstance(loginArguments);
                        } else {
                            loginFragment = new LoginAccountFragment();
                        }
                        fm.beginTransaction()
                        .add(R.id.login_fragment_container, loginFragment)
                                .commit();
                    }

                }

            }
            // Runs after both inner routes, including the one that has already called finish(), so
            // onResume and onPause still find the dialog and monitors set.
            progressDialog = new ProgressDialog(this);
            touchInterceptor = new SwipeGestureDetector(this, this);
            connectionMonitor = ManagerProvider.getInstance().getConnectionMonitor();

            visibilityMonitor = ManagerProvider.getInstance()
                    .getVisibilityManager();
            visibilityMonitor.register();
            serviceManager = ManagerProvider.getInstance().getHockeyAppManager();

        }

    }

    /**
     * Removes the visibility, connection and user helper registrations from onResume; the
     * HockeyApp registration is left in place.
     */
    @Override
    public void onPause() {

        super.onPause();
        visibilityMonitor.unregister();
        connectionMonitor.removeListener(this);
        ManagerProvider.getInstance()
                .getManageUserHelper()
                .unregister();

    }

    /**
     * visibilityMonitor is fetched here when the expired-token route left it null, and HockeyApp
     * is registered only when it is enabled.
     */
    @Override
    protected void onResume() {
        super.onResume();
        connectionMonitor.addListener(this);

        if (MetroApplication.getInstance().hockeyAppEnabled) {
            serviceManager.registerHockeyApp(this);
        }

        if (visibilityMonitor == null) {
            visibilityMonitor = ManagerProvider.getInstance()
                    .getVisibilityManager();
        }
        visibilityMonitor.register();

        ManagerProvider.getInstance()
                .getManageUserHelper()
                .register(this);

    }

}
