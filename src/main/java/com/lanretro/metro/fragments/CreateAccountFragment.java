/*
 * Collects an email address and a password typed twice, validates them and hands them to an
 * AuthManager fragment. onCreateView builds the form, optionally prefilled from the arguments, and
 * attaches a CreateAccountSubmitListener to the sign-in button. submitAccountForm runs the checks
 * and then starts a new AuthManager, or reuses the one found under the tag "createaccount". When
 * ManagerProvider reports the internet as off, only a toast is shown.
 */
package com.lanretro.metro.fragments;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.lanretro.metro.activities.ManagerProvider;
import com.lanretro.metro.managers.AuthManager;
import com.lanretro.metro.util.FontLoader;
import com.lanretro.metro.util.MetroUtils;
import com.lanretro.metro.util.ToastHelper;
import com.lanretro.nortonzone.R;

public class CreateAccountFragment extends Fragment {
	private EditText emailField;
	private EditText passwordField;
	private EditText retypePasswordField;
	private TextView symantecLicenseView;
	private TextView endUserLicenseView;
	/**
	 * Trimmed copies of the entered values, written only after validation passes and passed on to
	 * AuthManager.
	 */
	private String email, password;
	AuthManager authManager;

	/**
	 * Checks run in a fixed order and the first failure sets the toast text: empty email,
	 * malformed email, empty password, empty retype, the two length checks, the two validity
	 * checks, then the match. The checks see the raw text, while the values sent are trimmed.
	 */
	public final void submitAccountForm() {
		// With the internet flag off nothing is validated; the user only gets the internet_off
		// toast.
		if (ManagerProvider.getInstance().isInternetOn()) {
			String email = emailField.getText().toString();
			String password = passwordField.getText().toString();
			String reEnterPassword = retypePasswordField.getText().toString();
			String errorString = null;
			boolean errorFound = true;
			if (MetroUtils.isEmptyString(email)) {
				errorString = getResources().getString(
						R.string.error_emailfield_empty);
			} else if (!MetroUtils.isValidEmail(email)) {
				errorString = getResources().getString(
						R.string.error_email_invalid);
			} else if (MetroUtils.isEmptyString(password)) {
				errorString = getResources().getString(
						R.string.error_password_empty);
			} else if (MetroUtils.isEmptyString(reEnterPassword)) {
				errorString = getResources().getString(
						R.string.error_reenter_password_empty);
			} else if (!MetroUtils.isValidPasswordLength(password)) {
				errorString = getResources().getString(
						R.string.error_password_length);
			} else if (!MetroUtils.isValidPasswordLength(reEnterPassword)) {
				errorString = getResources().getString(
						R.string.error_reenter_password_length);
			} else if (!MetroUtils.isValidPassword(password)) {
				errorString = getResources().getString(
						R.string.error_password_empty);
			} else if (!MetroUtils.isValidPassword(reEnterPassword)) {
				errorString = getResources().getString(
						R.string.error_reenter_password_empty);
			} else if (!MetroUtils.isPasswordMatch(password, reEnterPassword)) {
				errorString = getResources().getString(
						R.string.error_password_mismatch);
			}
			if (errorString != null) {
				ToastHelper.showToastWithFallback(getActivity(), getActivity(),
						errorString, Toast.LENGTH_LONG);
				errorFound = true;
			} else {
				errorFound = false;
			}

			if (errorFound == false) {
				this.email = emailField.getText().toString().trim();
				this.password = passwordField.getText().toString().trim();
				// AuthManager lives in the fragment manager under the tag createaccount. The first
				// submit adds a new one with the arguments and this fragment as target; a later
				// submit finds it, rewrites its existing arguments bundle in place, since
				// setArguments cannot be called once a fragment is added, and calls
				// initDefaultLoader to run again.
				FragmentManager fragmentManager = getFragmentManager();
				authManager = (AuthManager) fragmentManager
						.findFragmentByTag("createaccount");
				if (authManager == null) {
					authManager = new AuthManager();
					Bundle args = new Bundle();
					args.putString("userid", this.email);
					args.putString("password", this.password);
					args.putInt("strequesttype", 5010);
					authManager.setArguments(args);
					authManager.setOperationId(10001);
					authManager.setTargetFragment(this, 0);
					fragmentManager.beginTransaction()
							.add(authManager, "createaccount").commit();
				} else {
					Bundle args = authManager.getArguments();
					args.putString("userid", this.email);
					args.putString("password", this.password);
					args.putInt("strequesttype", 5010);
					authManager.initDefaultLoader();
				}
			}
		} else {
			ToastHelper.showToastWithFallback(getActivity(), getActivity(),
					getResources().getString(R.string.internet_off),
					Toast.LENGTH_SHORT);
		}
	}

	/**
	 * Takes a View so it can serve as a click handler; opens the terms URL from MetroUtils with
	 * ACTION_VIEW in the browsable category.
	 */
	public void launchTermsAndConditions(View v) {
		Intent browserIntent = new Intent();
		browserIntent.setAction(Intent.ACTION_VIEW);
		browserIntent.addCategory(Intent.CATEGORY_BROWSABLE);
		browserIntent.setData(Uri.parse(MetroUtils.getTermsUrl()));
		startActivity(browserIntent);
	}

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// Arguments may prefill the three fields under the keys user_name, password and
		// reenter_pw; a null bundle leaves them empty.
		Bundle bundle = getArguments();
		View view = inflater.inflate(R.layout.createaccount_activity,
				container, false);

		Typeface createpwface = FontLoader.getTypeface(getResources(),
				"HELVATICA");

		emailField = (EditText) view.findViewById(R.id.emaiId);
		emailField.setTypeface(createpwface, Typeface.NORMAL);

		passwordField = (EditText) view.findViewById(R.id.password);
		passwordField.setTypeface(createpwface, Typeface.NORMAL);
		// Only the two password fields get MetroUtils' content filters.
		passwordField.setFilters(MetroUtils.getContentFilters());

		retypePasswordField = (EditText) view.findViewById(R.id.renterpwd);
		retypePasswordField.setTypeface(createpwface, Typeface.NORMAL);
		retypePasswordField.setFilters(MetroUtils.getContentFilters());

		if (bundle != null) {
			emailField.setText(bundle.getString("user_name"));
			passwordField.setText(bundle.getString("password"));
			retypePasswordField.setText(bundle.getString("reenter_pw"));
		}
		endUserLicenseView = (TextView) view.findViewById(R.id.enduser_license);
		// LinkMovementMethod makes the links in the HTML agreement strings tappable.
		endUserLicenseView.setMovementMethod(LinkMovementMethod.getInstance());
		endUserLicenseView.setText(Html.fromHtml(getResources().getString(
				R.string.enduser_agreement)));

		symantecLicenseView = (TextView) view
				.findViewById(R.id.symantec_license);
		symantecLicenseView.setMovementMethod(LinkMovementMethod.getInstance());
		symantecLicenseView.setText(Html.fromHtml(getResources().getString(
				R.string.symantec_license_agreement)));

		Button signIn = (Button) view.findViewById(R.id.singin);
		signIn.setOnClickListener(new CreateAccountSubmitListener(this));

		return view;
	}
}
