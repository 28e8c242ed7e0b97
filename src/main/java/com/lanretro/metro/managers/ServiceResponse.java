package com.lanretro.metro.managers;

/**
 * ServiceResponse holds the status code, message, operation id and other
 * values of a service response. Its toString method gives a summary of the
 * response.
 */

public final class ServiceResponse {

    private long lastModified;
    private String token;
    private long serviceItemId;
    private int operationId;
    private String nextToken;
    private long serviceId;
    /**
     * Defaults to 0, which ServiceRequestTask treats like -1: the request is retried.
     */
    private int statusCode;
    private String message;
    private String detailedMessage;
    /**
     * Defaults to false, so a response whose success is never set counts as failed and goes to
     * onFailed.
     */
    private boolean success = false;
    private byte[] body;

    /**
     * @return statuscode
     */
    public int getStatusCode() {
        return statusCode;
    }

    /**
     * @return token
     */
    public String getToken() {
        return token;
    }

    /**
     * @param newToken
     */
    public void setToken(final String newToken) {
        token = newToken;
    }

    /**
     * @param newStatusCode
     */
    public void setStatusCode(final int newStatusCode) {
        // May hold codes that are not HTTP codes. One example is 2013, set when token renewal
        // returns the error text.
        statusCode = newStatusCode;
    }

    /**
     * @param serviceItemid
     */
    public void setServiceItemId(final long serviceItemid) {
        serviceItemId = serviceItemid;
    }

    /**
     * @return serviceItemId
     */
    public long getServiceItemId() {
        return serviceItemId;
    }

    /**
     * @param newMessage
     */
    public void setMessage(final String newMessage) {
        // Set to "Failed to get token" when token renewal gives an empty token.
        message = newMessage;
    }

    /**
     * @return message
     */
    public String getMessage() {
        return message;
    }

    /**
     * @param id
     */
    public void setOperationId(final int id) {
        // 20005 marks a request that failed because there was no connection.
        operationId = id;
    }

    /**
     * @return operationId
     */
    public int getOperationId() {
        return operationId;
    }

    /**
     * @param modifiedTime
     */
    public void setLastModified(final long modifiedTime) {
        lastModified = modifiedTime;
    }

    /**
     * @return lastModified
     */
    public long getLastModified() {
        return lastModified;
    }

    /**
     * @param value
     */
    public void setSuccess(final boolean value) {
        success = value;
    }

    /**
     * @param newBody
     *            stream of bytes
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
     * Gets response status
     * */
    public boolean isSuccess() {
        return success;
    }

    /**
     * @param newDetailedMessage
     */
    public void setDetailedMessage(final String newDetailedMessage) {
        detailedMessage = newDetailedMessage;
    }

    /**
     * @return detailedMessage
     */
    public String getDetailedMessage() {
        return detailedMessage;
    }

    /**
     * @param newNextToken
     */
    public void setNextToken(final String newNextToken) {
        nextToken = newNextToken;
    }

    /**
     * @return nextToken
     */
    public String getNextToken() {
        return nextToken;
    }

    /**
     * @param newServiceId
     */
    public void setServiceId(final long newServiceId) {
        serviceId = newServiceId;
    }

    /**
     * @return serviceId
     */
    public long getServiceId() {
        return serviceId;
    }

    @Override
    public String toString() {
        // Token, next token and body are left out of this summary.
        return "***********Start Response Information***********"
                + "\nOperation Id: " + operationId + "\nService  Id: "
                + serviceId + "\nService Item Id: " + serviceItemId
                + "\nDetailed Message  :" + detailedMessage + "\nMessage  :"
                + message + "\nLast Modified Time :" + lastModified
                + "\nStatus Code :" + statusCode + "\nResponse Status :"
                + success + "\n***********End Response Information*************";
    }
}
