/*
 * Binds the shared job fixture to one account and adds two edits made as the desktop device.
 * rename sends a PUT with a ServiceItem that carries the id and the new name, and delete sends a
 * DELETE, both to the item's path.
 */
package com.lanretro.metro.browse;

import com.lanretro.metro.JobFixture;
import com.lanretro.mexico.Fileservice$ServiceItem;

import java.io.IOException;

/**
 * What the browse tests share: the shared fixture with a signed-up user whose desktop device
 * renames and deletes items on the server.
 */
final class Browsing extends JobFixture {

    Browsing() {
        super("dora@example.com", false);
    }

    void rename(long id, String name) throws IOException {
        send("PUT", "/talos/items/" + id, desktop, null,
                Fileservice$ServiceItem.newBuilder().setId(id).setName(name).build().toByteArray());
    }

    void delete(long id) throws IOException {
        send("DELETE", "/talos/items/" + id, desktop, null, null);
    }
}
