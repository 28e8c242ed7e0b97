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

import com.lanretro.metro.callbacks.ServiceCallbacks;
import com.lanretro.metro.callbacks.ServiceInfoCallbacks;
import com.lanretro.metro.dialogs.ApprovalMailDialogFragment;
import com.lanretro.metro.dialogs.EntitlementListFragment;
import com.lanretro.metro.dialogs.LoginDialogFragment;
import com.lanretro.metro.managers.AuthManager;
import com.lanretro.metro.managers.IntentLauncher;
import com.lanretro.metro.managers.LogManager;
import com.lanretro.metro.util.ToastHelper;
import com.lanretro.metro.vo.MexicoServiceInfo;
import com.lanretro.nortonzone.R;

import java.util.ArrayList;

/**
 * Shown over the app when the server ended the session of the active account while another
 * account remains (ManageUserHelper.handleUserStatus). The intent action tells why:
 * TOKEN_EXPIRED asks for the password again (the sign-in dialog in re-auth mode, whose "switch
 * user" moves on to the next account); SERVICE_DELETED, SERVICE_EXPIRED, MOBILE_SYNC_DISABLED and
 * DEVICE_UNLINKED show the reason, and its OK moves on to the next account.
 */
public class ManageUserOverlayActivity extends FragmentActivity implements ServiceCallbacks,
        ServiceInfoCallbacks {

    private ProgressDialog progressDialog;
    private ArrayList<MexicoServiceInfo> serviceInfos;
    private long pendingServiceId;

    /**
     * Receives a message once the services of the re-authenticated account are loaded.
     */
    private final Handler handler = new ManageUserOverlayHandler(this);

    /**
     * Shows the service list of the account just signed in again, replacing an earlier one.
     */
    static void refreshOverlay(ManageUserOverlayActivity activity) {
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
        setContentView(R.layout.manage_user_overlay_activity);
        progressDialog = new ProgressDialog(this);
        progressDialog.setOnCancelListener(new ManageUserOverlayCancelListener(this));
        if (savedInstanceState == null) {
            showReason(getIntent().getAction());
        } else {
            pendingServiceId = savedInstanceState.getLong("pending_service_id");
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putLong("pending_service_id", pendingServiceId);
    }

    private void showReason(String action) {
        if (TextUtils.equals("com.lanretro.metro.TOKEN_EXPIRED", action)) {
            LoginDialogFragment loginDialog = LoginDialogFragment.newReauthInstance();
            loginDialog.setCancelable(false);
            loginDialog.show(getSupportFragmentManager(), "addaccountdialog");
            return;
        }
        int message;
        if (TextUtils.equals("com.lanretro.metro.SERVICE_DELETED", action)) {
            message = R.string.error_service_deleted;
        } else if (TextUtils.equals("com.lanretro.metro.SERVICE_EXPIRED", action)) {
            message = R.string.error_service_expired;
        } else if (TextUtils.equals("com.lanretro.metro.MOBILE_SYNC_DISABLED", action)) {
            message = R.string.msg_androidsync_disabled;
        } else if (TextUtils.equals("com.lanretro.metro.DEVICE_UNLINKED", action)) {
            message = R.string.msg_device_unlink;
        } else {
            finish();
            return;
        }
        Bundle arguments = getIntent().getExtras() != null ? getIntent().getExtras() : new Bundle();
        arguments.putInt("approve_message", message);
        arguments.putInt("approve_title", R.string.warning);
        arguments.putString("actionid", action);
        ApprovalMailDialogFragment dialog = ApprovalMailDialogFragment.newInstance();
        dialog.setArguments(arguments);
        dialog.setCancelable(false);
        dialog.show(getSupportFragmentManager(), "approvalmaildialog");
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

    private void openAccount(long serviceId) {
        Bundle extras = new Bundle();
        extras.putLong("serviceid", serviceId);
        IntentLauncher.launchMetroTab(this, "com.lanretro.metro.USER_LOGIN", extras);
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 4105 && resultCode == RESULT_OK) {
            openAccount(pendingServiceId);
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
        LogManager.logVerbose("User is signing in again from the overlay");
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
    }
}
