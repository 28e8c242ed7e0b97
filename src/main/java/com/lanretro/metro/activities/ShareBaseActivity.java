package com.lanretro.metro.activities;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.Loader;

import com.lanretro.metro.callbacks.ShareLinkCallbacks;
import com.lanretro.metro.dialogs.ApprovalMailDialogFragment;
import com.lanretro.metro.dialogs.DismissListener;
import com.lanretro.metro.dialogs.SpinningDialogFragment;
import com.lanretro.metro.loaders.ExternalShareLoader;
import com.lanretro.metro.loaders.InstantShareLoader;
import com.lanretro.metro.managers.HockeyAppManager;
import com.lanretro.metro.managers.VisibilityMonitor;
import com.lanretro.metro.util.MetroUtils;
import com.lanretro.metro.vo.ServiceItemVO;
import com.lanretro.nortonzone.R;

/**
 * This is base activity for share activities.
 */
public abstract class ShareBaseActivity extends ListingFragmentActivity implements ShareLinkCallbacks, DismissListener {
    /**
     * Set to false whenever the spinner is shown and to true in onOpen.
     */
    protected boolean cancelled;
    protected String shareUrl;
    protected String itemTitle;
    protected String shareName = "";
    /**
     * Default expiry, restored by showAlertDialog when the bundle has no "expire" value.
     */
    protected long expireDays = 366L;
    /**
     * Default restriction, restored by showAlertDialog when the bundle has no "restriction" value.
     */
    protected int restrictionLevel = 100;
    protected long itemId;
    protected long[] selectedItemIds;
    protected String shareMessage;
    protected String shareCaption;
    /**
     * All spinner lookups use this tag, so there is at most one spinner to find and replace.
     */
    private final String spinningDialogTag = "SPINNING_DIALOG";
    public ProgressDialog shareProgressDialog;
    SpinningDialogFragment spinningDialog;
    protected Bundle savedState;
    private VisibilityMonitor visibilityMonitor;

    // Receives the error codes passed to onShareErrorCode
    private final Handler messageHandler = new ShareHandler(this);
    private HockeyAppManager registrationManager;

    // Show spinner animation dialog
    private void showSpinningDialog() {
        cancelled = false;
        // The old spinner is removed in the same transaction that shows the new one, so the two
        // never appear together.
        final FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        Fragment prev = getSupportFragmentManager().findFragmentByTag(spinningDialogTag);
        if (prev != null) {
            // Remove the existing dialog before showing a new one
            fragmentTransaction.remove(prev);            
        }

        spinningDialog = SpinningDialogFragment.newInstance();
        Bundle args = new Bundle();
        // The message is always the "creating public link" text, even when the summary loader is
        // the caller.
        args.putString("spinning_message", this
                .getString(R.string.creating_publiclink_string));
        spinningDialog.setArguments(args);
        spinningDialog.show(fragmentTransaction, spinningDialogTag);
    }

    // Shows the spinner and starts the loader for the first selected item
    protected final void startSummaryLoader() {
        showSpinningDialog();
        Bundle arguments = new Bundle();
        // Only the first selected id is used. selectedItemIds must be non-null and non-empty, or
        // this line throws.
        arguments.putLong("selectedServiceItemID", selectedItemIds[0]);
        // initLoader hands back a running loader with id 6659 and ignores these arguments.
        // stopSummaryLoader destroys it so the next call starts a fresh one.
        getSupportLoaderManager().initLoader(6659, arguments, new InstantShareLoader(this, this));
    }

    // Stops the share loaders and finishes, except for the Facebook share
    @Override
    public final void onOpen() {
        cancelled = true;
        // Destroying loaders 6625 and 6623 stops their results from arriving after the cancel. The
        // Facebook share activity is kept open.
        getSupportLoaderManager().destroyLoader(6625);
        getSupportLoaderManager().destroyLoader(6623);
        if(!(this instanceof FbShareActivity)) {
            this.finish();
        }
    }

    /**
     * Passes the error code to the handler.
     */
    @Override
    public final void onShareErrorCode(final int code) {
        // The error code becomes the "what" code of an empty message.
        messageHandler.sendEmptyMessage(code);
    }

    @Override
    public void onInstantShareCode(final String code) {
    }

    /**
     * Dismisses the progress dialog and stops the summary loader.
     */
    protected final void stopSummaryLoader() {
        if (shareProgressDialog != null) {
            shareProgressDialog.dismiss();
        }
        // Destroying the loader lets startSummaryLoader create a new one next time, with new
        // arguments.
        getSupportLoaderManager().destroyLoader(6659);
    }

    
    /**
     * Dismisses the progress dialog, stops the link loader and finishes.
     */
    protected final void finishShare() {
        if (shareProgressDialog != null) {
            shareProgressDialog.dismiss();
        }
        // Loader 6625 is the link loader started in onClose. Destroying it drops any result still
        // pending.
        getSupportLoaderManager().destroyLoader(6625);
        finish();
    }
    
    /**
     * Creates the public link for the first selected item.
     */
    protected final void onClose() {

        // create file argument bundle
        showSpinningDialog();
        Bundle arguments = new Bundle();
        arguments.putLong("expire", expireDays);
        arguments.putInt("restriction", restrictionLevel);
        // Same precondition as startSummaryLoader: at least one selected id.
        arguments.putLong("selectedServiceItemID", selectedItemIds[0]);

        // restartLoader is used when the loader exists, so the new expiry and restriction take
        // effect. initLoader would keep the old arguments.
        Loader<ServiceItemVO> itemLoader = getSupportLoaderManager().getLoader(6625);
        if (itemLoader != null) { // Loader is active
            getSupportLoaderManager().restartLoader(6625, arguments,
                    new ExternalShareLoader(this, this));
        } else { // Loader is not active
            getSupportLoaderManager().initLoader(6625, arguments,
                    new ExternalShareLoader(this, this));

        }
       
    }

    @Override
    public void onShareLinkCreated(Bundle args) {

    }

    @Override
    protected void onCreate( Bundle savedInstanceState ) {
        super.onCreate(savedInstanceState);
        shareProgressDialog = new ProgressDialog(this);
        visibilityMonitor = ManagerProvider.getInstance().getVisibilityManager();
        visibilityMonitor.register();
        registrationManager = ManagerProvider.getInstance().getHockeyAppManager();
    }

    @Override
    protected final long getCurrentFolderId() {
        // Share activities always report folder id 0.
        return 0L;
    }

    protected final void loadItemTitle(long currentServiceID, long selectedServiceItemId) {
        // Both ids must be positive. Otherwise, or if no row matches, itemTitle keeps its previous
        // value.
        if ( selectedServiceItemId > 0 && currentServiceID > 0) {
            final ServiceItemVO item = ManagerProvider.getInstance().getDbManager().getFirstServiceItem(
                    currentServiceID, "_id=?", new String[] {String.valueOf(selectedServiceItemId)});

            if ( item != null )
                itemTitle = item.getName();
        }
    }

    // Hides the spinning dialog if it is shown
    final void hideSpinningDialog() {
        final FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        Fragment prev = getSupportFragmentManager().findFragmentByTag(spinningDialogTag);
        if (prev != null) {
            // The spinner is only hidden, not removed. It stays under its tag until
            // showSpinningDialog removes it.
            fragmentTransaction.hide(prev).commit();
        }
    }
    
    /**
     * Closes the spinner when a share loader's answer arrives. Answers arrive inside
     * onLoadFinished, where the fragment manager takes only transactions that may lose state.
     */
    protected final void dismissProgress() {
        Fragment prev = getSupportFragmentManager().findFragmentByTag(spinningDialogTag);
        if (prev != null) {
            getSupportFragmentManager().beginTransaction().remove(prev).commitAllowingStateLoss();
        }
    }

    // Reads the restriction and expiry values from the bundle, falling back to the defaults
    protected final void showAlertDialog(Bundle bundle) {
        // Both values arrive as strings and are parsed. A non-numeric string throws
        // NumberFormatException.
        String oldRestrictionKey = bundle.getString("restriction");
        if (oldRestrictionKey != null) {
            restrictionLevel = Integer.parseInt(oldRestrictionKey);
        } else {
            restrictionLevel = 100;
        }

        String oldExpireKey = bundle.getString("expire");
        if (oldExpireKey != null) {
            expireDays = Long.parseLong(oldExpireKey);
        } else {
            expireDays = 366L;
        }
        
    }
    
    /**
     * Shows the "sharing disabled for team" dialog, replacing any earlier one with the same tag.
     */
    public final void showApprovalMailDialog() {

        final FragmentManager fm = getSupportFragmentManager();
        final FragmentTransaction fragmentTransaction1 = fm.beginTransaction();
        ApprovalMailDialogFragment approvalMailDialog1 = (ApprovalMailDialogFragment) fm.findFragmentByTag("approvalmaildialog");
        if (approvalMailDialog1 != null) {
            fragmentTransaction1.remove(approvalMailDialog1);
        }

        ApprovalMailDialogFragment approvalMailDialog = ApprovalMailDialogFragment.newInstance();
        Bundle bundle = new Bundle();
        bundle.putInt("approve_message", R.string.error_sharing_disabled_for_team);
        bundle.putInt("approve_title", R.string.error_sharing_disabled_title);
        bundle.putBoolean("detailview_flag", true);
        approvalMailDialog.setArguments(bundle);
        // Not cancelable, so the back key does not close it.
        approvalMailDialog.setCancelable(false);
        approvalMailDialog.show(fragmentTransaction1, "approvalmaildialog");

    }

    @Override
    protected void onPause() {
        super.onPause();
        // Paired with the register call in onResume.
        visibilityMonitor.unregister();
        if (shareProgressDialog != null) {
            shareProgressDialog.dismiss();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        MetroUtils.markFirstRunIfNeeded(this);
        visibilityMonitor.register();
        // HockeyApp registration happens only when the application flag enables its SDK.
        if(MetroApplication.getInstance().mIsHockeyAppSdkEnabled) {
            registrationManager.registerHockeyApp(this);
        }
    }
}
