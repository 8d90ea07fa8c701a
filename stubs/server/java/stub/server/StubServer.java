/*
 * Every request goes through handle. Paths under files/ go straight to Routes.serveFile. Other
 * paths lose the zhiying-pro/ prefix and are matched by Routes.find, and then parse fills a Req
 * from the query, a form, multipart text parts or a JSON body. The token lookup and the handler
 * run together in one block synchronized on LOCK, so handlers read and change the shared maps one
 * at a time, and the test-only methods take the same lock. A handler's result is wrapped in the
 * {code, msg, data} envelope unless it is a Raw. An ApiError becomes an error envelope, and any
 * other exception becomes one with code 500. start must run before any request or test-only call,
 * because it sets base, dir and data.
 */
package stub.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.Executors;

/**
 * Stand-in for the app's backend, for tests and the start command: a plain HTTP server on
 * 127.0.0.1 (JDK HttpServer) that answers the app's `zhiying-pro/...` endpoints (table in
 * {@link Routes}), stores uploads and the results it makes under a temp folder served at
 * `files/...`, and keeps users, tokens, score, tasks, collections and orders in memory. The app
 * reaches it through the Java system property `zhiying.server` set to {@link #start()}'s URL.
 *
 * Conventions: every JSON reply is HTTP 200 with HttpRes {code, msg, data}; code 200 is success,
 * 401 = no valid token (header `Authorization` holds the tokenValue handed out at login), 402 =
 * score too low for the call's cost. Orders stay unpaid and users are not members, except through
 * the test-only methods {@link #makeVip} and {@link #payOrder}, which no endpoint reaches.
 */
public final class StubServer {
    private StubServer() {}

    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    static final Object LOCK = new Object();
    static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    private static HttpServer server;
    static String base;
    static Path dir;
    static JsonObject data;

    // ---- stored state ----
    static final class User {
        final int id;
        String name, head = "", phone = "", openId, account, pwd, city = "", gender = "", province = "";
        int score;
        LocalDate vipUntil;
        final String created = now();
        final Set<String> signed = new LinkedHashSet<>(), claimedTasks = new LinkedHashSet<>(), usedCodes = new LinkedHashSet<>();
        final Map<Integer, JsonObject> collects = new LinkedHashMap<>();
        final List<JsonObject> scoreLog = new ArrayList<>();
        JsonObject coupon;
        boolean trialTaken;
        User(int id) { this.id = id; }
    }

    static final class Task {
        final String id = "t" + UUID.randomUUID().toString().replace("-", "").substring(0, 16);
        final int userId;
        final String kind, created = now();
        final JsonObject in;
        String status = "PROCESSING", url, cover, text, msg = "";
        final JsonObject extra = new JsonObject();
        Task(int userId, String kind, JsonObject in) { this.userId = userId; this.kind = kind; this.in = in; }
    }

    static final class Order {
        final String outTradeNo;
        final int userId;
        final JsonObject pkg;
        final String payWay;
        boolean paid;
        Order(String outTradeNo, int userId, JsonObject pkg, String payWay) {
            this.outTradeNo = outTradeNo; this.userId = userId; this.pkg = pkg; this.payWay = payWay;
        }
    }

    static final Map<Integer, User> USERS = new LinkedHashMap<>();
    static final Map<String, Integer> TOKENS = new HashMap<>();
    static final List<Task> TASKS = new ArrayList<>();
    static final Map<String, Order> ORDERS = new LinkedHashMap<>();
    static final List<JsonObject> FEEDBACK = new ArrayList<>();
    static int nextId = 10001;

    // ---- start / stop ----

    /** Starts the server on a free port of 127.0.0.1 and returns its base URL, ending in "/". */
    public static synchronized String start() throws IOException {
        if (server != null) return base;
        dir = Files.createTempDirectory("zhiying-stub");
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        base = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
        try (InputStream in = StubServer.class.getResourceAsStream("data.json")) {
            if (in == null) throw new IOException("stub/server/data.json missing from the class path");
            data = Data.load(JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject());
        }
        server.createContext("/", StubServer::handle);
        server.setExecutor(Executors.newCachedThreadPool(r -> { Thread t = new Thread(r, "stub-server"); t.setDaemon(true); return t; }));
        server.start();
        return base;
    }

    /** Stops the server and forgets everything it stored. */
    public static synchronized void stop() {
        if (server == null) return;
        server.stop(0);
        server = null;
        synchronized (LOCK) {
            USERS.clear(); TOKENS.clear(); TASKS.clear(); ORDERS.clear(); FEEDBACK.clear();
        }
    }

    /** The start command: runs the server until the process is stopped. */
    public static void main(String[] args) throws IOException, InterruptedException {
        System.out.println("stand-in server: " + start() + "  (use -Dzhiying.server=" + base + ")");
        Thread.currentThread().join();
    }

    // ---- test-only methods (no endpoint reaches them) ----

    /** Makes the user (by user id or token) a member for days days from today. */
    public static void makeVip(String userIdOrToken, int days) {
        synchronized (LOCK) { user(userIdOrToken).vipUntil = LocalDate.now().plusDays(days); }
    }

    /** Marks an order paid and grants what its package holds (member days or score). */
    public static void payOrder(String outTradeNo) {
        synchronized (LOCK) {
            Order o = ORDERS.get(outTradeNo);
            if (o == null) throw new IllegalArgumentException("no order " + outTradeNo);
            if (o.paid) return;
            o.paid = true;
            User u = USERS.get(o.userId);
            int days = Data.num(o.pkg, "day"), integral = Data.num(o.pkg, "integral");
            if (days > 0) u.vipUntil = (Routes.isVip(u) ? u.vipUntil : LocalDate.now()).plusDays(days);
            if (integral > 0) Routes.addScore(u, integral, "购买积分");
        }
    }

    /** Sets the user's score (by user id or token). */
    public static void setScore(String userIdOrToken, int score) {
        synchronized (LOCK) { user(userIdOrToken).score = score; }
    }

    public static int score(String userIdOrToken) {
        synchronized (LOCK) { return user(userIdOrToken).score; }
    }

    /** The out-trade numbers of the user's orders, oldest first. */
    public static List<String> orders(String userIdOrToken) {
        synchronized (LOCK) {
            int id = user(userIdOrToken).id;
            return ORDERS.values().stream().filter(o -> o.userId == id).map(o -> o.outTradeNo).toList();
        }
    }

    /** The feedback the user (by user id or token) sent, oldest first, as stored ({content, image, phone, ...}). */
    public static List<JsonObject> feedback(String userIdOrToken) {
        synchronized (LOCK) {
            int id = user(userIdOrToken).id;
            return FEEDBACK.stream().filter(o -> o.get("userId").getAsInt() == id).map(JsonObject::deepCopy).toList();
        }
    }

    /** Sets the version entry that version/getById answers: its versionCode and isForceUpdate (1 = forced). */
    public static void setVersion(int versionCode, int isForceUpdate) {
        synchronized (LOCK) {
            JsonObject v = data.getAsJsonObject("version");
            v.addProperty("versionCode", versionCode);
            v.addProperty("isForceUpdate", isForceUpdate);
        }
    }

    /** The local file behind a URL this server handed out. */
    public static Path file(String url) {
        return Routes.local(url);
    }

    private static User user(String userIdOrToken) {
        Integer id = TOKENS.get(userIdOrToken);
        User u = USERS.get(id != null ? id : Integer.valueOf(userIdOrToken));
        if (u == null) throw new IllegalArgumentException("no user " + userIdOrToken);
        return u;
    }

    // ---- HTTP plumbing ----

    /** One request: path below `zhiying-pro/`, parameters from query, form or multipart text parts, a JSON body, files. */
    static final class Req {
        final HttpExchange ex;
        final String method, path;
        final Map<String, String> p = new HashMap<>();
        final Map<String, Part> files = new LinkedHashMap<>();
        JsonObject body = new JsonObject();
        User user;
        String token;

        Req(HttpExchange ex, String path) { this.ex = ex; this.method = ex.getRequestMethod(); this.path = path; }

        /** The first of the keys present, from the parameters or the JSON body; "" when none. */
        String s(String... keys) {
            for (String k : keys) {
                if (p.containsKey(k)) return p.get(k);
                JsonElement e = body.get(k);
                if (e != null && !e.isJsonNull()) return e.isJsonPrimitive() ? e.getAsString() : e.toString();
            }
            return "";
        }

        int i(int def, String... keys) {
            String v = s(keys);
            try { return v.isEmpty() ? def : (int) Double.parseDouble(v); } catch (NumberFormatException e) { return def; }
        }

        Part file() throws ApiError {
            if (files.isEmpty()) throw new ApiError(400, "缺少文件");
            return files.values().iterator().next();
        }
    }

    record Part(String name, String filename, byte[] bytes) {}

    /** An HttpRes error reply: code and msg, HTTP status 200. */
    static final class ApiError extends Exception {
        final int code;
        ApiError(int code, String msg) { super(msg); this.code = code; }
    }

    /** A reply that is not an HttpRes envelope (bare list, file, event stream). */
    interface Raw { void send(HttpExchange ex) throws IOException; }

    private static void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getRawPath().replaceFirst("^/+", "");
            if (path.startsWith("files/")) { Routes.serveFile(ex, URLDecoder.decode(path.substring(6), StandardCharsets.UTF_8)); return; }
            path = path.replaceFirst("^zhiying-pro/", "");
            Routes.Route route = Routes.find(ex.getRequestMethod(), path);
            if (route == null) { json(ex, 404, error(404, "no such endpoint: " + ex.getRequestMethod() + " " + path)); return; }
            Req r = parse(ex, path);
            Object out;
            try {
                synchronized (LOCK) {
                    r.token = ex.getRequestHeaders().getFirst("Authorization");
                    Integer uid = r.token == null ? null : TOKENS.get(r.token);
                    r.user = uid == null ? null : USERS.get(uid);
                    if (route.auth() && r.user == null) throw new ApiError(401, "请登录");
                    out = route.h().on(r);
                }
            } catch (ApiError e) {
                json(ex, 200, error(e.code, e.getMessage()));
                return;
            }
            if (out instanceof Raw raw) raw.send(ex);
            else {
                JsonObject res = new JsonObject();
                res.addProperty("code", 200);
                res.addProperty("msg", "success");
                res.add("data", GSON.toJsonTree(out));
                json(ex, 200, res);
            }
        } catch (Exception e) {
            e.printStackTrace();
            json(ex, 200, error(500, String.valueOf(e.getMessage())));
        } finally {
            ex.close();
        }
    }

    static JsonObject error(int code, String msg) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("msg", msg);
        return o;
    }

    static void json(HttpExchange ex, int status, JsonElement body) throws IOException {
        send(ex, status, "application/json; charset=utf-8", GSON.toJson(body).getBytes(StandardCharsets.UTF_8));
    }

    static void send(HttpExchange ex, int status, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = ex.getResponseBody()) { out.write(bytes); }
    }

    private static Req parse(HttpExchange ex, String path) throws IOException {
        Req r = new Req(ex, path);
        form(ex.getRequestURI().getRawQuery(), r.p);
        byte[] body = ex.getRequestBody().readAllBytes();
        String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
        if (type.startsWith("multipart/")) multipart(body, type.replaceFirst(".*boundary=\"?([^\";]+)\"?.*", "$1"), r);
        else if (type.startsWith("application/x-www-form-urlencoded")) form(new String(body, StandardCharsets.UTF_8), r.p);
        else if (body.length > 0) {
            JsonElement e = JsonParser.parseString(new String(body, StandardCharsets.UTF_8));
            if (e.isJsonObject()) r.body = e.getAsJsonObject();
        }
        return r;
    }

    private static void form(String raw, Map<String, String> into) {
        if (raw == null || raw.isEmpty()) return;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq), v = eq < 0 ? "" : pair.substring(eq + 1);
            into.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
    }

    /** Splits a multipart/form-data body: parts with a filename go to files, the others to parameters. */
    private static void multipart(byte[] body, String boundary, Req r) {
        byte[] sep = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int at = indexOf(body, sep, 0);
        while (at >= 0) {
            int start = at + sep.length + 2;
            int next = indexOf(body, sep, start);
            if (next < 0 || start >= body.length) break;
            int headEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            String head = new String(body, start, headEnd - start, StandardCharsets.UTF_8);
            byte[] content = java.util.Arrays.copyOfRange(body, headEnd + 4, next - 2);
            String name = head.replaceFirst("(?s).*name=\"([^\"]*)\".*", "$1");
            if (head.contains("filename=")) {
                r.files.put(name, new Part(name, head.replaceFirst("(?s).*filename=\"([^\"]*)\".*", "$1"), content));
            } else {
                r.p.put(name, new String(content, StandardCharsets.UTF_8));
            }
            at = next;
        }
    }

    private static int indexOf(byte[] hay, byte[] needle, int from) {
        outer:
        for (int i = Math.max(0, from); i <= hay.length - needle.length; i++) {
            for (int j = 0; j < needle.length; j++) if (hay[i + j] != needle[j]) continue outer;
            return i;
        }
        return -1;
    }

    static String now() {
        return LocalDateTime.now().format(TIME);
    }

    static JsonArray array(List<?> items) {
        JsonArray a = new JsonArray();
        for (Object o : items) a.add(o instanceof JsonElement e ? e : o instanceof String s ? new JsonPrimitive(s) : GSON.toJsonTree(o));
        return a;
    }

    static URI uri(String url) {
        return URI.create(url);
    }
}
