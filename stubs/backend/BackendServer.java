// Stands in for the app's backend server (app.network.api.ApiService at ApiClient's base URL), on 127.0.0.1.
package backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

/**
 * Answers each endpoint the app calls from the request and the in-memory {@link State}, in the
 * envelope the app's BaseEntity reads: code (1 = success), msg, data, server_time, server_date.
 * Endpoints that need a user answer 12138 (session expired) without a known "token" header.
 */
public class BackendServer {

    interface Route {
        JsonObject handle(Req r) throws Exception;
    }

    static final int OK = 1, FAIL = 0, EXPIRED = 12138, NOT_REGISTERED = 888;
    static final Gson GSON = new com.google.gson.GsonBuilder().disableHtmlEscaping().create();

    final State state;
    private final Map<String, Route> routes = new HashMap<>();
    private final Map<String, Boolean> needsUser = new HashMap<>();
    private HttpServer http;
    private HttpsServer https;
    private int port, httpsPort;

    public BackendServer() {
        this.state = new State(State.loadSeed());
        AccountRoutes.install(this);
        ContentRoutes.install(this);
        ShopRoutes.install(this);
        TradeRoutes.install(this);
        PayRoutes.install(this);
    }

    /** A route answered for anyone; the user is still resolved when a token comes with it. */
    void open(String method, String path, Route r) {
        routes.put(method + " " + path, r);
    }

    /** A route that needs a logged-in user. */
    void user(String method, String path, Route r) {
        routes.put(method + " " + path, r);
        needsUser.put(method + " " + path, true);
    }

    /** Starts on 127.0.0.1; port 0 takes any free port. Returns the bound port. */
    public int start(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::serve);
        http.start();
        this.port = http.getAddress().getPort();
        // The upload host qiNiuConfig names: the Qiniu SDK reaches it over https only.
        https = HttpsServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        https.setHttpsConfigurator(new HttpsConfigurator(tls()));
        https.createContext("/", this::serve);
        https.start();
        this.httpsPort = https.getAddress().getPort();
        return this.port;
    }

    public void stop() {
        if (http != null) http.stop(0);
        if (https != null) https.stop(0);
        http = null;
        https = null;
    }

    /**
     * TLS with the self-signed certificate for 127.0.0.1 in tls-key.p12 (password "backend"), read like
     * seed.json: from stubs/backend in the working dir, else from the class path. tls-trust.p12 holds the
     * certificate alone; the JVM that runs the app trusts it (pom.xml: javax.net.ssl.trustStore).
     */
    static SSLContext tls() throws IOException {
        char[] password = "backend".toCharArray();
        try (InputStream in = Files.isRegularFile(Paths.get("stubs/backend/tls-key.p12"))
                ? Files.newInputStream(Paths.get("stubs/backend/tls-key.p12"))
                : BackendServer.class.getResourceAsStream("/backend/tls-key.p12")) {
            if (in == null) throw new IllegalStateException("tls-key.p12 not found (working dir or class path /backend/tls-key.p12)");
            KeyStore keys = KeyStore.getInstance("PKCS12");
            keys.load(in, password);
            KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
            kmf.init(keys, password);
            SSLContext tls = SSLContext.getInstance("TLS");
            tls.init(kmf.getKeyManagers(), null, null);
            return tls;
        } catch (GeneralSecurityException e) {
            throw new IOException(e);
        }
    }

    /** The base URL to give the app, ending in "/". */
    public String url() {
        return "http://127.0.0.1:" + port + "/";
    }

    /** The upload host, host:port as a Qiniu zone names it (the SDK adds "https://"). */
    public String uploadHost() {
        return "127.0.0.1:" + httpsPort;
    }

    public static void main(String[] args) throws IOException {
        BackendServer server = new BackendServer();
        server.state.smsLog = System.out;
        server.start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println(server.url());
    }

    // --- Calls only a test makes: the server never does these by itself. ---

    /** The last SMS code issued to the phone and not yet used, or null. */
    public String lastCode(String phone) {
        synchronized (state) {
            return state.codes.get(phone);
        }
    }

    public String userId(String phone) {
        synchronized (state) {
            State.User u = state.byPhone(phone);
            return u == null ? null : u.id;
        }
    }

    /** Marks a goods order (order_id) or a membership pay order (self_order_id) paid. */
    public boolean markPaid(String orderNo) {
        synchronized (state) {
            JsonObject o = state.orders.get(orderNo);
            if (o == null) o = state.payOrders.get(orderNo);
            if (o == null) return false;
            o.addProperty("paid", 1);
            o.addProperty("pay_time", State.now());
            if (o.has("order_status") && o.get("order_status").getAsInt() == 2) o.addProperty("order_status", 1);
            return true;
        }
    }

    /** Makes the user a member until the given epoch second (0 ends membership). */
    public void setMember(String userId, long untilEpochSeconds) {
        setMember(userId, untilEpochSeconds, 1);
    }

    /** As above, of a kind: vipType 1 standard, 2 simple, 3 trial. */
    public void setMember(String userId, long untilEpochSeconds, int vipType) {
        synchronized (state) {
            State.User u = state.users.get(userId);
            if (u == null) throw new IllegalArgumentException("no user " + userId);
            u.memberUntil = untilEpochSeconds;
            u.vipType = untilEpochSeconds > 0 ? vipType : 0;
            if (untilEpochSeconds > 0) u.hadMember = 1;
        }
    }

    /** Adds a wallet entry: settled ("1") or pending ("2"). */
    public void credit(String userId, String money, String describe, boolean settled) {
        synchronized (state) {
            State.User u = state.users.get(userId);
            Long c = State.parseCents(money);
            if (u == null || c == null) throw new IllegalArgumentException("no user or bad amount");
            JsonObject e = obj("id", state.nextId(), "cents", c, "change_amount", State.money(c), "describe", describe,
                    "status", settled ? "1" : "2", "type", "1", "time", State.now(), "addtime", date(State.now()), "update_time", date(State.now()),
                    "source_name", "", "source_avatar", "");
            u.balance.add(0, e);
        }
    }

    /** The content reports received, oldest first (copies). */
    public JsonArray reports() {
        synchronized (state) {
            JsonArray list = new JsonArray();
            for (JsonObject r : state.reports) list.add(r.deepCopy());
            return list;
        }
    }

    /** Ships a paid order: it then shows as awaiting receipt, with one logistics entry. */
    public boolean ship(String orderId, String company, String trackingNo) {
        synchronized (state) {
            JsonObject o = state.orders.get(orderId);
            if (o == null || o.get("order_status").getAsInt() != 1) return false;
            o.addProperty("order_status", 3);
            o.addProperty("wu_liu", company);
            o.addProperty("num", trackingNo);
            o.addProperty("send_time", State.now());
            return true;
        }
    }

    /** Publishes a newer app release: the version check then offers it, its apk served from this server. */
    public void publishVersion(String version, String content, byte[] apk, boolean compulsory) {
        synchronized (state) {
            String file = state.nextId() + ".apk";
            state.files.put(file, apk);
            JsonObject v = state.seed.getAsJsonObject("version");
            v.addProperty("version", version);
            v.addProperty("content", content);
            v.addProperty("url", url() + "files/" + file);
            v.addProperty("is_compulsion", compulsory ? 1 : 0);
        }
    }

    /** Changes an app setting index/config reports (privacy_ver, app_color, tab_text_color, tab_icon, ...). */
    public void setConfig(String key, Object value) {
        synchronized (state) {
            state.config.add(key, value instanceof JsonElement ? (JsonElement) value : GSON.toJsonTree(value));
        }
    }

    // --- Serving ---

    private void serve(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath().replaceFirst("^/+", "");
            byte[] body = ex.getRequestBody().readAllBytes();
            if (path.startsWith("files/")) {
                byte[] file;
                synchronized (state) {
                    file = state.files.get(path.substring(6));
                }
                if (file == null) send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
                else send(ex, 200, "application/octet-stream", file);
                return;
            }
            if (path.isEmpty() && ex.getRequestMethod().equals("POST")) {
                // The upload host qiNiuConfig names (this server): Qiniu's form upload.
                Req r = new Req("POST", path, null, ex.getRequestHeaders().getFirst("Content-Type"), body);
                JsonObject answer;
                synchronized (state) {
                    answer = ContentRoutes.qiniuUpload(state, r);
                }
                send(ex, answer.has("error") ? 401 : 200, "application/json", GSON.toJson(answer).getBytes(StandardCharsets.UTF_8));
                return;
            }
            if (path.equals("shop/preview") || path.equals("pay/page")) {
                Req r = new Req(ex.getRequestMethod(), path, ex.getRequestURI().getRawQuery(), null, body);
                String html;
                synchronized (state) {
                    html = path.equals("pay/page") ? TradeRoutes.payPage(state, r) : ShopRoutes.preview(this, r);
                }
                send(ex, html == null ? 404 : 200, "text/html; charset=utf-8", (html == null ? "not found" : html).getBytes(StandardCharsets.UTF_8));
                return;
            }
            String key = ex.getRequestMethod() + " " + path;
            Route route = routes.get(key);
            JsonObject answer;
            int status = 200;
            if (route == null) {
                status = 404;
                answer = fail("unknown endpoint: " + key);
            } else {
                Req r = new Req(ex.getRequestMethod(), path, ex.getRequestURI().getRawQuery(),
                        ex.getRequestHeaders().getFirst("Content-Type"), body);
                String token = ex.getRequestHeaders().getFirst("token");
                synchronized (state) {
                    String uid = token == null ? null : state.tokens.get(token);
                    r.user = uid == null ? null : state.users.get(uid);
                    if (r.user == null && needsUser.containsKey(key)) answer = envelope(EXPIRED, "登录已过期，请重新登录", null);
                    else answer = route.handle(r);
                }
            }
            send(ex, status, "application/json; charset=utf-8", GSON.toJson(answer).getBytes(StandardCharsets.UTF_8));
        } catch (Exception e) {
            e.printStackTrace();
            send(ex, 500, "application/json; charset=utf-8", GSON.toJson(fail("server error: " + e)).getBytes(StandardCharsets.UTF_8));
        } finally {
            ex.close();
        }
    }

    private static void send(HttpExchange ex, int status, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    // --- Envelope and JSON helpers ---

    static JsonObject envelope(int code, String msg, Object data) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("msg", msg);
        if (data != null) o.add("data", data instanceof JsonElement ? (JsonElement) data : GSON.toJsonTree(data));
        long now = State.now();
        o.addProperty("server_time", now);
        o.addProperty("server_date", date(now));
        return o;
    }

    static JsonObject ok(Object data) {
        return envelope(OK, "success", data);
    }

    static JsonObject ok(String msg, Object data) {
        return envelope(OK, msg, data);
    }

    static JsonObject fail(String msg) {
        return envelope(FAIL, msg, null);
    }

    static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) {
            Object v = kv[i + 1];
            o.add((String) kv[i], v instanceof JsonElement ? (JsonElement) v : GSON.toJsonTree(v));
        }
        return o;
    }

    /** Wraps a list as {"content": [...]}, the shape the list entities read. */
    static JsonObject content(JsonArray list) {
        return obj("content", list);
    }

    /** Page (0-based, as the app counts) of size items; a size under 1 means 10. */
    static <T> List<T> page(List<T> all, int page, int size) {
        if (size < 1) size = 10;
        if (page < 0) page = 0;
        int from = (int) Math.min(all.size(), (long) page * size);
        return all.subList(from, Math.min(all.size(), from + size));
    }

    static String date(long epochSeconds) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(epochSeconds * 1000));
    }

    static String str(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : "";
    }
}
