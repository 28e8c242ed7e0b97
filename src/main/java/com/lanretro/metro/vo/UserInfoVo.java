/*
 * Mutable bean filled through its setters, none of which checks its input. A field never set keeps
 * Java's default: id 0, null strings, false flags.
 */
package com.lanretro.metro.vo;

/**
 * One row of the userinfo table, as DbManager reads it. The row id (_id) is the service id, which
 * also keys the encryption of the user's tokens.
 */
public class UserInfoVo {
    private long id;
    private String email;
    /**
     * Stored and returned exactly as given; this class does no encryption or decryption.
     */
    private String token;
    /**
     * Like token, held in its encrypted form without any conversion here.
     */
    private String lastLoggedToken;
    /**
     * False both for an inactive row and for a row whose flag was never set.
     */
    private boolean active;
    private boolean passcodeEnabled;
    private String userName;

    /**
     * 0 until setId is called, so a 0 cannot tell an unset row from id 0.
     */
    public final long getId() {
        return id;
    }

    public final void setId(long id) {
        this.id = id;
    }

    public final String getEmail() {
        return email;
    }

    public final void setEmail(String email) {
        this.email = email;
    }

    /**
     * The encrypted Talos token; null or empty when the user is signed out.
     */
    public final String getToken() {
        return token;
    }

    public final void setToken(String token) {
        this.token = token;
    }

    /**
     * The encrypted long-lived token (column llt).
     */
    public final String getLastLoggedToken() {
        return lastLoggedToken;
    }

    public final void setLastLoggedToken(String lastLoggedToken) {
        this.lastLoggedToken = lastLoggedToken;
    }

    public final boolean isActive() {
        return active;
    }

    public final void setActive(boolean active) {
        this.active = active;
    }

    /** Whether the team required a pass code (column passcode). */
    public final boolean isPasscodeEnabled() {
        return passcodeEnabled;
    }

    public final void setPasscodeEnabled(boolean passcodeEnabled) {
        this.passcodeEnabled = passcodeEnabled;
    }

    public final void setUserName(String userName) {
        this.userName = userName;
    }

}
