package com.lanretro.metro.activities;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.view.Window;
import android.widget.TextView;

import com.lanretro.metro.callbacks.ServiceCallbacks;
import com.lanretro.metro.callbacks.ServiceInfoCallbacks;
import com.lanretro.metro.dialogs.EntitlementListFragment;
import com.lanretro.metro.dialogs.LoginDialogFragment;
import com.lanretro.metro.fragments.UserListFragment;
import com.lanretro.metro.managers.AuthManager;
import com.lanretro.metro.managers.DbManager;
import com.lanretro.metro.managers.IntentLauncher;
import com.lanretro.metro.managers.LogManager;
import com.lanretro.metro.util.ToastHelper;
import com.lanretro.metro.vo.MexicoServiceInfo;
import com.lanretro.nortonzone.R;

import java.util.ArrayList;

/**
 * Account picker for the camera upload: lists the stored accounts (UserListFragment) and opens
 * the picked one on its upload tab, behind the pass code when one is set. Without any stored
 * account the sign-in dialog opens; its "loginaccount" AuthManager reports here. Cancelling the
 * sign-in or the service list closes this screen.
 */
public class MetroCameraUploadActivity extends FragmentActivity implements ServiceCallbacks,
        ServiceInfoCallbacks {

    private ProgressDialog progressDialog;
    private ArrayList<MexicoServiceInfo> serviceInfos;
    private long pendingServiceId;

    /**
     * Receives message 100 once the services of a signed-in account are loaded.
     */
    private final Handler handler = new MetroCameraUploadHandler(this);

    /**
     * Shows the service list of the account just signed in, replacing an earlier one.
     */
    static void refreshUploads(MetroCameraUploadActivity activity) {
        FragmentManager fragmentManager = activity.getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        EntitlementListFragment listFragment = (EntitlementListFragment) fragmentManager
                .findFragmentByTag("servicetypelist");
        if (listFragment != null) {
            transaction.remove(listFragment);
        }
        ArrayList<Long> serviceIds = ManagerProvider.getInstance().getDbManager()
                .getServiceIds(activity.serviceInfos.get(0).getEmailId());
        EntitlementListFragment.newInstance(activity.serviceInfos, serviceIds)
                .show(transaction, "servicetypelist");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.fragment_host_activity);
        ((TextView) findViewById(R.id.fragment_host_title)).setText(R.string.media_upload);
        progressDialog = new ProgressDialog(this);
        progressDialog.setOnCancelListener(new MetroCameraUploadCancelListener(this));

        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.fragment_host_content, new UserListFragment()).commit();
            if (ManagerProvider.getInstance().getDbManager().getLoggedInUsers().isEmpty()) {
                LoginDialogFragment.newInstance().show(getSupportFragmentManager(),
                        "addaccountdialog");
            }
        } else {
            pendingServiceId = savedInstanceState.getLong("pending_service_id");
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putLong("pending_service_id", pendingServiceId);
    }

    /**
     * Makes the account the active one and opens it on the upload tab.
     */
    public final void openAccount(long serviceId) {
        DbManager dbManager = ManagerProvider.getInstance().getDbManager();
        dbManager.deactivateOtherUsers(String.valueOf(serviceId));
        dbManager.activateUser(serviceId);
        Bundle extras = new Bundle();
        extras.putLong("serviceid", serviceId);
        extras.putBoolean("ischanged", true);
        extras.putBoolean("is_upload", true);
        IntentLauncher.launchMetroTab(this, "com.lanretro.metro.USER_LOGIN", extras);
        finish();
    }

    /**
     * Asks for the pass code first; the account opens when it is entered (request 4105).
     */
    public final void showPasscodeForAccount(long serviceId) {
        pendingServiceId = serviceId;
        Bundle arguments = new Bundle();
        arguments.putString("PCACTION", "CONTINUE");
        IntentLauncher.launchPassCode(this, arguments);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 4105 && resultCode == RESULT_OK) {
            openAccount(pendingServiceId);
        }
    }

    private void removeDialogFragments() {
        FragmentManager fragmentManager = getSupportFragmentManager();
        String[] tags = { "loginaccount", "addaccountdialog", "servicetypelist" };
        for (String tag : tags) {
            if (fragmentManager.findFragmentByTag(tag) != null) {
                fragmentManager.beginTransaction().remove(fragmentManager.findFragmentByTag(tag))
                        .commitAllowingStateLoss();
            }
        }
    }

    @Override
    public final void onSelect(long serviceId) {
        openAccount(serviceId);
    }

    @Override
    public final void onDismiss() {
        progressDialog.dismiss();
    }

    @Override
    public final void onFinish() {
        progressDialog.setCancelable(false);
    }

    @Override
    public final void onMessage(String text) {
        if (!TextUtils.isEmpty(text)) {
            ToastHelper.showToastWithFallback(this, this, text, 0);
        }
    }

    /**
     * The team asks for a pass code: it is set first, then the account opens.
     */
    @Override
    public final void onFinishId(long serviceId) {
        progressDialog.dismiss();
        pendingServiceId = serviceId;
        Bundle arguments = new Bundle();
        arguments.putString("PCACTION", "NEW");
        arguments.putBoolean("ISPASSCODESET_TEAM", true);
        IntentLauncher.launchPassCode(this, arguments);
    }

    @Override
    public final void onCode(int code) {
        LogManager.logDebug(this, "onCode " + code);
    }

    @Override
    public final void onServicesLoaded(ArrayList<MexicoServiceInfo> serviceInfoCollection) {
        serviceInfos = serviceInfoCollection;
        progressDialog.dismiss();
        handler.sendEmptyMessage(100);
    }

    @Override
    public final void onEdit() {
        LogManager.logVerbose("User is logging in from the camera upload account picker");
    }

    /**
     * The sign-in request started.
     */
    @Override
    public final void onRefresh() {
        progressDialog.setIndeterminate(true);
        progressDialog.setCancelable(true);
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.show();
        progressDialog.setContentView(R.layout.progressbar);
    }

    @Override
    public final void onReset() {
        removeDialogFragments();
    }

    @Override
    public final void onServiceInfo(MexicoServiceInfo service) {
        AuthManager loginFragment = (AuthManager) getSupportFragmentManager()
                .findFragmentByTag("loginaccount");
        if (loginFragment != null) {
            final Bundle arguments = loginFragment.getArguments();
            arguments.putLong("serviceid", service.getServiceId());
            arguments.putInt("strequesttype", 5009);
            arguments.putParcelable("entitlementserviceinfo", service);
            loginFragment.initTokenLoader();
        }
    }

    @Override
    public final void onHold() {
        ToastHelper.showToastWithFallback(this, this, null, R.string.msg_androidsync_disabled);
        finish();
    }

    @Override
    public final void onIdle() {
        removeDialogFragments();
        finish();
    }
}
