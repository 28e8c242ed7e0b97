/*
 * Stands in for the file part of the file service: folder and category listings, the delta listing,
 * creating, renaming, moving and deleting items, search, favourites, upload, download with Range, the
 * librsync patch between two stored revisions (made by Debian's rdiff), and image thumbnails.
 */
package com.lanretro.server;

import com.lanretro.mexico.Fileservice$ChangeType;
import com.lanretro.mexico.Fileservice$FileState;
import com.lanretro.mexico.Fileservice$HashType;
import com.lanretro.mexico.Fileservice$Permission;
import com.lanretro.mexico.Fileservice$ServiceItem;
import com.lanretro.mexico.Fileservice$ServiceItemList;
import com.lanretro.mexico.Fileservice$ServiceItemRevision;
import com.lanretro.mexico.Fileservice$ServiceItemRevisionList;
import com.lanretro.mexico.Fileservice$ServiceItemType;
import com.lanretro.mexico.Mexico$Favorite;
import com.lanretro.mexico.ServiceItemBuilder;
import com.lanretro.mexico.ServiceItemListBuilder;
import com.lanretro.mexico.ServiceItemRevisionBuilder;
import com.lanretro.mexico.ServiceItemRevisionListBuilder;
import com.lanretro.server.AccountApi.Ctx;
import com.lanretro.server.ReplacementServer.Fail;
import com.lanretro.server.ReplacementServer.Req;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URLConnection;
import java.nio.charset.CharacterCodingException;
import java.nio.charset.CodingErrorAction;
import java.nio.charset.StandardCharsets;
import java.nio.ByteBuffer;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import javax.imageio.ImageIO;

/**
 * Serves the file requests of the app: each handler authenticates through the account API, then
 * does its lookups and changes while holding the shared store's lock. Access goes through the
 * store's permission code, where 0 means invisible and larger numbers mean fewer rights (1 owner,
 * 2 read-write-delete, 3 read-write, above that read only), and results go back as protobuf item
 * or revision messages. Each change is recorded by log, which sends the activity to the caller and
 * to the contributors of the item and of every folder above it. Upload writes and hashes the body
 * into a temporary file before taking the lock, then checks quota and stores it as a new revision
 * file named "id-revision". Download and patch pick the stored content while holding the lock and
 * stream it after releasing it, and patch runs rdiff twice to build the delta. Thumbnails are
 * cached as JPEG files next to the content.
 */
final class FileApi {

    static final int THUMBNAIL_SIZE = 200;

    private final Store store;
    final AccountApi accounts;

    FileApi(Store store, AccountApi accounts) {
        this.store = store;
        this.accounts = accounts;
    }

    // ---- access ----

    /** The item the caller may see: 404 when unknown or not theirs, 410 when deleted (unless allowed). */
    Store.Item visible(Ctx ctx, long id, boolean allowDeleted) {
        Store.Item item = store.item(id);
        if (item == null || store.permission(item, ctx.user.id, ctx.service.id) == 0) {
            throw ReplacementServer.notFound();
        }
        if (item.deleted && !allowDeleted) {
            throw new Fail(410, ShareApi.error(3, "The item was deleted"));
        }
        return item;
    }

    /** An id from the path or a parameter; "", "0" and "null" (a null the app formatted in) mean none. */
    static long id(String text) {
        if (text == null || text.trim().isEmpty() || "null".equals(text.trim())) {
            return 0;
        }
        try {
            return Long.parseLong(text.trim());
        } catch (NumberFormatException e) {
            throw new Fail(400, ShareApi.error(4, "Bad item id " + text));
        }
    }

    /** The folder a new item goes into; 0 is the caller's root. Returns the service it belongs to. */
    private long targetService(Ctx ctx, long parentId) {
        if (parentId == 0) {
            return ctx.service.id;
        }
        Store.Item parent = visible(ctx, parentId, false);
        if (!parent.folder) {
            throw new Fail(400, ShareApi.error(4, "The parent is not a folder"));
        }
        if (store.permission(parent, ctx.user.id, ctx.service.id) > 3) {
            throw new Fail(403, ShareApi.error(21, "Viewers cannot change this folder"));
        }
        return parent.serviceId;
    }

    static boolean validName(String name) {
        return name != null && !name.trim().isEmpty() && name.length() <= 255 && !name.equals(".") && !name.equals("..")
            && !name.matches(".*[/\\\\:*?\"<>|\\x00-\\x1f].*");
    }

    static String category(String name) {
        String n = name.toLowerCase(Locale.US);
        if (n.matches(".*\\.(jpg|jpeg|gif|bmp|png)$")) {
            return "images";
        }
        if (n.matches(".*\\.(doc|docx|rtf|txt|ppt|pdf|xls|xlsx)$")) {
            return "office";
        }
        if (n.matches(".*\\.(mp3|wma)$")) {
            return "audio";
        }
        if (n.matches(".*\\.(mp4|3gp)$")) {
            return "video";
        }
        return "filefolder";
    }

    static int categoryId(Store.Item item) {
        if (item.folder) {
            return 0;
        }
        String c = category(item.name);
        // The app's category ids (MetroUtils.getCategorySortOrder): audio 1, images 2, documents 3, videos 5.
        return "images".equals(c) ? 2 : "office".equals(c) ? 3 : "audio".equals(c) ? 1 : "video".equals(c) ? 5 : 0;
    }

    // ---- activity ----

    /**
     * Records an event on the item for its owner, the caller and everyone the item is shared with. The
     * activity text is the JSON the app reads: {"event_type":"N","params":{...}}; params given here
     * override the caller's user_email/user_name and the item's file_name/folder_name.
     */
    Store.Activity log(Ctx ctx, Store.Item item, int eventType, int category, Object... params) {
        java.util.Map<String, String> p = new java.util.LinkedHashMap<String, String>();
        if (ctx != null) {
            p.put("user_email", ctx.user.email);
            p.put("user_name", store.displayName(ctx.user));
        }
        if (item != null) {
            p.put(item.folder ? "folder_name" : "file_name", item.name);
        }
        for (int i = 0; i + 1 < params.length; i += 2) {
            p.put(String.valueOf(params[i]), String.valueOf(params[i + 1]));
        }
        List<String> pairs = new ArrayList<String>();
        for (java.util.Map.Entry<String, String> e : p.entrySet()) {
            pairs.add(e.getKey());
            pairs.add(e.getValue());
        }
        String json = ReplacementServer.json("event_type", String.valueOf(eventType), "params",
            new ReplacementServer.RawJson(ReplacementServer.json(pairs.toArray())));
        Store.Activity a = store.record(item == null ? ctx.service.id : item.serviceId, category, eventType,
            item == null ? 0 : item.id, ctx == null ? null : ctx.guid, json);
        if (ctx != null) {
            a.userIds.add(ctx.user.id);
        }
        Store.Item cur = item;
        while (cur != null) {
            a.userIds.addAll(cur.contributors.keySet());
            cur = cur.parentId == 0 ? null : store.item(cur.parentId);
        }
        return a;
    }

    // ---- messages ----

    private static Fileservice$Permission permissionEnum(int share) {
        switch (share) {
            case 1:
                return Fileservice$Permission.OWNER;
            case 2:
                return Fileservice$Permission.READ_WRITE_DELETE;
            case 3:
                return Fileservice$Permission.READ_WRITE;
            default:
                return Fileservice$Permission.READ;
        }
    }

    private static Fileservice$ChangeType changeEnum(int change) {
        switch (change) {
            case 1:
                return Fileservice$ChangeType.RENAMED;
            case 2:
                return Fileservice$ChangeType.UPDATED;
            case 3:
                return Fileservice$ChangeType.MOVED;
            case 4:
                return Fileservice$ChangeType.DELETED;
            case 6:
                return Fileservice$ChangeType.MOVE_RENAMED;
            default:
                return Fileservice$ChangeType.CREATED;
        }
    }

    /** The item as the caller sees it; a share root of someone else's sits in the caller's root. */
    Fileservice$ServiceItem itemProto(Ctx ctx, Store.Item item) {
        Store.Item shareRoot = item.serviceId == ctx.service.id ? null : store.shareRootFor(item, ctx.user.id);
        long parent = shareRoot == item ? 0 : item.parentId;
        ServiceItemBuilder b = Fileservice$ServiceItem.newBuilder().setId(item.id).setServiceId(item.serviceId)
            .setRevision(item.revision).setType(item.folder ? Fileservice$ServiceItemType.FOLDER : Fileservice$ServiceItemType.FILE)
            .setParentServiceitemId(parent).setName(item.name).setDeleted(item.deleted).setOsCreatedAt(item.osCreatedAt)
            .setOsUpdatedAt(item.osUpdatedAt).setChangeType(changeEnum(item.changeType)).setChangedAt(item.changedAtMs / 1000)
            .setChangedBy(item.changedBy).setSharedItemPermissions(permissionEnum(store.permission(item, ctx.user.id, ctx.service.id)))
            .setPath(store.path(item)).setCreatedAt(item.createdAt).setUpdatedAt(item.updatedAt)
            .setShared(!item.contributors.isEmpty() || shareRoot != null).setCategoryId(categoryId(item))
            .setFavorite(item.favoriteOf.contains(ctx.user.id));
        if (!item.contributors.isEmpty()) {
            b.setShareId(item.id);
        }
        if (shareRoot != null) {
            b.setShareId(shareRoot.id).setSharedServiceitemId(shareRoot.id);
        }
        if (item.folder) {
            b.setChildItemCount(store.children(item.serviceId, item.id).size()).setState(Fileservice$FileState.COMPLETE);
        } else {
            Store.Blob blob = item.current();
            b.setState(Fileservice$FileState.COMPLETE).setHashType(Fileservice$HashType.SHA256);
            if (blob != null) {
                b.setSize(blob.size).setHash(blob.hash).setMimeType(blob.mime);
                if (blob.width > 0) {
                    b.setImageWidth(blob.width).setImageHeight(blob.height);
                }
            }
        }
        return b.build();
    }

    Fileservice$ServiceItemRevision revisionProto(Ctx ctx, Store.Item item) {
        Store.Item shareRoot = item.serviceId == ctx.service.id ? null : store.shareRootFor(item, ctx.user.id);
        long parent = shareRoot == item ? 0 : item.parentId;
        ServiceItemRevisionBuilder b = Fileservice$ServiceItemRevision.newBuilder().setServiceitemId(item.id)
            .setServiceId(item.serviceId).setRevision(item.revision)
            .setType(item.folder ? Fileservice$ServiceItemType.FOLDER : Fileservice$ServiceItemType.FILE)
            .setParentServiceitemId(parent).setName(item.name).setDeleted(item.deleted).setOsCreatedAt(item.osCreatedAt)
            .setOsUpdatedAt(item.osUpdatedAt).setChangeType(changeEnum(item.changeType)).setChangedAt(item.changedAtMs / 1000)
            .setChangedBy(item.changedBy).setSharedItemPermissions(permissionEnum(store.permission(item, ctx.user.id, ctx.service.id)))
            .setPath(store.path(item)).setCreatedAt(item.createdAt).setUpdatedAt(item.updatedAt)
            .setShared(!item.contributors.isEmpty() || shareRoot != null).setCategoryId(categoryId(item))
            .setFavorite(item.favoriteOf.contains(ctx.user.id));
        if (!item.contributors.isEmpty()) {
            b.setShareId(item.id);
        }
        if (shareRoot != null) {
            b.setShareId(shareRoot.id).setSharedServiceitemId(shareRoot.id);
        }
        if (item.folder) {
            b.setChildItemCount(store.children(item.serviceId, item.id).size()).setState(Fileservice$FileState.COMPLETE);
        } else {
            Store.Blob blob = item.current();
            b.setState(Fileservice$FileState.COMPLETE).setHashType(Fileservice$HashType.SHA256);
            if (blob != null) {
                b.setSize(blob.size).setHash(blob.hash).setMimeType(blob.mime);
                if (blob.width > 0) {
                    b.setImageWidth(blob.width).setImageHeight(blob.height);
                }
            }
        }
        return b.build();
    }

    Fileservice$ServiceItemList listProto(Ctx ctx, List<Store.Item> list) {
        ServiceItemListBuilder b = Fileservice$ServiceItemList.newBuilder();
        for (Store.Item i : list) {
            b.addServiceItems(itemProto(ctx, i));
        }
        return b.setCount(list.size()).build();
    }

    private static void sortByName(List<Store.Item> list) {
        Collections.sort(list, new Comparator<Store.Item>() {
            @Override
            public int compare(Store.Item a, Store.Item b) {
                if (a.folder != b.folder) {
                    return a.folder ? -1 : 1;
                }
                return a.name.compareToIgnoreCase(b.name);
            }
        });
    }

    // ---- listings ----

    /** GET /listings/ID[?showshares=true][&recursive=true&category=images|office|audio|video]. */
    void listing(Req req) throws IOException {
        Ctx ctx = accounts.auth(req);
        boolean showShares = "true".equalsIgnoreCase(req.param("showshares"));
        boolean recursive = "true".equalsIgnoreCase(req.param("recursive"));
        String category = req.param("category");
        synchronized (store) {
            long folderId = id(req.segment(2));
            List<Store.Item> tops = new ArrayList<Store.Item>();
            if (folderId == 0) {
                tops.addAll(store.children(ctx.service.id, 0));
                if (showShares) {
                    tops.addAll(store.sharedWith(ctx.user.id, ctx.service.id));
                }
            } else {
                Store.Item folder = visible(ctx, folderId, false);
                if (!folder.folder) {
                    throw new Fail(400, ShareApi.error(4, "Not a folder"));
                }
                tops.addAll(store.children(folder.serviceId, folder.id));
            }
            List<Store.Item> result = new ArrayList<Store.Item>();
            if (recursive) {
                collect(tops, category, result);
            } else {
                result.addAll(tops);
            }
            sortByName(result);
            req.header("Last-Modified", ReplacementServer.httpDate(System.currentTimeMillis()));
            req.sendProto(200, listProto(ctx, result));
        }
    }

    private void collect(List<Store.Item> level, String category, List<Store.Item> out) {
        boolean all = category == null || category.isEmpty() || "filefolder".equalsIgnoreCase(category);
        for (Store.Item i : level) {
            if (i.folder) {
                if (all) {
                    out.add(i);
                }
                collect(store.children(i.serviceId, i.id), category, out);
            } else if (all || category(i.name).equalsIgnoreCase(category)) {
                out.add(i);
            }
        }
    }

    /** GET /delta with If-Modified-Since: every change the caller can see since then; 304 when none. */
    void delta(Req req) throws IOException {
        Ctx ctx = accounts.auth(req);
        long sinceMs = ReplacementServer.parseHttpDate(req.param("If-Modified-Since"));
        synchronized (store) {
            long now = System.currentTimeMillis();
            List<Store.Item> changed = new ArrayList<Store.Item>();
            for (Store.Item i : store.items.values()) {
                if (store.permission(i, ctx.user.id, ctx.service.id) == 0) {
                    continue;
                }
                if (sinceMs < 0 ? !i.deleted : i.changedAtMs / 1000 >= sinceMs / 1000) {
                    changed.add(i);
                }
            }
            req.header("Last-Modified", ReplacementServer.httpDate(now));
            if (sinceMs >= 0 && changed.isEmpty()) {
                req.send(304, null, null);
                return;
            }
            Collections.sort(changed, new Comparator<Store.Item>() {
                @Override
                public int compare(Store.Item a, Store.Item b) {
                    return Long.compare(a.changedAtMs, b.changedAtMs);
                }
            });
            ServiceItemRevisionListBuilder b = Fileservice$ServiceItemRevisionList.newBuilder();
            for (Store.Item i : changed) {
                b.addRevisions(revisionProto(ctx, i));
            }
            req.sendProto(200, b.setCount(changed.size()).build());
        }
    }

    // ---- items ----

    /** /items/ID: POST creates a folder (or an empty file), PUT renames (or moves, with MoveType), DELETE deletes. */
    void items(Req req) throws IOException {
        Ctx ctx = accounts.auth(req);
        if ("POST".equals(req.method)) {
            create(req, ctx);
            return;
        }
        synchronized (store) {
            Store.Item item = visible(ctx, id(req.segment(2)), false);
            if ("DELETE".equals(req.method)) {
                if (store.permission(item, ctx.user.id, ctx.service.id) > 2) {
                    throw new Fail(403, ShareApi.error(21, "No permission to delete"));
                }
                store.delete(item, ctx.user.id);
                log(ctx, item, item.folder ? 12 : 8, 1);
                req.send(204, null, null);
            } else if ("PUT".equals(req.method)) {
                Fileservice$ServiceItem in = parseItem(req);
                if (req.param("MoveType") != null) {
                    move(req, ctx, item, in);
                } else {
                    rename(req, ctx, item, in);
                }
            } else {
                throw ReplacementServer.notFound();
            }
        }
    }

    private static Fileservice$ServiceItem parseItem(Req req) throws IOException {
        return req.bodyAs(Fileservice$ServiceItem::parseFrom, "a ServiceItem");
    }

    private void create(Req req, Ctx ctx) throws IOException {
        Fileservice$ServiceItem in = parseItem(req);
        synchronized (store) {
            String name = in.getName().trim();
            if (!validName(name)) {
                throw new Fail(412, ShareApi.error(4, "Invalid name"));
            }
            long parentId = in.hasParentServiceitemId() ? in.getParentServiceitemId() : 0;
            long serviceId = targetService(ctx, parentId);
            if (store.childNamed(serviceId, parentId, name) != null) {
                throw new Fail(409, ShareApi.error(5, "An item with this name exists"));
            }
            boolean folder = in.getType() == Fileservice$ServiceItemType.FOLDER || !in.hasType();
            Store.Item item = store.newItem(serviceId, parentId, name, folder, ctx.user.id);
            if (!folder) {
                Store.Blob blob = newBlob(item, 0, hex(sha256().digest()), guessMime(name));
                new FileOutputStream(blob.file).close();
            }
            log(ctx, item, folder ? 11 : 7, 1);
            req.sendProto(201, itemProto(ctx, item));
        }
    }

    /** Adds the item's content at its current revision; the body goes to the blob's file. */
    private Store.Blob newBlob(Store.Item item, long size, String hash, String mime) {
        Store.Blob blob = new Store.Blob();
        blob.revision = item.revision;
        blob.size = size;
        blob.hash = hash;
        blob.mime = mime;
        blob.file = new File(store.blobDir, item.id + "-" + item.revision);
        blob.createdAt = Store.nowSec();
        item.blobs.add(blob);
        return blob;
    }

    private void rename(Req req, Ctx ctx, Store.Item item, Fileservice$ServiceItem in) throws IOException {
        String name = in.getName().trim();
        if (!validName(name)) {
            throw new Fail(412, ShareApi.error(4, "Invalid name"));
        }
        if (store.permission(item, ctx.user.id, ctx.service.id) > 3) {
            throw new Fail(403, ShareApi.error(21, "Viewers cannot rename"));
        }
        Store.Item other = store.childNamed(item.serviceId, item.parentId, name);
        if (other != null && other != item) {
            throw new Fail(409, ShareApi.error(5, "An item with this name exists"));
        }
        String old = item.name;
        if (!old.equals(name)) {
            item.name = name;
            store.touch(item, Store.RENAMED, ctx.user.id);
            if (!item.folder && !category(old).equals(category(name)) && item.current() != null) {
                item.current().mime = guessMime(name);
            }
            log(ctx, item, item.folder ? 13 : 9, 1, "old_name", old);
        }
        req.sendProto(200, itemProto(ctx, item));
    }

    private void move(Req req, Ctx ctx, Store.Item item, Fileservice$ServiceItem in) throws IOException {
        long target = in.getParentServiceitemId();
        if (target == item.parentId) {
            throw new Fail(409, ShareApi.error(5, "The item is already there"));
        }
        if (store.permission(item, ctx.user.id, ctx.service.id) > 2) {
            throw new Fail(403, ShareApi.error(21, "No permission to move"));
        }
        long serviceId = targetService(ctx, target);
        if (serviceId != item.serviceId) {
            throw new Fail(403, ShareApi.error(21, "Items cannot move between accounts"));
        }
        if (target != 0 && store.isWithin(store.item(target), item)) {
            throw new Fail(409, ShareApi.error(5, "A folder cannot move into itself"));
        }
        int change = Store.MOVED;
        if (store.childNamed(serviceId, target, item.name) != null) {
            item.name = freeName(serviceId, target, item.name);
            change = 6;
        }
        item.parentId = target;
        store.touch(item, change, ctx.user.id);
        log(ctx, item, item.folder ? 36 : 35, 1);
        req.sendProto(200, listProto(ctx, Collections.singletonList(item)));
    }

    /** "name (2).ext", the first such name free in the folder. */
    private String freeName(long serviceId, long parentId, String name) {
        int dot = name.lastIndexOf('.');
        String base = dot > 0 ? name.substring(0, dot) : name;
        String ext = dot > 0 ? name.substring(dot) : "";
        for (int n = 2; ; n++) {
            String candidate = base + " (" + n + ")" + ext;
            if (store.childNamed(serviceId, parentId, candidate) == null) {
                return candidate;
            }
        }
    }

    // ---- search and favourites ----

    /** GET /search/WORD: the items whose name holds the word, as a ServiceItemList (empty when none). */
    void search(Req req) throws IOException {
        Ctx ctx = accounts.auth(req);
        String kw = req.segment(2).trim().toLowerCase(Locale.US);
        synchronized (store) {
            List<Store.Item> found = new ArrayList<Store.Item>();
            for (Store.Item i : store.items.values()) {
                if (!i.deleted && store.permission(i, ctx.user.id, ctx.service.id) > 0
                    && i.name.toLowerCase(Locale.US).contains(kw)) {
                    found.add(i);
                }
            }
            sortByName(found);
            req.sendProto(200, listProto(ctx, found));
        }
    }

    /** GET /favorites/ lists, POST /favorites/ (Favorite) adds, DELETE /favorites/ID removes. */
    void favorites(Req req) throws IOException {
        Ctx ctx = accounts.auth(req);
        if ("POST".equals(req.method)) {
            Mexico$Favorite in = req.bodyAs(Mexico$Favorite::parseFrom, "a Favorite");
            synchronized (store) {
                Store.Item item = visible(ctx, in.getServiceitemId(), false);
                item.favoriteOf.add(ctx.user.id);
                item.changedAtMs = System.currentTimeMillis();
                req.sendProto(201, Mexico$Favorite.newBuilder().setServiceitemId(item.id).setStatus(true).build());
            }
            return;
        }
        synchronized (store) {
            if ("GET".equals(req.method)) {
                List<Store.Item> list = new ArrayList<Store.Item>();
                for (Store.Item i : store.items.values()) {
                    if (!i.deleted && i.favoriteOf.contains(ctx.user.id) && store.permission(i, ctx.user.id, ctx.service.id) > 0) {
                        list.add(i);
                    }
                }
                sortByName(list);
                req.header("Last-Modified", ReplacementServer.httpDate(System.currentTimeMillis()));
                req.sendProto(200, listProto(ctx, list));
            } else if ("DELETE".equals(req.method)) {
                Store.Item item = visible(ctx, id(req.segment(2)), true);
                item.favoriteOf.remove(ctx.user.id);
                item.changedAtMs = System.currentTimeMillis();
                req.send(204, null, null);
            } else {
                throw ReplacementServer.notFound();
            }
        }
    }

    // ---- upload and download ----

    static MessageDigest sha256() {
        try {
            return MessageDigest.getInstance("SHA-256");
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    static String hex(byte[] bytes) {
        StringBuilder sb = new StringBuilder();
        for (byte b : bytes) {
            sb.append(String.format("%02x", b & 0xff));
        }
        return sb.toString();
    }

    static String guessMime(String name) {
        String n = name.toLowerCase(Locale.US);
        String type = URLConnection.guessContentTypeFromName(n);
        if (type == null) {
            if (n.endsWith(".mp4")) {
                type = "video/mp4";
            } else if (n.endsWith(".3gp")) {
                type = "video/3gpp";
            } else if (n.endsWith(".mp3")) {
                type = "audio/mpeg";
            } else if (n.endsWith(".wma")) {
                type = "audio/x-ms-wma";
            } else if (n.endsWith(".pdf")) {
                type = "application/pdf";
            } else if (n.endsWith(".doc") || n.endsWith(".docx")) {
                type = "application/msword";
            } else if (n.endsWith(".xls") || n.endsWith(".xlsx")) {
                type = "application/vnd.ms-excel";
            } else if (n.endsWith(".ppt")) {
                type = "application/vnd.ms-powerpoint";
            } else if (n.endsWith(".rtf")) {
                type = "application/rtf";
            } else if (n.endsWith(".bmp")) {
                type = "image/bmp";
            } else {
                type = "application/octet-stream";
            }
        }
        return type;
    }

    /** x-mexico-filename holds Base64 of the UTF-8 name (line breaks allowed), or the plain name. */
    static String fileName(String header) {
        if (header == null) {
            return null;
        }
        String compact = header.replaceAll("\\s", "");
        if (compact.matches("[A-Za-z0-9+/]+={0,2}") && compact.length() % 4 == 0) {
            try {
                byte[] raw = java.util.Base64.getDecoder().decode(compact);
                String name = StandardCharsets.UTF_8.newDecoder().onMalformedInput(CodingErrorAction.REPORT)
                    .onUnmappableCharacter(CodingErrorAction.REPORT).decode(ByteBuffer.wrap(raw)).toString();
                if (validName(name)) {
                    return name;
                }
            } catch (IllegalArgumentException | CharacterCodingException e) {
                // not Base64 text: the plain name
            }
        }
        return header.trim();
    }

    /**
     * PUT /upload: the raw file with x-mexico-filesize, -filehash ("SHA256 hex"), -folder, -modtime and
     * -filename. A name already in the folder becomes a new revision. Answers 201 with the stored item.
     */
    void upload(Req req) throws IOException {
        Ctx ctx = accounts.auth(req);
        String name = fileName(req.param("x-mexico-filename"));
        if (!validName(name)) {
            throw new Fail(412, ShareApi.error(4, "Invalid file name"));
        }
        long parentId = id(req.param("x-mexico-folder"));
        synchronized (store) {
            targetService(ctx, parentId);
        }
        File temp = File.createTempFile("upload", ".part", store.blobDir);
        MessageDigest digest = sha256();
        long size = 0;
        InputStream in = req.bodyStream();
        OutputStream out = new FileOutputStream(temp);
        try {
            byte[] buf = new byte[65536];
            int n;
            while ((n = in.read(buf)) > 0) {
                out.write(buf, 0, n);
                digest.update(buf, 0, n);
                size += n;
            }
        } finally {
            out.close();
        }
        String hash = hex(digest.digest());
        try {
            String sizeHeader = req.param("x-mexico-filesize");
            if (sizeHeader != null && sizeHeader.trim().matches("\\d+") && Long.parseLong(sizeHeader.trim()) != size) {
                throw new Fail(400, ShareApi.error(4, "Received " + size + " bytes, x-mexico-filesize says " + sizeHeader));
            }
            String hashHeader = req.param("x-mexico-filehash");
            if (hashHeader != null && hashHeader.trim().length() > 0) {
                String given = hashHeader.trim().replaceFirst("(?i)^SHA-?256\\s*", "").trim();
                if (!given.equalsIgnoreCase(hash)) {
                    throw new Fail(400, ShareApi.error(4, "x-mexico-filehash does not match the body"));
                }
            }
            synchronized (store) {
                long serviceId = targetService(ctx, parentId);
                Store.Service service = store.services.get(serviceId);
                if (store.storageUsed(serviceId) + size > service.totalStorage) {
                    throw new Fail(413, ShareApi.error(6, "Not enough storage"));
                }
                Store.Item item = store.childNamed(serviceId, parentId, name);
                boolean isNew = item == null;
                if (item != null && item.folder) {
                    throw new Fail(409, ShareApi.error(5, "A folder has this name"));
                }
                if (isNew) {
                    item = store.newItem(serviceId, parentId, name, false, ctx.user.id);
                } else {
                    store.touch(item, Store.UPDATED, ctx.user.id);
                }
                long modTime = req.longParam("x-mexico-modtime", 0);
                if (modTime > 0) {
                    item.osUpdatedAt = modTime;
                    if (isNew) {
                        item.osCreatedAt = modTime;
                    }
                }
                String type = req.param("Content-Type");
                Store.Blob blob = newBlob(item, size, hash, type == null || type.toLowerCase(Locale.US).contains("octet")
                    || type.toLowerCase(Locale.US).contains("octect") || type.trim().isEmpty() ? guessMime(name)
                    : type.split(";")[0].trim());
                if (!temp.renameTo(blob.file)) {
                    throw new IOException("Cannot store " + blob.file);
                }
                if (blob.mime.startsWith("image/")) {
                    try {
                        BufferedImage img = ImageIO.read(blob.file);
                        if (img != null) {
                            blob.width = img.getWidth();
                            blob.height = img.getHeight();
                        }
                    } catch (IOException | RuntimeException e) {
                        // not a readable image: no dimensions
                    }
                }
                log(ctx, item, isNew ? 7 : 10, 1);
                req.sendProto(201, itemProto(ctx, item));
            }
        } finally {
            temp.delete();
        }
    }

    /** The stored body asked for: ?revision=N (the content as of that revision), else the current one. */
    private static Store.Blob blobFor(Req req, Store.Item item) {
        if (item.folder) {
            throw new Fail(400, ShareApi.error(4, "Folders have no content"));
        }
        long rev = req.longParam("revision", 0);
        if (rev > item.revision) {
            throw ReplacementServer.notFound();
        }
        Store.Blob blob = rev > 0 ? item.at((int) rev) : item.current();
        if (blob == null) {
            throw ReplacementServer.notFound();
        }
        return blob;
    }

    /** GET /files/ID?revision=N with optional Range "bytes=N-"; x-mexico-filesize and -filehash are sent. */
    void download(Req req) throws IOException {
        Ctx ctx = accounts.auth(req);
        Store.Blob blob;
        boolean current;
        Store.Item item;
        synchronized (store) {
            item = visible(ctx, id(req.segment(2)), false);
            blob = blobFor(req, item);
            current = blob == item.current();
        }
        req.header("x-mexico-filesize", String.valueOf(blob.size));
        req.header("x-mexico-filehash", blob.hash);
        req.header("Accept-Ranges", "bytes");
        req.header("Last-Modified", ReplacementServer.httpDate(blob.createdAt * 1000));
        if (sendRange(req, blob.file, blob.size, blob.mime)) {
            return;
        }
        synchronized (store) {
            log(ctx, item, current ? 39 : 24, 1);
        }
        req.sendFile(200, blob.file, 0, blob.size, blob.mime);
    }

    /** Answers the app's "Range: bytes=N-" (the rest from N) with 206, or 416; false when there is no Range. */
    static boolean sendRange(Req req, File file, long size, String mime) throws IOException {
        String range = req.param("Range");
        if (range == null || !range.trim().toLowerCase(Locale.US).startsWith("bytes=")) {
            return false;
        }
        String spec = range.trim().substring(6).trim();
        if (!spec.matches("\\d+-")) {
            throw new Fail(400, ShareApi.error(4, "Bad Range " + range));
        }
        long start = Long.parseLong(spec.substring(0, spec.length() - 1));
        if (start >= size) {
            req.header("Content-Range", "bytes */" + size);
            throw new Fail(416, ShareApi.error(4, "Range not satisfiable"));
        }
        req.header("Content-Range", "bytes " + start + "-" + (size - 1) + "/" + size);
        req.sendFile(206, file, start, size - start, mime);
        return true;
    }

    /**
     * GET /patches/ID?start_revision=R: a librsync delta (rdiff signature + rdiff delta) from the content
     * at revision R to the current content. The target's size and hash come in the usual headers.
     */
    void patch(Req req) throws IOException {
        Ctx ctx = accounts.auth(req);
        Store.Blob base;
        Store.Blob target;
        synchronized (store) {
            Store.Item item = visible(ctx, id(req.segment(2)), false);
            if (item.folder) {
                throw new Fail(400, ShareApi.error(4, "Folders have no content"));
            }
            long start = req.longParam("start_revision", -1);
            if (start < 1 || start > item.revision) {
                throw new Fail(start < 0 ? 400 : 404, ShareApi.error(start < 0 ? 4 : 2, "No such start revision"));
            }
            base = item.at((int) start);
            target = item.current();
            if (base == null || target == null) {
                throw ReplacementServer.notFound();
            }
        }
        File sig = File.createTempFile("sig", ".rs", store.blobDir);
        File delta = File.createTempFile("delta", ".rs", store.blobDir);
        try {
            rdiff("signature", base.file.getPath(), sig.getPath());
            rdiff("delta", sig.getPath(), target.file.getPath(), delta.getPath());
            req.header("x-mexico-filesize", String.valueOf(target.size));
            req.header("x-mexico-filehash", target.hash);
            if (!sendRange(req, delta, delta.length(), "application/octet-stream")) {
                req.sendFile(200, delta, 0, delta.length(), "application/octet-stream");
            }
        } finally {
            sig.delete();
            delta.delete();
        }
    }

    private static void rdiff(String... args) throws IOException {
        List<String> cmd = new ArrayList<String>();
        cmd.add("rdiff");
        cmd.add("--force");
        for (String a : args) {
            cmd.add(a);
        }
        Process p = new ProcessBuilder(cmd).redirectErrorStream(true).start();
        byte[] output = ReplacementServer.readAll(p.getInputStream());
        try {
            if (p.waitFor() != 0) {
                throw new IOException("rdiff " + args[0] + " failed: " + new String(output, StandardCharsets.UTF_8));
            }
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            throw new IOException(e);
        }
    }

    // ---- thumbnails ----

    /** GET /thumbnails/ID: a JPEG of at most 200 px a side; 404 for anything that is not an image. */
    void thumbnail(Req req) throws IOException {
        Ctx ctx = accounts.auth(req);
        Store.Blob blob;
        synchronized (store) {
            Store.Item item = visible(ctx, id(req.segment(2)), false);
            blob = item.folder ? null : item.current();
        }
        sendThumbnail(req, blob);
    }

    void sendThumbnail(Req req, Store.Blob blob) throws IOException {
        if (blob == null) {
            throw ReplacementServer.notFound();
        }
        File thumb = new File(blob.file.getPath() + ".thumb.jpg");
        if (!thumb.exists() && !makeThumbnail(blob.file, thumb)) {
            throw new Fail(404, ShareApi.error(2, "Not an image"));
        }
        req.sendFile(200, thumb, 0, thumb.length(), "image/jpeg");
    }

    static boolean makeThumbnail(File source, File thumb) {
        try {
            BufferedImage img = ImageIO.read(source);
            if (img == null) {
                return false;
            }
            double scale = Math.min(1.0, (double) THUMBNAIL_SIZE / Math.max(img.getWidth(), img.getHeight()));
            int w = Math.max(1, (int) Math.round(img.getWidth() * scale));
            int h = Math.max(1, (int) Math.round(img.getHeight() * scale));
            BufferedImage small = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
            Graphics2D g = small.createGraphics();
            g.setRenderingHint(RenderingHints.KEY_INTERPOLATION, RenderingHints.VALUE_INTERPOLATION_BILINEAR);
            g.setColor(Color.WHITE);
            g.fillRect(0, 0, w, h);
            g.drawImage(img, 0, 0, w, h, null);
            g.dispose();
            File temp = new File(thumb.getPath() + ".part");
            if (!ImageIO.write(small, "jpg", temp)) {
                return false;
            }
            return temp.renameTo(thumb);
        } catch (IOException | RuntimeException e) {
            return false;
        }
    }
}
