/*
 * Builds request payloads for account, session and endpoint calls: protobuf Endpoint bytes, JSON
 * bodies and Basic auth headers, using properties read once in the constructor. It also parses
 * protobuf user profiles and services, and JSON session and error responses. storeProfile writes a
 * profile to the user database. It puts the account fields into one ContentValues, and
 * putServiceValues adds each service's fields, an encrypted token and the policy flags from
 * applyAttributes, then runs one insert-or-update per service. The same ContentValues object is
 * reused for every service, so a value put for one service stays for the next unless that service
 * puts the key again.
 */
package com.lanretro.metro.helper;

import android.content.ContentValues;
import android.text.TextUtils;
import android.util.Base64;

import com.google.protobuf.InvalidProtocolBufferException;
import com.lanretro.metro.activities.MetroApplication;
import com.lanretro.metro.activities.ManagerProvider;
import com.lanretro.metro.managers.LogManager;
import com.lanretro.metro.util.MetroConstants$AttributesEnum;
import com.lanretro.metro.util.CryptoUtils;
import com.lanretro.metro.vo.MexicoServiceInfo;
import com.lanretro.metro.vo.UserInfoVo;
import com.lanretro.mexico.Fileservice$DeviceType;
import com.lanretro.mexico.Fileservice$Endpoint;
import com.lanretro.mexico.Fileservice$OSType;
import com.lanretro.mexico.Mexico$Attribute;
import com.lanretro.mexico.Mexico$MexicoService;
import com.lanretro.mexico.Mexico$UserProfile;
import com.lanretro.nortonzone.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Helper to provide Mexico related build/parse operations for request
 * and Response
 */
public final class MexicoHelper {

	/**
	 * Together with the fields below, read once in the constructor from the resource manager's
	 * properties and the application, then reused by every header and body builder.
	 */
	private final String userAgent;
	private final String machineId;
	private final String clientId;
	private final String language;
	private final String country;
	private final String timeToLive;
	/**
	 * Indexed by the protobuf service type number minus one, so type 1 maps to FREE, 2 to PAID and
	 * 3 to TEAM.
	 */
	String[] accountTypes = {"FREE","PAID","TEAM"}; 
	
	public MexicoHelper() {
		clientId = ManagerProvider.getInstance().getResourceManager()
				.getMetroProperty("CLIENT_ID");
		language = ManagerProvider.getInstance().getResourceManager()
				.getMetroProperty("LANGUAGE");
		country = ManagerProvider.getInstance().getResourceManager()
				.getMetroProperty("COUNTRY");
		userAgent = MetroApplication.getInstance().userAgent;
		machineId = ManagerProvider.getInstance().getResourceManager()
				.getMetroProperty("SYMC_MACHINE_ID");
		timeToLive = ManagerProvider.getInstance().getResourceManager()
				.getMetroProperty("TIME_TO_LIVE");
	}

	public static byte[] buildEndpointBody(String endpointName, String serviceId, String guid) {
		Fileservice$Endpoint endpoint;
		// A non-null serviceId must be decimal text, because Long.parseLong throws
		// NumberFormatException otherwise. With a null serviceId the service id field is simply
		// left unset.
		if (serviceId != null) {
			endpoint = Fileservice$Endpoint.newBuilder().setGuid(guid).setEndpointName(endpointName).setServiceId(Long.parseLong(serviceId)).setDeviceType(Fileservice$DeviceType.PHONE).setOsType(Fileservice$OSType.TALOS_OS_ANDROID).build();
		} else {
			endpoint = Fileservice$Endpoint.newBuilder().setGuid(guid).setEndpointName(endpointName).setDeviceType(Fileservice$DeviceType.PHONE).setOsType(Fileservice$OSType.TALOS_OS_ANDROID).build();
		}
		LogManager.logDebug("getTalosTokenProtoRequestBody:: Endpoint Guid :: " + endpoint.getGuid());
		LogManager.logDebug("getBindRequestBody:: Endpoint Guid :: "+endpoint.getGuid()+"  EndPoint Name :"+endpoint.getEndpointName() +"  Service ID :"+endpoint.getServiceId());
		return endpoint.toByteArray();
	}

	public HashMap<String, String> buildSessionHeaders(String userName, String password) {

		String user = null;
		String plain = null;
		if (userName != null && password != null) {
			user = userName.trim() + ":" + password.trim();
		}

		if (user != null) {
			// getBytes uses the platform default charset, and NO_WRAP keeps the encoded value on a
			// single line as a header needs.
			plain = Base64.encodeToString(user.getBytes(), Base64.NO_WRAP);
		}

		HashMap<String, String> headers = new HashMap<String, String>();
		headers.put("User-Agent", userAgent);
		headers.put("x-Symc-Machine-Id", machineId);
		// If either credential was null, plain stays null and string concatenation turns this into
		// the literal text "Basic null".
		headers.put("Authorization", "Basic " + plain);
		// Only the header names are logged; the credential value does not reach the log.
		LogManager.logDebug("User Session header information  :"+ headers.keySet());
		return headers;

	}

	/**
	 * Builds the headers for a request authorized by the given token alone.
	 */
	public HashMap<String, String> buildAuthHeaders(String token) {
		// The token sits in the password slot with an empty user part, so token "abc" encodes
		// ":abc" as "OmFiYw==".
		String encoded = Base64.encodeToString((":" + token).getBytes(), Base64.NO_WRAP);
		HashMap<String, String> headers = new HashMap<String, String>();
		headers.put("User-Agent", userAgent);
		headers.put("x-Symc-Machine-Id", machineId);
		headers.put("Authorization", "Basic " + encoded);
		return headers;
	}

	public static HashMap<String, String> buildSessionParams() {

		HashMap<String, String> params = new HashMap<String, String>();
		// These two flags pair with the "llt" and "st" keys that parseSessionResponse requires in
		// the reply.
		params.put("returnLLT", "TRUE");
		params.put("returnST", "TRUE");
		LogManager.logDebug("User Session request parameters information  :"+ params);
		return params;
	}

	public byte[] buildTimeToLiveBody() {
		JSONObject jobj = new JSONObject();
		try {
			jobj.put("ttl", timeToLive.trim());
			LogManager.logDebug("Time to live information is :"+jobj.toString());
		} catch (JSONException e) {
			// If put fails, the text of the still empty object is returned as the body.
			LogManager.logError("getTimeToLive JSONException:: "
					+ e.getMessage());
		}
		return jobj.toString().getBytes();
	}

	public byte[] buildCreateUserBody(String userName, String password) {
		JSONObject jobj = new JSONObject();
		try {
			jobj.put("clientID", clientId);
			// The name fields go out as empty strings, and passiveCreation and noEmail are sent as
			// the strings "false" and "true" rather than JSON booleans.
			jobj.put("firstName", "");
			jobj.put("lastName", "");
			jobj.put("altFirstName", "");
			jobj.put("altLastName", "");
			jobj.put("email", userName);
			jobj.put("password", password);
			jobj.put("country", country);
			jobj.put("language", language);
			jobj.put("options", new JSONArray());
			jobj.put("passiveCreation", "false");
			jobj.put("noEmail", "true");

			// Only the key names are logged, so the password value stays out of the log.
			LogManager.logDebug("getCreateSSOUserBody::" + jobj.names());
		} catch (JSONException e) {
			LogManager.logError(this, e.getMessage());
		} catch (Exception e) {
			LogManager.logError(this, e.getMessage());
		}
		return jobj.toString() != null ? jobj.toString().getBytes() : null;
	}

	public int parseErrorCode(String responseMessage) {
		LogManager.logError(this, "responseMessage\n" + responseMessage);
		// This resource id is the default result, returned when the body is not JSON or has no
		// "error" key.
		int errorMsgResource = R.string.error_0001;
		try {
			JSONObject jobj = new JSONObject(responseMessage);
			LogManager.logInfo("\n" + jobj.has("error"));
			if (jobj.has("error")) {
				// When present, the server's integer is returned as-is in place of the resource
				// id, so callers receive one kind of number or the other.
				errorMsgResource = jobj.getInt("error");
			}
		} catch (JSONException e) {
			LogManager.logError(this,
					"Failed to parse the response error message \n"
							+ responseMessage);
		}
		return errorMsgResource;
	}

	public static String encryptToken(String token, long id) {
		String encryptedToken = null;
		try {
			// The key is derived from the numeric id, so the same id must be passed to
			// CryptoUtils.decrypt later. Any failure is logged and null is returned.
			encryptedToken = CryptoUtils.encrypt(token, CryptoUtils.deriveKey(id));
		} catch (Exception e) {
			LogManager.logError("encryptToken Exception:: " + e.getMessage());
		}
		return encryptedToken;
	}

    private static ContentValues applyAttributes(List<Mexico$Attribute> attribute, ContentValues values) {

        // Defaults come first: every flag is true except passcode, which is false. The attributes
        // in the loop then override single columns.
        values.put("use_inactivity_timeout", true);
        values.put("android_sync_disabled", true);
        values.put("inactivity_timeout", true);
        values.put("desktop_sync_disabled", true);
        values.put("use_team_member_domain", true);
        values.put("ios_pinning_disabled", true);
        values.put("ios_sync_disabled", true);
        values.put("ext_sharing", true);
        values.put("passcode", false);
        values.put("no_caching", true);
        values.put("only_share_within_team", true);
        values.put("metro_pinning_disabled", true);
        values.put("metro_sync_disabled", true);
        values.put("team_member_domain", true);

        for(Mexico$Attribute attr : attribute) {
            String attrKey = attr.getKey().name();
            MetroConstants$AttributesEnum attrEnum = null;
            try{
                // valueOf needs the attribute key's exact enum name. An unknown name throws
                // IllegalArgumentException, which is caught below, so that attribute is skipped
                // and the remaining ones are still applied.
                attrEnum = MetroConstants$AttributesEnum.valueOf(attrKey);
                int Key = 0;
                if(attrEnum != null) {
                    Key = attrEnum.getCode();
                }
                switch (Key) {
                    case 0:
                        break;

                    // Code 1 turns use_inactivity_timeout off whenever the attribute is present,
                    // whatever its value.
                    case 1:
                        //useInactivity timeout
                        values.put("use_inactivity_timeout", false);
                        break;

                    case 2:
                        // Boolean columns become true only for the exact value "1". For example,
                        // code 2 with value "0" or a null value stores no_caching false.
                        values.put("no_caching", (attr.getValue() != null && attr.getValue().equals("1")));
                        break;

                    case 3:
                        values.put("android_sync_disabled",(attr.getValue() != null && attr.getValue().equals("1")));
                        break;

                    case 4:
                        values.put("passcode",(attr.getValue() != null && attr.getValue().equals("1")));
                        break;

                    case 5:
                        values.put("ext_sharing",(attr.getValue() != null && attr.getValue().equals("1")));
                        break;

                    case 6:
                        // Codes 6 and 10 store the raw value string, replacing the boolean default
                        // in the same column.
                        values.put("inactivity_timeout",attr.getValue());
                        break;

                    case 7:
                        values.put("desktop_sync_disabled",(attr.getValue() != null && attr.getValue().equals("1")));
                        break;

                    case 8:
                        values.put("use_team_member_domain",(attr.getValue() != null && attr.getValue().equals("1")));
                        break;

                    case 9:
                        values.put("ios_pinning_disabled",(attr.getValue() != null && attr.getValue().equals("1")));
                        break;

                    case 10:
                        values.put("team_member_domain",attr.getValue());
                        break;

                    case 11:
                        values.put("ios_sync_disabled",(attr.getValue() != null && attr.getValue().equals("1")));
                        break;
                    case 12:
                        values.put("only_share_within_team",(attr.getValue() != null && attr.getValue().equals("1")));
                        break;
                    case 13:
                        values.put("metro_pinning_disabled",(attr.getValue() != null && attr.getValue().equals("1")));
                        break;
                    case 14:
                        values.put("metro_sync_disabled",(attr.getValue() != null && attr.getValue().equals("1")));
                        break;
                    default:
                        break;
                }
            }
            catch (java.lang.IllegalArgumentException ex) {
                LogManager.logError("Failed to find the enum constant:"+ex.getMessage());
            }
        }
        return values;
    }

    /**
	 * Stores each service of the profile together with its encrypted
	 * long-lived token.
	 */
	private void putServiceValues(com.lanretro.mexico.Mexico$UserProfile mexico, ContentValues valueItem, String token) {
		// Ids of locally stored users with this email. The list is filled only when no token was
		// passed in.
		ArrayList<Long> serviceId = new ArrayList<Long>();
		List<com.lanretro.mexico.Mexico$MexicoService> services = mexico.getServicesList();
		List<UserInfoVo> userdata = null;
		
		// Without a token, earlier rows for the same email are the only source of a long-lived
		// token.
		if(TextUtils.isEmpty(token)) {
			userdata = ManagerProvider.getInstance().getDbManager().getAvailableUsers("email= ? ", new String[]{mexico.getEmail()});
			for(UserInfoVo obj : userdata) {
				serviceId.add(obj.getId());
			}
		} 
		// a token decrypted once is used for the following services too
		String llt = token;
		for (com.lanretro.mexico.Mexico$MexicoService service : services) {
			if(TextUtils.isEmpty(llt)) {
				// Services whose id is already stored get no new "llt" here. For a new service,
				// the first stored user's token is decrypted with the key derived from that user's
				// id.
				if(!serviceId.contains(service.getServiceId()) && userdata!=null && !userdata.isEmpty()) {
					UserInfoVo userVo = userdata.get(0);
					try {
						llt = CryptoUtils.decrypt (userVo.getLastLoggedToken().trim (), CryptoUtils.deriveKey(userVo.getId()));
					} catch (Exception e) {
						LogManager.logError (this, e.getMessage ());
					}
					// The token is encrypted again with a key derived from this service's id, so
					// each service row can decrypt its own copy.
					valueItem.put("llt", MexicoHelper.encryptToken (llt, service.getServiceId()));	
				}
			} else {
				valueItem.put("llt", MexicoHelper.encryptToken (llt, service.getServiceId()));	
			}
			// The keys below are put for every service and overwrite the previous service's values
			// in the shared ContentValues.
			valueItem.put("mexico_account_id", service.getMexicoAccountId());
			valueItem.put("mexico_account_name", service.getMexicoAccountName());
			valueItem.put("role", service.getRole().getNumber());
			valueItem.put("_id", service.getServiceId());
			valueItem.put("service_type", service.getServiceType().name());
			valueItem.put("total_storage", service.getTotalStorage());
			valueItem.put("norton_account_id", service.getNortonAccountId());
			valueItem.put("user_name", service.getUserName());
			valueItem.put("zone_type", service.getZoneType().name());
			valueItem.put("entitlement_state", service.getEntitlementState().name());
			valueItem.put("auto_renew", service.getAutoRenew());
			valueItem.put("account_state", service.getServiceType().name());
			valueItem.put("isdefaultname", service.isDefaultName());
			valueItem.put("source", service.getSource().name());
			valueItem.put("total_storage", service.getTotalStorage());
			// Stored in seconds, not milliseconds.
			valueItem.put("stats_updatedat", System.currentTimeMillis()/1000);
			// applyAttributes changes and returns the same object, so the per-service flags
			// replace those of the previous service.
			valueItem = applyAttributes(service.getAttributesList(), valueItem);
			// Each service is written as its own row, keyed by "_id" set to the service id, and
			// carries the account fields put by storeProfile.
			ManagerProvider.getInstance().getDbManager().insertOrUpdateUser(valueItem);
		}
	}

	public void storeProfile(com.lanretro.mexico.Mexico$UserProfile mexico, String token) {
		ContentValues valueItem = new ContentValues();
		// A null profile writes nothing. Otherwise the account-level fields are put once and are
		// then shared by every service row.
		if ( mexico != null) {
			valueItem.put("userid", mexico.getId());
			valueItem.put("email", mexico.getEmail());
			valueItem.put("pending", mexico.getPending());
			valueItem.put("isemailvalidated", mexico.getIsEmailValidated());
			putServiceValues(mexico, valueItem, token);
		} 
	}

	/**
	 * Parse user profile info.
	 * 
	 * @param response
	 *            the serialized profile
	 */
	public static Mexico$UserProfile parseUserProfileInfo(byte[] response) {
		// Stays null when the response is null or cannot be parsed, so callers must check for
		// null.
		com.lanretro.mexico.Mexico$UserProfile mexico = null;
		try {
			if (response != null) {
				mexico = com.lanretro.mexico.Mexico$UserProfile.parseFrom(response);
				LogManager.logDebug("Number of entitlement services from profiles:" + mexico.getServicesList().size());
				for(Mexico$MexicoService service : mexico.getServicesList()) {
					LogManager.logDebug("****START******Entitlement Service List :***********");
					LogManager.logDebug("Service ID  :" + service.getServiceId());
					LogManager.logDebug("Mexico Account ID  :" + service.getMexicoAccountId());
					LogManager.logDebug("Mexico Account Name  :" + service.getMexicoAccountName());
					LogManager.logDebug("Mexico Service Type Name  :" + service.getServiceType().name());
					LogManager.logDebug("****END******Entitlement Service List :***********");
				}


			}
		} catch (InvalidProtocolBufferException e) {
			LogManager.logDebug("parseUserProfileInfomation::InvalidProtocolBufferException");
		}
		return mexico;
	}

    public static com.lanretro.mexico.Mexico$UserProfile parseUserProfile (byte[] response) {
        com.lanretro.mexico.Mexico$UserProfile mexico = null;
        try{
            // Every exception is caught, including one from a null or malformed response; each one
            // gives a null result.
            mexico = com.lanretro.mexico.Mexico$UserProfile.parseFrom(response);
        } catch (Exception e ) {
        	LogManager.logError("Failed to Parse the Profile information ");
        }
        return mexico;
    }

	public ArrayList<MexicoServiceInfo> toServiceInfoList(List<Mexico$MexicoService> entitlementServices) {
		ArrayList<MexicoServiceInfo> result = new ArrayList<MexicoServiceInfo>(
				entitlementServices.size());
		for (Mexico$MexicoService service : entitlementServices) {
			MexicoServiceInfo vo = new MexicoServiceInfo();
			vo.setEmailId(service.getEmail());
			vo.setHome(service.getHome());
			// The row id of each value object is filled with the Mexico account id.
			vo.setRowId(service.getMexicoAccountId());
			vo.setMexicoAccountName(service.getMexicoAccountName());
			vo.setServiceId(service.getServiceId());
			vo.setRole(service.getRole().getNumber());
			// The type number selects the name by number minus one, so type 3 gives "TEAM". A
			// number outside 1 to 3 throws ArrayIndexOutOfBoundsException.
			vo.setServiceTypeName(accountTypes[service.getServiceType().getNumber()-1]);
			vo.setServiceType(service.getServiceType().getNumber());
			result.add(vo);
		}
		LogManager.logDebug("****START******serviceProtoWrapper Entitlement Service Parcalable List :***********"+result.size());
		return result;
	}

    public MexicoServiceInfo parseServiceResponse(byte[] response, String token,  String llt,String emailId ,Fileservice$Endpoint endpoint){
    	MexicoServiceInfo servInfo = null;
		try{
			Mexico$MexicoService service= Mexico$MexicoService.parseFrom(response);
			String GUID = endpoint.getGuid();
			// This local machineId hides the field of the same name and holds the endpoint's name.
			String machineId = endpoint.getEndpointName();
			servInfo = new MexicoServiceInfo(service.getMexicoAccountId(), service.getMexicoAccountName(), service.getServiceId(), service.getServiceType().getNumber(),
					accountTypes[service.getServiceType().getNumber()-1], service.getRole().getNumber(), token, emailId,llt,GUID,machineId,service.getTotalStorage());
					
        } catch (InvalidProtocolBufferException e) {
            LogManager.logDebug("parseTalosTokenProtoResponse::InvalidProtocolBufferException");
           
        }
        return servInfo;
    }
    
    public HashMap<String, String> parseSessionResponse(byte[] response) {
		String responseMessage = null;
		HashMap<String, String> basicNameValuePair = null;
		// A null response yields an empty map, unlike a failed parse, which yields null.
		if (response == null) {
			basicNameValuePair = new HashMap<String, String>();
		} else {
			responseMessage = new String(response);
			try {
				JSONObject jsonObject = new JSONObject(responseMessage);
				// getString throws when "st" or "llt" is missing. The exception is logged below
				// and the method returns null.
				String serviceTicket = jsonObject.getString("st");
				String loggedSession = jsonObject.getString("llt");
				// A map is built only when both values are non-empty. The llt value is trimmed and
				// st is stored as received.
				if (!TextUtils.isEmpty(loggedSession)
						&& !TextUtils.isEmpty(serviceTicket)) {
					basicNameValuePair = new HashMap<String, String>();
					basicNameValuePair.put("st", serviceTicket);
					basicNameValuePair.put("llt", loggedSession.trim());
				}
			} catch (JSONException e) {
				LogManager.logError(this, e.getMessage());
			}
		}
		return basicNameValuePair;
	}

}
