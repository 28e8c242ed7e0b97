/*
 * Holds an account's name, email and service id; the fields start as null, null and 0, and each
 * setter writes one of them.
 */
package com.lanretro.metro.view;

public final class AccountFormData {
    String accountName = null;
    String email = null;
    long serviceId = 0;

    public AccountFormData() {
    }

    public final void setServiceId(long id) {
        serviceId = id;
    }

    public final void setEmail(String email) {
        this.email = email;
    }

    public final void setAccountName(String name) {
        this.accountName = name;
    }
}
