/*
 * Stands in for the sign-on service (accounts, sessions with long-lived tokens and service tickets) and
 * the account part of the file service (user profile, service accounts, device binding and access tokens,
 * devices, validation mail, usage).
 */
package com.lanretro.server;

import com.lanretro.mexico.EndpointBuilder;
import com.lanretro.mexico.Fileservice$DeviceType;
import com.lanretro.mexico.Fileservice$Endpoint;
import com.lanretro.mexico.Fileservice$EndpointList;
import com.lanretro.mexico.Fileservice$OSType;
import com.lanretro.mexico.Mexico$AccountState;
import com.lanretro.mexico.Mexico$Attribute;
import com.lanretro.mexico.Mexico$Attribute$Type;
import com.lanretro.mexico.Mexico$EntitlementSource;
import com.lanretro.mexico.Mexico$EntitlementState;
import com.lanretro.mexico.Mexico$MexicoService;
import com.lanretro.mexico.Mexico$ServiceTeamRole;
import com.lanretro.mexico.Mexico$ServiceType;
import com.lanretro.mexico.Mexico$UserProfile;
import com.lanretro.mexico.Mexico$ZoneType;
import com.lanretro.mexico.MexicoServiceBuilder;
import com.lanretro.mexico.UserProfileBuilder;
import com.lanretro.server.ReplacementServer.Fail;
import com.lanretro.server.ReplacementServer.Req;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Pattern;

final class AccountApi {

    /** Who is calling: the user, the service account the token is for, and the device. */
    static final class Ctx {
        Store.User user;
        Store.Service service;
        String guid;
    }

    static final Pattern EMAIL = Pattern.compile("^[^@\\s]+@[^@\\s]+\\.[^@\\s]+$");
    private static final List<String> COMMON_PASSWORDS = Arrays.asList("password", "password1", "12345678", "123456789",
        "qwertyui", "qwerty123", "iloveyou", "11111111", "abc12345", "letmein1");
    /** The policy flags the app reads; each is sent explicitly as "0" when not set. */
    private static final Mexico$Attribute$Type[] FLAGS = {Mexico$Attribute$Type.ANDROID_SYNC_DISABLED,
        Mexico$Attribute$Type.MOBILE_PASSCODE_REQUIRED, Mexico$Attribute$Type.ANDROID_PINNING_DISABLED,
        Mexico$Attribute$Type.EXTERNAL_SHARING_DISABLED, Mexico$Attribute$Type.DESKTOP_SYNC_DISABLED,
        Mexico$Attribute$Type.IOS_SYNC_DISABLED, Mexico$Attribute$Type.IOS_PINNING_DISABLED,
        Mexico$Attribute$Type.USE_TEAM_MEMBER_DOMAIN, Mexico$Attribute$Type.ONLY_SHARE_WITHIN_TEAM,
        Mexico$Attribute$Type.METRO_SYNC_DISABLED, Mexico$Attribute$Type.METRO_PINNING_DISABLED};

    private final Store store;

    AccountApi(Store store) {
        this.store = store;
    }

    static String ssoError(String primary, String detailed) {
        return ReplacementServer.json("PrimaryStatus", primary, "DetailedStatus", detailed);
    }

    // ---- sign-on ----

    /** POST SSO /accounts: JSON with email and password; 400 + DetailedStatus on a refusal. */
    void createAccount(Req req) throws IOException {
        Map<?, ?> in;
        try {
            Object parsed = ReplacementServer.parseJson(new String(req.body(), StandardCharsets.UTF_8));
            in = (Map<?, ?>) parsed;
        } catch (RuntimeException e) {
            throw new Fail(400, ssoError("0001", "0001"));
        }
        String email = in.get("email") == null ? "" : String.valueOf(in.get("email")).trim();
        String password = in.get("password") == null ? "" : String.valueOf(in.get("password"));
        synchronized (store) {
            if (!EMAIL.matcher(email).matches()) {
                throw new Fail(400, ssoError("0001", "2604"));
            }
            Store.User existing = store.userByEmail(email);
            if (existing != null && existing.password != null) {
                throw new Fail(400, ssoError("0001", "2108"));
            }
            if (password.equalsIgnoreCase(email)) {
                throw new Fail(400, ssoError("0001", "2119"));
            }
            if (password.length() < 8 || password.trim().isEmpty()) {
                throw new Fail(400, ssoError("0001", "2113"));
            }
            if (COMMON_PASSWORDS.contains(password.toLowerCase(Locale.US))) {
                throw new Fail(400, ssoError("0001", "0580"));
            }
            Store.User user = store.register(email, password, str(in.get("firstName")), str(in.get("lastName")));
            req.sendText(201, ReplacementServer.json("id", String.valueOf(user.id), "email", user.email), "application/json");
        }
    }

    private static String str(Object o) {
        return o == null ? "" : String.valueOf(o);
    }

    /**
     * POST SSO /session: "Basic base64(email:password)" or "Basic base64(:llt)". Answers {"st","llt"};
     * 401 for wrong credentials or a dead long-lived token.
     */
    void session(Req req) throws IOException {
        String auth = req.param("Authorization");
        if (auth == null || !auth.trim().regionMatches(true, 0, "Basic ", 0, 6)) {
            throw new Fail(400, ssoError("0001", "0001"));
        }
        String decoded;
        try {
            decoded = new String(java.util.Base64.getMimeDecoder().decode(auth.trim().substring(6).trim()),
                StandardCharsets.UTF_8);
        } catch (IllegalArgumentException e) {
            throw new Fail(400, ssoError("0001", "0001"));
        }
        int colon = decoded.indexOf(':');
        String name = colon < 0 ? decoded : decoded.substring(0, colon);
        String secret = colon < 0 ? "" : decoded.substring(colon + 1);
        synchronized (store) {
            Store.User user;
            if (name.isEmpty()) {
                Long id = store.longLivedTokens.get(secret);
                user = id == null ? null : store.users.get(id);
                if (user == null) {
                    throw new Fail(401, ssoError("0002", "0001"));
                }
            } else {
                user = store.userByEmail(name);
                if (user == null || user.password == null || !user.password.equals(secret)) {
                    throw new Fail(401, ssoError("0002", "2101"));
                }
            }
            req.sendText(200, ReplacementServer.json("st", store.issueTicket(user.id), "llt",
                store.issueLongLivedToken(user.id)), "application/json");
        }
    }

    // ---- the caller ----

    /**
     * The caller of a tokened call: Authorization (the raw token). Downloads, patches and thumbnails
     * without a token (the app's thumbnail loader may not have one) take the latest token bound to
     * x-mexico-endpointid; other calls without a token get 401 (as when the app's stored token was
     * spoilt, which makes it renew the token).
     */
    Ctx auth(Req req) {
        String token = req.param("Authorization");
        String guid = req.param("x-mexico-endpointid");
        synchronized (store) {
            Store.Session session = token == null ? null : store.sessions.get(token.trim());
            String what = req.segment(1);
            boolean content = "files".equals(what) || "patches".equals(what) || "thumbnails".equals(what);
            if (session == null && token == null && guid != null && content) {
                for (Store.Session s : store.sessions.values()) {
                    if (guid.equals(s.guid) && (session == null || s.boundAt >= session.boundAt)) {
                        session = s;
                    }
                }
            }
            if (session == null) {
                throw new Fail(401, ShareApi.error(401, "Token is not valid"));
            }
            Ctx ctx = new Ctx();
            ctx.user = store.users.get(session.userId);
            ctx.service = store.services.get(session.serviceId);
            ctx.guid = session.guid;
            if (ctx.user == null || ctx.service == null) {
                throw new Fail(401, ShareApi.error(401, "Token is not valid"));
            }
            refuseByState(ctx.service);
            if (session.unlinked) {
                throw new Fail(434, ShareApi.error(434, "This device was unlinked"));
            }
            return ctx;
        }
    }

    /** The account states the app treats as account events: 430 deleted, 431 expired, 432 sync disabled. */
    private static void refuseByState(Store.Service service) {
        if (service.deleted) {
            throw new Fail(430, ShareApi.error(430, "The account was deleted"));
        }
        if (service.expired) {
            throw new Fail(431, ShareApi.error(431, "The account has expired"));
        }
        if (service.flag("ANDROID_SYNC_DISABLED")) {
            throw new Fail(432, ShareApi.error(432, "Sync is disabled for this account"));
        }
    }

    private Store.User ticketUser(Req req) {
        String st = req.param("ST");
        Store.User user = store.userForTicket(st);
        if (user == null) {
            throw new Fail(400, ShareApi.error(4, "Service ticket is missing or expired"));
        }
        return user;
    }

    private static Fileservice$Endpoint parseEndpoint(Req req) throws IOException {
        return req.bodyAs(Fileservice$Endpoint::parseFrom, "an Endpoint");
    }

    /** Binds the device the Endpoint describes to the service; returns its new token. */
    private String bind(Store.User user, Store.Service service, Fileservice$Endpoint endpoint) {
        return store.bind(user, service, endpoint.getGuid(), endpoint.getEndpointName(),
            endpoint.getDeviceType().getNumber(), endpoint.getOsType().getNumber());
    }

    // ---- profile, service accounts, binding ----

    /**
     * POST /profile?ST=..&attributes=1 with an Endpoint (sign-in), or GET /profile with a token. With
     * exactly one service account and a device guid in the body, the device is bound and the token sent in
     * x-mexico-token.
     */
    void profile(Req req) throws IOException {
        if ("GET".equals(req.method)) {
            Ctx ctx = auth(req);
            synchronized (store) {
                req.sendProto(200, profileProto(ctx.user, true));
            }
            return;
        }
        Fileservice$Endpoint endpoint = parseEndpoint(req);
        synchronized (store) {
            Store.User user = ticketUser(req);
            List<Store.Service> services = store.servicesOf(user.id);
            if (services.size() == 1 && endpoint.getGuid().length() > 0 && !services.get(0).expired
                && !services.get(0).flag("ANDROID_SYNC_DISABLED")) {
                req.header("x-mexico-token", bind(user, services.get(0), endpoint));
            }
            req.sendProto(200, profileProto(user, true));
        }
    }

    /** POST /service?Type=FREEMIUM&ST=.. with an Endpoint: makes the user's free service account and binds the device. */
    void createService(Req req) throws IOException {
        Fileservice$Endpoint endpoint = parseEndpoint(req);
        synchronized (store) {
            Store.User user = ticketUser(req);
            String type = req.param("Type");
            if (type != null && !"FREEMIUM".equalsIgnoreCase(type.trim())) {
                throw new Fail(400, ShareApi.error(4, "Only FREEMIUM accounts can be made here"));
            }
            if (store.freeServiceOf(user.id) != null) {
                throw new Fail(409, ShareApi.error(5, "A free account already exists"));
            }
            Store.Service service = store.createFreeService(user);
            if (endpoint.getGuid().length() > 0) {
                req.header("x-mexico-token", bind(user, service, endpoint));
            }
            req.sendProto(201, serviceProto(service));
        }
    }

    /** PUT /service with a MexicoService: renames the service account, or sets its e-mail. */
    void updateService(Req req) throws IOException {
        Ctx ctx = auth(req);
        Mexico$MexicoService in = req.bodyAs(Mexico$MexicoService::parseFrom, "a MexicoService");
        synchronized (store) {
            Store.Service service = in.hasServiceId() ? store.services.get(in.getServiceId()) : ctx.service;
            if (service == null) {
                throw ReplacementServer.notFound();
            }
            if (service.ownerId != ctx.user.id) {
                throw new Fail(403, ShareApi.error(21, "Only the owner can change the account"));
            }
            if (in.hasMexicoAccountName()) {
                String name = in.getMexicoAccountName().trim();
                if (name.isEmpty()) {
                    throw new Fail(412, ShareApi.error(4, "Invalid name"));
                }
                service.name = name;
                service.defaultName = false;
            }
            if (in.hasEmail() && in.getEmail().trim().length() > 0) {
                service.email = in.getEmail().trim();
            }
            req.sendProto(200, serviceProto(service));
        }
    }

    /** POST /token?st=.. with an Endpoint: binds the device and answers the Endpoint with x-mexico-token. */
    void bind(Req req) throws IOException {
        Fileservice$Endpoint endpoint = parseEndpoint(req);
        synchronized (store) {
            Store.User user = ticketUser(req);
            if (endpoint.getGuid().length() == 0) {
                throw new Fail(400, ShareApi.error(4, "The endpoint needs a guid"));
            }
            Store.Service service = null;
            List<Store.Service> services = store.servicesOf(user.id);
            if (endpoint.hasServiceId() && endpoint.getServiceId() > 0) {
                for (Store.Service s : services) {
                    if (s.id == endpoint.getServiceId()) {
                        service = s;
                    }
                }
            } else if (services.size() == 1) {
                service = services.get(0);
            }
            if (service == null) {
                throw new Fail(404, ShareApi.error(2, "No such service account for this user"));
            }
            refuseByState(service);
            req.header("x-mexico-token", bind(user, service, endpoint));
            req.sendProto(200, endpointProto(store.endpoint(service.id, endpoint.getGuid())));
        }
    }

    /** /endpoints/GUID: PUT renames the device, DELETE unlinks it, GET /endpoints/ lists the devices. */
    void endpoint(Req req) throws IOException {
        Ctx ctx = auth(req);
        String guid = req.segment(2);
        synchronized (store) {
            if ("GET".equals(req.method) && guid.isEmpty()) {
                com.lanretro.mexico.EndpointListBuilder list = Fileservice$EndpointList.newBuilder();
                for (Store.Endpoint e : store.endpoints.values()) {
                    if (e.serviceId == ctx.service.id && !e.deleted) {
                        list.addEndpoints(endpointProto(e));
                    }
                }
                req.sendProto(200, list.build());
                return;
            }
            Store.Endpoint e = store.endpoint(ctx.service.id, guid);
            if (e == null || e.deleted) {
                throw ReplacementServer.notFound();
            }
            if ("GET".equals(req.method)) {
                req.sendProto(200, endpointProto(e));
            } else if ("PUT".equals(req.method)) {
                Fileservice$Endpoint in = parseEndpoint(req);
                if (in.getEndpointName().trim().isEmpty()) {
                    throw new Fail(412, ShareApi.error(4, "Invalid name"));
                }
                e.name = in.getEndpointName().trim();
                if (in.getClientIp().length() > 0) {
                    e.clientIp = in.getClientIp();
                }
                e.updatedAt = Store.nowSec();
                req.sendProto(200, endpointProto(e));
            } else if ("DELETE".equals(req.method)) {
                store.unlink(ctx.service.id, guid);
                req.send(204, null, null);
            } else {
                throw ReplacementServer.notFound();
            }
        }
    }

    /** PUT /reregister: sends the validation mail again. */
    void reRegister(Req req) throws IOException {
        Ctx ctx = auth(req);
        synchronized (store) {
            ctx.user.lastRegEmailDate = Store.nowSec();
            store.mail(ctx.user.email, "Validate your e-mail address");
            req.send(204, null, null);
        }
    }

    /** GET /usage: {"storage_used","total_storage"} of the caller's service account. */
    void usage(Req req) throws IOException {
        Ctx ctx = auth(req);
        synchronized (store) {
            req.sendText(200, ReplacementServer.json("storage_used", store.storageUsed(ctx.service.id), "total_storage",
                ctx.service.totalStorage), "application/json");
        }
    }

    // ---- messages ----

    Mexico$UserProfile profileProto(Store.User user, boolean withServices) {
        UserProfileBuilder b = Mexico$UserProfile.newBuilder().setId(user.id).setEmail(user.email)
            .setFirstName(user.firstName.isEmpty() ? store.displayName(user) : user.firstName).setLastName(user.lastName)
            .setPending(user.password == null).setIsEmailValidated(user.emailValidated);
        if (user.lastRegEmailDate > 0) {
            b.setLastRegEmailDate(user.lastRegEmailDate);
        }
        if (withServices) {
            for (Store.Service s : store.servicesOf(user.id)) {
                b.addServices(serviceProto(s));
            }
        }
        return b.build();
    }

    Mexico$MexicoService serviceProto(Store.Service s) {
        Store.User owner = store.users.get(s.ownerId);
        MexicoServiceBuilder b = Mexico$MexicoService.newBuilder().setServiceId(s.id).setMexicoAccountId(s.accountId)
            .setMexicoAccountName(s.name).setRole(Mexico$ServiceTeamRole.SERVICE_ROLE_OWNER)
            .setServiceType(Mexico$ServiceType.forNumber(s.type))
            .setZoneType(s.type == 3 ? Mexico$ZoneType.ZONE_TEAM : Mexico$ZoneType.ZONE_PERSONAL)
            .setTotalStorage(s.totalStorage).setUserName(store.displayName(owner)).setEmail(s.email)
            .setEntitlementState(Mexico$EntitlementState.ENTITLEMENT_FREE)
            .setSource(Mexico$EntitlementSource.SOURCE_ZONE_INTERNAL).setAccountState(s.expired ? Mexico$AccountState.STATE_INVALID : Mexico$AccountState.STATE_VALID)
            .setIsDefaultName(s.defaultName);
        for (Mexico$Attribute$Type flag : FLAGS) {
            b.addAttributes(Mexico$Attribute.newBuilder().setKey(flag).setValue(s.flag(flag.name()) ? "1" : "0").build());
        }
        return b.build();
    }

    static Fileservice$Endpoint endpointProto(Store.Endpoint e) {
        EndpointBuilder b = Fileservice$Endpoint.newBuilder().setId(e.id).setServiceId(e.serviceId).setGuid(e.guid)
            .setDeviceType(Fileservice$DeviceType.forNumber(e.deviceType)).setOsType(Fileservice$OSType.forNumber(e.osType))
            .setDeleted(e.deleted).setOnline(!e.deleted).setCreatedAt(e.createdAt).setUpdatedAt(e.updatedAt);
        if (e.name != null) {
            b.setEndpointName(e.name);
        }
        if (e.clientIp != null) {
            b.setClientIp(e.clientIp);
        }
        return b.build();
    }
}
