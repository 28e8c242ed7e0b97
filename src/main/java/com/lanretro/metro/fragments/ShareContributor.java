/*
 * Fixed record of one contributor on a shared item, holding a name, id, enabled flag, shared item
 * id and sharing permission. Every field is set once by the constructor and exposed only through
 * getters, so an instance's values do not change after construction.
 */
package com.lanretro.metro.fragments;

import com.lanretro.mexico.*;

public final class ShareContributor {
    private boolean enabled;
    private long id;
    private String name;
    private Mexico$SharePermission permission;
    private long sharedServiceItemId;

    public ShareContributor(String name, long id, boolean enabled, long sharedServiceItemId, Mexico$SharePermission permission) {
        this.name = name;
        this.id = id;
        this.enabled = enabled;
        this.sharedServiceItemId = sharedServiceItemId;
        this.permission = permission;
    }

    public final long getSharedServiceItemId() {
        return this.sharedServiceItemId;
    }

    public final String getName() {
        return this.name;
    }

    public final long getId() {
        return this.id;
    }

    public final boolean isEnabled() {
        return this.enabled;
    }

    public final Mexico$SharePermission getPermission() {
        return this.permission;
    }
}
