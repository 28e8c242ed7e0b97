/*
 * Stand-in for the Facebook SDK 3.x class com.facebook.FacebookRequestError: the error a Response
 * of the stand-in carries when a request fails.
 */
package com.facebook;

/**
 * Holds no error code, type or message, unlike the SDK's FacebookRequestError.
 */
public final class FacebookRequestError {

    FacebookRequestError() {
    }
}
