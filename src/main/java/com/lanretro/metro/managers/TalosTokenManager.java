/*
 * Renews the access (Talos) token of a stored account through synchronous NetworkManager calls.
 * renewTalosToken first calls requestServiceTicket. That method reads the encrypted llt from the
 * user table, decrypts it with a key derived from the service id, posts a USER_SESSION request,
 * and returns a map of either session fields plus "serviceid" or an "ERROR_CODE". With a ticket,
 * requestTalosToken posts the device endpoint to TALOS_TOKEN_URL, encrypts the returned token and
 * llt with the same derived key and stores them, then saves the endpoint guid and name.
 * requestServiceTicket must run before requestTalosToken because it creates the serviceClient both
 * use.
 */
package com.lanretro.metro.managers;

import android.database.Cursor;
import android.text.TextUtils;

import com.lanretro.metro.activities.ManagerProvider;
import com.lanretro.metro.helper.MexicoHelper;
import com.lanretro.metro.helper.RequestInfoBuilder;
import com.lanretro.metro.util.CryptoUtils;
import com.lanretro.mexico.*;
import com.lanretro.nortonzone.R;

import java.net.HttpURLConnection;
import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public final class TalosTokenManager {
	/**
	 * Created anew by each requestServiceTicket call and reused by requestTalosToken in the same
	 * renewal.
	 */
	private NetworkManager serviceClient;

	/**
	 * Returns the integer under the given key in the JSON text, falling back to the resource id
	 * R.string.error_0001 when the key is absent or parsing fails.
	 */
	private static int parseErrorCode(String responseMessage,
			String soughtErrorDetails) {
		int errorCode = com.lanretro.nortonzone.R.string.error_0001;
		LogManager.logError((new StringBuilder("responseMessage\n"))
				.append(responseMessage).toString());
		try {
			JSONObject jsonObject = new JSONObject(responseMessage);
			String soughtString = soughtErrorDetails;
			if (jsonObject.has(soughtString)) {
				int intValue = jsonObject.getInt(soughtString);
				errorCode = intValue;
			}
		} catch (JSONException jsonExe) {
			LogManager.logError((new StringBuilder(
					"Failed to parse the response error message \n"))
					.append(responseMessage).toString());
		}

		return errorCode;
	}

	/**
	 * Returns the token on success, otherwise the text of R.string.error_0001; the ticket map
	 * supplies "st", "serviceid" and "llt".
	 */
	private String requestTalosToken(HashMap<String, String> serviceTicket) {
		HashMap<String, String> mexicoHeaders;
		HashMap<String, String> params;
		byte mexicoCall[];
		String token;

		LogManager.logDebug("START :: executeRequestTalosToken :: Requesting Binding to get Token for service ticket");

		mexicoHeaders = new HashMap<String, String>();
		String appId = ManagerProvider.getInstance().getResourceManager()
				.getMetroProperty("APPLICATION_ID");
		mexicoHeaders.put("x-mexico-appid", appId);

		params = new HashMap<String, String>();
		String st = serviceTicket.get("st");
		params.put("st", st);

		DeviceIdentity deviceIdentity = ManagerProvider.getInstance()
				.getDeviceIdentity();
		String guidName = deviceIdentity.getDeviceName();
		String endpointGuid = deviceIdentity.getEndpointGuid();

		String serviceId = serviceTicket.get("serviceid");
		new MexicoHelper();
		mexicoCall = MexicoHelper.buildEndpointBody(guidName, serviceId,
				endpointGuid);

		ServiceResponse response = serviceClient
				.processHttpRequest(RequestInfoBuilder.buildPost("TALOS_TOKEN_URL",
						mexicoHeaders, params, mexicoCall, 5006));

		int statusCode = response.getStatusCode();
		// Success needs a 200 or 201 status and a non-empty token.
		if ((statusCode != 200 && statusCode != 201)
				|| TextUtils.isEmpty(response.getToken())) {
			token = ManagerProvider.getInstance().getContext()
					.getString(R.string.error_0001);
			LogManager.logInfo("Failed to get the Talos token");
		} else {
			token = response.getToken();
			LogManager.logInfo((new StringBuilder(
					"executeRequestTalosToken::Token Received for the service id  :"))
					.append(serviceId + " and stored in shared preferences::")
					.append(TextUtils.isEmpty(token))
					.toString());
			// The key is derived from the numeric service id, the same derivation
			// requestServiceTicket uses to decrypt the llt, so both tokens can later be decrypted
			// per account.
			byte aesKey[] = CryptoUtils.deriveKey(Long.parseLong(serviceId));

			String llt = serviceTicket.get("llt");
			// If encryption fails, neither the database nor the preferences are updated, but the
			// plain token is still returned.
			try {
				String encryptedLlt = CryptoUtils.encrypt(llt, aesKey);
				String encryptedAccessToken = CryptoUtils.encrypt(token, aesKey);
				long lActiveServiceId = ManagerProvider.getInstance()
						.getPreferencesManager().getLong("serviceid");

				LogManager.logDebug((new StringBuilder("executeRequestTalosToken::Renew Token Request initiated ServiceID::"))
						.append(serviceId + " And  ActiveServiceId:::")
						.append(lActiveServiceId).toString());

				// Only the active account's token goes into the "access_token" preference; the
				// database row for serviceId is updated either way.
				if (lActiveServiceId == Long.parseLong(serviceId)) {
					ManagerProvider.getInstance().getPreferencesManager()
							.putString("access_token", encryptedAccessToken);
				}
				ManagerProvider.getInstance().getDbManager()
						.updateUserToken(encryptedAccessToken, encryptedLlt, serviceId);
			} catch (Exception ex) {
				LogManager.logDebug((new StringBuilder(
						"Failed to Encrypt the Token and LLT")).append(ex.getMessage()).toString());
			}
			// The response body is parsed as a protobuf endpoint; a parse failure is only logged
			// and does not change the returned token.
			try {
				byte endPoint[] = response.getBody();
				Fileservice$Endpoint endpoint = Fileservice$Endpoint.parseFrom(endPoint);

				String guid = endpoint.getGuid();
				ManagerProvider.getInstance().getPreferencesManager()
						.putString("endpoint_guid", guid);
				String name = endpoint.getEndpointName();
				ManagerProvider.getInstance().getPreferencesManager()
						.putString("endpoint_name", name);
				LogManager.logInfo((new StringBuilder(
						"executeRequestTalosToken::Parsed the endpoint information and endpoint guid is stored in shared preferences ::"))
						.append(TextUtils.isEmpty(guid)).toString());

			} catch (Exception e) {
				LogManager.logDebug((new StringBuilder(
						"Failed to parse to Talos token information")).append(e.getMessage()).toString());
			}
		}

		return token;
	}

	/**
	 * Gives null for the login error codes listed below, the error_0001 text for other failures,
	 * and otherwise the result of requestTalosToken.
	 */
	public final String renewTalosToken(long serviceId) {
		String talosToken;
		HashMap<String, String> serviceTicketHashMap;
		LogManager.logDebug((new StringBuilder(
				"START :: renewTalosToken :: Start Renewing Talos Token for serviceID:::"))
				.append(serviceId).toString());

		serviceTicketHashMap = requestServiceTicket(serviceId);
		if (serviceTicketHashMap == null) {
			talosToken = ManagerProvider.getInstance().getContext().getString(R.string.error_0001);
		} else if (serviceTicketHashMap.containsKey("ERROR_CODE")) {
			String errorCode = serviceTicketHashMap.get("ERROR_CODE");
			boolean isLoginError = TextUtils.equals(errorCode, "1");
			// Login errors yield no token and no error message
			if (isLoginError || TextUtils.equals(errorCode, "2")
					|| TextUtils.equals(errorCode, "2106")) {
				talosToken = null;
			} else {
				talosToken = ManagerProvider.getInstance().getContext().getString(R.string.error_0001);
			}
		} else {
			talosToken = requestTalosToken(serviceTicketHashMap);
			LogManager.logDebug((new StringBuilder(
					"End :: Renew Talos Token :: Result :: HasToken :: "))
					.append(!TextUtils.isEmpty(talosToken)).toString());
		}
		return talosToken;
	}

	/**
	 * Returns a map that holds either the parsed session data with "serviceid" added, or a single
	 * "ERROR_CODE" entry describing the failure.
	 */
	public final HashMap<String, String> requestServiceTicket(long serviceId) {
		LogManager.logDebug("START :: Requesting for Service Ticket with code ");

		serviceClient = new NetworkManager();
		HashMap<String, String> requestServiceTicketResponse = new HashMap<String, String>();
		ManagerProvider.getInstance().getDbManager();
		String longLivedToken = null;
		Cursor cursor = ManagerProvider.getInstance().getDbManager()
				.queryUserInfo(new String[] { "llt" }, "_id=? ",
						new String[] { String.valueOf(serviceId) }, null);
		// With no row for this id, longLivedToken stays null and decryption is still attempted;
		// any exception it raises is caught below and becomes the error entry.
		if (cursor != null && cursor.getCount() > 0) {
			cursor.moveToFirst();
			longLivedToken = cursor.getString(cursor.getColumnIndex("llt"));
		}

		// The cursor is closed whether or not a row was found.
		if (cursor != null) {
			cursor.close();
		}

		LogManager.logDebug((new StringBuilder(" Reading Long Lived Token from Database::"))
				.append(!TextUtils.isEmpty(longLivedToken)).toString());

		byte microService[] = CryptoUtils.deriveKey(serviceId);

		try {
			String decryptedLlt = CryptoUtils.decrypt(longLivedToken, microService);
			MexicoHelper mexicoHelper = new MexicoHelper();

			HashMap<String, String> httpResponse = mexicoHelper.buildAuthHeaders(decryptedLlt);
			HashMap<String, String> requestServiceTicketMessage = MexicoHelper.buildSessionParams();
			byte requestServiceTicketMessageBody[] = mexicoHelper.buildTimeToLiveBody();

			ServiceResponse responseDetails = serviceClient.processHttpRequest(
					RequestInfoBuilder.build("POST", 0, "USER_SESSION", "",
							httpResponse, requestServiceTicketMessage,
							requestServiceTicketMessageBody, "JSON", 0L, 6645));

			int errorCode = responseDetails.getStatusCode();

			// 200 and 201 both count as success; "serviceid" is added so requestTalosToken can
			// derive the key and choose the account row.
			if (errorCode == HttpURLConnection.HTTP_CREATED || errorCode == HttpURLConnection.HTTP_OK) {
				requestServiceTicketResponse = mexicoHelper.parseSessionResponse(responseDetails.getBody());
				requestServiceTicketResponse.put("serviceid", String.valueOf(serviceId));
			} else if (errorCode == HttpURLConnection.HTTP_UNAUTHORIZED) {
				String detailedCode = responseDetails.getDetailedMessage();

				LogManager.logDebug((new StringBuilder(
						"Detailed Status Error Message part of 401 status code ::"))
						.append(detailedCode).toString());

				int primaryStatusError = 0;
				int detailedStatusError = 0;

				primaryStatusError = parseErrorCode(
						responseDetails.getDetailedMessage(), "PrimaryStatus");

				// PrimaryStatus 2 passes any DetailedStatus through, for example "2106";
				// PrimaryStatus 1 passes only 2106, and every other case stores the error_0001
				// text.
				if (primaryStatusError == 2) {
					detailedStatusError = parseErrorCode(
							responseDetails.getDetailedMessage(),
							"DetailedStatus");
					requestServiceTicketResponse.put("ERROR_CODE",
							String.valueOf(detailedStatusError));
				} else if (primaryStatusError == 1) {
					detailedStatusError = parseErrorCode(
							responseDetails.getDetailedMessage(),
							"DetailedStatus");
					if (detailedStatusError == 2106) {
						requestServiceTicketResponse.put("ERROR_CODE",
								String.valueOf(detailedStatusError));
					} else {
						String serviceTickError = ManagerProvider.getInstance().getContext().getString(R.string.error_0001);
						requestServiceTicketResponse.put("ERROR_CODE", serviceTickError);
					}
				} else {
					String serviceTickError = ManagerProvider.getInstance()
							.getContext()
							.getString(R.string.error_0001);
					requestServiceTicketResponse.put("ERROR_CODE",
							serviceTickError);
				}

				LogManager.logDebug((new StringBuilder(
						"Response Error Code ::"))
						.append(requestServiceTicketResponse).toString());
			} else {
				// Any other status, including server errors, is stored as the generic error text.
				String errorMessage = ManagerProvider.getInstance().getContext().getString(R.string.error_0001);
				requestServiceTicketResponse.put("ERROR_CODE",
						errorMessage);
				LogManager.logInfo("Failed to get the Talos token");
			}
		} catch (Exception ex) {
			// Decryption, request and parsing failures all end here with the generic error text.
			String errorMessage = ManagerProvider.getInstance().getContext().getString(R.string.error_0001);
			requestServiceTicketResponse.put("ERROR_CODE", errorMessage);
			LogManager.logError((new StringBuilder(
					":: Failed to get the service ticket with LLT ")).append(
					ex.getMessage()).toString());
		}

		return requestServiceTicketResponse;
	}
}
