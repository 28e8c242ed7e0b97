/*
 * Creates a new single sign-on account from the user id and password in the loader arguments and,
 * on success, goes on through authManager.initSessionLoader. onCreateLoader shows progress,
 * creates the shared token helper and builds the CREATE_SSO_ACCOUNT POST as
 * authManager.pendingQuery; onLoadFinished reads the result. Failures become a user message chosen
 * from the status code and, for a 400 reply, from the DetailedStatus field of the body.
 */
package com.lanretro.metro.managers;

import android.os.Bundle;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.Loader;
import android.text.TextUtils;

import com.lanretro.metro.helper.ManageUserHelper;
import com.lanretro.metro.helper.MexicoHelper;
import com.lanretro.metro.helper.RequestInfoBuilder;
import com.lanretro.nortonzone.R;
import org.apache.http.HttpStatus;

final class CreateAccountLoaderCallback implements LoaderManager.LoaderCallbacks {

	final AuthManager authManager;

	CreateAccountLoaderCallback(AuthManager authManager) {
		this.authManager = authManager;
	}

	@Override
	public Loader<ServiceResponse> onCreateLoader(int id, Bundle args) {
		LogManager.logVerbose("START  :: Initiating Account Creation");
		this.authManager.authListener.showProgress();
		
		// The new helper replaces AuthManager's shared tokenHelper and is used here to build the
		// request body.
		authManager.tokenHelper = new MexicoHelper();
		
		AuthManager.loaderId = 1; 
		

		String userId   = args.getString("userid");
		String password = args.getString("password");


		byte[] serialization = authManager.tokenHelper
				.buildCreateUserBody(userId, password);
		authManager.pendingQuery = new ServiceItemLoader(
				authManager.getActivity(),
				RequestInfoBuilder.build(
						"POST",
						0,
						"CREATE_SSO_ACCOUNT",
						"", null, null,
						serialization,
						"JSON", 0L,
						6600));

		return authManager.pendingQuery;
	}

	@Override
	public void onLoadFinished(Loader arg0, Object data) {

		ServiceResponse response = (ServiceResponse) data;

		// A null response falls through both branches and produces no message; progress stays
		// shown on success, and only the failure paths dismiss it.
		if (response != null && response.isSuccess()) {
			LogManager.logVerbose("END ::ST,LLT received to access SSO");
			authManager.initSessionLoader();
		} else {
			if (response != null) {

				int statusCode = response.getStatusCode();
				LogManager.logVerbose("END ::  Failed to access SSO");
				authManager.authListener.dismissProgress();
				
				// A 400 with a non-empty body is decoded by its DetailedStatus; a 400 with no body
				// goes to the generic branch below.
				if (statusCode == HttpStatus.SC_BAD_REQUEST && response.getBody() != null && response.getBody().length > 0) {
					String detailedStatusCode = AuthManager.extractJsonString(response.getBody(), "DetailedStatus");

					// The chained conditions map detailed codes to messages: 2108 and 2105 give
					// user-already-exists, 2113 and 2604 share error_2113, 0580 gives
					// too-common-password, and 2119 gives password-same-as-email. 0001, any other
					// value or null gives service-unavailable. For example, DetailedStatus "2604"
					// shows the error_2113 text.
					authManager.authListener
					.onMessage((TextUtils.equals("2108", detailedStatusCode) ? authManager.getResources().getString(R.string.error_user_already_exists)
							: (TextUtils.equals("2105", detailedStatusCode) ? authManager.getResources().getString(R.string.error_user_already_exists)
									: (TextUtils.equals("0001", detailedStatusCode) ? authManager.getResources().getString(R.string.error_service_unavailable)
											: (TextUtils.equals("2113", detailedStatusCode) ? authManager.getResources().getString(R.string.error_2113)
													: (TextUtils.equals("2604", detailedStatusCode) ? authManager.getResources().getString(R.string.error_2113)
															: (TextUtils.equals("0580", detailedStatusCode) ? authManager.getResources().getString(R.string.error_too_common_password)
																	: (TextUtils.equals("2119", detailedStatusCode) ? authManager.getResources().getString(R.string.error_password_same_as_email_id)
																			: authManager.getResources().getString(R.string.error_service_unavailable)))))))));

					LogManager.logVerbose("CreateAccountCallBack :: StatusCode :: 400 :: Detailed Status :: " + detailedStatusCode);

				} else if (statusCode != 435 && statusCode != 5) {
					authManager.authListener.dismissProgress();
					authManager.authListener
					.onMessage(authManager.getResources().getString(
							R.string.error_service_unavailable));
				} else {
					ManageUserHelper.broadcastStatusCode(statusCode);
				}
				
			}
		}
	}

	@Override
	public void onLoaderReset(Loader arg0) {
	}
}
