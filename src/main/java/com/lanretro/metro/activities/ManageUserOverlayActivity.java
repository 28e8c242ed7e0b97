/*
 * On first creation the intent action decides which dialog is shown. The base sign-in flow posts
 * to the handler returned by serviceHandler and calls openAccount, which opens the main tab for
 * the chosen service and closes the overlay. Cancelling the progress dialog goes to
 * ManageUserOverlayCancelListener. After re-creation no dialog is shown again; only
 * pendingServiceId is read back from saved state.
 */
package com.lanretro.metro.activities;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Window;

import com.lanretro.metro.dialogs.ApprovalMailDialogFragment;
import com.lanretro.metro.dialogs.LoginDialogFragment;
import com.lanretro.metro.managers.IntentLauncher;
import com.lanretro.metro.managers.LogManager;
import com.lanretro.nortonzone.R;

/**
 * Shown over the app when the server ended the session of the active account while another
 * account remains (ManageUserHelper.handleUserStatus). The intent action tells why:
 * TOKEN_EXPIRED asks for the password again (the sign-in dialog in re-auth mode, whose "switch
 * user" moves on to the next account); SERVICE_DELETED, SERVICE_EXPIRED, MOBILE_SYNC_DISABLED and
 * DEVICE_UNLINKED show the reason, and its OK moves on to the next account.
 */
public class ManageUserOverlayActivity extends ServiceSignInActivity {

    /**
     * Receives a message once the services of the re-authenticated account are loaded.
     */
    private final Handler handler = new ManageUserOverlayHandler(this);

    @Override
    final Handler serviceHandler() {
        return handler;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.manage_user_overlay_activity);
        progressDialog = new ProgressDialog(this);
        progressDialog.setOnCancelListener(new ManageUserOverlayCancelListener(this));
        // The fragment manager restores shown dialog fragments on re-creation, so showing one
        // again would stack a second copy.
        if (savedInstanceState == null) {
            showReason(getIntent().getAction());
        } else {
            pendingServiceId = savedInstanceState.getLong("pending_service_id");
        }
    }

    private void showReason(String action) {
        if (TextUtils.equals("com.lanretro.metro.TOKEN_EXPIRED", action)) {
            LoginDialogFragment loginDialog = LoginDialogFragment.newReauthInstance();
            // Not cancelable, so the back key cannot dismiss it without a choice.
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
            // Any other action has nothing to show, so the overlay closes at once.
            finish();
            return;
        }
        // The intent extras are reused, so the dialog sees everything the intent carried plus the
        // message, the title and the action.
        Bundle arguments = getIntent().getExtras() != null ? getIntent().getExtras() : new Bundle();
        arguments.putInt("approve_message", message);
        arguments.putInt("approve_title", R.string.warning);
        arguments.putString("actionid", action);
        ApprovalMailDialogFragment dialog = ApprovalMailDialogFragment.newInstance();
        dialog.setArguments(arguments);
        dialog.setCancelable(false);
        dialog.show(getSupportFragmentManager(), "approvalmaildialog");
    }

    @Override
    void openAccount(long serviceId) {
        Bundle extras = new Bundle();
        extras.putLong("serviceid", serviceId);
        // The main tab opens with the USER_LOGIN action and the service id, and the overlay then
        // finishes.
        IntentLauncher.launchMetroTab(this, "com.lanretro.metro.USER_LOGIN", extras);
        finish();
    }

    @Override
    public final void onEdit() {
        LogManager.logVerbose("User is signing in again from the overlay");
    }

    @Override
    public final void onServiceListBack() {
        // Going back from the service list only removes the dialog fragments, and the overlay
        // stays open.
        removeDialogFragments();
    }
}
