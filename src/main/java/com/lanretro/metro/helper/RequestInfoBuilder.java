/*
 * Assembles ServiceRequest objects. build sets credentials by operation id. The listed ids get no
 * token or endpoint guid. Any other id uses the saved service id and, when it is above 0, a token
 * decrypted from the stored access token with a key derived from that id, plus the stored guid and
 * the service id. The URL, method, parameters, body, offline mode, service name, item id and
 * operation id are then filled in. buildPost wraps build for POST calls and clears the credentials
 * afterwards.
 */
package com.lanretro.metro.helper;

import com.lanretro.metro.activities.ManagerProvider;
import com.lanretro.metro.managers.LogManager;
import com.lanretro.metro.managers.ServiceRequest;
import com.lanretro.metro.util.CryptoUtils;

import java.util.HashMap;

public final class RequestInfoBuilder {

    public static ServiceRequest build(final String requestMethod, final int domain, final String path,
        final String method, final HashMap<String, String> headerParams, final HashMap<String, String> bodyParams,
        final byte[] payload, final String protoClass, final long serviceItemId, final int operationId) {
        final ServiceRequest metroRequestInfo = new ServiceRequest();
        // These operation ids are sent without a token or endpoint guid, and no service id is set.
        switch (operationId) {
            case 5002:
            case 5003:
            case 5009:
            case 6600:
            case 6601:
            case 6645:
            case 6657:
            case 10001:
            case 10002:
                metroRequestInfo.setToken((String) null);
                metroRequestInfo.setEndpointGuid(null);
                break;
            default:
                final long serviceId =
                    ManagerProvider.getInstance().getPreferencesManager().getLong("serviceid");
                // With no saved service id above 0, the request has no token, guid or service id.
                if (serviceId > 0) {
                    // The stored token is decrypted with a key derived from the saved service id.
                    String encryptedToken =
                        ManagerProvider.getInstance().getPreferencesManager().getString(
                            "access_token");
                    byte[] key = CryptoUtils.deriveKey(serviceId);
                    try {
                        String token = CryptoUtils.decrypt(encryptedToken, key);
                        metroRequestInfo.setToken(token);
                    } catch (Exception e) {
                        LogManager.logError("getMetroRequestInfo Exception :: " + e.getMessage());
                    }
                    metroRequestInfo.setEndpointGuid(
                        ManagerProvider.getInstance().getPreferencesManager().getString("endpoint_guid"));
                    metroRequestInfo.setServiceId(serviceId);
                }
                break;
        }
        // The resource manager builds the endpoint URL from domain, path and method.
        metroRequestInfo.setEndpointUrl(ManagerProvider.getInstance().getResourceManager().buildUrl(domain, path, method));
        metroRequestInfo.setRequestType(requestMethod);
        metroRequestInfo.setRequestParams(bodyParams);
        metroRequestInfo.setHeaderParams(headerParams);
        metroRequestInfo.setBody(payload);
        // The offline mode is the stored offline_mode string, or "false" when none is stored.
        if (ManagerProvider.getInstance().getPreferencesManager().getString("offline_mode") != null) {
            // The preference is read twice, once to test it and once to set it.
            metroRequestInfo.setOfflineMode(ManagerProvider.getInstance().getPreferencesManager().getString(
                "offline_mode"));
        } else {
            metroRequestInfo.setOfflineMode("false");
        }
        metroRequestInfo.setServiceName(protoClass);
        metroRequestInfo.setServiceItemId(serviceItemId);
        metroRequestInfo.setOperationId(operationId);
        return metroRequestInfo;
    }

    /**
     * POST on domain 2 with an empty method string, service name "Protobuff" and item id 0.
     */
    public static ServiceRequest buildPost(final String nvpMethod, final HashMap<String, String> headerParams,
        final HashMap<String, String> bodyParams, final byte[] payload, final int operationId) {
        final ServiceRequest mri =
            RequestInfoBuilder.build(
                "POST",
                2,
                nvpMethod,
                new String(),
                headerParams,
                bodyParams,
                payload,
                "Protobuff",
                0L,
                operationId);
        // The token and guid are cleared even when build set them, though a service id set by
        // build stays.
        mri.setToken((String) null);
        mri.setEndpointGuid(null);
        return mri;
    }
}
