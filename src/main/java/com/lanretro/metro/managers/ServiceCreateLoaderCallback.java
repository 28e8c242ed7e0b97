/*
 * Creates a service entitlement for a newly created user, then stores the resulting account on
 * this device. onCreateLoader takes the user id, service ticket and long-lived token from the
 * loader arguments, builds this phone's Android endpoint and posts its serialized bytes with
 * FREEMIUM type and ST headers. onLoadFinished parses the reply with those saved values, encrypts
 * both tokens, inserts the user, sets up preferences and reports the sign-in; failures map status
 * and parsed error codes to listener codes or messages. The fields carry state between the two
 * callbacks, so onCreateLoader must run first.
 */
package com.lanretro.metro.managers;

import android.os.Bundle;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.Loader;

import com.lanretro.metro.activities.ManageAccountActivity;
import com.lanretro.metro.activities.ManagerProvider;
import com.lanretro.metro.helper.ManageUserHelper;
import com.lanretro.metro.helper.MexicoHelper;
import com.lanretro.metro.helper.RequestInfoBuilder;
import com.lanretro.metro.util.CryptoUtils;
import com.lanretro.metro.vo.MexicoServiceInfo;
import com.lanretro.mexico.*;
import com.lanretro.nortonzone.R;

import java.util.HashMap;
import org.apache.http.HttpStatus;

final class ServiceCreateLoaderCallback implements LoaderManager.LoaderCallbacks {

	final AuthManager authManager;

	String userId;
	String serviceTicket;
	String llt;
	/**
	 * The endpoint sent in the request, kept so the same GUID and name reach parseServiceResponse.
	 */
	Fileservice$Endpoint endpoint;


	/**
	 * 
	 * Constructor with params
	 * 
	 * @param authManager
	 *            - owning auth manager
	 * 
	 */
	ServiceCreateLoaderCallback(AuthManager authManager) {
		this.authManager = authManager;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Loader<ServiceResponse> onCreateLoader(int id, Bundle args) {
		LogManager
		.logVerbose("START ::  Creating a Service for the new User ");
		authManager.tokenHelper = new MexicoHelper();
		AuthManager.loaderId = 5; 

		userId = args.getString("userid");
		serviceTicket = args.getString("st");   //ST
		llt = args.getString("llt");

		String device = ManagerProvider.getInstance().getDeviceIdentity().getDeviceName();
		String guid = ManagerProvider.getInstance().getDeviceIdentity().getEndpointGuid();

		// The endpoint combines the device GUID and name with fixed PHONE and Android OS types.
		Fileservice$Endpoint endpointInfo = Fileservice$Endpoint.newBuilder().setGuid(guid).setEndpointName(device)
				.setDeviceType(Fileservice$DeviceType.PHONE)
				.setOsType(Fileservice$OSType.TALOS_OS_ANDROID).build();
		LogManager.logDebug("constructEndpointInformation:: Endpoint Guid :: " + endpointInfo.getGuid()
				+ "Endpoint Name :: " + endpointInfo.getEndpointName());
		endpoint = endpointInfo;

		HashMap<String, String> headers = new HashMap<String, String>();

		headers.put("Type", "FREEMIUM");

		headers.put("ST", serviceTicket);
		// The endpoint's byte form is the request body, and no query parameters are passed.
		byte[] serialization = endpoint.toByteArray();
		authManager.pendingQuery = new ServiceItemLoader(
				authManager.getActivity(),
				RequestInfoBuilder.buildPost(
						"ENTITLEMENT_SERVICE", null, headers, serialization,
						6609));
		return authManager.pendingQuery;

	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void onLoadFinished(Loader arg0, Object data) {
		ServiceResponse response = (ServiceResponse) data;

		if (response.isSuccess()) {

			LogManager.logInfo("END :: Token received Successfully ");
			this.authManager.authListener.dismissProgress();

			// The service info is built from the reply body and the token carried on the response,
			// plus the user id, llt and endpoint saved in onCreateLoader.
			MexicoServiceInfo serviceInfo = authManager.tokenHelper
					.parseServiceResponse(response.getBody(), userId,
							response.getToken(), llt,
							endpoint);

			// Encrypt the tokens with a key derived from the service id
			byte[] key = CryptoUtils.deriveKey(serviceInfo.getServiceId());
			try {
				// The llt is encrypted into a local first, and both setters run only after both
				// encryptions succeed, so the two tokens are replaced together or not at all; an
				// exception is logged and the steps below still run.
				String encryptedLlt = CryptoUtils.encrypt(serviceInfo.getLongLivedToken(), key);
				serviceInfo.setToken(CryptoUtils.encrypt(serviceInfo.getToken(), key));
				serviceInfo.setLongLivedToken(encryptedLlt);
			} catch (Exception e) {
				LogManager.logError("encryptMexicoServiceInfo Exception:: " + e.getMessage());
			}

			LogManager.logInfo("::AuthHelper.insertUserInfoAndEntitlementInfo()::Inserting user ::ServiceID::"
					+ serviceInfo.getServiceId());
			// The user row is inserted before the per-user preferences are set up for the same
			// service id.
			ManagerProvider.getInstance().getDbManager().insertUser(serviceInfo);

			ManagerProvider.getInstance().getPreferencesManager()
			.initUserPreference(serviceInfo.getServiceId());
			// The endpoint GUID and name are also saved as preferences under endpoint_guid and
			// endpoint_name.
			ManagerProvider.getInstance().getPreferencesManager()
			.putString("endpoint_guid", serviceInfo.getGuid());
			ManagerProvider.getInstance().getPreferencesManager()
			.putString("endpoint_name", serviceInfo.getEndpointName());

			// The listener gets the new service id before onEdit is called.
			authManager.authListener.onSignedIn(serviceInfo.getServiceId());
			authManager.authListener.onEdit();

		}

		else {
			LogManager
			.logError("ERROR :: Token retrival failed,account not created "
					+ response.getStatusCode());

			authManager.authListener.dismissProgress();
			// Status 5 and 435 are broadcast rather than shown; 403 and 498 look inside the
			// detailed message for a parsed error code.
			switch (response.getStatusCode()) {
			case 5:
			case 435: {				
				ManageUserHelper.broadcastStatusCode(response.getStatusCode());
				break;
			}
			case HttpStatus.SC_FORBIDDEN: {
				int code = authManager.tokenHelper.parseErrorCode(response
						.getDetailedMessage());

				// Parsed code 1 maps to listener code 8800 and 20 maps to 8801, each followed by
				// onEdit; any other code shows service-unavailable.
				if (1 == code) {
					authManager.authListener.onCode(8800);
					authManager.authListener.onEdit();

				} else if (20 == code) {
					authManager.authListener.onCode(8801);
					authManager.authListener.onEdit();

				} else {

					authManager.authListener.onMessage(authManager.getResources().getString(
							R.string.error_service_unavailable));

				}

				break;
			}
			case HttpStatus.SC_CONFLICT: { //duplicate service request
				authManager.authListener.onMessage(authManager.getResources().getString(R.string.free_entitlement_exists));
				break;
			}

			case 498: {

				int code = authManager.tokenHelper.parseErrorCode(response
						.getDetailedMessage());

				// Unlike 403, only parsed code 20 is handled here, so a 498 carrying code 1 shows
				// the service-unavailable message.
				if (20 == code) {

					authManager.authListener.onCode(8801);
					authManager.authListener.onEdit();

				} else {

					authManager.authListener.onMessage(authManager.getResources().getString(
							R.string.error_service_unavailable));

				}

				break;
			}

			default: {

				authManager.authListener.onMessage(authManager.getResources().getString(
						R.string.error_service_unavailable));

				break;

			}
			}
			// After any failure, a ManageAccountActivity host also gets message 100 on
			// AuthManager's handler.
			if (authManager.getActivity() instanceof ManageAccountActivity) {
				authManager.handler.sendEmptyMessage(100);
			}

		}
	}

	@Override
	public void onLoaderReset(Loader arg0) {


	}
}
