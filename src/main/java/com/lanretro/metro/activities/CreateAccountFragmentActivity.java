/*
 * Hosts the account-creation form and relays the service callbacks it receives to the screen.
 * onCreate adds a CreateAccountFragment to the container unless one was restored, creates the
 * progress dialog that showProgress, onRequestStarting and dismissProgress share, and fetches the
 * connection monitor. onResume registers this activity with that monitor and the user helper, and
 * onPause removes it. A result code from onCode closes the progress dialog and is handed to
 * messageHandler; onSignedIn moves on to the main tab, and back returns to the login screen. When
 * the resource manager allows it, swipes step through the environments.
 */
package com.lanretro.metro.activities;

import android.app.ProgressDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Toast;

import com.lanretro.metro.callbacks.ConnectivityCallbacks;
import com.lanretro.metro.callbacks.ServiceCallbacks;
import com.lanretro.metro.dialogs.ApprovalMailDialogFragment;
import com.lanretro.metro.fragments.CreateAccountFragment;
import com.lanretro.metro.managers.ConnectionMonitor;
import com.lanretro.metro.managers.HockeyAppManager;
import com.lanretro.metro.managers.IntentLauncher;
import com.lanretro.metro.managers.LogManager;
import com.lanretro.metro.managers.ResourceManager.MetroEnvironments;
import com.lanretro.metro.managers.StatsManager;
import com.lanretro.metro.util.MetroUtils;
import com.lanretro.metro.util.ToastHelper;
import com.lanretro.metro.vo.MexicoServiceInfo;
import com.lanretro.metro.view.SwipeGestureDetector;
import com.lanretro.metro.view.SwipeListener;
import com.lanretro.nortonzone.R;

import java.util.ArrayList;

public class CreateAccountFragmentActivity extends FragmentActivity implements
		ServiceCallbacks, ConnectivityCallbacks,SwipeListener {

	/**
	 * The launching intent's extras, kept so onBackPressed can hand them back to the login screen;
	 * null when the intent carried none.
	 */
	private Bundle intentExtras=null;
	private SwipeGestureDetector touchHandler = null;
	private ConnectionMonitor connectionMonitor;
	private HockeyAppManager dataManager;
	CreateAccountFragment createAccountFragment;
	public ProgressDialog progressDialog;
	/**
	 * Receives the codes from onCode as the what field of empty messages.
	 */
	private final Handler messageHandler = new AccountCreationHandler(this);

	/**
	 * Shows the approval mail dialog, replacing one that is already shown
	 */
	static void showApprovalMailDialog(CreateAccountFragmentActivity activity, int messageId) {
		FragmentManager fragmentManager = activity.getSupportFragmentManager();
		FragmentTransaction transaction = fragmentManager.beginTransaction();
		// A dialog already under the tag is removed in the same transaction that show() commits
		// below, so the new dialog replaces the earlier one rather than stacking on it.
		ApprovalMailDialogFragment existingDialog = (ApprovalMailDialogFragment) fragmentManager.findFragmentByTag("approvalmaildialog");
		if (existingDialog != null) {
			transaction.remove(existingDialog);
		}
		ApprovalMailDialogFragment dialog = ApprovalMailDialogFragment.newInstance();
		Bundle arguments = new Bundle();
		arguments.putInt("approve_message", messageId);
		arguments.putInt("approve_title", R.string.create_account_dialog_title);
		arguments.putBoolean("is_createaccount", true);
		dialog.setArguments(arguments);
		// Not cancelable, so the back key and touches outside leave it open.
		dialog.setCancelable(false);
		dialog.show(transaction, "approvalmaildialog");
	}

	/**
	 * Steps the current environment by one and loads it. Type 3 moves forward and wraps past the
	 * last; type 4 moves back and wraps below 0 to the last; any other type keeps the code and
	 * reloads the current environment. With three environments and code 2, type 3 gives 3, which
	 * fails the bound check and becomes 3 % 3 = 0; with code 0, type 4 gives -1 and then 2.
	 */
	private static void switchEnvironment(int type){
		MetroEnvironments[] environments = MetroEnvironments.values();
		int  code =ManagerProvider.getInstance().getResourceManager().getCurrentEnvironment().getCode();
		switch(type){
			case 3:
				code++;
				break;
			case 4:
				if(--code<0)
					code=environments.length-1;
		}
		if(code < environments.length){
			ManagerProvider.getInstance().getResourceManager().setCurrentEnvironment(environments[code]);
		}
		else{
			code=code%environments.length;
			ManagerProvider.getInstance().getResourceManager().setCurrentEnvironment(environments[code]);
		}
		ManagerProvider.getInstance().getResourceManager().loadEnvironment(environments[code]);
	}
	@Override
	public void showProgress() {
		// The back key can cancel the dialog but outside touches cannot; cancelling runs
		// CreateAccountCancelListener.
		if (progressDialog != null) {
			progressDialog.setIndeterminate(true);
			progressDialog.setCancelable(true);
			progressDialog.setCanceledOnTouchOutside(false);
			progressDialog
					.setOnCancelListener(new CreateAccountCancelListener(this));
			progressDialog.show();
			// Set after show(), because showing a ProgressDialog first installs its own layout;
			// this then replaces it with the progressbar layout.
			progressDialog.setContentView(R.layout.progressbar);
		}
	}
	@Override
	public void onSwipe(int direction) {
		// Only directions 3 and 4 act; each switches the environment and then toasts the name of
		// the environment now current. Other directions are ignored.
		switch(direction){
		case 3:
			switchEnvironment(3);
			ToastHelper.showToastWithFallback(this,this ,ManagerProvider.getInstance().getResourceManager().getCurrentEnvironment().name(), Toast.LENGTH_LONG);
			break;
		case 4:
			switchEnvironment(4);
			ToastHelper.showToastWithFallback(this,this ,ManagerProvider.getInstance().getResourceManager().getCurrentEnvironment().name(), Toast.LENGTH_LONG);
			break;
		}
	}
	@Override
	public void onSignedIn(long serviceId) {
		// The new sign-in's service id is passed with fromlogin set, and finish() then removes the
		// form from the back stack.
		Bundle serviceBundle = new Bundle();
		serviceBundle.putLong("serviceid", serviceId);
		serviceBundle.putBoolean("fromlogin", true);
		
		IntentLauncher.launchMetroTab(this, "com.lanretro.metro.USER_LOGIN", serviceBundle);
		finish();
	}

	@Override
	public void onPasscodeRequired(long serviceId) {
	}

	@Override
	public void onServicesLoaded(ArrayList<MexicoServiceInfo> serviceList) {
	}

	@Override
	public void onEdit() {
		// Each call logs and triggers a periodic stats report.
		LogManager.logInfo(this, "Register Stats Pings :: Create Account");
		StatsManager.reportPeriodic();
	}

	@Override
	public void onRequestStarting() {
		// Relies on the dialog created in onCreate; unlike showProgress and dismissProgress there is no
		// null check here.
		progressDialog.setCancelable(false);
	}

	@Override
	public void onRequestFailed() {
	}

	/**
	 * Each of the three link launchers opens its address through a browsable ACTION_VIEW intent;
	 * the View argument is not read.
	 */
	public void launchEndUserAgreement(View v) {
		Intent intent = new Intent();
		intent.setAction(Intent.ACTION_VIEW);
		intent.addCategory(Intent.CATEGORY_BROWSABLE);
		intent.setData(Uri.parse(getResources().getString(R.string.enduser_link)));//$NON-NLS-1$
		startActivity(intent);
	}

	public void launchSymantecUserAgreement(View v) {
		Intent intent = new Intent();
		intent.setAction(Intent.ACTION_VIEW);
		intent.addCategory(Intent.CATEGORY_BROWSABLE);
		intent.setData(Uri.parse(getResources().getString(R.string.symantec_license_link)));//$NON-NLS-1$ 
		startActivity(intent);
	}

	public void launchTermsAndConditions(View v) {
		Intent intent = new Intent();
		intent.setAction(Intent.ACTION_VIEW);
		intent.addCategory(Intent.CATEGORY_BROWSABLE);
		intent.setData(Uri.parse(MetroUtils.getTermsUrl()));//$NON-NLS-1$
		startActivity(intent);
	}
	@Override
	public void onBackPressed(){
		// With extras, the login screen is started with the BACK_CREATEACCOUNT action and the same
		// extras this activity received; without them, with an empty action and no extras.
		if (intentExtras != null) {
			IntentLauncher.launchLoginAccount(this, "com.lanretro.metro.BACK_CREATEACCOUNT", intentExtras);
		} else {
			IntentLauncher.launchLoginAccount(this, "", null);
		}
		finish();
	}
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.createaccount_fragment_activity);
		// Create the fragment and add it as our sole content, unless it was restored.
		createAccountFragment = (CreateAccountFragment) getSupportFragmentManager().findFragmentById(R.id.create_fragment_container);
		if (createAccountFragment == null) {
			createAccountFragment = new CreateAccountFragment();
			// The login screen's typed e-mail and password prefill the form.
			createAccountFragment.setArguments(getIntent().getExtras());
			getSupportFragmentManager().beginTransaction().add(R.id.create_fragment_container, createAccountFragment).commit();
		}
		// Read after the fragment check, so it is set whether the fragment was just created or
		// restored.
		intentExtras = getIntent().getExtras();
		// Created before any callback can arrive, so the dialog exists whenever showProgress,
		// onRequestStarting or dismissProgress run.
		progressDialog=new ProgressDialog(this);
		// Detects swipes on this activity and reports them to onSwipe; it is fed only from
		// dispatchTouchEvent.
		touchHandler = new SwipeGestureDetector(this, this);
		connectionMonitor = ManagerProvider.getInstance().getConnectionMonitor();
		dataManager=ManagerProvider.getInstance().getHockeyAppManager();
	}

	@Override
	public void onPause() {
		super.onPause();
		// Mirrors the registrations made in onResume, so connectivity and user-helper callbacks
		// stop while the activity is paused.
		connectionMonitor.removeListener(this);
		ManagerProvider.getInstance().getManageUserHelper().unregister();
	}

	@Override
	protected void onResume() {
		super.onResume();
	
		// Registers with dataManager only while the application flag is set.
		if (MetroApplication.getInstance().hockeyAppEnabled) {
			dataManager.registerHockeyApp(this);
		}

		connectionMonitor.addListener(this);
		ManagerProvider.getInstance().getManageUserHelper().register(this);
	}
	@Override
   public boolean dispatchTouchEvent(MotionEvent ev){
		// Swipe detection runs only when the resource manager allows switching; the event still
		// goes to super in every case, so normal touch handling is unaffected.
		if(ManagerProvider.getInstance().getResourceManager().isSwitchEnvironment()){
			touchHandler.handleTouch(ev);
		}
		return super.dispatchTouchEvent(ev);
	}
	@Override
	public void onDisconnected() {
		// Losing the connection marks it as off, and onConnected marks it on again.
		// While it is off, onMessage shows the internet-off text instead of the given text.
		ManagerProvider.getInstance().setInternetOn(false);
	}
	@Override
	public void onCode(int code) {
		// The dialog is dismissed before the code is queued, so it is already gone when
		// messageHandler handles the code.
		dismissProgress();
		messageHandler.sendEmptyMessage(code);
	}
	@Override
	public void onConnected() {
		ManagerProvider.getInstance().setInternetOn(true);
	}
	@Override
	public void dismissProgress() {
		if (progressDialog != null) {
			progressDialog.dismiss();
		}
	}
	@Override
	public void onMessage(String text) {
		if(!ManagerProvider.getInstance().isInternetOn()){
			ToastHelper.showToastWithFallback(this,this , getResources().getString(R.string.internet_off), Toast.LENGTH_SHORT);
		}
		else{
			ToastHelper.showToastWithFallback(this,this , text, Toast.LENGTH_SHORT);
		}
	}
}
