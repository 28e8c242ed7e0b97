/*
 * A sign-in dialog that checks the entered email and password and runs the login through an
 * AuthManager fragment attached under the tag "loginaccount". In re-authentication mode the email
 * is fixed and the cancel button becomes a switch-user action. switchUser drops the stored account
 * and relaunches the tabs for the next one. Closing or cancelling from MetroCameraUploadActivity
 * also finishes that activity. The forgot-password link opens a browser page picked by server
 * environment.
 */
package com.lanretro.metro.dialogs;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.lanretro.metro.activities.MetroApplication;
import com.lanretro.metro.activities.MetroCameraUploadActivity;
import com.lanretro.metro.activities.ManagerProvider;
import com.lanretro.metro.helper.ManageUserHelper;
import com.lanretro.metro.managers.AuthManager;
import com.lanretro.metro.managers.IntentLauncher;
import com.lanretro.metro.managers.LogManager;
import com.lanretro.metro.managers.StatsManager;
import com.lanretro.metro.util.ToastHelper;
import com.lanretro.metro.util.MetroUtils;
import com.lanretro.metro.util.SessionUtils;
import com.lanretro.nortonzone.R;

public class LoginDialogFragment extends ZoneDialogFragment {

	/**
	 * Kept so closeDialog can remove the fragment; may be null when no login was attempted.
	 */
	AuthManager authManager;
	EditText emailField;
	EditText passwordField;
	private Button cancelButton;
	String userId;
	String password;
	private TextView forgetPasswordView;
	/**
	 * Public and set from outside; attemptLogin reads it but it does not change the request sent.
	 */
	public boolean reauthRequested = false;
	/**
	 * 0 by default; newReauthInstance sets 401, which onCreateView treats like the stored
	 * re_auth_login flag.
	 */
	private int requestType = 0;

	public static LoginDialogFragment newInstance() {
		LoginDialogFragment frag = new LoginDialogFragment();
		return frag;
	}

	// Drops the account that needs re-authentication and moves on to the next available one.
	static void switchUser(LoginDialogFragment fragment) {
		// getDialog() is null when the fragment is not shown as a dialog, so dismiss is only
		// called for a live dialog.
		if (fragment.getDialog() != null) {
			fragment.dismiss();
		}
		// The re-auth service id is read before the session is cleared, and then drives the logout
		// report and the removal of that user's data.
		long serviceId = ManagerProvider.getInstance().getPreferencesManager().getLong("re_auth_login_service_id");
		SessionUtils.clearSession();
		if (MetroApplication.getInstance().statsEnabled) {
			StatsManager.reportLogout("2", serviceId);
		}
		ManageUserHelper.removeUserData(fragment.getActivity(), serviceId);
		// The flag is cleared before another user is activated, so later dialogs open in normal
		// login mode.
		ManagerProvider.getInstance().getPreferencesManager().putBoolean("re_auth_login", false);
		// activateCurrentUser supplies the next account's service id, which is passed with
		// from_remove_account to the tab screen.
		long nextServiceId = ManageUserHelper.activateCurrentUser();
		LogManager.logInfo("Switching to next availble serviceID::" + nextServiceId);
		Bundle bundle = new Bundle();
		bundle.putLong("serviceid", nextServiceId);
		bundle.putBoolean("from_remove_account", true);
		IntentLauncher.launchMetroTab(fragment.getActivity(), null, bundle);
	}

	public static LoginDialogFragment newReauthInstance() {
		LoginDialogFragment frag = new LoginDialogFragment();
		frag.requestType = 401;
		return frag;
	}

	// Validates the entered credentials and starts the login request.
	static void attemptLogin(LoginDialogFragment fragment) {
		// Offline, nothing is read from the fields and no request is made; only a toast is shown.
		if (!ManagerProvider.getInstance().isInternetOn()) {
			ToastHelper.showToastWithFallback(fragment.getActivity(), fragment.getActivity(),
					fragment.getResources().getString(R.string.internet_off), 0);
		} else {
			// Both fields are trimmed, so surrounding spaces in a password are dropped before
			// validation and sending.
			fragment.userId = fragment.emailField.getText().toString().trim();
			fragment.password = fragment.passwordField.getText().toString().trim();
			int errorId;
			boolean hasError;
			// The checks run in a fixed order and stop at the first failure, so an empty email
			// hides any password problem.
			if (MetroUtils.isEmptyString(fragment.userId)) {
				errorId = R.string.login_error_emailfield_empty;
				hasError = true;
			} else if (!MetroUtils.isValidEmail(fragment.userId)) {
				errorId = R.string.login_error_email_invalid;
				hasError = true;
			} else if (MetroUtils.isEmptyString(fragment.password)) {
				errorId = R.string.loginerror_password_empty;
				hasError = true;
			} else if (!MetroUtils.isValidPassword(fragment.password)) {
				errorId = R.string.error_password_length;
				hasError = true;
			} else {
				errorId = 0;
				hasError = false;
			}
			if (hasError) {
				ToastHelper.showToastFromResource(fragment.getActivity(), fragment.getActivity(), errorId);
			} else if (ManagerProvider.getInstance().getDbManager().getAvailableUsers("email= ?  AND token IS  NOT NULL  AND LENGTH (token)>0", new String[] { fragment.userId })
					.size() > 0) {
				// An account with this email and a non-empty stored token already exists, so the
				// login is refused.
				ToastHelper.showToastFromResource(fragment.getActivity(), fragment.getActivity(),
						R.string.error_user_already_exists);
			} else {
				boolean reauth = fragment.reauthRequested;
				FragmentManager fragmentManager = fragment.getFragmentManager();
				// An AuthManager left by an earlier attempt is found by tag and reused rather than
				// added a second time.
				fragment.authManager = (AuthManager) fragmentManager.findFragmentByTag("loginaccount");
				if (fragment.authManager == null) {
					fragment.authManager = new AuthManager();
					Bundle bundle = new Bundle();
					bundle.putString("userid", fragment.userId);
					bundle.putString("password", fragment.password);
					bundle.putInt("strequesttype", 5011);
					fragment.authManager.setArguments(bundle);
					fragment.authManager.setOperationId(10002);
					fragment.authManager.setTargetFragment(fragment, 0);
					// A new manager gets this dialog as target fragment and is added under the
					// "loginaccount" tag the lookup above uses.
					fragmentManager.beginTransaction().add(fragment.authManager, "loginaccount").commit();
				} else {
					// The reused manager's existing arguments bundle is overwritten with the new
					// credentials before startSession is called.
					Bundle arguments = fragment.authManager.getArguments();
					arguments.putString("userid", fragment.userId);
					arguments.putString("password", fragment.password);
					arguments.putInt("strequesttype", 5011);
					fragment.authManager.setOperationId(10002);
					fragment.authManager.startSession();
				}
			}
		}
	}

	public final void closeDialog() {
		// Detaches the auth fragment so it does not outlive the dialog.
		if (authManager != null) {
			FragmentManager fragmentManager = getFragmentManager();
			FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
			fragmentTransaction.remove(authManager);
			fragmentTransaction.commit();
		}
		// From the camera upload host, closing the login also finishes that activity.
		if (getActivity() instanceof MetroCameraUploadActivity) {
			getActivity().finish();
		}
		if (getDialog() != null) {
			dismiss();
		}
	}

	public void launchForgetPassword() {
		Intent it = new Intent();
		// The last used server wins; the environment name from resources is the fallback when none
		// is stored.
		String defaultServer = ManagerProvider.getInstance().getPreferencesManager().getString("lastUsedServer");
		if (TextUtils.isEmpty(defaultServer)) {
			defaultServer = ManagerProvider.getInstance().getResourceManager().getEnvironmentName();
		}
		it.setAction(Intent.ACTION_VIEW);
		it.addCategory(Intent.CATEGORY_BROWSABLE);
		// "PROD" and "DEV" get their own links; any other value, including an unknown environment,
		// uses the generic link.
		if (TextUtils.equals(defaultServer, "PROD")) {
			it.setData(Uri.parse(getResources().getString(R.string.forgetpwd_link_prod)));
		} else if (TextUtils.equals(defaultServer, "DEV")) {
			it.setData(Uri.parse(getResources().getString(R.string.forgetpwd_link_dev)));
		} else {
			it.setData(Uri.parse(getResources().getString(R.string.forgetpwd_link)));
		}

		startActivity(it);
	}

	@Override
	public void onCancel(DialogInterface dialog) {
		super.onCancel(dialog);
		// Mirrors closeDialog: cancelling from the camera upload host finishes that activity too.
		if (getActivity() instanceof MetroCameraUploadActivity) {
			getActivity().finish();
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setStyle(R.style.Theme_D1dialog, R.style.Theme_Dialog_Translucent);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View v = inflater.inflate(R.layout.loginpopup, container, false);
		emailField = (EditText) v.findViewById(R.id.userid);

		passwordField = (EditText) v.findViewById(R.id.password);
		cancelButton = (Button) v.findViewById(R.id.login_cancel);
		passwordField.setFilters(MetroUtils.getContentFilters());

		// Either the persisted re-auth flag or a newReauthInstance request turns on re-auth mode,
		// with the stored email locked in the field.
		if (ManagerProvider.getInstance().getPreferencesManager().getBoolean("re_auth_login", false)
				|| requestType == 401) {
			String reAutoLoginEmail = ManagerProvider.getInstance().getPreferencesManager().getString("re_auth_login_email");
			emailField.setText(reAutoLoginEmail);
			emailField.setEnabled(false);
			passwordField.requestFocus();
			cancelButton.setText(R.string.switch_user);
			cancelButton.setOnClickListener(new LoginClickListener(LoginDialogFragment.this));

		} else {
			cancelButton.setOnClickListener(new LoginButtonClickListener(LoginDialogFragment.this));
		}
		forgetPasswordView = (TextView) v.findViewById(R.id.forgetpassword);
		// The string resource holds HTML markup, rendered through Html.fromHtml.
		forgetPasswordView.setText(Html.fromHtml(getResources().getString(R.string.forget_password_string)));
		forgetPasswordView.setOnClickListener(new ForgotPasswordClickListener(LoginDialogFragment.this));
		Button loginButton = (Button) v.findViewById(R.id.singin);
		loginButton.setOnClickListener(new LoginNetworkCheckClickListener(LoginDialogFragment.this));
		return v;
	}
}
