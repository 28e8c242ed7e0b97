/*
 * Stands in for the app's servers, which are gone: the sign-on service (SSO_BASE_URL), the file service
 * (TALOS_BASE_URL), the public-link pickup pages (METRO_BASE_URL) and the statistics report URL. A small
 * HTTP server on 127.0.0.1 that does the real work with an in-memory store; file bodies go to the data
 * folder it is given. Paths, inputs and answers are those the app sends and reads.
 *
 *   SSO    http://127.0.0.1:PORT/sso      /session, /accounts
 *   METRO  http://127.0.0.1:PORT/metro    /pickup/ID?src=url&key=KEY (public links)
 *   TALOS  http://127.0.0.1:PORT/talos    /token /profile /service /endpoints/GUID /reregister /usage /listings/ID /delta
 *                                         /items/ID /search/WORD /favorites/ID /files/ID /patches/ID /upload /thumbnails/ID
 *                                         /externalshares[/ID/thumbnail] /instantshares/ID /invites[/resend/UID]
 *                                         /contributors[/UID] /comments/ID /contacts /groups /activities
 *   STATS  http://127.0.0.1:PORT/stats (any path below it too)
 *   WEB    http://127.0.0.1:PORT/web/NAME  plain pages for the browser links (help, terms, buy, forgot-password...)
 *   FILES  http://127.0.0.1:PORT/downloads/NAME  the file NAME from <data folder>/downloads (the app update)
 *
 * Start alone: java -cp <test class path> com.lanretro.server.ReplacementServer [port] [data folder]
 */
package com.lanretro.server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class ReplacementServer {

    public static final int DEFAULT_PORT = 18080;
    public static final String HOST = "127.0.0.1";

    private HttpServer http;
    private ExecutorService executor;
    private Store store;
    private AccountApi accounts;
    private FileApi files;
    private ShareApi shares;
    private int port;
    private volatile boolean clientTooOld;

    /** Starts the server on 127.0.0.1 at the port, keeping file bodies in dataDir. */
    public synchronized void start(int port, File dataDir) throws IOException {
        if (http != null) {
            return;
        }
        System.setProperty("java.awt.headless", "true");
        dataDir.mkdirs();
        this.port = port;
        store = new Store(dataDir);
        accounts = new AccountApi(store);
        files = new FileApi(store, accounts);
        shares = new ShareApi(this, store, files);
        http = HttpServer.create(new InetSocketAddress(HOST, port), 50);
        executor = Executors.newCachedThreadPool();
        http.setExecutor(executor);
        http.createContext("/", new HttpHandler() {
            @Override
            public void handle(HttpExchange exchange) throws IOException {
                serve(exchange);
            }
        });
        http.start();
    }

    public synchronized void stop() {
        if (http != null) {
            http.stop(0);
            executor.shutdownNow();
            http = null;
        }
    }

    /** While on, every /talos call answers 435: the app is too old and must be updated. Off by default. */
    public void setClientTooOld(boolean tooOld) {
        this.clientTooOld = tooOld;
    }

    public int getPort() {
        return port;
    }

    /** The base URL of one area: "sso", "metro", "talos" or "stats". */
    public String baseUrl(String area) {
        return "http://" + HOST + ":" + port + "/" + area;
    }

    /**
     * Makes a ready account, as the app's account creation does: a sign-on user, its free service account.
     * Returns the service account's service id.
     */
    public long createAccount(String email, String password) {
        synchronized (store) {
            Store.User user = store.userByEmail(email);
            if (user == null || user.password == null) {
                user = store.register(email, password, "", "");
            }
            Store.Service service = store.freeServiceOf(user.id);
            if (service == null) {
                service = store.createFreeService(user);
            }
            return service.id;
        }
    }

    /**
     * Gives an existing user one more service account, a team account that an administrator set up
     * outside the app, so the user's profile lists several services. Returns its service id.
     */
    public long addTeamAccount(String email, String name) {
        synchronized (store) {
            Store.Service service = store.createFreeService(store.userByEmail(email));
            service.type = 3;
            service.name = name;
            service.defaultName = false;
            return service.id;
        }
    }

    /**
     * Sets a policy flag of a service account, by its Attribute.Type name (for example
     * "MOBILE_PASSCODE_REQUIRED" or "ANDROID_SYNC_DISABLED"), as a team administrator would.
     */
    public void setAccountFlag(long serviceId, String flag, boolean on) {
        synchronized (store) {
            store.services.get(serviceId).flags.put(flag, on ? "1" : "0");
        }
    }

    /** Marks a user's e-mail address validated or not, as the link in the validation mail does. */
    public void setEmailValidated(String email, boolean validated) {
        synchronized (store) {
            store.userByEmail(email).emailValidated = validated;
        }
    }

    /** Marks a service account deleted (430) or expired (431), as the account's administrator would. */
    public void setAccountState(long serviceId, boolean deleted, boolean expired) {
        synchronized (store) {
            Store.Service service = store.services.get(serviceId);
            service.deleted = deleted;
            service.expired = expired;
        }
    }

    /**
     * Moves everything recorded so far in a service account's activity feed back by whole days, as
     * if it had happened then; the app's feed groups its events by day.
     */
    public void backdateActivity(long serviceId, int days) {
        synchronized (store) {
            for (Store.Activity a : store.activities) {
                if (a.serviceId == serviceId) {
                    a.createdAt -= days * 86400L;
                }
            }
        }
    }

    /** The mails the server has sent (validation and invitations), as "to|subject" lines. */
    public List<String> sentMails() {
        synchronized (store) {
            return new ArrayList<String>(store.mails);
        }
    }

    /** The statistics calls received, as their query strings. */
    public List<String> statsCalls() {
        synchronized (store) {
            return new ArrayList<String>(store.statsLog);
        }
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : DEFAULT_PORT;
        File dir = args.length > 1 ? new File(args[1]) : Files.createTempDirectory("server-data").toFile();
        ReplacementServer server = new ReplacementServer();
        server.start(port, dir);
        System.out.println("Listening on http://" + HOST + ":" + port + " (sso, metro, talos, stats); data in " + dir);
    }

    // ---- routing ----

    private void serve(HttpExchange exchange) throws IOException {
        Req req = new Req(exchange);
        try {
            try {
                route(req);
            } catch (Fail fail) {
                req.sendText(fail.status, fail.body, "application/json");
            } catch (RuntimeException e) {
                e.printStackTrace();
                req.sendText(500, ShareApi.error(20, String.valueOf(e)), "application/json");
            }
        } finally {
            exchange.close();
        }
    }

    private void route(Req req) throws IOException {
        String area = req.segment(0);
        String what = req.segment(1);
        String m = req.method;
        if ("stats".equals(area)) {
            shares.stats(req);
            return;
        }
        if ("sso".equals(area)) {
            if ("session".equals(what) && "POST".equals(m)) {
                accounts.session(req);
            } else if ("accounts".equals(what) && "POST".equals(m)) {
                accounts.createAccount(req);
            } else {
                throw notFound();
            }
            return;
        }
        if ("metro".equals(area) && "pickup".equals(what) && "GET".equals(m)) {
            shares.pickup(req);
            return;
        }
        if ("web".equals(area) && "GET".equals(m) && !what.isEmpty()) {
            shares.page(req);
            return;
        }
        if ("downloads".equals(area) && "GET".equals(m) && !what.isEmpty()) {
            // The app update's download link (R.string.zone_update_link): a file put in <data>/downloads.
            File file = new File(new File(store.dataDir, "downloads"), what);
            if (!file.isFile()) {
                throw notFound();
            }
            req.send(200, Files.readAllBytes(file.toPath()), "application/vnd.android.package-archive");
            return;
        }
        if (!"talos".equals(area)) {
            throw notFound();
        }
        if (clientTooOld) {
            throw new Fail(435, ShareApi.error(435, "This version of the app is no longer supported"));
        }
        if ("token".equals(what) && "POST".equals(m)) {
            accounts.bind(req);
        } else if ("profile".equals(what) && ("POST".equals(m) || "GET".equals(m))) {
            accounts.profile(req);
        } else if ("service".equals(what) && "POST".equals(m)) {
            accounts.createService(req);
        } else if ("service".equals(what) && "PUT".equals(m)) {
            accounts.updateService(req);
        } else if ("endpoints".equals(what)) {
            accounts.endpoint(req);
        } else if ("reregister".equals(what)) {
            accounts.reRegister(req);
        } else if ("usage".equals(what) && "GET".equals(m)) {
            accounts.usage(req);
        } else if ("listings".equals(what) && "GET".equals(m)) {
            files.listing(req);
        } else if ("delta".equals(what) && "GET".equals(m)) {
            files.delta(req);
        } else if ("items".equals(what)) {
            files.items(req);
        } else if ("search".equals(what) && "GET".equals(m)) {
            files.search(req);
        } else if ("favorites".equals(what)) {
            files.favorites(req);
        } else if ("upload".equals(what) && "PUT".equals(m)) {
            files.upload(req);
        } else if ("files".equals(what) && "GET".equals(m)) {
            files.download(req);
        } else if ("patches".equals(what) && "GET".equals(m)) {
            files.patch(req);
        } else if ("thumbnails".equals(what) && "GET".equals(m)) {
            files.thumbnail(req);
        } else if ("externalshares".equals(what)) {
            shares.externalShares(req);
        } else if ("instantshares".equals(what)) {
            shares.instantShare(req);
        } else if ("invites".equals(what)) {
            shares.invites(req);
        } else if ("contributors".equals(what)) {
            shares.contributors(req);
        } else if ("comments".equals(what)) {
            shares.comments(req);
        } else if ("contacts".equals(what) && "GET".equals(m)) {
            shares.contacts(req);
        } else if ("groups".equals(what)) {
            shares.groups(req);
        } else if ("activities".equals(what) && "GET".equals(m)) {
            shares.activities(req);
        } else {
            throw notFound();
        }
    }

    static Fail notFound() {
        return new Fail(404, ShareApi.error(2, "Not found"));
    }

    // ---- request and response ----

    /** An error answer: the status and its JSON body. */
    static final class Fail extends RuntimeException {
        final int status;
        final String body;

        Fail(int status, String body) {
            super(status + " " + body);
            this.status = status;
            this.body = body;
        }
    }

    /** A message's parseFrom(byte[]). */
    interface Parser<T> {
        T parse(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException;
    }

    /** One exchange: path segments, named inputs (headers, then query, any case), body, and the answer. */
    static final class Req {
        final HttpExchange exchange;
        final String method;
        final List<String> segments = new ArrayList<String>();
        final List<String[]> queryPairs = new ArrayList<String[]>();
        final String rawQuery;
        private byte[] body;

        Req(HttpExchange exchange) {
            this.exchange = exchange;
            this.method = exchange.getRequestMethod().toUpperCase(Locale.US);
            String path = exchange.getRequestURI().getRawPath();
            String[] parts = path.split("/", -1);
            for (int i = 1; i < parts.length; i++) {
                segments.add(decode(parts[i]));
            }
            rawQuery = exchange.getRequestURI().getRawQuery();
            if (rawQuery != null) {
                for (String pair : rawQuery.split("&")) {
                    if (pair.isEmpty()) {
                        continue;
                    }
                    int eq = pair.indexOf('=');
                    String k = decode(eq < 0 ? pair : pair.substring(0, eq));
                    String v = eq < 0 ? "" : decode(pair.substring(eq + 1));
                    queryPairs.add(new String[] {k, v});
                }
            }
        }

        static String decode(String s) {
            try {
                return URLDecoder.decode(s, "UTF-8");
            } catch (UnsupportedEncodingException | IllegalArgumentException e) {
                return s;
            }
        }

        /** Path segment i ("" when absent); segment 0 is the area. */
        String segment(int i) {
            return i < segments.size() ? segments.get(i) : "";
        }

        /** A named input: the header first, then the query parameter, both case-insensitive. */
        String param(String name) {
            String v = exchange.getRequestHeaders().getFirst(name);
            if (v == null) {
                List<String> values = queryValues(name);
                v = values.isEmpty() ? null : values.get(0);
            }
            return v;
        }

        /** All values of a query parameter. */
        List<String> queryValues(String name) {
            List<String> list = new ArrayList<String>();
            for (String[] pair : queryPairs) {
                if (pair[0].equalsIgnoreCase(name)) {
                    list.add(pair[1]);
                }
            }
            return list;
        }

        long longParam(String name, long fallback) {
            String v = param(name);
            if (v == null || v.trim().isEmpty()) {
                return fallback;
            }
            try {
                return Long.parseLong(v.trim());
            } catch (NumberFormatException e) {
                throw new Fail(400, ShareApi.error(4, "Bad number for " + name));
            }
        }

        byte[] body() throws IOException {
            if (body == null) {
                body = readAll(exchange.getRequestBody());
            }
            return body;
        }

        /** The body read by a message's parseFrom; 400 "Body is not " + what when it is not one. */
        <T> T bodyAs(Parser<T> parser, String what) throws IOException {
            try {
                return parser.parse(body());
            } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                throw new Fail(400, ShareApi.error(4, "Body is not " + what));
            }
        }

        InputStream bodyStream() {
            return exchange.getRequestBody();
        }

        void header(String name, String value) {
            exchange.getResponseHeaders().set(name, value);
        }

        void send(int status, byte[] data, String type) throws IOException {
            if (type != null) {
                header("Content-Type", type);
            }
            if (exchange.getResponseHeaders().getFirst("Date") == null) {
                header("Date", httpDate(System.currentTimeMillis()));
            }
            if (status == 204 || status == 304 || data == null) {
                exchange.sendResponseHeaders(status, -1);
                return;
            }
            exchange.sendResponseHeaders(status, data.length == 0 ? -1 : data.length);
            if (data.length > 0) {
                OutputStream out = exchange.getResponseBody();
                out.write(data);
                out.close();
            }
        }

        void sendProto(int status, com.google.protobuf.MessageLite message) throws IOException {
            send(status, message.toByteArray(), "application/x-protobuf");
        }

        void sendText(int status, String text, String type) throws IOException {
            send(status, text.getBytes(StandardCharsets.UTF_8), type + "; charset=UTF-8");
        }

        /** Sends count bytes of the file from offset. */
        void sendFile(int status, File file, long offset, long count, String type) throws IOException {
            if (type != null) {
                header("Content-Type", type);
            }
            header("Date", httpDate(System.currentTimeMillis()));
            exchange.sendResponseHeaders(status, count == 0 ? -1 : count);
            if (count == 0) {
                return;
            }
            OutputStream out = exchange.getResponseBody();
            InputStream in = new FileInputStream(file);
            try {
                long skipped = 0;
                while (skipped < offset) {
                    long n = in.skip(offset - skipped);
                    if (n <= 0) {
                        break;
                    }
                    skipped += n;
                }
                byte[] buf = new byte[65536];
                long left = count;
                while (left > 0) {
                    int n = in.read(buf, 0, (int) Math.min(buf.length, left));
                    if (n < 0) {
                        break;
                    }
                    out.write(buf, 0, n);
                    left -= n;
                }
            } finally {
                in.close();
                out.close();
            }
        }
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[16384];
        int n;
        while ((n = in.read(buf)) > 0) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }

    static String httpDate(long millis) {
        SimpleDateFormat f = new SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss 'GMT'", Locale.US);
        f.setTimeZone(TimeZone.getTimeZone("GMT"));
        return f.format(new Date(millis));
    }

    /** Reads the app's HTTP date ("EEE, d MMM yyyy HH:mm:ss z", which RFC 1123 fits); -1 when absent or unreadable. */
    static long parseHttpDate(String text) {
        try {
            return text == null ? -1
                : new SimpleDateFormat("EEE, d MMM yyyy HH:mm:ss z", Locale.US).parse(text.trim()).getTime();
        } catch (java.text.ParseException e) {
            return -1;
        }
    }

    // ---- JSON, written and read by hand ----

    static String quote(String s) {
        if (s == null) {
            return "null";
        }
        StringBuilder sb = new StringBuilder("\"");
        for (int i = 0; i < s.length(); i++) {
            char c = s.charAt(i);
            switch (c) {
                case '"':
                    sb.append("\\\"");
                    break;
                case '\\':
                    sb.append("\\\\");
                    break;
                case '\n':
                    sb.append("\\n");
                    break;
                case '\r':
                    sb.append("\\r");
                    break;
                case '\t':
                    sb.append("\\t");
                    break;
                default:
                    if (c < 0x20) {
                        sb.append(String.format("\\u%04x", (int) c));
                    } else {
                        sb.append(c);
                    }
            }
        }
        return sb.append('"').toString();
    }

    /** Builds a JSON object from name/value pairs; values are quoted unless they are Numbers or Booleans. */
    static String json(Object... pairs) {
        StringBuilder sb = new StringBuilder("{");
        for (int i = 0; i + 1 < pairs.length; i += 2) {
            if (sb.length() > 1) {
                sb.append(',');
            }
            sb.append(quote(String.valueOf(pairs[i]))).append(':');
            Object v = pairs[i + 1];
            if (v instanceof Number || v instanceof Boolean) {
                sb.append(v);
            } else if (v instanceof RawJson) {
                sb.append(((RawJson) v).text);
            } else {
                sb.append(quote(v == null ? null : String.valueOf(v)));
            }
        }
        return sb.append('}').toString();
    }

    /** JSON text put into json(...) as it is. */
    static final class RawJson {
        final String text;

        RawJson(String text) {
            this.text = text;
        }
    }

    /** Parses JSON into Map, List, String, Double, Boolean or null. */
    static Object parseJson(String text) {
        return new JsonReader(text).value();
    }

    private static final class JsonReader {
        final String s;
        int i;

        JsonReader(String s) {
            this.s = s;
        }

        void ws() {
            while (i < s.length() && Character.isWhitespace(s.charAt(i))) {
                i++;
            }
        }

        Object value() {
            ws();
            if (i >= s.length()) {
                throw new IllegalArgumentException("end of JSON");
            }
            char c = s.charAt(i);
            if (c == '{') {
                Map<String, Object> map = new LinkedHashMap<String, Object>();
                i++;
                ws();
                if (s.charAt(i) == '}') {
                    i++;
                    return map;
                }
                while (true) {
                    ws();
                    String k = string();
                    ws();
                    expect(':');
                    map.put(k, value());
                    ws();
                    if (s.charAt(i) == ',') {
                        i++;
                    } else {
                        expect('}');
                        return map;
                    }
                }
            }
            if (c == '[') {
                List<Object> list = new ArrayList<Object>();
                i++;
                ws();
                if (s.charAt(i) == ']') {
                    i++;
                    return list;
                }
                while (true) {
                    list.add(value());
                    ws();
                    if (s.charAt(i) == ',') {
                        i++;
                    } else {
                        expect(']');
                        return list;
                    }
                }
            }
            if (c == '"') {
                return string();
            }
            if (s.startsWith("true", i)) {
                i += 4;
                return Boolean.TRUE;
            }
            if (s.startsWith("false", i)) {
                i += 5;
                return Boolean.FALSE;
            }
            if (s.startsWith("null", i)) {
                i += 4;
                return null;
            }
            int start = i;
            while (i < s.length() && "+-0123456789.eE".indexOf(s.charAt(i)) >= 0) {
                i++;
            }
            if (start == i) {
                throw new IllegalArgumentException("bad JSON at " + i);
            }
            return Double.valueOf(s.substring(start, i));
        }

        void expect(char c) {
            if (i >= s.length() || s.charAt(i) != c) {
                throw new IllegalArgumentException("expected " + c + " at " + i);
            }
            i++;
        }

        String string() {
            expect('"');
            StringBuilder sb = new StringBuilder();
            while (true) {
                char c = s.charAt(i++);
                if (c == '"') {
                    return sb.toString();
                }
                if (c == '\\') {
                    char e = s.charAt(i++);
                    switch (e) {
                        case 'n':
                            sb.append('\n');
                            break;
                        case 't':
                            sb.append('\t');
                            break;
                        case 'r':
                            sb.append('\r');
                            break;
                        case 'b':
                            sb.append('\b');
                            break;
                        case 'f':
                            sb.append('\f');
                            break;
                        case 'u':
                            sb.append((char) Integer.parseInt(s.substring(i, i + 4), 16));
                            i += 4;
                            break;
                        default:
                            sb.append(e);
                    }
                } else {
                    sb.append(c);
                }
            }
        }
    }
}
