/*
 * Stand-in for the Facebook SDK 3.x class com.facebook.Response: the answer to a Request of the
 * stand-in, with its error (null on success) and, for the "me" request, the user's JSON.
 */
package com.facebook;

import org.json.JSONObject;

/**
 * Unlike the SDK's Response, there is no getGraphObject method; the JSON is readable only inside
 * the package.
 */
public class Response {

    private final FacebookRequestError error;
    final JSONObject graphObject;

    Response(final FacebookRequestError error, final JSONObject graphObject) {
        this.error = error;
        this.graphObject = graphObject;
    }

    public final FacebookRequestError getError() {
        return error;
    }
}
