/*
 * Starts the summary loader for the item ids passed in the intent and then reacts to the share
 * callbacks. An instant share code is shown by posting InstantShareAlertRunnable, and the alert's
 * positive button opens a link built from its description. A share error or a negative answer
 * finishes the activity. The cancelled flag and the progress handling come from ShareBaseActivity.
 */
package com.lanretro.metro.activities;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.view.Window;
import android.widget.Toast;

import com.lanretro.metro.dialogs.AlertDialogFragment;
import com.lanretro.metro.dialogs.AlertDialogCallback;

public class InstantShareActivity extends ShareBaseActivity implements
        AlertDialogCallback {

    /**
     * Any fragment already tagged alert_dialog is removed in the same transaction that shows the
     * new one, so only one such dialog is kept.
     */
    static void showAlertDialog(InstantShareActivity activity, Bundle args) {
        FragmentManager dialogFm = activity.getSupportFragmentManager();
        FragmentTransaction dialogFt = dialogFm.beginTransaction();
        AlertDialogFragment prev = (AlertDialogFragment) dialogFm
                .findFragmentByTag("alert_dialog");
        if (prev != null) {
            dialogFt.remove(prev);
        }

        AlertDialogFragment alertDialogFragment = AlertDialogFragment
                .newInstance();
        alertDialogFragment.setArguments(args);
        alertDialogFragment.show(dialogFt, "alert_dialog");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        // Extras may be absent, which leaves selectedItemIds unchanged before the loader starts.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            selectedItemIds = bundle
                    .getLongArray("selectedids");
        }
        startSummaryLoader();
    }

    @Override
    public final void onShareLinkCreated(Bundle args) {

    }

    /**
     * The dialog's description extra goes to the resource manager's buildUrl together with the
     * service key, and the resulting address is opened with ACTION_VIEW.
     */
    @Override
    public final void onPositiveClicked(Bundle loginBundle) {
        String shareString = loginBundle
                .getString("alert_dialog_extra_description");
        String upgradePlanLink = ManagerProvider.getInstance()
                .getResourceManager()
                .buildUrl(2,
                        "INSTANT_SHARES_SERVICE",
                        shareString);

        Intent instantShareintent = new Intent(android.content.Intent.ACTION_VIEW);
        instantShareintent.setData(Uri.parse(upgradePlanLink));
        startActivity(instantShareintent);
    }

    /**
     * A toast appears only for a non-empty message, and the activity finishes either way.
     */
    @Override
    public final void onShareError(String message) {
        dismissProgress();
        if (!TextUtils.isEmpty(message)) {
            com.lanretro.metro.util.ToastHelper.showToastWithFallback(
                    this, InstantShareActivity.this, message,
                    Toast.LENGTH_SHORT);
        }
        finish();
    }

    @Override
    public final void onNegativeOrDismissed(Bundle parameters) {
        finish();
    }

    /**
     * After a cancel, only the progress is dismissed. Otherwise the code is handed to
     * InstantShareAlertRunnable through a Handler, so it runs in a later message on this thread,
     * and the progress is dismissed at once.
     */
    @Override
    public final void onInstantShareCode(String code) {
        if (cancelled) {
            dismissProgress();
        } else {
            Handler handler = new Handler();
            handler.post(new InstantShareAlertRunnable(this, code));
            dismissProgress();
        }
    }
}
