/*
 * Starts a user session from the user id and password, and on success saves the returned service
 * ticket and long-lived token in AuthManager's arguments before starting the next step.
 * onCreateLoader shows progress, records the request type from the bundle and builds the
 * USER_SESSION POST as authManager.pendingQuery. onLoadFinished uses that request type to pick
 * which AuthManager loader runs next. Failures dismiss progress and choose a message from the HTTP
 * status and, for some codes, the PrimaryStatus and DetailedStatus fields of the body.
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

import java.util.HashMap;
import org.apache.http.HttpStatus;

final class UserSessionLoaderCallback implements LoaderManager.LoaderCallbacks {

	final AuthManager authManager;

	/**
	 * The last failure status, set only in onLoadFinished.
	 */
	int errorCode;
	/**
	 * Read in onCreateLoader; decides which loader starts once the session succeeds.
	 */
	int requestType;

	/**
	 * Constructor with params
	 * 
	 * @param authManager
	 *            - owning auth manager
	 */
	UserSessionLoaderCallback(AuthManager authManager) {
		this.authManager = authManager;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Loader<ServiceResponse> onCreateLoader(int id, Bundle bundle) {
		LogManager.logVerbose("START  :: Starting User session");	
		this.authManager.authListener.showProgress();
		AuthManager.loaderId = 2; 				
		authManager.tokenHelper = new MexicoHelper();
		String userId = null;
		String password = null;
		userId = bundle.getString("userid");
		password = bundle.getString("password");

		/* Gets the Action Type from the Incoming Bundle */		
		requestType = bundle.getInt("strequesttype");
		LogManager.logDebug("Action Type in the CreateUserSessionCallback is ::" + requestType);
		// Credentials go into headers built by the helper, and the body is the time-to-live
		// message.
		HashMap<String, String> headers = authManager.tokenHelper.buildSessionHeaders(userId, password);
		HashMap<String, String> params = MexicoHelper.buildSessionParams();
		byte[] message = authManager.tokenHelper.buildTimeToLiveBody();
		authManager.pendingQuery = new ServiceItemLoader(authManager.getActivity(),
				RequestInfoBuilder.build(
						"POST", 0,
						"USER_SESSION", "", headers,
						params, message,
						"JSON", 0L,
						6601));
		return authManager.pendingQuery;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void onLoadFinished(Loader arg0, Object data) {
	
		ServiceResponse response = (ServiceResponse) data;
		if (response.isSuccess()) {
			LogManager.logInfo("END :: Service Ticket and LLT received to access Zone");
			MexicoHelper serviceHelper = new MexicoHelper();
			HashMap<String, String> response_stllt = serviceHelper.parseSessionResponse(response.getBody());
			// Both st and llt must be present; if either is missing, nothing further happens and
			// progress stays shown.
			if (response_stllt.containsKey("llt") && response_stllt.containsKey("st")) {
				authManager.getArguments().putString("st", response_stllt.get("st"));
				authManager.getArguments().putString("llt", response_stllt.get("llt"));
				// 5010 starts the environment loader and 5011 the secondary loader; any other type
				// stores the tokens but starts nothing. Progress is not dismissed on this path.
				switch (requestType) {
					case 5010: {							
						AuthManager.startEnvironmentLoader(authManager);					
						break;
					}
					case 5011: {
						AuthManager.startSecondaryLoader(authManager);
						break;
					}
					default: {
					}
				}
			}
		} else {
			authManager.authListener.dismissProgress();
			errorCode = response.getStatusCode();
			LogManager.logError("ERROR :: Invalid username and password "+ errorCode);
			switch (errorCode) {
			// A 400 shows a message only when DetailedStatus is 0001; any other 400, or one with
			// an empty body, ends with progress dismissed and no message.
			case HttpStatus.SC_BAD_REQUEST : {
				if (response.getBody() != null && response.getBody().length > 0) {
					String detailedStatusCode = AuthManager.extractJsonString(response.getBody(), "DetailedStatus");
					LogManager.logDebug("onLoadFinished :: CreateUserSessionCallback :: Detailed Status ::" +detailedStatusCode);
					if (TextUtils.equals("0001", detailedStatusCode)) {
						authManager.authListener.onMessage(authManager.getResources().getString(R.string.error_0001));
					}
				}
				break;
			}
			case HttpStatus.SC_UNAUTHORIZED: {
				authManager.authListener.onMessage(authManager.getResources().getString(R.string.error_string_invalidcredential));
				break;
			}
			case HttpStatus.SC_SERVICE_UNAVAILABLE: {
				/* Handle too many failed password attempts */ 
				if (response.getBody() != null && response.getBody().length > 0) {
					String  primaryStatusCode = AuthManager.extractJsonString(response.getBody(), "PrimaryStatus");
					String  detailedStatusCode = AuthManager.extractJsonString(response.getBody(), "DetailedStatus");
					// The attempts-exceeded message needs both PrimaryStatus 0002 and
					// DetailedStatus 0010; otherwise no message is shown.
					if (TextUtils.equals(primaryStatusCode, "0002") && TextUtils.equals(detailedStatusCode, "0010")) {
						authManager.authListener.onMessage(authManager.getResources().getString(R.string.msg_password_attempt_exceeded));
					}  		                                   
				}					 
				break;
			}  
			// 5 and 435 are broadcast through ManageUserHelper instead of shown.
			case 5:
			case 435: {				
				ManageUserHelper.broadcastStatusCode(errorCode);
				break;
			}
			// Every other status, for example 500, gets the generic service-unavailable message.
			default: {
				authManager.authListener.onMessage(authManager.getResources().getString(R.string.error_service_unavailable));
				break;
			}
			}			
		}
	}
	
	@Override
	public void onLoaderReset(Loader arg0) {
	}
}
