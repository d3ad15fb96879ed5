// Stands in for the app backend's database: users, sessions, codes, content, orders, wallets, held in memory.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/** All the server knows. Every access holds the lock on this object. */
class State {

    static class User {
        String id, phone, password, nickname, avatar = "", identifier, userType, inviterId, openid, payPassword;
        long createdAt, memberUntil, hadMember;
        int vipType;
        String initiatedPlan;
        JsonObject shop = new JsonObject(), address, aliAccount, wxAccount, bankAccount, notes;
        Set<String> collects = new LinkedHashSet<>(), subjectCollects = new LinkedHashSet<>(),
                follows = new LinkedHashSet<>(), likes = new LinkedHashSet<>();
        /** Wallet entries: change_amount in cents under "cents", status "1" settled, "2" pending. */
        List<JsonObject> balance = new ArrayList<>(), withdrawals = new ArrayList<>();
        List<long[]> visits = new ArrayList<>();
    }

    final SecureRandom random = new SecureRandom();
    final JsonObject seed, config;
    final Map<String, User> users = new LinkedHashMap<>();
    final Map<String, String> tokens = new HashMap<>(), codes = new HashMap<>();
    final Map<String, JsonObject> articles = new LinkedHashMap<>(), subjects = new LinkedHashMap<>(),
            authors = new LinkedHashMap<>(), goods = new LinkedHashMap<>(), orders = new LinkedHashMap<>(),
            payOrders = new LinkedHashMap<>();
    final List<JsonObject> comments = new ArrayList<>(), reports = new ArrayList<>();
    final Map<String, byte[]> files = new HashMap<>();
    /** Upload tokens handed out by qiNiuConfig, with the epoch second they expire. */
    final Map<String, Long> uploadTokens = new HashMap<>();
    final Map<String, Integer> browse = new HashMap<>();
    long seq = 1000;
    java.io.PrintStream smsLog;

    State(JsonObject seed) {
        this.seed = seed;
        this.config = seed.getAsJsonObject("config");
        index(seed, "articles", "id", articles);
        index(seed, "subjects", "id", subjects);
        index(seed, "authors", "id", authors);
        index(seed, "goods", "goods_id", goods);
        for (JsonElement e : arr("comments")) comments.add(e.getAsJsonObject().deepCopy());
        for (JsonObject c : comments) c.addProperty("likes", 0);
    }

    private static void index(JsonObject seed, String name, String key, Map<String, JsonObject> into) {
        if (!seed.has(name)) return;
        for (JsonElement e : seed.getAsJsonArray(name)) into.put(e.getAsJsonObject().get(key).getAsString(), e.getAsJsonObject().deepCopy());
    }

    JsonArray arr(String name) {
        return seed.has(name) ? seed.getAsJsonArray(name) : new JsonArray();
    }

    String cfg(String name) {
        return config.has(name) && !config.get(name).isJsonNull() ? config.get(name).getAsString() : "";
    }

    /** Reads seed.json: a path in system property backend.seed, else stubs/backend/seed.json under the working dir, else the class-path resource. */
    static JsonObject loadSeed() {
        try {
            String prop = System.getProperty("backend.seed");
            Path file = Paths.get(prop != null ? prop : "stubs/backend/seed.json");
            if (Files.isRegularFile(file)) {
                try (Reader r = Files.newBufferedReader(file, StandardCharsets.UTF_8)) {
                    return JsonParser.parseReader(r).getAsJsonObject();
                }
            }
            InputStream in = State.class.getResourceAsStream("/backend/seed.json");
            if (in == null) throw new IllegalStateException("seed.json not found (working dir or class path /backend/seed.json)");
            try (Reader r = new InputStreamReader(in, StandardCharsets.UTF_8)) {
                return JsonParser.parseReader(r).getAsJsonObject();
            }
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
    }

    String nextId() {
        return String.valueOf(++seq);
    }

    String randomDigits(int n) {
        StringBuilder b = new StringBuilder();
        for (int i = 0; i < n; i++) b.append(random.nextInt(10));
        return b.toString();
    }

    String randomToken() {
        return Long.toHexString(random.nextLong()) + Long.toHexString(random.nextLong());
    }

    User byPhone(String phone) {
        if (phone == null) return null;
        for (User u : users.values()) if (phone.equals(u.phone)) return u;
        return null;
    }

    User byIdentifier(String code) {
        if (code == null || code.isEmpty()) return null;
        for (User u : users.values()) if (code.equalsIgnoreCase(u.identifier)) return u;
        return null;
    }

    User byOpenid(String openid) {
        if (openid == null || openid.isEmpty()) return null;
        for (User u : users.values()) if (openid.equals(u.openid)) return u;
        return null;
    }

    User register(String phone, String password, String inviteCode) {
        User u = new User();
        u.id = nextId();
        u.phone = phone;
        u.password = password == null || password.isEmpty() ? null : password;
        u.nickname = "用户" + phone.substring(Math.max(0, phone.length() - 4));
        u.userType = cfg("new_user_type");
        u.createdAt = now();
        String ident;
        do { ident = randomDigits(6); } while (byIdentifier(ident) != null);
        u.identifier = ident;
        User inviter = byIdentifier(inviteCode);
        if (inviter != null) u.inviterId = inviter.id;
        u.shop.addProperty("shop_id", u.id);
        u.shop.addProperty("shop_num", "NO" + u.id);
        users.put(u.id, u);
        return u;
    }

    String login(User u) {
        String token = randomToken();
        tokens.put(token, u.id);
        return token;
    }

    /** Issues a fresh SMS code for the phone; with an SMS log set, the "message" goes there. */
    String issueCode(String phone) {
        String code = randomDigits(6);
        codes.put(phone, code);
        if (smsLog != null) smsLog.println("SMS to " + phone + ": " + code);
        return code;
    }

    /** Takes the code issued to the phone if it matches; a code works once. */
    boolean useCode(String phone, String code) {
        if (phone == null || code == null || code.isEmpty()) return false;
        if (!code.equals(codes.get(phone))) return false;
        codes.remove(phone);
        return true;
    }

    static long now() {
        return System.currentTimeMillis() / 1000;
    }

    boolean isMember(User u) {
        return u.memberUntil > now();
    }

    /** Seconds of membership left: negative once lapsed or never held, as the app reads is_member. */
    long memberLeft(User u) {
        return u.memberUntil == 0 ? -1 : u.memberUntil - now();
    }

    static long cents(JsonObject o) {
        return o.has("cents") ? o.get("cents").getAsLong() : 0;
    }

    /** Settled balance less every withdrawal that has not failed. */
    long wallet(User u) {
        long sum = 0;
        for (JsonObject b : u.balance) if ("1".equals(b.get("status").getAsString())) sum += cents(b);
        for (JsonObject w : u.withdrawals) if (!"3".equals(w.get("status").getAsString())) sum -= cents(w);
        return sum;
    }

    long pending(User u) {
        long sum = 0;
        for (JsonObject b : u.balance) if ("2".equals(b.get("status").getAsString())) sum += cents(b);
        return sum;
    }

    static String money(long cents) {
        return String.format("%d.%02d", cents / 100, Math.abs(cents % 100));
    }

    /** "12.3" → 1230; null when not a positive-or-zero amount with at most two decimals. */
    static Long parseCents(String s) {
        if (s == null || !s.trim().matches("\\d+(\\.\\d{1,2})?")) return null;
        String[] p = s.trim().split("\\.");
        long c = Long.parseLong(p[0]) * 100;
        if (p.length > 1) c += Long.parseLong((p[1] + "0").substring(0, 2));
        return c;
    }

    List<User> merchantsOf(User promoter) {
        List<User> list = new ArrayList<>();
        for (User u : users.values()) if (promoter.id.equals(u.inviterId)) list.add(u);
        return list;
    }
}
