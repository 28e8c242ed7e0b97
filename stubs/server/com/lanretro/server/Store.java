/*
 * Stands in for the data behind the app's servers (sign-on accounts, the file service and its sharing,
 * and the statistics log). Everything lives in memory; file bodies are kept in the data folder given to
 * ReplacementServer. It starts empty. All methods run under the store's lock (callers synchronize on it).
 */
package com.lanretro.server;

import java.io.File;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

final class Store {

    static final long FREE_STORAGE = 5L * 1024 * 1024 * 1024;
    static final long TICKET_LIFETIME_MS = 10 * 60 * 1000L;

    /** A sign-on user. A user without password is a shell made by an invitation to an unknown e-mail. */
    static final class User {
        long id;
        String email;
        String password;
        String firstName = "";
        String lastName = "";
        boolean emailValidated = true;
        long lastRegEmailDate;
        final Set<Long> contacts = new LinkedHashSet<Long>();
    }

    /** A service account (MexicoService): the space the files live in. */
    static final class Service {
        long id;
        long accountId;
        long ownerId;
        String name;
        boolean defaultName = true;
        String email;
        int type = 1; // FREE
        long totalStorage = FREE_STORAGE;
        long createdAt;
        /** Set by the account's administrator: every tokened call then answers 430 or 431. */
        boolean deleted;
        boolean expired;
        /** Policy flags by Attribute.Type name; "1" is on, anything else off. */
        final Map<String, String> flags = new HashMap<String, String>();

        boolean flag(String name) {
            return "1".equals(flags.get(name));
        }
    }

    /** A device bound to a service. */
    static final class Endpoint {
        long id;
        long serviceId;
        String guid;
        String name;
        int deviceType;
        int osType;
        String clientIp;
        long createdAt;
        long updatedAt;
        boolean deleted;
    }

    /** What an access token stands for. */
    static final class Session {
        long userId;
        long serviceId;
        String guid;
        long boundAt;
        /** The device was signed out or unlinked: its token answers 434. */
        boolean unlinked;
    }

    static final class Ticket {
        long userId;
        long expiresAt;
    }

    /** One stored body of a file revision. */
    static final class Blob {
        int revision;
        long size;
        String hash;
        String mime;
        File file;
        int width;
        int height;
        long createdAt;
    }

    /** A file or folder. revision counts every change; blobs keep each content revision. */
    static final class Item {
        long id;
        long serviceId;
        boolean folder;
        long parentId;
        String name;
        int revision = 1;
        boolean deleted;
        int changeType; // ChangeType number
        long changedAtMs;
        long changedBy;
        long createdAt;
        long updatedAt;
        long osCreatedAt;
        long osUpdatedAt;
        final List<Blob> blobs = new ArrayList<Blob>();
        final Set<Long> favoriteOf = new LinkedHashSet<Long>();
        /** Contributors by user id, in invitation order; empty when not shared. */
        final Map<Long, Contributor> contributors = new LinkedHashMap<Long, Contributor>();

        Blob current() {
            return blobs.isEmpty() ? null : blobs.get(blobs.size() - 1);
        }

        /** The content as it was at the given revision. */
        Blob at(int rev) {
            Blob found = null;
            for (Blob b : blobs) {
                if (b.revision <= rev) {
                    found = b;
                }
            }
            return found;
        }
    }

    static final class Contributor {
        long userId;
        int permission; // SharePermission number
        boolean pending;
    }

    /** A public link. */
    static final class Link {
        long id;
        long serviceId;
        long itemId;
        String key;
        int downloads;
        int maxDownloads;
        long expiresAt;
        long createdAt;
        long updatedAt;
    }

    static final class Comment {
        long id;
        long itemId;
        long userId;
        long createdAt;
        String text;
        boolean deleted;
    }

    static final class Group {
        long id;
        long ownerId;
        String name;
        final Set<Long> members = new LinkedHashSet<Long>();
    }

    static final class Activity {
        long id;
        long serviceId;
        int category;
        long createdAt;
        int eventType;
        long itemId;
        String guid;
        String json;
        final Set<Long> userIds = new LinkedHashSet<Long>();
    }

    final File dataDir;
    final File blobDir;
    final SecureRandom random = new SecureRandom();
    long nextId = 1000;
    long bindCount;

    final Map<Long, User> users = new LinkedHashMap<Long, User>();
    final Map<String, Long> userByEmail = new HashMap<String, Long>();
    final Map<Long, Service> services = new LinkedHashMap<Long, Service>();
    final Map<String, Endpoint> endpoints = new HashMap<String, Endpoint>(); // serviceId + "/" + guid
    final Map<String, Session> sessions = new HashMap<String, Session>();
    final Map<String, Ticket> tickets = new HashMap<String, Ticket>();
    final Map<String, Long> longLivedTokens = new HashMap<String, Long>();
    final Map<Long, Item> items = new LinkedHashMap<Long, Item>();
    final Map<Long, Link> links = new LinkedHashMap<Long, Link>();
    final Map<Long, Comment> comments = new LinkedHashMap<Long, Comment>();
    final Map<Long, Group> groups = new LinkedHashMap<Long, Group>();
    final List<Activity> activities = new ArrayList<Activity>();
    /** The mails the server would send (validation, invitations), as "to|subject". */
    final List<String> mails = new ArrayList<String>();
    final List<String> statsLog = new ArrayList<String>();

    Store(File dataDir) {
        this.dataDir = dataDir;
        this.blobDir = new File(dataDir, "blobs");
        blobDir.mkdirs();
    }

    long newId() {
        return ++nextId;
    }

    String newSecret() {
        byte[] bytes = new byte[20];
        random.nextBytes(bytes);
        return FileApi.hex(bytes);
    }

    static long nowSec() {
        return System.currentTimeMillis() / 1000L;
    }

    // ---- users, tickets, tokens ----

    User userByEmail(String email) {
        Long id = email == null ? null : userByEmail.get(email.trim().toLowerCase(Locale.US));
        return id == null ? null : users.get(id);
    }

    /** The user for this e-mail, made as a shell (no password) when unknown. */
    User userForInvite(String email) {
        User user = userByEmail(email);
        if (user == null) {
            user = new User();
            user.id = newId();
            user.email = email.trim();
            user.emailValidated = false;
            users.put(user.id, user);
            userByEmail.put(user.email.toLowerCase(Locale.US), user.id);
        }
        return user;
    }

    /** Registers a user, or gives a shell user its password; pending invitations then become active. */
    User register(String email, String password, String firstName, String lastName) {
        User user = userForInvite(email);
        user.password = password;
        user.firstName = firstName == null ? "" : firstName;
        user.lastName = lastName == null ? "" : lastName;
        user.emailValidated = true;
        for (Item item : items.values()) {
            Contributor c = item.contributors.get(user.id);
            if (c != null && c.pending) {
                c.pending = false;
                item.changedAtMs = System.currentTimeMillis();
            }
        }
        return user;
    }

    String issueTicket(long userId) {
        Ticket t = new Ticket();
        t.userId = userId;
        t.expiresAt = System.currentTimeMillis() + TICKET_LIFETIME_MS;
        String st = "ST-" + newSecret();
        tickets.put(st, t);
        return st;
    }

    User userForTicket(String st) {
        Ticket t = st == null ? null : tickets.get(st.trim());
        if (t == null || t.expiresAt < System.currentTimeMillis()) {
            return null;
        }
        return users.get(t.userId);
    }

    String issueLongLivedToken(long userId) {
        String llt = "LLT-" + newSecret();
        longLivedTokens.put(llt, userId);
        return llt;
    }

    String displayName(User user) {
        String name = (user.firstName + " " + user.lastName).trim();
        return name.isEmpty() ? user.email : name;
    }

    // ---- services and endpoints ----

    List<Service> servicesOf(long userId) {
        List<Service> list = new ArrayList<Service>();
        for (Service s : services.values()) {
            if (s.ownerId == userId && !s.deleted) {
                list.add(s);
            }
        }
        return list;
    }

    Service freeServiceOf(long userId) {
        for (Service s : servicesOf(userId)) {
            if (s.type == 1) {
                return s;
            }
        }
        return null;
    }

    Service createFreeService(User user) {
        Service s = new Service();
        s.id = newId();
        s.accountId = newId();
        s.ownerId = user.id;
        s.name = displayName(user);
        s.email = user.email;
        s.createdAt = nowSec();
        services.put(s.id, s);
        return s;
    }

    Endpoint endpoint(long serviceId, String guid) {
        return endpoints.get(serviceId + "/" + guid);
    }

    /** Binds a device to a service and gives it a new access token. */
    String bind(User user, Service service, String guid, String name, int deviceType, int osType) {
        Endpoint e = endpoint(service.id, guid);
        if (e == null) {
            e = new Endpoint();
            e.id = newId();
            e.serviceId = service.id;
            e.guid = guid;
            e.createdAt = nowSec();
            endpoints.put(service.id + "/" + guid, e);
        }
        e.deleted = false;
        if (name != null && !name.isEmpty()) {
            e.name = name;
        }
        e.deviceType = deviceType;
        e.osType = osType;
        e.updatedAt = nowSec();
        Session session = new Session();
        session.userId = user.id;
        session.serviceId = service.id;
        session.guid = guid;
        session.boundAt = ++bindCount;
        String token = "TK-" + newSecret();
        sessions.put(token, session);
        return token;
    }

    /** Unlinks a device: its endpoint is marked deleted and its tokens stop working (434). */
    void unlink(long serviceId, String guid) {
        Endpoint e = endpoint(serviceId, guid);
        if (e != null) {
            e.deleted = true;
            e.updatedAt = nowSec();
        }
        for (Session s : sessions.values()) {
            if (s.serviceId == serviceId && guid.equals(s.guid)) {
                s.unlinked = true;
            }
        }
    }

    // ---- items ----

    static final int CREATED = 0, RENAMED = 1, UPDATED = 2, MOVED = 3, DELETED = 4;

    Item item(long id) {
        return items.get(id);
    }

    List<Item> children(long serviceId, long parentId) {
        List<Item> list = new ArrayList<Item>();
        for (Item i : items.values()) {
            if (!i.deleted && i.serviceId == serviceId && i.parentId == parentId) {
                list.add(i);
            }
        }
        return list;
    }

    Item childNamed(long serviceId, long parentId, String name) {
        for (Item i : children(serviceId, parentId)) {
            if (i.name.equalsIgnoreCase(name)) {
                return i;
            }
        }
        return null;
    }

    /** True when candidate is item or lies below it. */
    boolean isWithin(Item candidate, Item item) {
        Item cur = candidate;
        while (cur != null) {
            if (cur.id == item.id) {
                return true;
            }
            cur = cur.parentId == 0 ? null : items.get(cur.parentId);
        }
        return false;
    }

    String path(Item item) {
        StringBuilder sb = new StringBuilder();
        Item cur = item;
        while (cur != null) {
            sb.insert(0, "/" + cur.name);
            cur = cur.parentId == 0 ? null : items.get(cur.parentId);
        }
        return sb.toString();
    }

    Item newItem(long serviceId, long parentId, String name, boolean folder, long userId) {
        Item item = new Item();
        item.id = newId();
        item.serviceId = serviceId;
        item.parentId = parentId;
        item.name = name;
        item.folder = folder;
        item.createdAt = nowSec();
        item.updatedAt = item.createdAt;
        item.osCreatedAt = item.createdAt;
        item.osUpdatedAt = item.createdAt;
        item.changeType = CREATED;
        item.changedAtMs = System.currentTimeMillis();
        item.changedBy = userId;
        items.put(item.id, item);
        return item;
    }

    void touch(Item item, int changeType, long userId) {
        item.revision++;
        item.changeType = changeType;
        item.changedAtMs = System.currentTimeMillis();
        item.changedBy = userId;
        item.updatedAt = nowSec();
    }

    /** Deletes an item and everything below it. */
    void delete(Item item, long userId) {
        for (Item child : new ArrayList<Item>(children(item.serviceId, item.id))) {
            delete(child, userId);
        }
        item.deleted = true;
        touch(item, DELETED, userId);
    }

    long storageUsed(long serviceId) {
        long used = 0;
        for (Item i : items.values()) {
            if (!i.deleted && i.serviceId == serviceId) {
                for (Blob b : i.blobs) {
                    used += b.size;
                }
            }
        }
        return used;
    }

    /** The share root that gives the user access to the item, or null. */
    Item shareRootFor(Item item, long userId) {
        Item cur = item;
        while (cur != null) {
            Contributor c = cur.contributors.get(userId);
            if (c != null && !c.pending) {
                return cur;
            }
            cur = cur.parentId == 0 ? null : items.get(cur.parentId);
        }
        return null;
    }

    /** The user's share permission on the item: 1 owner ... 4 viewer, or 0 for no access. */
    int permission(Item item, long userId, long serviceId) {
        if (item.serviceId == serviceId) {
            return 1;
        }
        Service owner = services.get(item.serviceId);
        if (owner != null && owner.ownerId == userId) {
            return 1;
        }
        Item root = shareRootFor(item, userId);
        return root == null ? 0 : root.contributors.get(userId).permission;
    }

    /** Items shared with the user by others, whose share is active. */
    List<Item> sharedWith(long userId, long serviceId) {
        List<Item> list = new ArrayList<Item>();
        for (Item i : items.values()) {
            Contributor c = i.contributors.get(userId);
            if (!i.deleted && i.serviceId != serviceId && c != null && !c.pending) {
                list.add(i);
            }
        }
        return list;
    }

    // ---- activity and mail ----

    Activity record(long serviceId, int category, int eventType, long itemId, String guid, String json) {
        Activity a = new Activity();
        a.id = newId();
        a.serviceId = serviceId;
        a.category = category;
        a.createdAt = nowSec();
        a.eventType = eventType;
        a.itemId = itemId;
        a.guid = guid;
        a.json = json;
        activities.add(a);
        return a;
    }

    void mail(String to, String subject) {
        mails.add(to + "|" + subject);
    }
}
