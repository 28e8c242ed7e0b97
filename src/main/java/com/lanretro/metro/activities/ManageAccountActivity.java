/*
 * Lists the stored accounts and lets the user add, rename, log into, switch to or sign out of an
 * account. onCreate fills the list from a user info cursor, starts the profile loader 6655 and
 * wires the buttons, while onResume and onPause add and remove the connection, visibility and user
 * helper listeners. A sign-out confirmation reaches onPositiveClicked: for the current service it
 * restarts the loader reloadLoaderId, whose onCreateLoader sends a DELETE request and whose
 * onLoadFinished makes another user current or finishes; for any other service it calls
 * handleUserStatus directly. Dialog fragments are looked up and replaced by tags such as
 * "alert_dialog", "infodialog", "addaccountdialog", "servicetypelist" and "loginaccount". A
 * passcode login resumes in onActivityResult through pendingServiceId.
 */
package com.lanretro.metro.activities;

import android.app.ProgressDialog;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.Loader;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.lanretro.metro.dialogs.AlertDialogFragment;
import com.lanretro.metro.dialogs.AlertDialogCallback;
import com.lanretro.metro.dialogs.EntitlementListFragment;
import com.lanretro.metro.dialogs.InputDialogFragment;
import com.lanretro.metro.dialogs.InputResultListener;
import com.lanretro.metro.dialogs.LoginDialogFragment;
import com.lanretro.metro.helper.ManageUserHelper;
import com.lanretro.metro.helper.RequestInfoBuilder;
import com.lanretro.metro.callbacks.ServiceCallbacks;
import com.lanretro.metro.callbacks.ConnectivityCallbacks;
import com.lanretro.metro.callbacks.ProfileLoadStatusCallbacks;
import com.lanretro.metro.callbacks.EntitlementListCallbacks;
import com.lanretro.metro.callbacks.AccountSwitchCallbacks;
import com.lanretro.metro.loaders.ProfileLoadCallbacks;
import com.lanretro.metro.loaders.ServiceMemberLoaderCallbacks;
import com.lanretro.metro.managers.AuthManager;
import com.lanretro.metro.managers.DbManager;
import com.lanretro.metro.managers.ConnectionMonitor;
import com.lanretro.metro.managers.IntentLauncher;
import com.lanretro.metro.managers.LogManager;
import com.lanretro.metro.managers.ServiceItemLoader;
import com.lanretro.metro.managers.ServiceRequest;
import com.lanretro.metro.managers.ServiceResponse;
import com.lanretro.metro.managers.StatsManager;
import com.lanretro.metro.managers.VisibilityMonitor;
import com.lanretro.metro.util.AutoUploadUtils;
import com.lanretro.metro.util.ColumnNames;
import com.lanretro.metro.util.CryptoUtils;
import com.lanretro.metro.util.MetroUtils;
import com.lanretro.metro.util.StorageUtils;
import com.lanretro.metro.util.SyncLifecycle;
import com.lanretro.metro.util.ToastHelper;
import com.lanretro.metro.view.AccountListAdapter;
import com.lanretro.metro.vo.MexicoServiceInfo;
import com.lanretro.nortonzone.R;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * Implements the endpoint deletion loader callbacks and the listener interfaces that the dialogs,
 * loaders and monitors call back into.
 */
public class ManageAccountActivity extends FragmentActivity implements
        LoaderManager.LoaderCallbacks<ServiceResponse>,
        ServiceCallbacks, EntitlementListCallbacks, ProfileLoadStatusCallbacks,
        ConnectivityCallbacks, AccountSwitchCallbacks,
        AlertDialogCallback, InputResultListener {

    private ListView accountsListView;
    private Button addAccountButton;
    private AccountListAdapter accountsAdapter;
    /**
     * Current service id, read from the preference "serviceid" in onCreate; onPositiveClicked
     * compares it with the selected id to choose between signing out the current account and
     * another one, and it is replaced when another user becomes current.
     */
    private long serviceId;
    private ConnectionMonitor connectionMonitor;
    private ManageUserHelper userHelper;
    TextView accountsText;
    /**
     * The adapter reads from this cursor, so it stays open while the list is shown and is closed
     * in onDestroy.
     */
    Cursor accountsCursor;
    /**
     * Set by showAddAccountDialog; onPasscodeRequired posts its update runnable only when this is
     * non-null.
     */
    LoginDialogFragment loginDialogFragment;
    /**
     * Message sent to the handler after onServicesLoaded has stored the service list.
     */
    private final int accountsLoadedMessage = 100;
    /**
     * Loader id for the endpoint deletion; only this id is started with the activity itself as
     * callbacks, so onCreateLoader serves only it.
     */
    private final int reloadLoaderId = 111;
    /**
     * Set when another user becomes current; onBackPressed then returns RESULT_OK with "ischanged"
     * set to true.
     */
    private boolean accountChanged = false;
    private VisibilityMonitor visibilityMonitor;
    /**
     * Static, so it is shared by every instance and keeps its value across activity recreation. It
     * is set in onPositiveClicked for action 9002 and read in onLoadFinished.
     */
    public static boolean switchingService =false;
    ServiceItemLoader endpointLoader;
    public TextView     connectivityText;
    /**
     * Filled by onServicesLoaded; showEntitlementList reads the email of element 0, so the list
     * must hold at least one entry before that call.
     */
    ArrayList<MexicoServiceInfo> serviceInfos;
    /**
     * Set in onCreate; loginToAccount adds its login fragment only while this still refers to an
     * activity that is not finishing.
     */
    WeakReference<ManageAccountActivity> activityRef;
    public ProgressDialog progressDialog;
    public ProgressBar syncProgressBar;
    /**
     * Created with this activity and receives accountsLoadedMessage from onServicesLoaded.
     */
    private final Handler handler = new ManageAccountHandler(this);

    /**
     * Asks the user to confirm signing out of the given service
     */
    static void showSignOutDialog(ManageAccountActivity activity, int selectedServiceId) {
        // The user_action 9002 and the selected id come back to onPositiveClicked when the user confirms.
        Bundle dialogArguments = new Bundle();
        dialogArguments.putInt("selected_service_id", selectedServiceId);
        dialogArguments.putInt("alert_dialog_title", R.string.sign_out_string);
        dialogArguments.putInt("alert_dialog_description", R.string.warning_msg_signout);
        dialogArguments.putInt("alert_dialog_positive_button_label", R.string.sign_out_string);
        dialogArguments.putInt("alert_dialog_negative_button_label", R.string.cancel_string);
        dialogArguments.putInt("user_action", 9002);
        activity.showAlertDialog(dialogArguments);
    }

    /**
     * Starts the login of a stored account with its llt
     */
    static void loginToAccount(ManageAccountActivity activity, long localServiceId) {
        // The login runs through an AuthManager fragment tagged "loginaccount", which
        // onServicePicked and removeDialogFragments look up later.
        MexicoServiceInfo serviceInfo = ManagerProvider.getInstance().getDbManager()
                .getServiceInfo(localServiceId);
        AuthManager loginFragment = new AuthManager();
        // If key derivation or decryption fails, buildLoginArguments still returns a bundle, so
        // the fragment gets whatever keys were put before the failure.
        loginFragment.setArguments(buildLoginArguments(serviceInfo));
        loginFragment.setOperationId(10006);
        // When the activity is gone or finishing, the transaction is not committed and the new
        // login fragment is never added.
        if (activity.activityRef != null && activity.activityRef.get() != null
                && !activity.activityRef.get().isFinishing()) {
            activity.getSupportFragmentManager().beginTransaction()
                    .add(loginFragment, "loginaccount").commit();
        }
    }

    /**
     * Builds arguments to initiate llt exchange loader
     * 
     * @param mexicoServiceInfo
     *            Mexico service info details with encrypted llt
     * @return Bundle with arguments for llt exchange loader
     */
    private static Bundle buildLoginArguments(
            MexicoServiceInfo mexicoServiceInfo) {
        Bundle arguments = new Bundle();
        try {
            // The key is derived from the service id, so the llt stored for a service can only be
            // decrypted with that same id.
            byte[] derivedKey = CryptoUtils.deriveKey(mexicoServiceInfo
                    .getServiceId());
            // Surrounding whitespace is trimmed before the stored text is decrypted.
            String lltString = mexicoServiceInfo.getLongLivedToken().trim();
            lltString = CryptoUtils.decrypt(lltString, derivedKey);
            arguments.putString("llt", lltString);
            arguments.putInt("strequesttype", 5009);
            arguments.putString("userid", mexicoServiceInfo.getEmailId());
            arguments.putLong("serviceid", mexicoServiceInfo.getServiceId());
            arguments.putInt("strequesttype", 5009);
            arguments.putParcelable("entitlementserviceinfo", mexicoServiceInfo);
        } catch (Exception e) {
            // Any failure is only logged; keys put before the failing step stay in the bundle, and
            // an early failure leaves it empty.
            LogManager.logError(" :: Failed to get the service ticket with LLT " +e.getMessage());
        }
        return arguments;
    }

    /**
     * Hides the add account dialog and shows the list of service types
     */
    static void showEntitlementList(ManageAccountActivity activity) {
        FragmentManager fragmentManager = activity.getSupportFragmentManager();
        FragmentTransaction hideTransaction = fragmentManager.beginTransaction();
        Fragment addAccountFragment = fragmentManager.findFragmentByTag("addaccountdialog");
        if (addAccountFragment != null) {
            // The add account dialog is hidden rather than removed, so it stays in the fragment
            // manager until removeDialogFragments removes it.
            hideTransaction.hide(addAccountFragment).commitAllowingStateLoss();
        }
        FragmentManager listFragmentManager = activity.getSupportFragmentManager();
        FragmentTransaction listTransaction = listFragmentManager.beginTransaction();
        EntitlementListFragment listFragment = (EntitlementListFragment) listFragmentManager
                .findFragmentByTag("servicetypelist");
        if (listFragment != null) {
            // The old list dialog is removed in the same transaction that shows the new one, so
            // one "servicetypelist" dialog remains.
            listTransaction.remove(listFragment);
        }
        // The ids of every stored user sharing the first service's email go with the service infos
        // to the list dialog.
        ArrayList<Long> serviceIds = ManagerProvider.getInstance().getDbManager()
                .getUserIdsByEmail(activity.serviceInfos.get(0).getEmailId());
        EntitlementListFragment.newInstance(activity.serviceInfos, serviceIds)
                .show(listTransaction, "servicetypelist");
    }

    /**
     * Replaces any dialog tagged "alert_dialog" with a new non-cancelable one in one transaction;
     * the "user_action" in the bundle is what onPositiveClicked and onNegativeOrDismissed switch
     * on.
     */
    final void showAlertDialog(Bundle dialogArguments) {
        FragmentManager mFragmentManager = getSupportFragmentManager();
        FragmentTransaction mFragmentTransaction = mFragmentManager
                .beginTransaction();
        AlertDialogFragment dFragment = (AlertDialogFragment) mFragmentManager
                .findFragmentByTag("alert_dialog");
        if (dFragment != null) {
            mFragmentTransaction.remove(dFragment);
        }
        dFragment = AlertDialogFragment.newInstance();
        dFragment.setCancelable(false);
        dFragment.setArguments(dialogArguments);
        dFragment.show(mFragmentTransaction, "alert_dialog");
    }

    /**
     * When no list dialog tagged "servicetypelist" exists, activates the users for every distinct
     * stored email through DbManager; no fragment is shown here. Runs from onCreate and onResume.
     */
    private void showServiceTypeList() {
        FragmentManager mFragmentManager = getSupportFragmentManager();
        EntitlementListFragment dFragment = (EntitlementListFragment) mFragmentManager
                .findFragmentByTag("servicetypelist");
        if (dFragment == null) {
            DbManager dbMgr = ManagerProvider.getInstance().getDbManager();
            String[] mailIds = dbMgr.getDistinctEmails().toArray(new String[0]);
            dbMgr.activateUser(mailIds);
        }
    }

    /**
     * Removes the dialog fragments defined within this activity
     */
    private void removeDialogFragments() {
        // Each tag gets its own transaction committed with state loss allowed, so this can run
        // after the state is saved; tags with no fragment are skipped.
        FragmentTransaction ft = getSupportFragmentManager()
                .beginTransaction();
        AuthManager loginFragment = (AuthManager) getSupportFragmentManager()
                .findFragmentByTag("loginaccount");
        if (loginFragment != null) {
            ft.remove(loginFragment).commitAllowingStateLoss();
        }
        ft = getSupportFragmentManager().beginTransaction();
        Fragment addAccountFragment = getSupportFragmentManager()
                .findFragmentByTag("addaccountdialog");
        if (addAccountFragment != null) {
            ft.remove(addAccountFragment).commitAllowingStateLoss();
        }

        ft = getSupportFragmentManager().beginTransaction();
        Fragment accountListFragment = getSupportFragmentManager()
                .findFragmentByTag("servicetypelist");
        if (accountListFragment != null) {
            ft.remove(accountListFragment).commitAllowingStateLoss();
        }
    }

    /**
     * Show the new feature dialog 
     */
    private void showNewFeatureDialog() {
        // The preference is set to false before the storage check, so it is cleared even when
        // external storage is not mounted and no dialog appears.
        ManagerProvider.getInstance().getPreferencesManager()
                .putBoolean("show_new_feature_dialog", false);
        if (StorageUtils.isExternalStorageMounted()) {
            Bundle arguments = new Bundle();
            arguments.putInt("alert_dialog_title",
                    R.string.media_upload);
            arguments.putInt("alert_dialog_description",
                    R.string.new_feature_desc);
            arguments.putInt("alert_dialog_positive_button_label",
                    R.string.next_string);
            arguments.putInt("alert_dialog_negative_button_label",
                    R.string.no_thanks_string);
            // Action 614 sends the positive button to the email share launch and the negative
            // button or dismissal to the notice in onNegativeOrDismissed.
            arguments.putInt("user_action",
                    614);
            arguments.putBoolean("is_activity_closed", true);
            showAlertDialog(arguments);
        }
    }

    @Override
    public final void showProgress() {
        // Hides the profile spinner before the blocking progress dialog takes over.
        onProfileLoadFinished();
        FragmentTransaction ft = getSupportFragmentManager()
                .beginTransaction();
        Fragment addAccountFragment = getSupportFragmentManager()
                .findFragmentByTag("addaccountdialog");
        if (addAccountFragment != null) {
            ft.remove(addAccountFragment);
        }
        // Show progress spinner
        progressDialog.setIndeterminate(true);
        progressDialog.setCancelable(true);
        progressDialog.setCanceledOnTouchOutside(false);
        // Back cancels through ManageAccountCancelListener until onRequestStarting makes the
        // dialog non-cancelable.
        progressDialog.setOnCancelListener(new ManageAccountCancelListener(this));
        progressDialog.show();
        // Set after show, because showing runs the dialog's own creation, which would otherwise
        // install its default layout over this one.
        progressDialog.setContentView(R.layout.progressbar);
    }

    @Override
    public final void onSignedIn(long serviceIdentifier) {
        Bundle extras = new Bundle();
        extras.putLong("serviceid", serviceIdentifier);
        // Opens the main tab for the signed-in service and then closes this screen.
        IntentLauncher.launchMetroTab(this,
                "com.lanretro.metro.USER_LOGIN", extras);
        finish();
    }

    /**
     * Displays the rename account dialog
     * 
     * @param localserviceid
     *                service id of the account that needs to be renamed
     * @param emailId
     *                current name shown in the dialog
     */
    protected final void showRenameDialog(long localserviceid, String emailId) {
        LogManager.logDebug(this, "account rename");
        Bundle dialogArguments = new Bundle();
        dialogArguments.putInt("user_action",604);
        dialogArguments.putInt("updateinfo_title", R.string.warning_title_edituserprofile);
        dialogArguments.putString("accounteendpointrename", emailId);
        // The id is passed as a string; onInputSubmitted reads it back as a string under
        // "serviceid" and parses it.
        dialogArguments.putString("accountserviceid",String.valueOf(localserviceid));
        FragmentManager mFragmentManager = getSupportFragmentManager();
        FragmentTransaction mFragmentTransaction = mFragmentManager
                .beginTransaction();
        InputDialogFragment inputFragment = (InputDialogFragment) mFragmentManager
                .findFragmentByTag("infodialog");
        // Any earlier rename dialog is removed in the same transaction that shows the new one.
        if (inputFragment != null) {
            mFragmentTransaction.remove(inputFragment);
        }
        inputFragment = InputDialogFragment.newInstance();
        inputFragment.setArguments(dialogArguments);
        inputFragment.show(mFragmentTransaction, "infodialog");
    }

    @Override
    public final void onPositiveClicked(Bundle arguments) {
        switch (arguments.getInt("user_action")) {

        case 614:
            // Adds the current service id from preferences and marks the popup as the source
            // before launching the email share screen.
            arguments.putLong("serviceid", ManagerProvider.getInstance()
                    .getPreferencesManager().getLong("serviceid"));
            arguments.putString("choose_auto_upload_from",
                    "from_dialog_popup");
            IntentLauncher.launchEmailShare(this, arguments);
            break;

        case 9002 :
            int selectedServiceId = arguments.getInt("selected_service_id");
            // A match means the user is signing out of the account that is current now.
            if(selectedServiceId == serviceId) {
                switchingService = false;
                // Loaders are stopped and the reload loader destroyed first, so initLoader calls
                // onCreateLoader again, which shows progress and sends the DELETE request; without
                // the destroy, an existing loader would be reused.
                SyncLifecycle.stopAllLoaders(this);
                Loader loader = getSupportLoaderManager().getLoader(reloadLoaderId);
                if(loader != null) {
                    getSupportLoaderManager().destroyLoader(reloadLoaderId);
                }
                getSupportLoaderManager().initLoader(reloadLoaderId, null, this);
            } else {
                // Set before handleUserStatus so that a later onLoadFinished skips the feature
                // dialog for this switch.
                switchingService = true;
                ManageUserHelper.handleUserStatus(this, selectedServiceId, "0");
                if (switchingService
                        && AutoUploadUtils.shouldShowNewFeatureDialog()) {
                    showNewFeatureDialog();
                }
            }
            break;
        default:
            break;
        }

    }

    @Override
    public final void onServicePicked(MexicoServiceInfo service) {
        // Only acts while the fragment from loginToAccount exists; it changes that fragment's own
        // argument bundle to the picked service and then starts its token loader, which reads
        // those arguments.
        AuthManager loginFragment = (AuthManager) getSupportFragmentManager()
                .findFragmentByTag("loginaccount");
        if ( loginFragment != null) {
            LogManager.logInfo("::ServiceInfo::" + service);
            final Bundle arguments = loginFragment.getArguments();
            arguments.putLong("serviceid", service.getServiceId());
            arguments.putInt("strequesttype",5009 );
            arguments.putParcelable("entitlementserviceinfo", service);
            loginFragment.initTokenLoader();
        }  
    }

    @Override
    public final void onMessage(String message) {
        // Null or empty messages show no toast.
        if(!TextUtils.isEmpty(message)) {
            ToastHelper.showToastWithFallback(this, this, message, 0);
        }
    }

    @Override
    public final void onServicesLoaded(ArrayList<MexicoServiceInfo> serviceList) {
        // The list is stored before the message is sent so the handler finds serviceInfos filled.
        serviceInfos =serviceList;
        progressDialog.dismiss();
        handler.sendEmptyMessage(accountsLoadedMessage);
    }

    @Override
    public final void onProfileLoadStarted() {
        // Shown by the profile loader and hidden again in onProfileLoadFinished and showProgress.
        syncProgressBar.setVisibility(View.VISIBLE);
        
    }

    @Override
    public final void onDisconnected() {
        // While offline, adding accounts is disabled and the connectivity notice is shown.
        // onConnected reverses each step.
        ManagerProvider.getInstance().setInternetOn(false);
        addAccountButton.setEnabled(false);
        addAccountButton.setTextColor(Color.GRAY);
        connectivityText.setVisibility(View.VISIBLE);
    }
    @Override
    public final void onCode(int resultCode) {}
    
    @Override
    public final void onServiceSwitched(long serviceId) {

    }
    
    @Override
    public final void onNegativeOrDismissed(Bundle arguments) {
        switch (arguments.getInt("user_action")) {
        // Declining the feature dialog is reported when stats are enabled, and then a one-button
        // notice appears; that notice has no "user_action", so getInt returns 0 and its buttons
        // fall to the default case.
        case 614:
            if (MetroApplication.getInstance().statsEnabled) {
                StatsManager.sendErrorReport("1", null, null, true);
                if (MetroApplication.getInstance().statsEnabled) {
                    StatsManager.registerAutoUpload("2");
                }
            }
            Bundle autouploadCancelArguments = new Bundle();
            autouploadCancelArguments.putInt(
                    "alert_dialog_description",
                    R.string.autosync_cancel);
            autouploadCancelArguments.putInt("alert_dialog_title",
                    R.string.media_upload);
            autouploadCancelArguments.putInt("alert_dialog_positive_button_label",
                    R.string.ok_string);
            autouploadCancelArguments.putBoolean(
                    "remove_cancel_button", false);
            autouploadCancelArguments.putBoolean("is_activity_closed",
                    true);
            showAlertDialog(autouploadCancelArguments);
            break;

        default:
            break;
        }

    }

    @Override
    public final void onConnected() {
        ManagerProvider.getInstance().setInternetOn(true);
        addAccountButton.setEnabled(true);
        addAccountButton.setTextColor(Color.BLACK);
        connectivityText.setVisibility(View.GONE);
    }

    @Override
    public final void onInputSubmitted(Bundle resultBundle) {
        long serviceId;
        String newName = resultBundle.getString("user_input_string");
        // Long.parseLong throws NumberFormatException when the dialog returns no id or a
        // non-numeric one.
        serviceId = Long.parseLong(resultBundle
                .getString("serviceid"));
        // The progress dialog is shown before the role lookup and the loader start.
        showProgress();
        Bundle args = new Bundle();
        args.putString("new_user_name", newName);
        args.putLong("serviceid", serviceId);
        // The role is cached in preferences; when it is empty it is read from the user row whose
        // _id matches and stored, as null when no row is found.
        String role = ManagerProvider.getInstance().getPreferencesManager().getString("role");
        if(TextUtils.isEmpty(role)) {
            ManagerProvider.getInstance().getDbManager();
            Cursor cursor = ManagerProvider.getInstance().getDbManager().queryUserInfo(new String[] {"role"}, "_id=? ", new String[] {String.valueOf(serviceId)}, null);
            if(cursor != null && cursor.getCount() > 0) {
                cursor.moveToFirst();
                role = cursor.getString(cursor.getColumnIndex("role"));
            } else {
                role = null;
            }
            if(cursor != null) { 
                cursor.close();
            }
            ManagerProvider.getInstance().getPreferencesManager().putString("role", role);
        } 
        // The callbacks get this activity in three roles and report back through the
        // ServiceCallbacks methods.
        ServiceMemberLoaderCallbacks loaderCallback = new ServiceMemberLoaderCallbacks(this, this, this);
        args.putString("role",role);
        // Destroying an existing loader with id 6656 forces a new load with these arguments;
        // initLoader alone would reuse the old loader and ignore the new bundle.
        Loader loader = getSupportLoaderManager().getLoader(6656);
        if(loader != null){
            getSupportLoaderManager().destroyLoader(6656);
        }
        getSupportLoaderManager().initLoader(6656, args, loaderCallback);
    }

    @Override
    public final void dismissProgress() {
        progressDialog.dismiss();
    }

    @Override
    public final void onEdit() {
        // Only reports stats and logs; it changes no state.
        if (MetroApplication.getInstance().statsEnabled) {
            StatsManager.reportLogin("1");
            StatsManager.registerAutoUpload("2");
            LogManager
                    .logVerbose("User is Re - Logging in from Manage Account - Add account option");
        }
        
    }
    /**
     * Saved by onPasscodeRequired and used by onActivityResult to open the service once passcode
     * entry returns RESULT_OK.
     */
    private long pendingServiceId;
    @Override
    public final void onRequestStarting() {
        // From this point back no longer cancels the progress dialog.
        progressDialog.setCancelable(false);
    }
    @Override
    public final void onPasscodeRequired(long serviceId) {
        progressDialog.dismiss();
        pendingServiceId = serviceId;
        if(loginDialogFragment != null) {
            // The runnable is posted to a handler on the current thread's looper, so it runs after
            // this callback returns.
            new Handler().post(new ManageAccountUpdateRunnable(this));
        }
        
        Bundle arguments = new Bundle();
        // Asks the passcode screen for a new passcode; its result comes back through
        // onActivityResult.
        arguments.putString("PCACTION", "NEW");
        arguments.putBoolean("ISPASSCODESET_TEAM", true);
        IntentLauncher.launchPassCode(ManageAccountActivity.this, arguments);
    }

    @Override
    public final void onRequestFailed() {
        // A failed request closes the login, add account and service list dialogs.
        removeDialogFragments();
    }

    @Override
    public final void onSyncDisabledServicePicked() {
        // The toast uses the resource id because no message text is passed.
        ToastHelper.showToastWithFallback(this, this, null, R.string.msg_androidsync_disabled);
        onBackPressed();
    }

    @Override
    public final void onServiceListBack() {
        // Leaving the service list closes it together with the login and add account dialogs.
        removeDialogFragments();

    }

    @Override
    public final void onProfileLoadFinished() {
        syncProgressBar.setVisibility(View.INVISIBLE);
    }

    /**
     * Shows the add account dialog
     */
    protected final void showAddAccountDialog() {
        // Earlier dialogs are removed first so the new add account dialog is the only one under
        // its tag.
        removeDialogFragments();
        FragmentTransaction ft = getSupportFragmentManager()
                .beginTransaction();
        loginDialogFragment = LoginDialogFragment.newInstance();
        loginDialogFragment.show(ft, "addaccountdialog");
    }

    public void launchForgetPassword(View v) {
         Intent i = new Intent();
         i.setAction(Intent.ACTION_VIEW);
         i.addCategory(Intent.CATEGORY_BROWSABLE);
         // Opens the link text from resources in a browser.
         i.setData(Uri.parse(getResources().getString(R.string.forgetpwd_link)));
         startActivity(i);
         
    }
    
    @Override
    protected void onActivityResult(int requestCode, int resultCode,
            Intent data) {
        // On RESULT_OK the pending service opens in the main tab as in onSignedIn; on the admin
        // cancel action another user is made current and the change is reported when going back.
        if (requestCode == 4105) {
            if (resultCode == RESULT_OK) {
                Bundle extras = new Bundle();
                extras.putLong("serviceid", pendingServiceId);
                IntentLauncher.launchMetroTab(this,
                        "com.lanretro.metro.USER_LOGIN", extras);
                finish();
            } else if (data != null && TextUtils.equals(data.getAction(), "com.lanretro.metro.ADMIN_CANCEL_PASSCODE")) {
                long currentUserId = ManageUserHelper.activateCurrentUser();
                // A non-positive id means no user was made current, so serviceId and
                // accountChanged stay unchanged.
                if (currentUserId > 0) {
                    serviceId = (int)currentUserId;
                    accountChanged = true;
                }
            }
        }
    }

    public void onBackButtonClick(View view) {
        onBackPressed();
    }

    @Override
    public void onBackPressed() {
        // The result is set before super.onBackPressed, which finishes the activity; a result set
        // after finishing would not reach the caller.
        if (accountChanged) {
            Intent resultIntent = new Intent();
            resultIntent.putExtra("ischanged", true);
            setResult(RESULT_OK, resultIntent);
        }
        super.onBackPressed();
    }

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.manage_accounts_activity);
		activityRef = new WeakReference<ManageAccountActivity>(this);

        progressDialog = new ProgressDialog(this);
        syncProgressBar = (ProgressBar) findViewById(R.id.syncProgressBar);
        syncProgressBar.setVisibility(View.INVISIBLE);
		accountsText = (TextView) findViewById(R.id.ma_accounts_text);
		accountsListView = (ListView) findViewById(R.id.ma_accounts_list_view);
		// The cursor stays open for the adapter and is closed in onDestroy.
		accountsCursor = ManagerProvider.getInstance().getDbManager()
				.queryUserInfo(ColumnNames.USER_COLUMNS, null, null,
						"email");
		// The count chooses the plural form and is also the number put into the text, for example
		// 1 gives the singular form and 3 the plural form with 3.
		String accountsTextStringData = getResources().getQuantityString(
				R.plurals.account_count, accountsCursor.getCount(),
				accountsCursor.getCount());
		accountsText.setText(accountsTextStringData);
		accountsAdapter = new AccountListAdapter(this, accountsCursor,
				new ManageAccountListener(this), false);
		accountsListView.setAdapter(accountsAdapter);
		addAccountButton = (Button) findViewById(R.id.ma_add_account_btn);
		Button doneButton = (Button) findViewById(R.id.ma_done_btn);
		addAccountButton.setOnClickListener(new AddAccountClickListener(this));
		doneButton.setOnClickListener(new ManageAccountBackClickListener(this));
		connectionMonitor = ManagerProvider.getInstance().getConnectionMonitor();
		visibilityMonitor = ManagerProvider.getInstance().getVisibilityManager();
		visibilityMonitor.register();
		userHelper = ManagerProvider.getInstance().getManageUserHelper();
        connectivityText = (TextView) findViewById(R.id.connectivity_textview_manage_account);
		// The current service id from preferences, used by the profile loader and by the sign-out
		// check in onPositiveClicked.
		serviceId = ManagerProvider.getInstance().getPreferencesManager().getLong("serviceid");
		long localServiceId = serviceId;
		ProfileLoadCallbacks callBacks = new ProfileLoadCallbacks(getApplicationContext(), this);
		Bundle parameters = new Bundle();
		parameters.putLong("serviceid", localServiceId);
		parameters.putBoolean("show_progress", true);
		// An existing loader 6655 is destroyed so each creation loads the profile again with these
		// parameters instead of reusing the old loader.
		Loader loader = getSupportLoaderManager().getLoader(6655);
		if(loader != null) {
			getSupportLoaderManager().destroyLoader(6655);
		}
		getSupportLoaderManager().initLoader(6655, parameters, callBacks);
        showServiceTypeList(); 
	}

    @Override
    public Loader<ServiceResponse> onCreateLoader(int id, Bundle args) {
        // Builds a DELETE request for the endpoint guid stored in preferences and shows progress
        // while it runs.
        String locationId = ManagerProvider.getInstance()
                .getPreferencesManager().getString("endpoint_guid");
        showProgress(); 
        ServiceRequest arguments = RequestInfoBuilder.build("DELETE",
                2,
                "TALOS_END_POINT", locationId, null, null, null,
                "Protobuff", 0L, 6641);
        endpointLoader = new ServiceItemLoader(this, arguments);
        return endpointLoader;
    }

    @Override
    protected void onDestroy() {
        // Closes the cursor opened in onCreate before the activity is torn down.
        if (accountsCursor != null) {
            accountsCursor.close();
        }
        super.onDestroy();
    }

    @Override
    public void onLoadFinished(Loader<ServiceResponse> loader, ServiceResponse response) {
        ServiceResponse mData = response;
        LogManager.logDebug(this, "Endpoint deleted for the service id:: " + mData.getServiceId() + " & Status : : " + mData.isSuccess());
        // The deleted service's user status is updated first, then activateCurrentUser picks the
        // user who becomes current.
        ManageUserHelper.handleUserStatus(this, mData.getServiceId(), "0");
        ToastHelper.showToastWithFallback(this, this, null, R.string.msg_you_signout_successful);
        long currentUserId = ManageUserHelper.activateCurrentUser();
        progressDialog.dismiss();
        // A positive id means another user is now current; otherwise the caller gets "ischanged"
        // and this screen finishes.
        if (currentUserId > 0) {
            serviceId = (int) currentUserId;
            accountChanged = true;
            // The feature dialog is skipped here when the sign-out came from switching to another
            // service, which sets the static flag in onPositiveClicked.
            if(switchingService != true) {
                if (AutoUploadUtils.shouldShowNewFeatureDialog()) {
                    showNewFeatureDialog();
                }
            }
        } else {
            Intent resultIntent = new Intent();
            resultIntent.putExtra("ischanged", true);
            setResult(RESULT_OK, resultIntent);
            finish();
        }        
        
    }
    @Override
    public void onLoaderReset(Loader<ServiceResponse> loader) {}
	@Override
	public void onPause() {
		super.onPause();
		// Listeners removed here are added again in onResume, so their callbacks reach this
		// activity only while it is in the foreground.
		visibilityMonitor.unregister();
		connectionMonitor.removeListener(this);
		userHelper.unregister();
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Runs each time the screen returns to the foreground, before the listeners are added
		// again.
		MetroUtils.markFirstRunIfNeeded(this);
		showServiceTypeList();
		connectionMonitor.addListener(this);
		visibilityMonitor.register();
		userHelper.register(this);
	}
}
