package com.lanretro.metro.managers;

import java.util.HashMap;

/**
 * ServiceRequest holds the endpoint url, header parameters, request type and
 * request parameters of a service call. Its toString method gives a summary
 * of the request.
 */

public final class ServiceRequest {

	/**
	 * Setters keep the given references. The maps and body array stay shared with the caller, so
	 * later changes by the caller show in the request.
	 */
	private long serviceItemId;
	/**
	 * ServiceRequestTask compares this id with a fixed list to decide whether a 401 is repeated
	 * with a renewed token.
	 */
	private int operationId;
	/**
	 * The account the request is for; passed to token renewal when the service answers 401.
	 */
	private long serviceId;
	private String endpointUrl;
	private String requestType;
	private byte[] body;
	/**
	 * Replaced by ServiceRequestTask when a 401 leads to a renewed token.
	 */
	private String token;
	private String endpointGuid;
	private HashMap<String, String> requestParams;
	private HashMap<String, String> headerParams;
	/**
	 * Compared with "false" through equals on this value, so it must be set before the task runs
	 * offline.
	 */
	private String offlineMode;
	private String serviceName;

	/**
	 * @return serviceItemId
	 */
	public long getServiceItemId() {
		return serviceItemId;
	}

	/**
	 * Service item Id.
	 * 
	 * @param newServiceItemId
	 */
	public void setServiceItemId(final long newServiceItemId) {
		serviceItemId = newServiceItemId;
	}

	/**
	 * @return operationId
	 */
	public int getOperationId() {
		return operationId;
	}

	/**
	 * @param operationID
	 */
	public void setOperationId(final int operationID) {
		operationId = operationID;
	}

	/**
	 * @return endPointUrl
	 */
	public String getEndpointUrl() {
		return endpointUrl;
	}

	/**
	 * @param newUrl
	 */
	public void setEndpointUrl(final String newUrl) {
		endpointUrl = newUrl;
	}

	/**
	 * @param newRequestParams
	 *            Map containing request parameters.
	 */
	public void setRequestParams(final HashMap<String, String> newRequestParams) {
		requestParams = newRequestParams;
	}

	/**
	 * @return request parameters
	 */
	public HashMap<String, String> getRequestParams() {
		return requestParams;
	}

	/**
	 * @return Map containing header parameters
	 */
	public HashMap<String, String> getHeaderParams() {
		return headerParams;
	}

	/**
	 * @param newHeaderParameters
	 */
	public void setHeaderParams(
			final HashMap<String, String> newHeaderParameters) {
		headerParams = newHeaderParameters;
	}

	/**
	 * Body
	 * 
	 * @param newBody
	 */
	public void setBody(final byte[] newBody) {
		// The array is stored, not copied.
		body = newBody;
	}

	/**
	 * @return body
	 */
	public byte[] getBody() {
		return body;
	}

	/**
	 * 
	 * @param newServiceId
	 */
	public void setServiceId(final long newServiceId) {
		serviceId = newServiceId;
	}

	/**
	 * 
	 * @return serviceId
	 */
	public long getServiceId() {
		return this.serviceId;
	}

	/**
	 * Token
	 * 
	 * @param newToken
	 */
	public void setToken(final String newToken) {
		token = newToken;
	}

	/**
	 * @return token
	 */
	public String getToken() {
		return token;
	}

	/**
	 * @param newEndpointGuid
	 */
	public void setEndpointGuid(final String newEndpointGuid) {
		endpointGuid = newEndpointGuid;
	}

	/**
	 * @param newRequestType
	 */
	public void setRequestType(final String newRequestType) {
		requestType = newRequestType;
	}

	/**
	 * @return endpointGuid
	 */
	public String getEndpointGuid() {
		return endpointGuid;
	}

	/**
	 * @return request type
	 */
	public String getRequestType() {
		return requestType;
	}

	/**
	 * Service request information parameters and values
	 * 
	 * @return all parameters as String
	 * */
	@Override
	public String toString() {
		// Token, body, service id, offline mode and service name are left out of this summary.
		return "**************Start Request Information****************"
				+ "\nOperation Id: " + operationId + "\nService Item Id: "
				+ serviceItemId + "\n Endpoint Url :" + endpointUrl
				+ "\nRequest Type  :" + requestType + "\nEndpoint Guid  :"
				+ endpointGuid + "\nRequest Parameters :" + requestParams
				+ "\nHeader Parameters :" + headerParams
				+ "\n****************End Request Information**************";
	}

	/**
	 * Offline mode (the offline_mode preference); when "false", a missing connection is reported to the
	 * listener.
	 * 
	 * @param newOfflineMode
	 */
	public void setOfflineMode(final String newOfflineMode) {
		offlineMode = newOfflineMode;
	}

	/**
	 * @return offlineMode
	 */
	public String getOfflineMode() {
		return offlineMode;
	}

	/**
	 * @param newServiceName
	 *            sets service name of the request
	 */
	public void setServiceName(final String newServiceName) {
		serviceName = newServiceName;
	}

	/**
	 * @return service name
	 */
	public String getServiceName() {
		return serviceName;
	}
}
