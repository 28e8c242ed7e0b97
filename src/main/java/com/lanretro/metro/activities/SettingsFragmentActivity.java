/*
 * Runs the Settings screen: onCreate binds the views, fills in the cache, log and media sections,
 * and starts the usage loader, while onResume refreshes the account labels, passcode toggle and
 * cache size and registers the listeners that onPause removes. Buttons open alert or input
 * dialogs, and the user's choice comes back through onPositiveClicked or onInputSubmitted as a
 * "user_action" code or typed text. Those callbacks start loaders 9001 (device rename) and 9002
 * (sign-out), whose results arrive in onEndpointNameLoaded and onSignedOut. The progress dialog,
 * the shared Dialog and the static QA tap counter hold the state that these handlers share.
 * onCreate must run before every other handler because it assigns the views and monitors they use.
 */
package com.lanretro.metro.activities;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Resources;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.Loader;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.lanretro.metro.callbacks.ConnectivityCallbacks;
import com.lanretro.metro.callbacks.PickerCallbacks;
import com.lanretro.metro.callbacks.SettingsResultCallbacks;
import com.lanretro.metro.dialogs.AlertDialogFragment;
import com.lanretro.metro.dialogs.CacheSettingsDialogFragment;
import com.lanretro.metro.dialogs.InputDialogFragment;
import com.lanretro.metro.dialogs.InputResultListener;
import com.lanretro.metro.dialogs.AlertDialogCallback;
import com.lanretro.metro.helper.BuyStorageUrlTask;
import com.lanretro.metro.helper.ManageUserHelper;
import com.lanretro.metro.helper.UrlCallback;
import com.lanretro.metro.loaders.EndpointLoaderCallbacks;
import com.lanretro.metro.loaders.SignOutLoader;
import com.lanretro.metro.loaders.UsageLoaderCallbacks;
import com.lanretro.metro.managers.IntentLauncher;
import com.lanretro.metro.managers.ConnectionMonitor;
import com.lanretro.metro.managers.LogManager;
import com.lanretro.metro.managers.PreferencesManager;
import com.lanretro.metro.managers.RefreshContentLoader;
import com.lanretro.metro.managers.StatsManager;
import com.lanretro.metro.managers.VisibilityMonitor;
import com.lanretro.metro.services.TransferHandler;
import com.lanretro.metro.util.AutoUploadUtils;
import com.lanretro.metro.util.MetroUtils;
import com.lanretro.metro.util.SyncLifecycle;
import com.lanretro.metro.util.ToastHelper;
import com.lanretro.nortonzone.R;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Locale;

/**
 * Activity responsible for displaying and handling user actions in the Settings screen.
 */
public class SettingsFragmentActivity extends FragmentActivity implements ConnectivityCallbacks, PickerCallbacks, SettingsResultCallbacks, AlertDialogCallback,
InputResultListener, UrlCallback {

	    
    /**
     * Shows loading or offline text from onResume until onUsageLoaded replaces it with the loaded
     * value.
     */
    TextView usageLabel;
    TextView endpointLabel;
    /**
     * Offline banner. onDisconnected shows it and onConnected hides it.
     */
    public TextView connectivityText;
    Dialog dialog;
    private TextView emailLabel;
    private TextView versionLabel;
    private TextView enableLogsLabel;
    private ImageView passcodeToggle;
    private ImageView clearCacheIndicator;
    /**
     * Read from the "PASSCODE" preference on each onResume and null before that.
     * performPasscodeAction uses it to choose between creating a passcode and validating one.
     */
    private String passcodeState = null;
    private LinearLayout logSettingBody;
    private TextView clearCacheLabel;
    private LinearLayout qaOptionLayout;
    /**
     * Assigned only in onCreate's branch that shows the log settings. onEnableLog uses it to flip
     * the toggle image.
     */
    private ImageView enableLogToggle;
    private RelativeLayout sendMailLayout;
    private TextView sendLogLabel;
    /**
     * Taken from the manager provider in onCreate. onResume adds this activity as a connectivity
     * listener and onPause removes it.
     */
    private ConnectionMonitor connectionMonitor;        
    private VisibilityMonitor visibilityMonitor;
   
    //Taps on the QA option counted before the QA Settings Activity opens
    public final int qaTapLimit = 4;
    /**
     * Static, so the count is shared by every instance and survives until onDestroy resets it to
     * 0.
     */
    private static int qaTapCount = 0;        
    /**
     * Attached in onCreate to both the cache size label and its row, so a tap on either gets the
     * same handling.
     */
    private final View.OnClickListener cacheSizeClickListener = new SettingsClickListener(this);
    public final TransferHandler syncHandler = new SettingsHandler(this); 
    /**
     * Created in onCreate. showProgress shows it for sign-out and for the storage purchase, and
     * onSignedOut or onUrlReady dismisses it.
     */
    private ProgressDialog progressDialog;
    /**
     * A new task is created for each Buy Storage tap. It reports back through onUrlReady.
     */
    public BuyStorageUrlTask buyStorageTask; 
 
    /**
     * Writes the maximum cache size with an "MB" suffix, so 200 shows as "200MB". It is called
     * from onResume, onCacheSizePicked and after the cache is cleared.
     */
    private void showCacheSize(int cacheSize) {
        LogManager.logDebug("Cache Size::" + cacheSize);
        ((TextView)findViewById(R.id.cachesize_text)).setText(String.valueOf(cacheSize) + "MB");
    }

    /**
     * Shows the dialog for choosing the maximum cache size.
     */
    void showCacheSettingsDialog() {
        final FragmentManager fm = getSupportFragmentManager();
        final FragmentTransaction ft = fm.beginTransaction();
        // Any dialog already under the "infodialog" tag is removed in the same transaction that
        // shows the new one, so only one stays on screen.
        final CacheSettingsDialogFragment previousDialog = (CacheSettingsDialogFragment)fm.findFragmentByTag("infodialog");
        if (previousDialog != null) {
            ft.remove(previousDialog);
        }
        CacheSettingsDialogFragment.newInstance().show(ft, "infodialog");
    }

    /**
     * Asks the user to confirm clearing the cache.
     */
    void showClearCacheDialog() {
        final Bundle bundle = new Bundle();
        bundle.putInt("alert_dialog_title", R.string.clear_cache_string);
        bundle.putInt("alert_dialog_description", R.string.warning_msg_clearcache);
        bundle.putInt("alert_dialog_positive_button_label", R.string.clear_cache_string);
        bundle.putInt("alert_dialog_negative_button_label", R.string.cancel_string);
        // 607 and 608 are the codes onPositiveClicked matches. 608 selects the clear-cache branch.
        bundle.putInt("user_action", 608);
        showAlertDialog(bundle);
    }
    
    /**
     * This method will update the  cache usage.
     */
    private void refreshCacheUsage() {
    	// Total size of the cache directory. It decides whether the clear-cache row can be used at
    	// all.
    	final long cacheUsage = ManagerProvider.getInstance().getExternalCacheManager().getServiceDirSize();
    	LogManager.logInfo("Cache Usage ::" + cacheUsage);
    	RelativeLayout clearCacheLayout = (RelativeLayout)findViewById(R.id.layout_sa_clear_cache);
    	// With nothing cached, the row is greyed out, made non-clickable and loses its indicator.
    	// For example, right after a clear the usage is 0 and the row is disabled.
    	if (cacheUsage == 0) {
    		clearCacheLabel.setTextColor(Color.GRAY);
    		clearCacheLabel.setClickable(false);
    		clearCacheLayout.setClickable(false);
    		clearCacheIndicator.setVisibility(View.INVISIBLE);
    	} else {
    		clearCacheLabel.setTextColor(Color.BLACK);
    		clearCacheLabel.setClickable(true);
    		clearCacheIndicator.setVisibility(View.VISIBLE);
    		// New listeners are attached each time the usage is non-zero, so the row works again
    		// after it was disabled.
    		clearCacheLayout.setOnClickListener(new SettingsLogoutClickListener(this));
    		clearCacheLabel.setOnClickListener(new SettingsLogoutClickListener(this));    		    		
    	}
    	
        final TextView tv = (TextView)findViewById(R.id.cacheusage_label);
        
        // The number formatting is left to MetroUtils. The label is refreshed in both branches.
        tv.setText(MetroUtils.formatClearCacheUsage(cacheUsage, getApplicationContext()));
    }

    /**
     * Shows the alert dialog described by the given arguments.
     */
    private void showAlertDialog(final Bundle args) {
        final FragmentManager fm = getSupportFragmentManager();
        final FragmentTransaction ft = fm.beginTransaction();
        // A previous "alert_dialog" fragment is removed in the same transaction, so repeated taps
        // never stack two alerts.
        final AlertDialogFragment previousDialog = (AlertDialogFragment)fm.findFragmentByTag("alert_dialog");
        if (previousDialog != null) {
            ft.remove(previousDialog);
        }
        final AlertDialogFragment newFragment = AlertDialogFragment.newInstance();
        // Not cancelable, so back or an outside touch cannot close it. The user must pick a
        // button, and onPositiveClicked reads the same "user_action" key from the bundle.
        newFragment.setCancelable(false);
        newFragment.setArguments(args);
        newFragment.show(ft, "alert_dialog");
    }
    
    /**
     * Shows the progress dialog when called upon
     */
    private void showProgress() {
    	// The custom layout is set after show(), so it replaces the content the ProgressDialog
    	// builds when it is first shown.
    	progressDialog.show();
    	progressDialog.setContentView(R.layout.progressbar);
    	progressDialog.setCanceledOnTouchOutside(false);
    }

    private void refreshMediaSection() {
        // When the application's media upload flag is off, the whole media block is hidden.
        // Otherwise the toggle and texts are redrawn.
        if (!MetroApplication.getInstance().mediaUploadEnabled) {
            findViewById(R.id.media_setting_body).setVisibility(View.GONE);
        } else {
            //refresh Media content
            long serviceid = ManagerProvider.getInstance().getPreferencesManager().getLong("serviceid");
            AutoUploadUtils.isAutoSyncMediaEnabled();
            refreshMediaToggle();
        }
    }

    /**
     * Refresh the media auto upload toggle and last sync time.
     */
    private void refreshMediaToggle() {
        TextView textView = (TextView)findViewById(R.id.media_last_sync_label);
        ImageView imageView = (ImageView)findViewById(R.id.media_toggle_btn);
        RelativeLayout relativeLayout = (RelativeLayout)findViewById(R.id.layout_media_using);
        TextView textView1 = (TextView)findViewById(R.id.media_using_label);
        TextView textView2 = (TextView)findViewById(R.id.layout_media_divider);
        TextView textView3 = (TextView)findViewById(R.id.media_label);
        long serviceId = ManagerProvider.getInstance().getPreferencesManager().getLong("serviceid");
        // The primary-user check for the stored service id. Together with the auto-sync flag it
        // picks one of the three display states below.
        boolean isMediaAero = ManagerProvider.getInstance().getDbManager().isPrimaryUser(serviceId);
        boolean isMediaSyncON = AutoUploadUtils.isAutoSyncMediaEnabled();
        // Auto-sync on for the primary user: the toggle shows on and the "using" row lists the
        // network mode and battery level.
        if (isMediaSyncON && isMediaAero) {
            //Auto sync ON and backup ON
            imageView.setImageResource(R.drawable.toggle_btn_on);
            relativeLayout.setVisibility(View.VISIBLE);           
            int wifiMode = AutoUploadUtils.getCameraAutoSyncMode();
            textView2.setVisibility(View.VISIBLE);
            String mediaUpload = getString(R.string.media_using_format);
            Object mediaObjs[] = new Object[2];
            // 1: Wi-Fi only, 2: Wi-Fi and mobile network
            if(wifiMode == 1){                
                mediaObjs[0] = getString(R.string.wifi_media);
            }else if(wifiMode == 2){                
                mediaObjs[0] = getString(R.string.wifi_mobile_media);
            }
            // The second format argument is the battery level reported by AutoUploadUtils.
            mediaObjs[1] = AutoUploadUtils.getBatteryLevel();
            String mediaUsingString = MetroUtils.formatMessage(mediaObjs,mediaUpload);
            textView1.setText(mediaUsingString);
        }else if(isMediaSyncON && !isMediaAero){
            //Auto sync ON and backup OFF --> toggle is shown as OFF and disabled
            imageView.setImageResource(R.drawable.toggle_btn_off);
            imageView.setClickable(false);
            textView3.setTextColor(Color.GRAY);
            relativeLayout.setVisibility(View.GONE);            
        }else{
            //Auto sync OFF
            relativeLayout.setVisibility(View.GONE);
            textView2.setVisibility(View.GONE);
            imageView.setImageResource(R.drawable.toggle_btn_off);
        }

        String lastSyncedText = AutoUploadUtils.getLastSyncedText(String.valueOf(serviceId), this);
        // The last-sync line shows only when AutoUploadUtils returns non-empty text. Otherwise it
        // is hidden.
        if (!TextUtils.isEmpty(lastSyncedText)) {
            textView.setVisibility(View.VISIBLE);
            String formatString = getResources().getString(R.string.media_last_synced_format);
            Object[] formatArguments = {lastSyncedText};
            textView.setText(MetroUtils.formatMessage(formatArguments, formatString));
        } else {
            textView.setVisibility(View.GONE);
        }
    }
    
    /**
     * Callback method responsible for handling the alert/dialog fragment response.
     * Performs the sign out, clear cache and media auto upload actions.
     */
    @Override
    public final void onPositiveClicked(final Bundle inState) {
        // The action code stored when the dialog was built selects the branch: 607 sign out, 608
        // clear cache, 615 refresh media. Any other code does nothing.
        final int userAction = inState.getInt("user_action");
        switch (userAction) {
        case 607:
            dialog.dismiss();
            // Sync is stopped before the progress dialog and the sign-out loader start, so no sync
            // runs while signing out. Completion arrives in onSignedOut.
            RefreshContentLoader.getInstance().stopSync();
            // The progress dialog stays up until onSignedOut dismisses it.
            showProgress();
            final Bundle endpointBundle = new Bundle();
            endpointBundle.putString("endpointname", ManagerProvider.getInstance().getPreferencesManager()
                    .getString("endpoint_guid"));
            final Loader<Object> loader = getSupportLoaderManager().getLoader(9002);

            // initLoader would keep an existing loader with its old arguments, so restartLoader is
            // used when one exists. That way each sign-out runs with the current endpoint bundle
            // and fresh callbacks.
            if (loader == null) {
                getSupportLoaderManager().initLoader(9002, endpointBundle,
                        new SignOutLoader(this, this, this));
            } else {
                getSupportLoaderManager().restartLoader(9002, endpointBundle,
                        new SignOutLoader(this, this, this));
            }

            break;
        case 608:
            dialog.dismiss();
            // Order matters: the cache is cleared first, so refreshCacheUsage then reads 0 and
            // disables the clear-cache row before the toast appears.
            ManagerProvider.getInstance().getExternalCacheManager().clearCache();
            refreshCacheUsage();
            ToastHelper.showToastFromResource(this, this, R.string.msg_cache_cleared);
            // The configured maximum cache size is shown again, since clearing does not change it.
            showCacheSize(ManagerProvider.getInstance().getExternalCacheManager().getCacheSize());
            break;
        case 615:
            // Unlike 607 and 608, this branch does not dismiss the shared dialog.
            refreshMediaSection();
            break;
        default:
            break;
        }
    }

    @Override
    public final void onNegativeOrDismissed(final Bundle savedState) {

    };

    @Override
    public final void onUsageLoaded(final String value) {
       // Replaces the loading or offline text that onResume set.
       usageLabel.setText(value);
    }

    @Override
    public final void onDisconnected() {
        // Offline: the internet flag is cleared and the offline banner appears; onConnected
        // reverses both.
        ManagerProvider.getInstance().setInternetOn(false);
        connectivityText.setVisibility(View.VISIBLE);
    }

    @Override
    public final void onConnected() {
        ManagerProvider.getInstance().setInternetOn(true);
        connectivityText.setVisibility(View.GONE);
    }

    @Override
    public final void onEndpointNameLoaded(final String value) {
        // The new name goes to the label, to the "endpoint_name" preference that onResume reads
        // back, and to the database row keyed by the service id as a string.
        endpointLabel.setText(value);
        //New name got selected store it in preference
        ManagerProvider.getInstance().getPreferencesManager().putString("endpoint_name", value);
        //Save the endpoint value for selected device
        long parentId = ManagerProvider.getInstance().getPreferencesManager().getLong("serviceid");
        ManagerProvider.getInstance().getDbManager().updateGuidName(value, String.valueOf(parentId));
    }

    @Override
    public final void onSignedOut() {
        final long parentId = ManagerProvider.getInstance().getPreferencesManager().getLong("serviceid");
        // The loaders are stopped first, then the user status is set to "0" for this service id.
        // After that the progress dialog is dismissed and the activity finishes with RESULT_OK for
        // its caller.
        SyncLifecycle.stopAllLoaders(this);
        ManageUserHelper.handleUserStatus(getApplicationContext(), parentId, "0");
        LogManager.logInfo(" User successfully logged out");
        progressDialog.dismiss();
        overridePendingTransition(R.anim.alpha_in, R.anim.alpha_out);
        this.setResult(RESULT_OK);
        this.finish();
    }

    /**
     * Call back method once the input result is successfully.(After successful edit on View)
     */
    @Override
    public final void onInputSubmitted(final Bundle inputBundle) {
        final String userInputString = inputBundle.getString("user_input_string");
        // Null or empty input is ignored, so no rename loader starts.
        if (!TextUtils.isEmpty(userInputString)) {
            final Bundle endpointBundle = new Bundle();
            endpointBundle.putString("endpointname", userInputString);

            // Loader 9001 renames the device. It is restarted when it already exists so the new
            // name is used, and this activity receives the result.
            final Loader<Object> loader = getSupportLoaderManager().getLoader(9001);

            if (loader == null) {
                getSupportLoaderManager().initLoader(9001, endpointBundle,
                        new EndpointLoaderCallbacks(this, this));
            } else {
                getSupportLoaderManager().restartLoader(9001, endpointBundle,
                        new EndpointLoaderCallbacks(this, this));
            }
        }

    }

    @Override
    public final void onRestrictionPicked(final String restriction) {
        // Do nothing as of now...
    }

    /**
     * Callback method, once the new cache max size set by user.
     * Stores the new maximum cache size and shows it.
     */
    @Override
    public final void onCacheSizePicked(final String cacheSize) {
        // Integer.parseInt throws NumberFormatException for non-numeric text. "500" becomes 500,
        // is stored as the maximum and shows as "500MB".
        final int maxCacheSize = Integer.parseInt(cacheSize);
        ManagerProvider.getInstance().getExternalCacheManager().setCacheSize(maxCacheSize);
        showCacheSize(maxCacheSize);
    }

    @Override
    public final void onExpiryPicked(final String expire) {
        //Do nothing.
    }

    /**
     * Opens the generated storage purchase URL in the browser.
     */
    @Override
    public final void onUrlReady(final String url) {
        LogManager.logDebug("Generated storage URL " + url);
        // Closes the progress dialog that onClickBuyStorage opened before the browser starts.
        progressDialog.dismiss();
        final Intent intent = new Intent();
        intent.setAction(android.content.Intent.ACTION_VIEW);
        intent.addCategory(Intent.CATEGORY_BROWSABLE);
        intent.setData(Uri.parse(url));
        startActivity(intent);
    }

    @Override
    protected void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        switch (requestCode) {
            case 4111:                
                //Media auto upload settings were changed, refresh the media section
                if (resultCode == RESULT_OK) {                    
                    refreshMediaSection();
                }
                break;
            default:
                break;
        }
    }

    public void onBackButtonClick(final View v) {
        // Button handler declared for the layout. It behaves exactly like the system back key.
        onBackPressed();
    }

    /**
     * Call back method when the user clicks on Buy more Storage.
     *
     * @param view
     */
    public void onClickBuyStorage(final View view) {
        // Offline users get a toast and no task starts. Online, the progress dialog covers the
        // wait until onUrlReady.
        if(!ManagerProvider.getInstance().isInternetOn()){
            ToastHelper.showOfflineToast(this, this);
        }else{
    		showProgress();
            buyStorageTask = new BuyStorageUrlTask(this);
            buyStorageTask.execute();    
        }
    }

    /**
     * Callback method when user clicks on Copyright link
     *
     * @param view
     */
    public void onClickCopyRights(final View view) {
        final Intent intent = new Intent();
        intent.setAction(android.content.Intent.ACTION_VIEW);
        intent.addCategory(Intent.CATEGORY_BROWSABLE);
        intent.setData(Uri.parse(MetroUtils.getCopyrightsUrl()));
        startActivity(intent);
    }

    /**
     * Call back method when user click on feedback button.
     *
     * @param view
     */
    public void onClickFeedback(final View view) {
        final Intent intent = new Intent();
        intent.setAction(android.content.Intent.ACTION_VIEW);
        intent.addCategory(Intent.CATEGORY_BROWSABLE);
        intent.setData(Uri.parse(getResources().getString(R.string.feedback_link)));
        startActivity(intent);
    }

    public void onClickHelp(final View view) {
        final Intent intent = new Intent();
        intent.setAction(android.content.Intent.ACTION_VIEW);
        intent.addCategory(Intent.CATEGORY_BROWSABLE);
        intent.setData(Uri.parse(MetroUtils.getHelpUrl()));
        startActivity(intent);
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before any findViewById below.
        setContentView(R.layout.settings_activity_new);
        // Log usage data
        if (MetroApplication.getInstance().statsEnabled) {
            StatsManager.recordSettingsOpened();
        }
        dialog = new Dialog(this);
        // This is a plain untitled Dialog that onPositiveClicked dismisses for sign-out and clear-cache.
        // It is set to null in onDestroy.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        emailLabel = (TextView)findViewById(R.id.tv_sp_email);
        usageLabel = (TextView)findViewById(R.id.tv_sp_usage);
        endpointLabel = (TextView)findViewById(R.id.tv_endpoint);
        versionLabel = (TextView)findViewById(R.id.appversion);
        passcodeToggle = (ImageView)findViewById(R.id.passcode_toggle_btn);
        enableLogsLabel = (TextView)findViewById(R.id.enable_logs_label);
        logSettingBody = (LinearLayout)findViewById(R.id.log_setting_body);
        qaOptionLayout = (LinearLayout)findViewById(R.id.layout_qa_option);
        clearCacheLabel = (TextView)findViewById(R.id.clearcache_label);
        sendMailLayout = (RelativeLayout)findViewById(R.id.layout_sa_send_mail);
        sendLogLabel = (TextView)findViewById(R.id.send_log_mail);
        clearCacheIndicator = (ImageView)findViewById(R.id.clear_cache_click_indicator);
        progressDialog = new ProgressDialog(this);
        
        ((TextView)findViewById(R.id.cachesize_label)).setOnClickListener(cacheSizeClickListener);
        ((RelativeLayout)findViewById(R.id.layout_sa_cache)).setOnClickListener(cacheSizeClickListener);                
        // The log and QA sections show only when the "APP_STORE_UPDATE" property is exactly "0"
        // and logging is not set to NOLOGS. A value such as "1" hides both.
        if (!ManagerProvider.getInstance().getResourceManager().getMetroProperty("APP_STORE_UPDATE").equals("0")
                || LogManager.minLevel == LogManager.Level.NOLOGS) {
        	logSettingBody.setVisibility(View.GONE);
            qaOptionLayout.setVisibility(View.GONE);
        } else {            
        	logSettingBody.setVisibility(View.VISIBLE);
            qaOptionLayout.setVisibility(View.VISIBLE);
        	enableLogToggle = (ImageView)findViewById(R.id.enable_log_toggle_btn);
            // The toggle mirrors the current level: on only for VERBOSE, off for anything else.
            if (LogManager.minLevel == LogManager.Level.VERBOSE) {
        		enableLogToggle.setImageResource(R.drawable.toggle_btn_on);
    			enableLogsLabel.setText(R.string.settings_reset_full_log);
            }else {
            	enableLogToggle.setImageResource(R.drawable.toggle_btn_off);
                enableLogsLabel.setText(R.string.settings_enable_full_log);
            }
        }
        // Runs after clearCacheLabel and clearCacheIndicator are assigned above, because it
        // changes both.
        refreshCacheUsage();
        
        //Load the current Usage Value        
        final Loader<Object> loader = getSupportLoaderManager().getLoader(9003);
        if (loader == null) {
            getSupportLoaderManager().initLoader(9003, null, new UsageLoaderCallbacks(this, this));
        } else {
            getSupportLoaderManager().restartLoader(9003, null, new UsageLoaderCallbacks(this, this));
        }
        refreshMediaSection();
        connectionMonitor = ManagerProvider.getInstance().getConnectionMonitor();
        visibilityMonitor = ManagerProvider.getInstance().getVisibilityManager();
        visibilityMonitor.register();
        
        // Offline support
        connectivityText = (TextView)this.findViewById(R.id.connectivity_textview_settings_activity);        
    }   

    @Override
    protected void onDestroy() {
        super.onDestroy();
        dialog = null;
        // Resets the static tap counter, so the next instance starts counting from zero.
        qaTapCount = 0;  
    }

   
    
    public void onEnableLog(final View view) {
        // Switches between VERBOSE and WARNING. Turning full logging on also makes the send-log
        // row clickable and its label black.
        if (LogManager.minLevel != LogManager.Level.VERBOSE) {
            LogManager.setLevel(LogManager.Level.VERBOSE);
            enableLogToggle.setImageResource(R.drawable.toggle_btn_on);
            enableLogsLabel.setText(R.string.settings_reset_full_log);
            sendMailLayout.setClickable(true);
            sendLogLabel.setTextColor(Color.BLACK);
        } else {
            LogManager.setLevel(LogManager.Level.WARNING);
            enableLogToggle.setImageResource(R.drawable.toggle_btn_off);
            enableLogsLabel.setText(R.string.settings_enable_full_log);
        }
    }

    public void onEnableMediaUpload(View view) {
        long serviceId = ManagerProvider.getInstance().getPreferencesManager().getLong("serviceid");
        // When auto-sync is off, the media upload settings screen opens, marked as coming from
        // settings. When it is on, the media is moved to waiting, the toggle is redrawn, the
        // upload state is set inactive and the change is reported to stats as "2".
        if (!AutoUploadUtils.isAutoSyncMediaEnabled()) {                
            Bundle bundle = new Bundle();           
            bundle.putLong("serviceid", serviceId);
            bundle.putString("choose_auto_upload_from", "from_settings");
            IntentLauncher.launchMediaUploadSettings(this, bundle);
        } else {
            AutoUploadUtils.moveMediaToWaiting(serviceId);
            refreshMediaToggle();
            ManagerProvider.getInstance().getMediaUploadStateManager().setActive(false);
            //Log Feature usage            
            if (MetroApplication.getInstance().statsEnabled) {
                StatsManager.sendErrorReport("2", null, null, true);
                StatsManager.registerAutoUpload("2");
            }
        }
    }
    
    @Override
    public void onPause() {
        super.onPause();
        // Undoes the registrations made in onResume: visibility, connectivity and the user helper.
        visibilityMonitor.unregister();
        connectionMonitor.removeListener(this);
        ManagerProvider.getInstance().getManageUserHelper().unregister();        
    }
    
    public void onQAOptionClick(final View view) {
        Intent qaSettingIntent;
        // Each tap below the limit only adds to the count. With a limit of 4, taps one to four
        // bring the count to 4 and the fifth tap resets it and opens QASettings.
        if (qaTapCount == qaTapLimit) {
            qaTapCount = 0;
            qaSettingIntent = new Intent(this, QASettings.class);
            startActivity(qaSettingIntent);
        } else {
            qaTapCount++;
        }
    }
    
    @Override
    protected void onResume() {
        super.onResume();
        final PreferencesManager preferences = ManagerProvider.getInstance().getPreferencesManager();

        // Labels are reloaded from preferences on each resume, so changes made on other screens
        // show up on return.
        emailLabel.setText(preferences.getString("email_id"));
        long usageValue = preferences.getLong("usage_value", 0);
        long totalStorage = preferences.getLong("total_storage", 0);
        // A stored usage of 0 is read as not yet loaded. The label shows offline or loading text
        // until the usage loader reports through onUsageLoaded.
        if (usageValue == 0) {
        	boolean isNetworkConnected = ManagerProvider.getInstance().isInternetOn();
    		//Without a connection the usage cannot be loaded
    		if(!isNetworkConnected){
    			usageLabel.setText(getResources().getString(R.string.msg_offline_toast));
    		}else{
    			usageLabel.setText(getResources().getString(R.string.space_used_loading));    				
    		}
        } else {
            // A non-zero stored usage is formatted together with the total storage.
            usageLabel.setText(MetroUtils.formatUsage(usageValue, totalStorage, this));
        }
        endpointLabel.setText(preferences.getString("endpoint_name"));

        versionLabel.setText(ManagerProvider.getInstance().getResourceManager().getBuildVersionName());
        passcodeState = ManagerProvider.getInstance().getPreferencesManager().getString("PASSCODE");
	    // The toggle shows on only when the state equals "ENABLED", ignoring case. Null, empty or
	    // any other value shows off.
	    if (TextUtils.isEmpty(passcodeState) || !passcodeState.equalsIgnoreCase("ENABLED")) {
	        passcodeToggle.setImageResource(R.drawable.toggle_btn_off);
	    } else {
	        passcodeToggle.setImageResource(R.drawable.toggle_btn_on);
	    }
	    MetroUtils.markFirstRunIfNeeded(this);
	    // Paired with the unregister calls in onPause, so listeners are active only while the
	    // screen is in the foreground.
	    connectionMonitor.addListener(this);
	    visibilityMonitor.register();
	    ManagerProvider.getInstance().getManageUserHelper().register(this);
	    @SuppressWarnings("unused")
	    final IntentFilter updateFilter = new IntentFilter();
        updateFilter.addAction("delta-sync");
        
        //Display the Cache Size
	    showCacheSize(ManagerProvider.getInstance().getExternalCacheManager().getCacheSize());
    }

    public void onSendLogClick(final View view) {
        // Offline users get a toast. Online, the logs are taken from the "Zone Logs" folder in the
        // app's external files directory.
        if(!ManagerProvider.getInstance().isInternetOn()){
            ToastHelper.showOfflineToast(this, this);
        }else{
            final File logFolder = new File(MetroApplication.getInstance().getAppContext().getExternalFilesDir(null) + "/Zone Logs");
            final String[] list_to = getResources().getStringArray(R.array.log_distribution_list);
            ArrayList<Uri> uris = new ArrayList<Uri>();
            
            if (logFolder.exists()) {
                final File[] logFiles = logFolder.listFiles();
                if (logFiles.length != 0) {
                    // File sorts by pathname, so the last entries are the highest names. With
                    // files a, b and c, c is attached first and then b.
                    Arrays.sort(logFiles, 0, logFiles.length);
                    
                    Uri uri = Uri.parse("file://" + logFiles[logFiles.length - 1]);                    
                    uris.add(uri);
                    
                    // A second file is attached only when there is more than one. A single file
                    // gives one attachment.
                    if (logFiles.length > 1) {
                        uri = Uri.parse("file://" + logFiles[logFiles.length - 2]);                        
                        uris.add(uri);
                    }
                    final Intent emailIntent = new Intent (android.content.Intent.ACTION_SEND_MULTIPLE);
                    emailIntent.putExtra(android.content.Intent.EXTRA_SUBJECT,getString(R.string.log_emailsubject));
                    final Resources resource = getResources();
                    final PreferencesManager preferences = ManagerProvider.getInstance().getPreferencesManager();
                    final String message = resource.getString(R.string.log_message_format);
                    final String yesString = resource.getString(R.string.yes_string);
                    final String noString = resource.getString(R.string.no_string);
                    boolean isAutoUpload = ManagerProvider.getInstance().getDbManager().isAutoUploadEnabled();
                    // The argument order must match the placeholders in log_message_format: time,
                    // app version, country, OS version, manufacturer, model, email, and yes or no
                    // for auto-upload.
                    Object logMessageObjs[] = {MetroUtils.formatDateWithZone(System.currentTimeMillis()),ManagerProvider.getInstance().getResourceManager().getBuildVersionName(),
                                               Locale.getDefault().getDisplayCountry(),MetroUtils.getOsVersion(),MetroUtils.getDeviceManufacturer(),MetroUtils.getDeviceModel(),preferences.getString("email_id"), !isAutoUpload?noString:yesString };
                    String logDetails = MetroUtils.formatMessage(logMessageObjs, message);
                    LogManager.logInfo("Log Details " + logDetails);
                    emailIntent.putExtra(android.content.Intent.EXTRA_TEXT,logDetails);                    
                    emailIntent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, uris);
                    emailIntent.setType("text/plain");
                    emailIntent.putExtra(android.content.Intent.EXTRA_EMAIL,  list_to);
                    // A chooser is shown so the user picks the mail app. Recipients come from the
                    // log_distribution_list array.
                    startActivity(Intent.createChooser(emailIntent,"To send Log"));                  
                    
                } else {
                    // An empty folder and a missing folder each show their own toast, and no mail
                    // is sent.
                    Toast.makeText(this, "Yet to generate log", Toast.LENGTH_SHORT).show();
                }
            } else {
                Toast.makeText(this, "Logs doesn't exist", Toast.LENGTH_SHORT).show();
            }
        }
    }
    
    public void onUpdateMediaUsing(View view) {
        // Opens the media upload settings for the stored service id. Unlike onEnableMediaUpload,
        // it adds no "choose_auto_upload_from" marker.
        long serviceId = ManagerProvider.getInstance().getPreferencesManager().getLong("serviceid");                
        Bundle bundle = new Bundle();           
        bundle.putLong("serviceid", serviceId);        
        IntentLauncher.launchMediaUploadSettings(this, bundle);        
    }
    
     /**
     * Call back method when the user clicks on edit symbol.
     *
     * @param view
     */
    public void performEditEndpointAction(final View view) {
        //Display the Input Dialog with existing endpoint name for editing
        if(ManagerProvider.getInstance().isInternetOn()){
            // Renaming needs a connection. Offline users get a toast and no dialog.
            LogManager.logInfo(this , "device name");

            final PreferencesManager preferences = ManagerProvider.getInstance().getPreferencesManager();
            final String existingEndpointName = preferences.getString("endpoint_name");
            final Bundle bundle = new Bundle();
            // The bundle carries action code 603 and the current device name for the input field.
            // A submitted name comes back through onInputSubmitted.
            bundle.putInt("user_action", 603);
            bundle.putInt("updateinfo_title", R.string.devicename);
            bundle.putString("deviceendpointname", preferences.getString("endpoint_name"));
            final FragmentManager fm = getSupportFragmentManager();
            final FragmentTransaction ft = fm.beginTransaction();
            final InputDialogFragment previousDialog = (InputDialogFragment)fm.findFragmentByTag("infodialog");
            if (previousDialog != null) {
                ft.remove(previousDialog);
            }
            final InputDialogFragment newFragment = InputDialogFragment.newInstance();
            newFragment.setArguments(bundle);
            newFragment.show(ft, "infodialog");
        }else{
            ToastHelper.showOfflineToast(this, this);
        }
    }
    /**
     * Callback Method when the user performs Sign out of action.
     */
    public void performLogoutAction(final View view) {
        final Bundle bundle = new Bundle();
        bundle.putInt("alert_dialog_title", R.string.sign_out_string);
        bundle.putInt("alert_dialog_description", R.string.warning_msg_signout);
        bundle.putInt("alert_dialog_positive_button_label", R.string.sign_out_string);
        bundle.putInt("alert_dialog_negative_button_label", R.string.cancel_string);
        // 607 makes onPositiveClicked start the sign-out loader once the user confirms.
        bundle.putInt("user_action", 607);
        showAlertDialog(bundle);

    }

    /**
     * This method will set the option to enable or disable passcode
     */
    public void performPasscodeAction(final View view) {
		final Bundle bundle = new Bundle();
		final Intent pinActivity = new Intent();
        pinActivity.setClass(this, PassCodeActivity.class);
        // Null, empty or "DISABLED" (any case) opens the passcode screen in NEW mode. Otherwise it
        // opens in VALIDATE mode, but only when a "metropin" value is stored. Without one, nothing
        // opens.
        if (TextUtils.isEmpty(passcodeState) || "DISABLED".equalsIgnoreCase(passcodeState)) {
            //No passcode set..New
            bundle.putString("PCACTION", "NEW");
            pinActivity.putExtras(bundle);
            this.startActivity(pinActivity);
        } else {
        	if (ManagerProvider.getInstance().getPreferencesManager().getString("metropin") != null) {
        		//Passcode is set as well as enabled..Validate
	            bundle.putString("PCACTION", "VALIDATE");
                pinActivity.putExtras(bundle);
	            this.startActivity(pinActivity);
	        }
        }
    }
}
