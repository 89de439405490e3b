/*
 * Stand-in for the app's server (every *.example API host the app calls, the WeChat/Alipay pay and
 * WeChat sign-in endpoints, and the web pages it opens). It runs in-process on 127.0.0.1 with the
 * JDK's com.sun.net.httpserver, answers each path with the {status,msg,data} envelope the
 * interceptors expect (encoded:0, never 401/408 unless the session is unknown), and keeps its own
 * store seeded from stubs/server/seed.json: users, their subject, answers, favourites, notes, plans,
 * feedback and activated codes. Payment always answers unpaid; WeChat sign-in gives no openid.
 * The app is pointed at it by the system property baodian.server (see ServerInterceptor).
 */
package server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.FileReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

public final class StubServer {
    public interface Handler { Object handle(Req r) throws Exception; }

    /** A request's parameters (query and body merged) and its session user. */
    public final class Req {
        public final String path;
        public final Map<String, String> p = new HashMap<>();
        Req(String path) { this.path = path; }
        public String s(String... keys) { for (String k : keys) { String v = p.get(k); if (v != null && !v.isEmpty()) return v; } return ""; }
        public int i(String... keys) { try { return (int) Double.parseDouble(s(keys)); } catch (NumberFormatException e) { return 0; } }
        public User user() {
            User u = store.sessions.get(s("guid", "token"));
            if (u == null) u = store.byId(s("userID", "userName", "telePhone"));
            if (u == null) throw new Fail(401, "请重新登录");
            return u;
        }
    }

    static final class Fail extends RuntimeException { final int status; Fail(int status, String msg) { super(msg); this.status = status; } }

    public final Store store;
    /** a plain placeholder picture (a solid shape, placeholder.png beside the seed), served where the seed names a picture */
    final byte[] placeholder;
    final Map<String, Handler> routes = new HashMap<>();
    private HttpServer http;

    public StubServer(String seedFile) throws IOException {
        try (FileReader in = new FileReader(seedFile, StandardCharsets.UTF_8)) { store = new Store(JsonParser.parseReader(in).getAsJsonObject()); }
        placeholder = java.nio.file.Files.readAllBytes(java.nio.file.Paths.get(seedFile).resolveSibling("placeholder.png"));
        Routes.register(this);
    }

    /** Starts a server on a free port of 127.0.0.1, sets baodian.server to it and returns it. */
    public static synchronized StubServer startLocal() throws IOException {
        if (running != null) return running;
        StubServer s = new StubServer(System.getProperty("baodian.seed", "stubs/server/seed.json"));
        s.start(0);
        System.setProperty("baodian.server", s.url());
        return running = s;
    }

    private static StubServer running;

    public void start(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::serve);
        http.start();
    }

    public String url() { return "http://127.0.0.1:" + http.getAddress().getPort(); }

    public void stop() { http.stop(0); }

    void on(Handler h, String... paths) { for (String p : paths) routes.put(p, h); }

    private void serve(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        Req r = new Req(path);
        String query = ex.getRequestURI().getRawQuery();
        if (query != null) parseForm(query, r.p);
        byte[] raw = ex.getRequestBody().readAllBytes();
        String body = new String(raw, StandardCharsets.UTF_8).trim();
        try {
            if (body.startsWith("{")) {
                for (Map.Entry<String, JsonElement> e : JsonParser.parseString(body).getAsJsonObject().entrySet())
                    r.p.put(e.getKey(), e.getValue().isJsonPrimitive() ? e.getValue().getAsString() : e.getValue().toString());
            } else if (body.contains("=") && !body.startsWith("--")) parseForm(body, r.p);
            else if (body.startsWith("--")) multipart(raw, r.p);
        } catch (RuntimeException e) {
            // a body that is neither JSON nor a form: the query parameters alone are used
        }
        Handler h = routes.get(path);
        if (h == null && !path.startsWith("/api/")) {
            // object storage (OSS uploads go to this server) and the web pages the app opens
            byte[] page;
            int status = 200;
            // an avatar is uploaded as /peltavio/<userID> (ImageUploader) and read back as /head/<userID>.jpg (UserInfoObserver)
            if (path.matches("/head/\\d+\\.jpg")) path = "/peltavio/" + path.substring(6, path.length() - 4);
            if ("PUT".equals(ex.getRequestMethod())) {
                store.files.put(path, raw);
                ex.getResponseHeaders().set("ETag", "\"" + md5(new String(raw, StandardCharsets.ISO_8859_1)) + "\"");
                page = "{\"status\":200}".getBytes(StandardCharsets.UTF_8);
            } else if (path.startsWith("/vod/") && path.endsWith(".mp4") && !Routes.mayServe(store, path.substring(5, path.length() - 4), r.s("auth"))) {
                // a paid video's file only with the play auth issued to a user who bought it
                status = 403;
                page = "购买后可观看".getBytes(StandardCharsets.UTF_8);
            } else if (store.files.containsKey(path)) {
                page = store.files.get(path);
            } else {
                page = ("<html><head><meta charset=\"utf-8\"></head><body><h3>" + path + "</h3><p>本机替代服务器的页面</p></body></html>").getBytes(StandardCharsets.UTF_8);
                ex.getResponseHeaders().set("Content-Type", "text/html; charset=utf-8");
            }
            ex.sendResponseHeaders(status, page.length);
            try (OutputStream os = ex.getResponseBody()) { os.write(page); }
            return;
        }
        Object out;
        try {
            if (h == null) out = env(404, "no such path: " + path, null);
            else synchronized (store) { out = h.handle(r); }
        } catch (Fail f) {
            out = env(f.status, f.getMessage(), null);
        } catch (Exception e) {
            out = env(500, String.valueOf(e), null);
        }
        if (!(out instanceof JsonObject && ((JsonObject) out).has("status")) && !(out instanceof String)) out = ok(out);
        byte[] bytes = (out instanceof String ? (String) out : out.toString()).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", out instanceof String && ((String) out).startsWith("<") ? "text/html; charset=utf-8" : "application/json; charset=utf-8");
        ex.sendResponseHeaders(200, bytes.length);
        try (OutputStream os = ex.getResponseBody()) { os.write(bytes); }
    }

    /** a multipart upload: its text parts join the parameters; each file is kept at /upload/<md5 of its bytes>/<its name>, that path its parameter */
    private void multipart(byte[] raw, Map<String, String> into) {
        String all = new String(raw, StandardCharsets.ISO_8859_1);
        for (String part : all.split(java.util.regex.Pattern.quote(all.substring(0, all.indexOf("\r\n"))))) {
            int head = part.indexOf("\r\n\r\n");
            java.util.regex.Matcher name = java.util.regex.Pattern.compile("name=\"([^\"]*)\"").matcher(part), file = java.util.regex.Pattern.compile("filename=\"([^\"]*)\"").matcher(part);
            if (head < 0 || !name.find()) continue;
            String value = part.substring(head + 4, part.length() - 2);
            if (file.find() && file.start() < head) {
                String at = "/upload/" + md5(value) + "/" + file.group(1);
                store.files.put(at, value.getBytes(StandardCharsets.ISO_8859_1));
                into.put(name.group(1), at);
            } else into.put(name.group(1), new String(value.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
        }
    }

    private static void parseForm(String s, Map<String, String> into) {
        for (String kv : s.split("&")) {
            int eq = kv.indexOf('=');
            if (eq <= 0) continue;
            into.put(URLDecoder.decode(kv.substring(0, eq), StandardCharsets.UTF_8), URLDecoder.decode(kv.substring(eq + 1), StandardCharsets.UTF_8));
        }
    }

    static final Gson GSON = new Gson();

    static JsonObject env(int status, String msg, Object data) {
        JsonObject o = new JsonObject();
        o.addProperty("status", status);
        o.addProperty("msg", msg);
        if (data != null) o.add("data", data instanceof JsonElement ? (JsonElement) data : GSON.toJsonTree(data));
        return o;
    }

    static JsonObject ok(Object data) { return env(200, "ok", data); }

    static String md5(String s) {
        try {
            StringBuilder b = new StringBuilder();
            for (byte x : MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8))) b.append(String.format("%02x", x));
            return b.toString();
        } catch (Exception e) { throw new IllegalStateException(e); }
    }

    static String now() { return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()); }

    /** One registered user and everything the server keeps for them. */
    public static final class User {
        public String phone, passMd5, guid, nickName;
        public int userID, appID;
        public final Map<String, String> info = new LinkedHashMap<>();
        /** answers by AllTestID: {CptID, UserAnswer, IsRight, LastReplyTime} */
        public final Map<Integer, JsonObject> replies = new LinkedHashMap<>();
        public final Map<Integer, Integer> favs = new LinkedHashMap<>();
        public final Map<Integer, String> notes = new LinkedHashMap<>();
        /** bought or activated versions by appEName: {vn, vnName, endTime} */
        public final Map<String, JsonObject> vip = new LinkedHashMap<>();
        public final List<JsonObject> feedback = new ArrayList<>();
        public final List<JsonObject> scores = new ArrayList<>();
        public final Map<String, String> misc = new HashMap<>();
    }

    /** The server's state. */
    public static final class Store {
        public final JsonObject seed;
        public final Map<String, User> users = new ConcurrentHashMap<>();
        public final Map<String, User> sessions = new ConcurrentHashMap<>();
        /** SMS codes sent, by phone */
        public final Map<String, String> smsCodes = new ConcurrentHashMap<>();
        public final Map<Integer, JsonObject> questions = new LinkedHashMap<>();
        public final Map<String, JsonObject> usedCodes = new HashMap<>();
        public final List<JsonObject> discussions = new ArrayList<>();
        /** taps the app reported, counted by what they name */
        public final Map<String, Integer> clicks = new ConcurrentHashMap<>();
        /** uploaded objects by path */
        public final Map<String, byte[]> files = new ConcurrentHashMap<>();
        private int nextId = 10001;

        Store(JsonObject seed) {
            this.seed = seed;
            for (JsonElement q : seed.getAsJsonArray("questions")) questions.put(q.getAsJsonObject().get("AllTestID").getAsInt(), q.getAsJsonObject());
            for (JsonElement e : seed.getAsJsonArray("users")) {
                JsonObject u = e.getAsJsonObject();
                User x = register(u.get("phone").getAsString(), md5(u.get("password").getAsString()));
                x.nickName = u.get("nickName").getAsString();
                // a seed member: their subject and the versions they hold
                if (u.has("appID")) x.appID = u.get("appID").getAsInt();
                if (u.has("vip")) for (Map.Entry<String, JsonElement> v : u.getAsJsonObject("vip").entrySet()) x.vip.put(v.getKey(), v.getValue().getAsJsonObject());
            }
        }

        public User register(String phone, String passMd5) {
            User u = new User();
            u.phone = phone; u.passMd5 = passMd5.toLowerCase(); u.nickName = phone;
            u.userID = nextId++;
            users.put(phone, u);
            return u;
        }

        /** a user by phone or by numeric userID */
        public User byId(String key) {
            User u = users.get(key);
            if (u == null) for (User x : users.values()) if (String.valueOf(x.userID).equals(key)) return x;
            return u;
        }

        public User login(User u) {
            if (u.guid == null) u.guid = UUID.randomUUID().toString().replace("-", "");
            sessions.put(u.guid, u);
            return u;
        }

        public JsonObject subject(int appID) {
            for (JsonElement e : seed.getAsJsonArray("subjects")) if (e.getAsJsonObject().get("appID").getAsInt() == appID) return e.getAsJsonObject();
            return null;
        }

        public JsonObject subject(String appEName) {
            for (JsonElement e : seed.getAsJsonArray("subjects")) if (e.getAsJsonObject().get("appEName").getAsString().equalsIgnoreCase(appEName)) return e.getAsJsonObject();
            return null;
        }

        public JsonArray arr(String key) { return seed.has(key) ? seed.getAsJsonArray(key) : new JsonArray(); }
    }

    static String readAll(InputStream in) throws IOException { return new String(in.readAllBytes(), StandardCharsets.UTF_8); }
}
