/*
 * Stand-in for the meeting server: small HTTP server on loopback,
 * state in memory, seeded from stubs/server/seed.json. Not the real server.
 *
 * API answers are {"code":200,"msg":"...","data":...}; requests are form posts.
 * Tokens come only from the web login page (GET/POST /login).
 */
package server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.UUID;

public class MeetingServer {
    private static final String SEED = "stubs/server/seed.json";
    private static final String[] USER_FIELDS = {"uid", "mobile", "nickname", "username", "email", "avatar",
            "self_conf", "live_conf_url", "live_conf", "live_conf_name", "intercom_conf", "intercom_conf_name",
            "conf_name", "position", "company_serial", "userSig"};
    private static final String[] COMPANY_FIELDS = {"company_conf", "normal_password", "company_name", "role",
            "is_pay", "company_id", "is_owner"};
    private static final List<String> API_PATHS = Arrays.asList("/api/cloudversion", "/api/autologin",
            "/api/conf/all", "/api/conf/info", "/api/conf/del", "/api/conf/add", "/api/conf/edit", "/api/pay/verify");
    private static final String BAD_TOKEN = "登录已失效，请重新登录";
    private static final String NO_MEETING = "会议不存在";
    private static final String NO_NAME = "请输入会议名称";

    private final Gson gson = new GsonBuilder().serializeNulls().create();
    private final HttpServer http;
    private final List<JsonObject> users = new ArrayList<>();
    private final List<JsonObject> meetings = new ArrayList<>();
    private final JsonObject cloud;
    private final Map<String, JsonObject> tokens = new HashMap<>();   // token -> user
    private final Set<String> paidOrders = new HashSet<>();
    private final Random random = new Random();

    private MeetingServer(int port, JsonObject seed) throws IOException {
        for (JsonElement u : seed.getAsJsonArray("users")) users.add(u.getAsJsonObject());
        for (JsonElement m : seed.getAsJsonArray("meetings")) meetings.add(m.getAsJsonObject());
        cloud = seed.getAsJsonObject("cloud");
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", ex -> {
            try {
                handle(ex);
            } finally {
                ex.close();
            }
        });
        http.start();
    }

    public static MeetingServer start(int port) throws IOException {
        try (Reader r = new InputStreamReader(Files.newInputStream(Paths.get(SEED)), StandardCharsets.UTF_8)) {
            return new MeetingServer(port, new JsonParser().parse(r).getAsJsonObject());
        }
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public String url() {
        return "http://127.0.0.1:" + port();
    }

    public void stop() {
        http.stop(0);
    }

    /** The only way an order becomes paid (called by tests). */
    public synchronized void markPaid(String outTradeNo) {
        paidOrders.add(outTradeNo);
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        MeetingServer server = start(port);
        System.out.println("MeetingServer running at " + server.url());
        // The server's own dispatcher thread keeps the JVM running.
    }

    // ---- HTTP plumbing ----

    private void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        Map<String, String> form = parseForm(readAll(ex.getRequestBody()));
        if (path.equals("/login")) {
            if (!ex.getRequestMethod().equalsIgnoreCase("POST")) {
                send(ex, 200, "text/html; charset=utf-8", loginPage(""));
                return;
            }
            String token = login(form.get("username"), form.get("password"));
            if (token == null) {
                send(ex, 200, "text/html; charset=utf-8", loginPage("用户名或密码错误"));
            } else {
                ex.getResponseHeaders().set("Location", "khbnew://login?token=" + token);
                ex.sendResponseHeaders(302, -1);
            }
            return;
        }
        String json = api(path, form);
        if (json == null) {
            send(ex, 404, "application/json; charset=utf-8", "{\"code\":404,\"msg\":\"接口不存在\"}");
        } else {
            send(ex, 200, "application/json; charset=utf-8", json);
        }
    }

    private static String loginPage(String error) {
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>登录</title></head><body>"
                + (error.isEmpty() ? "" : "<p style=\"color:red\">" + error + "</p>")
                + "<form method=\"POST\" action=\"/login\">"
                + "<p>用户名 <input name=\"username\"></p>"
                + "<p>密码 <input name=\"password\" type=\"password\"></p>"
                + "<p><input type=\"submit\" value=\"登录\"></p>"
                + "</form></body></html>";
    }

    private static void send(HttpExchange ex, int status, String type, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static String readAll(InputStream in) throws IOException {
        ByteArrayOutputStream buf = new ByteArrayOutputStream();
        byte[] chunk = new byte[4096];
        for (int n; (n = in.read(chunk)) > 0; ) buf.write(chunk, 0, n);
        return new String(buf.toByteArray(), StandardCharsets.UTF_8);
    }

    private static Map<String, String> parseForm(String body) throws IOException {
        Map<String, String> form = new HashMap<>();
        for (String pair : body.split("&")) {
            if (pair.isEmpty()) continue;
            String[] kv = pair.split("=", 2);
            form.put(URLDecoder.decode(kv[0], "UTF-8"), kv.length > 1 ? URLDecoder.decode(kv[1], "UTF-8") : "");
        }
        return form;
    }

    // ---- state and API ----

    private synchronized String login(String username, String password) {
        for (JsonObject u : users) {
            if (str(u, "username").equals(username) && str(u, "password").equals(password)) {
                String token = UUID.randomUUID().toString().replace("-", "");
                tokens.put(token, u);
                return token;
            }
        }
        return null;
    }

    /** Answers an API path with a JSON string, or null if the path is unknown. */
    private synchronized String api(String path, Map<String, String> form) {
        if (!API_PATHS.contains(path)) return null;
        if (path.equals("/api/cloudversion")) return result(200, "成功", cloud);
        String token = value(form, "token");
        JsonObject user = tokens.get(token);
        if (user == null) return result(401, BAD_TOKEN, null);
        String uid = str(user, "uid");

        switch (path) {
            case "/api/autologin": {
                JsonObject data = new JsonObject();
                data.addProperty("token", token);
                data.add("user_info", pick(user, USER_FIELDS));
                data.add("company_info", pick(user, COMPANY_FIELDS));
                return result(200, "登录成功", data);
            }
            case "/api/conf/all": {
                List<JsonObject> repeating = new ArrayList<>();
                List<JsonObject> others = new ArrayList<>();
                for (JsonObject m : meetings) {
                    if (!str(m, "owner").equals(uid) || str(m, "cid").equals(str(user, "self_conf"))) continue;
                    (str(m, "repeat").isEmpty() ? others : repeating).add(m);
                }
                int n = number(form, "pagecount", 10);
                int p = number(form, "page", 0);
                JsonObject first = new JsonObject();
                first.add("repeatList", slice(repeating, n, p));
                JsonObject second = new JsonObject();
                second.add("list", slice(others, n, p));
                JsonArray data = new JsonArray();
                data.add(first);
                data.add(second);
                return result(200, "成功", data);
            }
            case "/api/conf/add": {
                String name = value(form, "name");
                if (name.isEmpty()) return result(400, NO_NAME, null);
                JsonObject m = new JsonObject();
                m.addProperty("cid", newCid());
                m.addProperty("name", name);
                m.addProperty("startTime", value(form, "startTime"));
                m.addProperty("repeat", "");
                m.addProperty("owner", uid);
                meetings.add(m);
                return result(200, "创建成功", m);
            }
            case "/api/pay/verify":
                return result(200, paidOrders.contains(value(form, "out_trade_no")) ? "支付成功" : "未支付", null);
            default:
                break;
        }

        // The remaining paths (info, del, edit) work on one existing meeting.
        JsonObject m = findMeeting(value(form, "cid"));
        if (m == null) return result(404, NO_MEETING, null);
        if (path.equals("/api/conf/info")) return result(200, "成功", m);
        if (path.equals("/api/conf/del")) {
            meetings.remove(m);
            return result(200, "删除成功", null);
        }
        String name = value(form, "name");
        if (name.isEmpty()) return result(400, NO_NAME, null);
        m.addProperty("name", name);
        m.addProperty("startTime", value(form, "startTime"));
        return result(200, "修改成功", m);
    }

    private String result(int code, String msg, JsonElement data) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("msg", msg);
        o.add("data", data == null ? JsonNull.INSTANCE : data);
        return gson.toJson(o);
    }

    private JsonObject findMeeting(String cid) {
        for (JsonObject m : meetings) {
            if (!cid.isEmpty() && str(m, "cid").equals(cid)) return m;
        }
        return null;
    }

    /** A new unique 9-digit cid that does not start with 0. */
    private String newCid() {
        while (true) {
            String cid = String.valueOf(100000000 + random.nextInt(900000000));
            if (findMeeting(cid) == null) return cid;
        }
    }

    /** Items p*n .. (p+1)*n - 1 of the list; empty past the end. */
    private static JsonArray slice(List<JsonObject> list, int n, int p) {
        JsonArray out = new JsonArray();
        long from = (long) p * n;
        long to = Math.min(from + n, list.size());
        for (long i = Math.max(from, 0); i < to; i++) out.add(list.get((int) i));
        return out;
    }

    private static JsonObject pick(JsonObject source, String[] fields) {
        JsonObject o = new JsonObject();
        for (String f : fields) o.addProperty(f, str(source, f));
        return o;
    }

    private static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    private static String value(Map<String, String> form, String key) {
        String v = form.get(key);
        return v == null ? "" : v.trim();
    }

    private static int number(Map<String, String> form, String key, int fallback) {
        try {
            return Integer.parseInt(value(form, key));
        } catch (NumberFormatException e) {
            return fallback;
        }
    }
}
