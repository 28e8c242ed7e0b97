/*
 * Stand-in for the Facebook SDK 3.x enum com.facebook.HttpMethod: POST for the app's feed post,
 * GET for the "me" request.
 */
package com.facebook;

/**
 * Lacks the DELETE value that the SDK's HttpMethod has.
 */
public enum HttpMethod {
    GET,
    POST
}
