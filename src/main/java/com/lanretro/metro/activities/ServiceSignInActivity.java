/*
 * Shared sign-in flow for the account screens: an AuthManager fragment tagged "loginaccount"
 * drives the requests and calls back through ServiceCallbacks, while this class keeps a progress
 * dialog, the loaded services and the id waiting for a pass code. Loaded services are stored, then
 * message 100 goes to the subclass handler, which can call showServiceList. Picking a service
 * writes the choice into the login fragment's arguments and restarts its token loader. A pass code
 * request parks the id in pendingServiceId, which is saved across recreation, and onActivityResult
 * opens it on success. Subclasses must create progressDialog in onCreate before any callback
 * arrives.
 */
package com.lanretro.metro.activities;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;

import com.lanretro.metro.callbacks.ServiceCallbacks;
import com.lanretro.metro.callbacks.EntitlementListCallbacks;
import com.lanretro.metro.dialogs.EntitlementListFragment;
import com.lanretro.metro.managers.AuthManager;
import com.lanretro.metro.managers.IntentLauncher;
import com.lanretro.metro.managers.LogManager;
import com.lanretro.metro.util.ToastHelper;
import com.lanretro.metro.vo.MexicoServiceInfo;
import com.lanretro.nortonzone.R;

import java.util.ArrayList;

/**
 * What the two screens that sign an account in over the app share (ManageUserOverlayActivity,
 * MetroCameraUploadActivity): the "loginaccount" AuthManager reports here, the service list of
 * the account signed in is shown, and a team pass code is set before the account opens.
 */
abstract class ServiceSignInActivity extends FragmentActivity implements ServiceCallbacks,
        EntitlementListCallbacks {

    /**
     * Created by the subclass; every dialog callback here uses it without a null check.
     */
    ProgressDialog progressDialog;
    /**
     * Set by onServicesLoaded and read by showServiceList, which needs at least one entry.
     */
    ArrayList<MexicoServiceInfo> serviceInfos;
    /**
     * Id of the account waiting for a pass code; it is zero until one is asked for.
     */
    long pendingServiceId;

    /** Receives message 100 once the services of the account signed in are loaded. */
    abstract Handler serviceHandler();

    /** Opens the account once it is signed in (and its pass code set). */
    abstract void openAccount(long serviceId);

    /**
     * Shows the service list of the account just signed in, replacing an earlier one.
     */
    static void showServiceList(ServiceSignInActivity activity) {
        // Static and given the activity, so a handler that holds only an activity reference can
        // call it.
        FragmentManager fragmentManager = activity.getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        EntitlementListFragment listFragment = (EntitlementListFragment) fragmentManager
                .findFragmentByTag("servicetypelist");
        // The old list is removed in the same transaction that shows the new one, so the two never
        // show together.
        if (listFragment != null) {
            transaction.remove(listFragment);
        }
        // Looks up the stored account ids under the e-mail of the first service only.
        ArrayList<Long> serviceIds = ManagerProvider.getInstance().getDbManager()
                .getUserIdsByEmail(activity.serviceInfos.get(0).getEmailId());
        EntitlementListFragment.newInstance(activity.serviceInfos, serviceIds)
                .show(transaction, "servicetypelist");
    }


    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putLong("pending_service_id", pendingServiceId);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other request, or a cancelled pass code screen, leaves the account unopened and
        // pendingServiceId unchanged.
        if (requestCode == 4105 && resultCode == RESULT_OK) {
            openAccount(pendingServiceId);
        }
    }

    @Override
    public final void onSignedIn(long serviceId) {
        openAccount(serviceId);
    }

    @Override
    public final void dismissProgress() {
        // The dialog is only hidden, so it can be reused for the next request.
        progressDialog.dismiss();
    }

    @Override
    public final void onRequestStarting() {
        // Once the request is under way, back no longer cancels the dialog that showProgress made
        // cancelable.
        progressDialog.setCancelable(false);
    }

    @Override
    public final void onMessage(String text) {
        // Null and empty texts are dropped without showing a toast.
        if (!TextUtils.isEmpty(text)) {
            ToastHelper.showToastWithFallback(this, this, text, 0);
        }
    }

    /**
     * The team asks for a pass code: it is set first, then the account opens.
     */
    @Override
    public final void onPasscodeRequired(long serviceId) {
        // The spinner is hidden before this screen hands over to the pass code screen.
        progressDialog.dismiss();
        pendingServiceId = serviceId;
        Bundle arguments = new Bundle();
        // The NEW action with the team flag differs from the CONTINUE action that
        // MetroCameraUploadActivity sends.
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
        // Stored before the message is sent, so the handler already sees the new list.
        serviceInfos = serviceInfoCollection;
        progressDialog.dismiss();
        serviceHandler().sendEmptyMessage(100);
    }

    /**
     * The sign-in request started.
     */
    @Override
    public final void showProgress() {
        progressDialog.setIndeterminate(true);
        progressDialog.setCancelable(true);
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.show();
        // Called after show, so the progressbar layout replaces the content the dialog set up when
        // it was shown.
        progressDialog.setContentView(R.layout.progressbar);
    }

    @Override
    public final void onRequestFailed() {
        // Removes the sign-in and list dialogs but keeps this screen open.
        removeDialogFragments();
    }

    @Override
    public final void onServicePicked(MexicoServiceInfo service) {
        AuthManager loginFragment = (AuthManager) getSupportFragmentManager()
                .findFragmentByTag("loginaccount");
        // Without the login fragment, the pick is ignored.
        if (loginFragment != null) {
            // The fragment's own arguments bundle is changed in place, so the picked service and
            // request type 5009 are already in the bundle the fragment holds when initTokenLoader
            // runs.
            final Bundle arguments = loginFragment.getArguments();
            arguments.putLong("serviceid", service.getServiceId());
            arguments.putInt("strequesttype", 5009);
            arguments.putParcelable("entitlementserviceinfo", service);
            loginFragment.initTokenLoader();
        }
    }

    @Override
    public final void onSyncDisabledServicePicked() {
        ToastHelper.showToastWithFallback(this, this, null, R.string.msg_androidsync_disabled);
        // Closes the screen right after the toast.
        finish();
    }

    void removeDialogFragments() {
        FragmentManager fragmentManager = getSupportFragmentManager();
        String[] tags = { "loginaccount", "addaccountdialog", "servicetypelist" };
        for (String tag : tags) {
            Fragment fragment = fragmentManager.findFragmentByTag(tag);
            if (fragment != null) {
                // Each fragment goes in its own transaction. State loss is allowed so that this
                // still works after onSaveInstanceState, when a plain commit would throw.
                fragmentManager.beginTransaction().remove(fragment).commitAllowingStateLoss();
            }
        }
    }
}
