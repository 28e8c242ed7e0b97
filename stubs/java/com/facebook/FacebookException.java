/*
 * Stand-in for the Facebook SDK 3.x class com.facebook.FacebookException.
 */
package com.facebook;

/**
 * This stub has only the no-argument constructor; the SDK class also takes a message, a format
 * with arguments, and a cause.
 */
public class FacebookException extends RuntimeException {

    private static final long serialVersionUID = 1L;
}
