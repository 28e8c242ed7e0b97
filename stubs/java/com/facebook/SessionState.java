/*
 * Stand-in for the Facebook SDK 3.x enum com.facebook.SessionState: the states a Session of the
 * stand-in goes through, and the failed login the app checks for.
 */
package com.facebook;

/**
 * Lacks the SDK's CREATED_TOKEN_LOADED and OPENING states and its isOpened and isClosed methods.
 */
public enum SessionState {
    CREATED,
    OPENED,
    OPENED_TOKEN_UPDATED,
    CLOSED_LOGIN_FAILED,
    CLOSED
}
