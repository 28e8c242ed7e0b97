/*
 * Stands in for the sharing part of the file service and the public-link site: public links with expiry
 * and download limits (served at the pickup URL with the link's key), instant shares, invitations by
 * e-mail, user and group, contributors, contacts and groups, comments, the activity feed, and the
 * statistics report URL.
 */
package com.lanretro.server;

import com.lanretro.mexico.ActivityLogListBuilder;
import com.lanretro.mexico.CommentListBuilder;
import com.lanretro.mexico.ContributorListBuilder;
import com.lanretro.mexico.Fileservice$Error;
import com.lanretro.mexico.Fileservice$ExternalShare;
import com.lanretro.mexico.GroupBuilder;
import com.lanretro.mexico.GroupListBuilder;
import com.lanretro.mexico.Mexico$ActivityLog;
import com.lanretro.mexico.Mexico$ActivityLogList;
import com.lanretro.mexico.Mexico$Category;
import com.lanretro.mexico.Mexico$Comment;
import com.lanretro.mexico.Mexico$CommentInput;
import com.lanretro.mexico.Mexico$CommentList;
import com.lanretro.mexico.Mexico$Contributor;
import com.lanretro.mexico.Mexico$ContributorList;
import com.lanretro.mexico.Mexico$Group;
import com.lanretro.mexico.Mexico$GroupInput;
import com.lanretro.mexico.Mexico$GroupList;
import com.lanretro.mexico.Mexico$InstantShare;
import com.lanretro.mexico.Mexico$SharePermission;
import com.lanretro.mexico.Mexico$ShareInvite;
import com.lanretro.mexico.Mexico$ShareInviteInput;
import com.lanretro.mexico.Mexico$ShareInviteReturnStatus;
import com.lanretro.mexico.Mexico$ShareInviteReturnStatusList;
import com.lanretro.mexico.ShareInviteReturnStatusListBuilder;
import com.lanretro.mexico.Mexico$UserProfileList;
import com.lanretro.mexico.UserProfileListBuilder;
import com.lanretro.server.AccountApi.Ctx;
import com.lanretro.server.ReplacementServer.Fail;
import com.lanretro.server.ReplacementServer.Req;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

final class ShareApi {

    /** An unknown field (15, varint 0): lets an empty list go out as a non-empty body. */
    static final byte[] EMPTY_LIST = {0x78, 0x00};

    private final ReplacementServer server;
    private final Store store;
    private final FileApi files;
    private final AccountApi accounts;

    ShareApi(ReplacementServer server, Store store, FileApi files) {
        this.server = server;
        this.store = store;
        this.files = files;
        this.accounts = files.accounts;
    }

    /** The file service's error body. */
    static String error(int code, String message) {
        return ReplacementServer.json("error", code, "message", message);
    }

    private static void sendList(Req req, com.google.protobuf.MessageLite list) throws IOException {
        byte[] bytes = list.toByteArray();
        req.send(200, bytes.length == 0 ? EMPTY_LIST : bytes, "application/x-protobuf");
    }

    private Store.Item ownedForSharing(Ctx ctx, long itemId) {
        Store.Item item = files.visible(ctx, itemId, false);
        if (store.permission(item, ctx.user.id, ctx.service.id) > 2) {
            throw new Fail(403, error(21, "Only the owner can share this item"));
        }
        return item;
    }

    /** The nearest item at or above this one that has contributors, or null. */
    private Store.Item shareRoot(Store.Item item) {
        Store.Item cur = item;
        while (cur != null) {
            if (!cur.contributors.isEmpty()) {
                return cur;
            }
            cur = cur.parentId == 0 ? null : store.item(cur.parentId);
        }
        return null;
    }

    // ---- public links ----

    String pickupUrl(Store.Link link) {
        return server.baseUrl("metro") + "/pickup/" + link.id + "?src=url&key=" + link.key;
    }

    private Fileservice$ExternalShare linkProto(Store.Link link) {
        Store.Item item = store.item(link.itemId);
        return Fileservice$ExternalShare.newBuilder().setId(link.id).setServiceId(link.serviceId).setServiceitemId(link.itemId)
            .setLinkId(link.key).setDownloads(link.downloads).setMaxDownloads(link.maxDownloads).setExpiresAt(link.expiresAt)
            .setCreatedAt(link.createdAt).setUpdatedAt(link.updatedAt).setFileName(item.name).build();
    }

    private Store.Link newLink(Ctx ctx, Store.Item item, long expiresAt, int maxDownloads) {
        Store.Link link = new Store.Link();
        link.id = store.newId();
        link.serviceId = item.serviceId;
        link.itemId = item.id;
        link.key = store.newSecret().substring(0, 16);
        link.expiresAt = expiresAt;
        link.maxDownloads = maxDownloads;
        link.createdAt = Store.nowSec();
        link.updatedAt = link.createdAt;
        store.links.put(link.id, link);
        files.log(ctx, item, 32, 2);
        return link;
    }

    /** POST /externalshares (ExternalShare), and GET /externalshares/ID/thumbnail?key=K for the link's picture. */
    void externalShares(Req req) throws IOException {
        if ("GET".equals(req.method) && "thumbnail".equals(req.segment(3))) {
            Store.Blob blob;
            synchronized (store) {
                Store.Link link = openLink(req, false);
                Store.Item item = store.item(link.itemId);
                blob = item.folder ? null : item.current();
            }
            files.sendThumbnail(req, blob);
            return;
        }
        if (!"POST".equals(req.method)) {
            throw ReplacementServer.notFound();
        }
        Ctx ctx = accounts.auth(req);
        Fileservice$ExternalShare in = req.bodyAs(Fileservice$ExternalShare::parseFrom, "an ExternalShare");
        synchronized (store) {
            Store.Item item = ownedForSharing(ctx, in.getServiceitemId());
            if (in.getExpiresAt() != 0 && in.getExpiresAt() <= Store.nowSec()) {
                throw new Fail(400, error(4, "The expiry is in the past"));
            }
            Store.Link link = newLink(ctx, item, in.getExpiresAt(), in.getMaxDownloads());
            req.sendProto(201, linkProto(link));
        }
    }

    /** The link named by the path's id and the key parameter; 404 when unknown, 410 when used up. */
    private Store.Link openLink(Req req, boolean counting) {
        Store.Link link;
        try {
            link = store.links.get(Long.parseLong(req.segment(2)));
        } catch (NumberFormatException e) {
            link = null;
        }
        if (link == null || !link.key.equals(req.param("key"))) {
            throw ReplacementServer.notFound();
        }
        Store.Item item = store.item(link.itemId);
        if (item == null || item.deleted) {
            throw new Fail(410, error(3, "The shared item was deleted"));
        }
        if (link.expiresAt != 0 && Store.nowSec() > link.expiresAt) {
            throw new Fail(410, error(3, "The link has expired"));
        }
        if (counting && link.maxDownloads > 0 && link.downloads >= link.maxDownloads) {
            throw new Fail(410, error(3, "The link's downloads are used up"));
        }
        return link;
    }

    /** GET METRO /pickup/ID?src=url&key=K: the shared file (a folder comes as a zip). */
    void pickup(Req req) throws IOException {
        Store.Blob blob = null;
        byte[] zip = null;
        String name;
        synchronized (store) {
            Store.Link link = openLink(req, true);
            Store.Item item = store.item(link.itemId);
            name = item.name;
            if (item.folder) {
                ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                ZipOutputStream out = new ZipOutputStream(bytes);
                zip(out, item, "");
                out.close();
                zip = bytes.toByteArray();
            } else {
                blob = item.current();
                if (blob == null) {
                    throw ReplacementServer.notFound();
                }
            }
            link.downloads++;
            link.updatedAt = Store.nowSec();
            Store.Activity a = files.log(null, item, 17, 2, "file_name", item.name);
            a.userIds.add(store.services.get(item.serviceId).ownerId);
        }
        req.header("Content-Disposition", "attachment; filename=\"" + name.replace("\"", "") + (zip != null ? ".zip\"" : "\""));
        if (zip != null) {
            req.send(200, zip, "application/zip");
        } else {
            req.header("x-mexico-filesize", String.valueOf(blob.size));
            req.header("x-mexico-filehash", blob.hash);
            req.sendFile(200, blob.file, 0, blob.size, blob.mime);
        }
    }

    private void zip(ZipOutputStream out, Store.Item folder, String prefix) throws IOException {
        for (Store.Item child : store.children(folder.serviceId, folder.id)) {
            if (child.folder) {
                out.putNextEntry(new ZipEntry(prefix + child.name + "/"));
                out.closeEntry();
                zip(out, child, prefix + child.name + "/");
            } else if (child.current() != null) {
                out.putNextEntry(new ZipEntry(prefix + child.name));
                out.write(Files.readAllBytes(child.current().file.toPath()));
                out.closeEntry();
            }
        }
    }

    /** GET /web/NAME: the browser pages the app links to (help, terms, copyrights, buy storage, forgotten password). */
    void page(Req req) throws IOException {
        String what = req.segment(1);
        // Every NAME gets the same placeholder page, with only the name as its title and heading,
        // where the real site serves the actual help, terms or account pages.
        String html = "<!DOCTYPE html><html><head><title>" + what + "</title></head><body><h1>" + what
            + "</h1><p>Local replacement server page.</p></body></html>";
        req.sendText(200, html, "text/html");
    }

    /** POST /instantshares/ITEM: a link with no expiry and no limit; short_token is its code (the key). GET /instantshares/KEY opens it. */
    void instantShare(Req req) throws IOException {
        if ("GET".equals(req.method)) {
            synchronized (store) {
                String key = req.segment(2);
                for (Store.Link link : store.links.values()) {
                    if (link.key.equals(key)) {
                        req.header("Location", pickupUrl(link));
                        req.send(302, new byte[0], null);
                        return;
                    }
                }
            }
            throw ReplacementServer.notFound();
        }
        if (!"POST".equals(req.method)) {
            throw ReplacementServer.notFound();
        }
        Ctx ctx = accounts.auth(req);
        synchronized (store) {
            Store.Item item = ownedForSharing(ctx, FileApi.id(req.segment(2)));
            Store.Link link = newLink(ctx, item, 0, 0);
            req.sendProto(201, Mexico$InstantShare.newBuilder().setShortToken(link.key)
                .setExternalShare(linkProto(link)).build());
        }
    }

    // ---- invitations and contributors ----

    private static Mexico$SharePermission permissionEnum(int p) {
        switch (p) {
            case 1:
                return Mexico$SharePermission.SHARE_PERMISSION_OWNER;
            case 2:
                return Mexico$SharePermission.SHARE_PERMISSION_CO_OWNER;
            case 3:
                return Mexico$SharePermission.SHARE_PERMISSION_EDITOR;
            default:
                return Mexico$SharePermission.SHARE_PERMISSION_VIEWER;
        }
    }

    private void inviteMail(Ctx ctx, Store.Item item, Store.User to) {
        store.mail(to.email, store.displayName(ctx.user) + " shared \"" + item.name + "\" with you");
    }

    /** 400 for a malformed e-mail address, 404 for an unknown user id. */
    private void checkRecipients(List<String> emails, List<Long> userIds) {
        for (String email : emails) {
            if (!AccountApi.EMAIL.matcher(email.trim()).matches()) {
                throw new Fail(400, error(4, "Invalid e-mail address " + email));
            }
        }
        for (Long id : userIds) {
            if (store.users.get(id) == null) {
                throw ReplacementServer.notFound();
            }
        }
    }

    /** POST /invites (ShareInviteInput): shares an item with e-mails, users and groups. PUT /invites/resend/UID re-sends. */
    void invites(Req req) throws IOException {
        Ctx ctx = accounts.auth(req);
        if ("PUT".equals(req.method) && "resend".equals(req.segment(2))) {
            synchronized (store) {
                Store.Item item = ownedForSharing(ctx, req.longParam("serviceitem_id", 0));
                Store.Item root = shareRoot(item);
                Store.Contributor c = root == null ? null : root.contributors.get(FileApi.id(req.segment(3)));
                if (c == null) {
                    throw ReplacementServer.notFound();
                }
                if (!c.pending) {
                    throw new Fail(400, error(4, "Already a contributor"));
                }
                inviteMail(ctx, root, store.users.get(c.userId));
                req.send(204, null, null);
            }
            return;
        }
        if (!"POST".equals(req.method)) {
            throw ReplacementServer.notFound();
        }
        Mexico$ShareInviteInput in = req.bodyAs(Mexico$ShareInviteInput::parseFrom, "a ShareInviteInput");
        synchronized (store) {
            Store.Item item = ownedForSharing(ctx, in.getServiceitemId());
            int permission = in.hasPermission() ? in.getPermission().getNumber() : 3;
            if (permission < 2) {
                throw new Fail(400, error(4, "The owner permission cannot be given"));
            }
            Set<Store.User> to = new LinkedHashSet<Store.User>();
            checkRecipients(in.getEmailsList(), in.getUserIdsList());
            for (Long id : in.getGroupIdsList()) {
                Store.Group g = store.groups.get(id);
                if (g == null || g.ownerId != ctx.user.id) {
                    throw ReplacementServer.notFound();
                }
            }
            for (String email : in.getEmailsList()) {
                to.add(store.userForInvite(email));
            }
            for (Long id : in.getUserIdsList()) {
                to.add(store.users.get(id));
            }
            for (Long id : in.getGroupIdsList()) {
                for (Long member : store.groups.get(id).members) {
                    to.add(store.users.get(member));
                }
            }
            long owner = store.services.get(item.serviceId).ownerId;
            List<Store.User> invited = new ArrayList<Store.User>();
            for (Store.User user : to) {
                if (user.id != ctx.user.id && user.id != owner) {
                    invited.add(user);
                }
            }
            if (invited.isEmpty()) {
                throw new Fail(400, error(4, "No one to invite"));
            }
            // Someone who already is a contributor is not invited again; the answer is then 207 with
            // a 403 (sub-error 8) status for that recipient, and the others are invited as usual.
            ShareInviteReturnStatusListBuilder statuses = Mexico$ShareInviteReturnStatusList.newBuilder();
            for (Store.User user : invited) {
                Store.Contributor c = item.contributors.get(user.id);
                if (c != null) {
                    statuses.addInviteStatus(Mexico$ShareInviteReturnStatus.newBuilder().setHttpReturnCode(403)
                        .setInvite(Mexico$ShareInvite.newBuilder().setServiceitemId(item.id).setRecipientId(user.id)
                            .setRecipientName(user.email).build())
                        .setError(Fileservice$Error.newBuilder().setType("Forbidden").setError(8)
                            .setMessage("Already a contributor").buildPartial())
                        .buildPartial());
                    continue;
                }
                if (c == null) {
                    c = new Store.Contributor();
                    c.userId = user.id;
                    c.pending = user.password == null;
                    item.contributors.put(user.id, c);
                }
                c.permission = permission;
                ctx.user.contacts.add(user.id);
                user.contacts.add(ctx.user.id);
                inviteMail(ctx, item, user);
                files.log(ctx, item, item.folder ? 16 : 28, 2, "share_name", item.name, "shared_to_user_email", user.email,
                    "shared_to_user_name", store.displayName(user));
            }
            item.changedAtMs = System.currentTimeMillis();
            if (statuses.getInviteStatusCount() > 0) {
                req.sendProto(207, statuses.build());
            } else {
                req.send(204, null, null);
            }
        }
    }

    /**
     * GET /contributors?serviceitem_id=X lists the owner and the contributors; DELETE /contributors?serviceitem_id=X
     * unshares (owner) or leaves (contributor); DELETE /contributors/UID?serviceitem_id=X removes one contributor.
     */
    void contributors(Req req) throws IOException {
        Ctx ctx = accounts.auth(req);
        synchronized (store) {
            Store.Item item = files.visible(ctx, req.longParam("serviceitem_id", 0), false);
            Store.Item root = shareRoot(item);
            long ownerId = store.services.get(item.serviceId).ownerId;
            if ("GET".equals(req.method)) {
                long sharedId = root == null ? item.id : root.id;
                Store.User owner = store.users.get(ownerId);
                ContributorListBuilder list = Mexico$ContributorList.newBuilder();
                list.addContributors(Mexico$Contributor.newBuilder().setUserId(owner.id).setUserName(store.displayName(owner))
                    .setPermission(Mexico$SharePermission.SHARE_PERMISSION_OWNER).setPending(false)
                    .setSharedServiceitemId(sharedId).build());
                if (root != null) {
                    for (Store.Contributor c : root.contributors.values()) {
                        list.addContributors(Mexico$Contributor.newBuilder().setUserId(c.userId)
                            .setUserName(store.displayName(store.users.get(c.userId))).setPermission(permissionEnum(c.permission))
                            .setPending(c.pending).setSharedServiceitemId(root.id).build());
                    }
                }
                req.sendProto(200, list.build());
                return;
            }
            if (!"DELETE".equals(req.method)) {
                throw ReplacementServer.notFound();
            }
            if (root == null) {
                throw ReplacementServer.notFound();
            }
            String userSegment = req.segment(2);
            if (userSegment.isEmpty()) {
                if (store.permission(item, ctx.user.id, ctx.service.id) == 1) {
                    for (Long former : new ArrayList<Long>(root.contributors.keySet())) {
                        Store.User user = store.users.get(former);
                        files.log(ctx, root, root.folder ? 25 : 29, 2, "share_name", root.name, "shared_to_user_email",
                            user.email, "shared_to_user_name", store.displayName(user));
                    }
                    root.contributors.clear();
                } else if (root.contributors.containsKey(ctx.user.id)) {
                    Store.Activity a = files.log(ctx, root, 22, 2, "share_name", root.name);
                    root.contributors.remove(ctx.user.id);
                    a.userIds.add(ctx.user.id);
                } else {
                    throw new Fail(403, error(21, "Not a contributor"));
                }
                root.changedAtMs = System.currentTimeMillis();
                req.send(204, null, null);
                return;
            }
            long userId = FileApi.id(userSegment);
            if (store.permission(item, ctx.user.id, ctx.service.id) > 2) {
                throw new Fail(403, error(21, "Only the owner can remove contributors"));
            }
            if (!root.contributors.containsKey(userId)) {
                throw ReplacementServer.notFound();
            }
            Store.User removed = store.users.get(userId);
            Store.Activity a = files.log(ctx, root, 19, 2, "share_name", root.name, "user_email", removed.email, "user_name",
                store.displayName(removed));
            root.contributors.remove(userId);
            a.userIds.add(userId);
            root.changedAtMs = System.currentTimeMillis();
            req.send(204, null, null);
        }
    }

    // ---- comments ----

    private Mexico$Comment commentProto(Ctx ctx, Store.Comment c) {
        Store.User author = store.users.get(c.userId);
        return Mexico$Comment.newBuilder().setId(c.id).setServiceitemId(c.itemId).setUserName(store.displayName(author))
            .setUserId(c.userId).setCreatedAt(c.createdAt).setComment(c.text).setDeleted(c.deleted)
            .setCanDelete(c.userId == ctx.user.id).build();
    }

    /** GET /comments/?serviceitem_id=X lists, POST /comments/ (CommentInput) adds, DELETE /comments/ID removes (author only). */
    void comments(Req req) throws IOException {
        Ctx ctx = accounts.auth(req);
        if ("POST".equals(req.method)) {
            Mexico$CommentInput in = req.bodyAs(Mexico$CommentInput::parseFrom, "a CommentInput");
            synchronized (store) {
                Store.Item item = files.visible(ctx, in.getServiceitemId(), false);
                if (in.getComment().trim().isEmpty()) {
                    throw new Fail(400, error(4, "The comment is empty"));
                }
                Store.Comment c = new Store.Comment();
                c.id = store.newId();
                c.itemId = item.id;
                c.userId = ctx.user.id;
                c.createdAt = Store.nowSec();
                c.text = in.getComment();
                store.comments.put(c.id, c);
                files.log(ctx, item, 30, 2, "item_name", item.name, "item_type", item.folder ? "1" : "0");
                req.sendProto(201, commentProto(ctx, c));
            }
            return;
        }
        synchronized (store) {
            if ("GET".equals(req.method)) {
                Store.Item item = files.visible(ctx, req.longParam("serviceitem_id", 0), false);
                CommentListBuilder list = Mexico$CommentList.newBuilder();
                for (Store.Comment c : store.comments.values()) {
                    if (c.itemId == item.id && !c.deleted) {
                        list.addComments(commentProto(ctx, c));
                    }
                }
                sendList(req, list.build());
            } else if ("DELETE".equals(req.method)) {
                Store.Comment c = store.comments.get(FileApi.id(req.segment(2)));
                if (c == null || c.deleted) {
                    throw ReplacementServer.notFound();
                }
                Store.Item item = files.visible(ctx, c.itemId, true);
                if (c.userId != ctx.user.id) {
                    throw new Fail(403, error(21, "Only the author can delete a comment"));
                }
                c.deleted = true;
                files.log(ctx, item, 31, 2, "item_name", item.name, "item_type", item.folder ? "1" : "0");
                req.send(204, null, null);
            } else {
                throw ReplacementServer.notFound();
            }
        }
    }

    // ---- contacts and groups ----

    /** GET /contacts: the people the caller shares with, and the members of the caller's groups. */
    void contacts(Req req) throws IOException {
        Ctx ctx = accounts.auth(req);
        synchronized (store) {
            Set<Long> ids = new LinkedHashSet<Long>(ctx.user.contacts);
            for (Store.Group g : store.groups.values()) {
                if (g.ownerId == ctx.user.id) {
                    ids.addAll(g.members);
                }
            }
            ids.remove(ctx.user.id);
            UserProfileListBuilder list = Mexico$UserProfileList.newBuilder();
            for (Long id : ids) {
                list.addUsers(accounts.profileProto(store.users.get(id), false));
            }
            sendList(req, list.build());
        }
    }

    /** GET /groups/ lists the caller's groups; POST /groups/ (GroupInput) makes one. */
    void groups(Req req) throws IOException {
        Ctx ctx = accounts.auth(req);
        if ("POST".equals(req.method)) {
            Mexico$GroupInput in = req.bodyAs(Mexico$GroupInput::parseFrom, "a GroupInput");
            synchronized (store) {
                if (in.getGroupName().trim().isEmpty()) {
                    throw new Fail(412, error(4, "Invalid group name"));
                }
                checkRecipients(in.getEmailsList(), in.getUserIdsList());
                Store.Group g = new Store.Group();
                g.id = store.newId();
                g.ownerId = ctx.user.id;
                g.name = in.getGroupName().trim();
                for (String email : in.getEmailsList()) {
                    g.members.add(store.userForInvite(email).id);
                }
                g.members.addAll(in.getUserIdsList());
                store.groups.put(g.id, g);
                req.sendProto(201, groupProto(g));
            }
            return;
        }
        if (!"GET".equals(req.method)) {
            throw ReplacementServer.notFound();
        }
        synchronized (store) {
            GroupListBuilder list = Mexico$GroupList.newBuilder();
            for (Store.Group g : store.groups.values()) {
                if (g.ownerId == ctx.user.id) {
                    list.addGroups(groupProto(g));
                }
            }
            sendList(req, list.build());
        }
    }

    private Mexico$Group groupProto(Store.Group g) {
        GroupBuilder b = Mexico$Group.newBuilder().setId(g.id).setName(g.name);
        for (Long member : g.members) {
            b.addMembers(accounts.profileProto(store.users.get(member), false));
        }
        return b.build();
    }

    // ---- activity feed and statistics ----

    /** GET /activities?offset=N&limit=M&event_type=..: the caller's activity, newest first, with the Date header. */
    void activities(Req req) throws IOException {
        Ctx ctx = accounts.auth(req);
        long offset = Math.max(0, req.longParam("offset", 0));
        long limit = req.longParam("limit", 25);
        if (limit <= 0) {
            limit = 25;
        }
        Set<Integer> types = new LinkedHashSet<Integer>();
        for (String t : req.queryValues("event_type")) {
            try {
                types.add(Integer.parseInt(t.trim()));
            } catch (NumberFormatException e) {
                throw new Fail(400, error(4, "Bad event_type " + t));
            }
        }
        synchronized (store) {
            List<Store.Activity> mine = new ArrayList<Store.Activity>();
            for (Store.Activity a : store.activities) {
                if ((a.serviceId == ctx.service.id || a.userIds.contains(ctx.user.id))
                    && (types.isEmpty() || types.contains(a.eventType))) {
                    mine.add(a);
                }
            }
            Collections.sort(mine, new Comparator<Store.Activity>() {
                @Override
                public int compare(Store.Activity a, Store.Activity b) {
                    return a.createdAt != b.createdAt ? Long.compare(b.createdAt, a.createdAt) : Long.compare(b.id, a.id);
                }
            });
            ActivityLogListBuilder list = Mexico$ActivityLogList.newBuilder();
            for (long i = offset; i < mine.size() && i < offset + limit; i++) {
                Store.Activity a = mine.get((int) i);
                list.addActivityLogs(Mexico$ActivityLog.newBuilder().setId(a.id).setServiceId(a.serviceId)
                    .setCategory(a.category == 0 ? Mexico$Category.ACCOUNT_ACTIVITY
                        : a.category == 2 ? Mexico$Category.SHARING_ACTIVITY : Mexico$Category.FILE_ACTIVITY)
                    .setCreatedAt(a.createdAt).setEventType(a.eventType).setServiceItemId(a.itemId)
                    .setEndpointGuid(a.guid == null ? "" : a.guid).setActivity(a.json).build());
            }
            sendList(req, list.build());
        }
    }

    /** Any call to /stats/...: logged, answered 200. */
    void stats(Req req) throws IOException {
        synchronized (store) {
            store.statsLog.add(req.rawQuery == null ? "" : req.rawQuery);
            File log = new File(store.dataDir, "stats.log");
            Files.write(log.toPath(), (ReplacementServer.httpDate(System.currentTimeMillis()) + " " + req.method + " "
                + req.exchange.getRequestURI() + "\n").getBytes(StandardCharsets.UTF_8),
                java.nio.file.StandardOpenOption.CREATE, java.nio.file.StandardOpenOption.APPEND);
        }
        req.sendText(200, "OK", "text/plain");
    }
}
