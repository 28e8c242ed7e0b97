/*
 * Login form that checks the typed email and password and hands them to a headless AuthManager
 * fragment. onCreateView inflates the form and attaches small listener classes that call back into
 * attemptLogin, showNewAccountForm, launchForgetPassword and the link openers. attemptLogin reuses
 * any AuthManager already added under the tag "loginaccount", so repeated attempts share one
 * instance. When the arguments carry "token_expired", the form is locked to the known email for
 * re-sign-in, and showNewAccountForm undoes that lock.
 */
package com.lanretro.metro.fragments;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.lanretro.metro.activities.LoginAccountFragmentActivity;
import com.lanretro.metro.activities.ManagerProvider;
import com.lanretro.metro.helper.ManageUserHelper;
import com.lanretro.metro.managers.AuthManager;
import com.lanretro.metro.util.FontLoader;
import com.lanretro.metro.util.MetroUtils;
import com.lanretro.metro.util.ToastHelper;
import com.lanretro.nortonzone.R;

public class LoginAccountFragment extends Fragment {

	/**
	 * Looked up by the tag "loginaccount" in attemptLogin, or created and added there when none
	 * exists.
	 */
	private AuthManager authManager;

	EditText passwordField;

	public boolean pending = false;

	private TextView forgetPasswordView;

	EditText emailField;

	TextView createAccountView;

	TextView agreementView;

	TextView privacyView;

	TextView removeUserView;

	Button signInButton;

	/**
	 * Trimmed field text from the latest attempt; if a field or its text is null, the previous
	 * value is kept.
	 */
	private String email;

	private String password;

	public static LoginAccountFragment newInstance(final Bundle args) {
		// With null args no arguments are set, so getArguments returns null and the prefill in
		// onCreateView is skipped.
		final LoginAccountFragment accountFragment = new LoginAccountFragment();
		if (null != args) {
			accountFragment.setArguments(args);
		}
		return accountFragment;
	}

	/**
	 * 	Verify Email and Password and Launch Authentication Service
	 */
	final void attemptLogin() {
		if (ManagerProvider.getInstance().isInternetOn()) {
			if (this.emailField != null && this.emailField.getText() != null) {
				this.email = this.emailField.getText().toString().trim();
			}

			if (this.passwordField != null
					&& this.passwordField.getText() != null) {
				this.password = this.passwordField.getText().toString().trim();
			}

			boolean allFieldOK = true;
			// Only the first failure is reported, because the password checks run only once the
			// email passes; for example, an empty email with an empty password shows the
			// email-empty message.
			int errorMsgId = R.string.login_error_emailfield_empty;

			if (MetroUtils.isEmptyString(this.email)) {
				allFieldOK = false;
			} else {
				if (!MetroUtils.isValidEmail(this.email)) {
					allFieldOK = false;
					errorMsgId = R.string.login_error_email_invalid;
				}
			}

			if (allFieldOK) {
				if (MetroUtils.isEmptyString(this.password)) {
					allFieldOK = false;
					errorMsgId = R.string.loginerror_password_empty;
				} else {
					if (!MetroUtils.isValidPassword(this.password)) {
						allFieldOK = false;
						// The password-rule and password-length failures both show the same
						// credential message.
						errorMsgId = R.string.error_string_invalidcredential;
					} else {
						if (!MetroUtils.isValidPasswordLength(this.password)) {
							allFieldOK = false;
							errorMsgId = R.string.error_string_invalidcredential;
						}
					}
				}
			}

			if (!allFieldOK) {
				ToastHelper.showToastFromResource(getActivity(),
						getActivity(), errorMsgId);

			} else {
				final FragmentManager fm = getFragmentManager();
				final InputMethodManager imm = (InputMethodManager) getActivity()
						.getSystemService(Context.INPUT_METHOD_SERVICE);
				// Hides the soft keyboard before the sign-in request starts.
				imm.hideSoftInputFromWindow(this.passwordField.getWindowToken(),
						0);
				this.authManager = (AuthManager) fm
						.findFragmentByTag("loginaccount");
				if (this.authManager == null) {
					final Bundle bundle = new Bundle();
					bundle.putString("userid", this.email);
					bundle.putString("password",
							this.password);
					bundle.putInt("strequesttype",
							5011);
					this.authManager = new AuthManager();
					this.authManager.setArguments(bundle);
					this.authManager
							.setOperationId(10002);

					// Lets the new AuthManager reach this fragment through getTargetFragment.
					this.authManager.setTargetFragment(this, 0);
					// commitAllowingStateLoss lets the add go through even after the activity has
					// saved its state, at the cost of losing it on restore.
					fm.beginTransaction()
							.add(this.authManager, "loginaccount")
							.commitAllowingStateLoss();

				} else {
					// In the reuse branch, the existing fragment's argument bundle is overwritten
					// with the new credentials, and the session is started directly by
					// startSession.
					final Bundle bundle = this.authManager.getArguments();
					bundle.putString("userid", this.email);
					bundle.putString("password",
							this.password);
					bundle.putInt("strequesttype",
							5011);
					this.authManager.startSession();
				}
			}
		} else {
			ToastHelper.showToastWithFallback(getActivity(), getActivity(),
					getResources().getString(R.string.internet_off),
					Toast.LENGTH_SHORT);
		}
	}

	/**
	 * Clears the re-authentication state and shows the form for a new account
	 */
	void showNewAccountForm() {
		final Bundle extras = getArguments();
		if (null != extras) {
			final long serviceId = extras.getLong("serviceid");
			// The user status is changed only for a positive service id from the arguments.
			if (serviceId > 0) {
				ManageUserHelper.handleUserStatus(getActivity(), serviceId, "2");
			}
		}
		ManagerProvider.getInstance().getPreferencesManager()
				.putBoolean("re_auth_login", false);
		// Restores everything the token-expired branch of onCreateView disabled or hid.
		this.emailField.setText("");
		this.emailField.setEnabled(true);
		this.emailField.requestFocus();
		this.createAccountView.setVisibility(View.VISIBLE);
		this.removeUserView.setVisibility(View.INVISIBLE);
		this.agreementView.setVisibility(View.VISIBLE);
		this.privacyView.setVisibility(View.VISIBLE);
		this.signInButton.setText(R.string.agree_signin_account);
	}

	/**
	 * Opens the forgotten-password page for the current environment
	 */
	final void launchForgetPassword() {
		// The cast requires the host to be LoginAccountFragmentActivity; when its environment name
		// is null or empty, the resource manager's name is used instead.
		String environment = ((LoginAccountFragmentActivity) getActivity()).environmentName;
		if (TextUtils.isEmpty(environment)) {
			environment = ManagerProvider.getInstance().getResourceManager()
					.getEnvironmentName();
		}
		final Intent browserIntent = new Intent();
		browserIntent.setAction(Intent.ACTION_VIEW);
		browserIntent.addCategory(Intent.CATEGORY_BROWSABLE);
		if (TextUtils.equals(environment, "PROD")) {
			browserIntent.setData(Uri.parse(getResources().getString(
					R.string.forgetpwd_link_prod)));
		} else if (TextUtils.equals(environment, "DEV")) {
			browserIntent.setData(Uri.parse(getResources().getString(
					R.string.forgetpwd_link_dev)));
		} else if (TextUtils.equals(environment, "QA1")) {
			browserIntent.setData(Uri.parse(getResources().getString(
					R.string.forgetpwd_link_qa1)));
		} else if (TextUtils.equals(environment, "QA2")) {
			browserIntent.setData(Uri.parse(getResources().getString(
					R.string.forgetpwd_link_qa2)));
		} else {
			browserIntent.setData(Uri.parse(getResources().getString(
					R.string.forgetpwd_link)));
		}
		startActivity(browserIntent);
	}

	/**
	 * Ends with both fields empty and the focus on the email field.
	 */
	public final void resetForm() {
		this.emailField.setText(ManagerProvider.getInstance()
				.getPreferencesManager()
				.getString("email_id"));
		this.emailField.setText("");
		this.passwordField.setText("");

		this.emailField.requestFocus();
	}

	public final void openLicenseAgreement() {
		final Intent browserIntent = new Intent();
		browserIntent.setAction(Intent.ACTION_VIEW);
		browserIntent.addCategory(Intent.CATEGORY_BROWSABLE);
		browserIntent.setData(Uri.parse(getResources().getString(
				R.string.symantec_license_link)));
		startActivity(browserIntent);
	}

	public void launchTermsAndConditions() {
		final Intent browserIntent = new Intent();
		browserIntent.setAction(Intent.ACTION_VIEW);
		browserIntent.addCategory(Intent.CATEGORY_BROWSABLE);
		browserIntent.setData(Uri.parse(MetroUtils.getTermsUrl()));
		startActivity(browserIntent);
	}

	@Override
	public View onCreateView(final LayoutInflater inflater,
			final ViewGroup container, final Bundle savedInstanceState) {
		final Bundle extras = getArguments();
		final Typeface tFace = FontLoader.getTypeface(getResources(),
				"HELVATICA");

		final View layout = inflater.inflate(R.layout.login_activity,
				container, false);
		this.emailField = (EditText) layout.findViewById(R.id.userid);
		this.createAccountView = (TextView) layout
				.findViewById(R.id.createaccountbtn);
		this.removeUserView = (TextView) layout.findViewById(R.id.removeuserbtn);
		this.removeUserView.setVisibility(View.INVISIBLE);
		this.emailField.setTypeface(tFace, Typeface.NORMAL);
		this.passwordField = (EditText) layout.findViewById(R.id.password);

		// Password input passes through the content filters from MetroUtils.
		this.passwordField.setFilters(MetroUtils.getContentFilters());
		this.passwordField.setTypeface(tFace, Typeface.NORMAL);
		this.signInButton = (Button) layout.findViewById(R.id.singin);

		this.signInButton.setOnClickListener(new LoginButtonListener(this));
		this.createAccountView
				.setOnClickListener(new CreateAccountClickListener(
						this));

		this.removeUserView.setOnClickListener(new LoginAccountActionListener(
						this));

		this.passwordField.setOnEditorActionListener(new LoginEditorActionListener(
						this));

		final String createAccountString = getResources().getString(
				R.string.create_account);
		// Finds the same view as createAccountView, because both look up R.id.createaccountbtn.
		final TextView createAccount = ((TextView) layout
				.findViewById(R.id.createaccountbtn));
		createAccount.setText(Html.fromHtml(createAccountString));

		this.forgetPasswordView = (TextView) layout
				.findViewById(R.id.forgetpassword);
		final String forgetPasswordString = getResources().getString(
				R.string.forget_password_string);

		this.forgetPasswordView.setText(Html.fromHtml(forgetPasswordString));

		this.forgetPasswordView.setOnClickListener(new ForgotPasswordClickListener(
				this));
		this.agreementView = (TextView) layout
				.findViewById(R.id.enduser_agreement);
		this.agreementView.setText(Html.fromHtml(getResources().getString(
				R.string.enduser_agreement)));
		this.agreementView.setOnClickListener(new TermsClickListener(
				this));

		this.privacyView = (TextView) layout.findViewById(R.id.privacy_policy);
		this.privacyView.setText(Html.fromHtml(getResources().getString(
				R.string.symantec_license_agreement)));
		this.privacyView.setOnClickListener(new LoginAccountNavListener(
				this));
		// Arguments prefill both fields; "token_expired" additionally locks the email and switches
		// the form to the re-sign-in layout.
		if (null != extras) {
			this.emailField.setText(extras
					.getString("user_name"));
			this.passwordField.setText(extras
					.getString("password"));
			if (extras.getBoolean("token_expired", false)) {
				final String userName = extras
						.getString("user_name");
				this.emailField.setText(userName);
				this.emailField.setEnabled(false);
				this.passwordField.requestFocus();
				this.createAccountView.setVisibility(View.GONE);
				this.removeUserView.setVisibility(View.VISIBLE);
				this.agreementView.setVisibility(View.GONE);
				this.privacyView.setVisibility(View.GONE);
				this.signInButton.setText(R.string.signin_string);
			}
		}
		return layout;
	}

	/**
	 * Ignores the clicked view and runs the same path as the sign-in button listener.
	 */
	public void onSignInBtnClick(final View view) {
		attemptLogin();
	}
}
