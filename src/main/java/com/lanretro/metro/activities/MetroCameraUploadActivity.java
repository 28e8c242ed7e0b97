/*
 * Camera-upload entry screen built on ServiceSignInActivity: onCreate shows the stored accounts
 * and, when there are none, the sign-in dialog. A picked or newly signed-in account reaches
 * openAccount, either directly or after the pass code screen returns RESULT_OK for
 * pendingServiceId. openAccount makes that account the active one, opens the tab screen on its
 * upload page and closes this screen.
 */
package com.lanretro.metro.activities;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.os.Handler;
import android.view.Window;
import android.widget.TextView;

import com.lanretro.metro.dialogs.LoginDialogFragment;
import com.lanretro.metro.fragments.UserListFragment;
import com.lanretro.metro.managers.AuthManager;
import com.lanretro.metro.managers.DbManager;
import com.lanretro.metro.managers.IntentLauncher;
import com.lanretro.metro.managers.LogManager;
import com.lanretro.nortonzone.R;

/**
 * Account picker for the camera upload: lists the stored accounts (UserListFragment) and opens
 * the picked one on its upload tab, behind the pass code when one is set. Without any stored
 * account the sign-in dialog opens; its "loginaccount" AuthManager reports here. Cancelling the
 * sign-in or the service list closes this screen.
 */
public class MetroCameraUploadActivity extends ServiceSignInActivity {

    /**
     * Receives message 100 once the services of a signed-in account are loaded.
     */
    private final Handler handler = new MetroCameraUploadHandler(this);

    /**
     * The base class posts message 100 here after it has stored the loaded services.
     */
    @Override
    final Handler serviceHandler() {
        return handler;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before setContentView, because window features cannot be requested once content
        // has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.fragment_host_activity);
        ((TextView) findViewById(R.id.fragment_host_title)).setText(R.string.media_upload);
        // Created before any sign-in callback can arrive, because the base class shows, dismisses
        // and changes this dialog without null checks.
        progressDialog = new ProgressDialog(this);
        progressDialog.setOnCancelListener(new MetroCameraUploadCancelListener(this));

        // Only on a fresh start: after recreation the fragment manager restores the list fragment,
        // so adding it again would stack a second copy.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.fragment_host_content, new UserListFragment()).commit();
            // With no stored account there is nothing to pick, so the sign-in dialog opens at
            // once, under a tag that removeDialogFragments clears.
            if (ManagerProvider.getInstance().getDbManager().getLoggedInUsers().isEmpty()) {
                LoginDialogFragment.newInstance().show(getSupportFragmentManager(),
                        "addaccountdialog");
            }
        } else {
            // Restores the id the base class saved, so a pass code result that arrives after
            // recreation still opens the right account.
            pendingServiceId = savedInstanceState.getLong("pending_service_id");
        }
    }

    /**
     * Makes the account the active one and opens it on the upload tab.
     */
    @Override
    public final void openAccount(long serviceId) {
        DbManager dbManager = ManagerProvider.getInstance().getDbManager();
        // Other accounts are deactivated before this one is activated, which leaves this service
        // as the active one.
        dbManager.deactivateOtherUsers(String.valueOf(serviceId));
        dbManager.activateUser(serviceId);
        Bundle extras = new Bundle();
        extras.putLong("serviceid", serviceId);
        extras.putBoolean("ischanged", true);
        extras.putBoolean("is_upload", true);
        IntentLauncher.launchMetroTab(this, "com.lanretro.metro.USER_LOGIN", extras);
        // Closes the picker so that pressing back on the tab screen does not return here.
        finish();
    }

    /**
     * Asks for the pass code first; the account opens when it is entered (request 4105).
     */
    public final void showPasscodeForAccount(long serviceId) {
        // Stored for onActivityResult, which opens the account only on a RESULT_OK result.
        pendingServiceId = serviceId;
        Bundle arguments = new Bundle();
        arguments.putString("PCACTION", "CONTINUE");
        IntentLauncher.launchPassCode(this, arguments);
    }

    @Override
    public final void onEdit() {
        LogManager.logVerbose("User is logging in from the camera upload account picker");
    }

    @Override
    public final void onServiceListBack() {
        // Drops the sign-in and list dialogs before finishing.
        removeDialogFragments();
        finish();
    }
}
