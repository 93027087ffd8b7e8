// Stand-in for the app's backend (the "base_url" business API and the "base_url_zt" sign-in /
// portal API): a small HTTP server on 127.0.0.1 that checks logins against the users in its seed
// data, issues and checks tokens, stores what the app saves and answers lists, details and counts
// from what it holds (Store), in the envelopes the app reads: HttpResult {code 200, message, data}
// and ZTHttpResult {code "0", message, data}.
package com.czt.saas.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.BindException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;

public final class StubServer {

    /** System property marking the port served by an instance in this JVM (any class loader). */
    private static final String RUNNING = "stub.server.running";
    private static StubServer instance;

    private final HttpServer http;
    private final Store store;
    private final int port;
    /** ZT access token -> user; app token -> user; refresh token -> user. */
    private final Map<String, JsonObject> accessTokens = new ConcurrentHashMap<>();
    private final Map<String, JsonObject> appTokens = new ConcurrentHashMap<>();
    private final Map<String, JsonObject> refreshTokens = new ConcurrentHashMap<>();
    /** mobile -> the last verification code "sent" to it. */
    private final Map<String, String> smsCodes = new ConcurrentHashMap<>();

    /** Starts the server once per JVM (port: stub.server.port, data: stub.server.data). */
    public static synchronized StubServer start() {
        if (instance != null) return instance;
        int port = Integer.getInteger("stub.server.port", 18080);
        File data = new File(System.getProperty("stub.server.data", "stubs/server/data"));
        try {
            instance = new StubServer(port, data);
        } catch (BindException e) {
            // Already served by this JVM under another class loader (another Robolectric sandbox).
            if (String.valueOf(port).equals(System.getProperty(RUNNING))) return instance = new StubServer(port);
            throw new IllegalStateException("stub server: port " + port + " is in use", e);
        } catch (IOException e) {
            throw new IllegalStateException("stub server: " + e, e);
        }
        System.setProperty(RUNNING, String.valueOf(port));
        return instance;
    }

    public static synchronized void stop() {
        if (instance == null) return;
        if (instance.http != null) {
            instance.http.stop(0);
            System.clearProperty(RUNNING);
        }
        instance = null;
    }

    /** A handle on the server another class loader of this JVM runs. */
    private StubServer(int port) {
        this.port = port;
        this.http = null;
        this.store = null;
    }

    private StubServer(int port, File dataDir) throws IOException {
        this.port = port;
        this.store = new Store(dataDir, Contract.load(StubServer.class.getClassLoader()));
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::handle);
        http.setExecutor(Executors.newFixedThreadPool(4, r -> {
            Thread t = new Thread(r, "stub-server");
            t.setDaemon(true);
            return t;
        }));
        http.start();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + port + "/";
    }

    private void handle(HttpExchange ex) throws IOException {
        Request req;
        try {
            req = Request.read(ex);
        } catch (RuntimeException e) {
            send(ex, 400, "text/plain", "bad request".getBytes(StandardCharsets.UTF_8));
            return;
        }
        try {
            if (req.path.startsWith("files/") && "GET".equals(req.method)) {
                byte[] body = store.file(req.path.substring(6));
                if (body == null) send(ex, 404, "text/plain", new byte[0]);
                else send(ex, 200, "application/octet-stream", body);
                return;
            }
            boolean zt = req.path.startsWith("api-uias/") || req.path.startsWith("api-portal/");
            JsonObject answer = login(req, zt);
            if (answer == null) {
                JsonObject user = userOf(req);
                if (user == null && !isOpen(req.path)) {
                    // ZT calls get HTTP 401; business calls get the app's login-expired code.
                    if (zt) { sendJson(ex, 401, envelope(true, "401", "Unauthorized", null)); return; }
                    answer = envelope(false, "4011", "Login expired, please sign in again", null);
                } else {
                    Contract.Endpoint ep = store.contract.find(req.method, req.path);
                    if (ep != null) zt = ep.zt;
                    answer = envelope(zt, zt ? "0" : "200", "success", store.answer(req, ep, user, baseUrl()));
                }
                // "envelope": "result": the older {result, failmessage} form a lite-http caller reads (a suggestion)
                JsonObject rule = store.rule(req.path);
                if (rule != null && "result".equals(str(rule, "envelope"))) answer.addProperty("result", answer.get("success").getAsBoolean() ? "success" : "fail");
            }
            sendJson(ex, 200, answer);
        } catch (RuntimeException e) {
            e.printStackTrace();
            sendJson(ex, 200, envelope(req.path.startsWith("api-"), "500", "Server error: " + e, null));
        }
    }

    /** The sign-in chain; null when the path is not part of it. */
    private JsonObject login(Request req, boolean zt) {
        if (req.path.startsWith("api-uias/validata/smsCode/")) {
            // stands in for the SMS gateway: the code is printed instead of sent
            String mobile = req.path.substring(req.path.lastIndexOf('/') + 1);
            if (userByMobile(mobile) == null) return envelope(true, "1", "Unknown mobile number", null);
            String code = String.valueOf(100000 + new java.security.SecureRandom().nextInt(900000));
            smsCodes.put(mobile, code);
            System.out.println("stub server: SMS code for " + mobile + ": " + code);
            return envelope(true, "0", "success", new JsonPrimitive("success"));
        }
        switch (req.path) {
            case "api-uias/oauth/user/changePassword": {
                JsonObject user = userByMobile(req.param("mobile"));
                if (user == null || !req.param("validCode").equals(smsCodes.remove(req.param("mobile"))))
                    return envelope(true, "1", "Wrong verification code", null);
                user.addProperty("password", req.param("password"));
                return envelope(true, "0", "success", new JsonPrimitive("success"));
            }
            case "userauth/account/updatePasswordByOldPassword": {
                JsonObject user = userOf(req);
                if (user == null) return null;
                if (!str(user, "password").equals(req.param("oldPassword"))) return envelope(false, "406", "Wrong old password", null);
                user.addProperty("password", req.param("password"));
                return envelope(false, "200", "success", new JsonPrimitive("success"));
            }
            case "api-uias/oauth/token": {
                JsonObject client = clientOf(req.header("authorization"));
                if (client == null) return envelope(true, "1", "Invalid client", null);
                if (!"mobile_password".equals(req.param("grant_type")))
                    return envelope(true, "1", "Unsupported grant type", null);
                JsonObject user = userByMobile(req.param("mobile"));
                if (user == null || !str(user, "password").equals(req.param("password")))
                    return envelope(true, "1", "Wrong mobile number or password", null);
                JsonObject data = new JsonObject();
                String access = newToken(accessTokens, user), refresh = newToken(refreshTokens, user);
                data.addProperty("access_token", access);
                data.addProperty("token_type", "bearer");
                data.addProperty("refresh_token", refresh);
                // expires_in reports a lifetime of 43199 seconds, as an OAuth 2.0 token response
                // does, but nothing here ever expires a token: an access token stays in
                // accessTokens until a logout removes it.
                data.addProperty("expires_in", 43199);
                data.addProperty("scope", "app");
                return envelope(true, "0", "success", data);
            }
            case "api-portal/backendapi/system/roleuser/getRoleType": {
                JsonObject user = userOf(req);
                return user == null ? null : envelope(true, "0", "success", new JsonPrimitive(str(user, "roleType")));
            }
            case "userauth/account/changeTenant": {
                // the login of the account within another of its tenants
                JsonObject user = userOf(req);
                if (user == null) return null;
                for (JsonElement t : user.getAsJsonArray("tenantUser"))
                    if (str(t.getAsJsonObject(), "tenantId").equals(req.param("tenantId"))) return envelope(false, "200", "success", appLogin(user, t));
                return envelope(false, "406", "Not a tenant of this account", null);
            }
            case "userauth/login/open/getAppToken": {
                JsonObject user = accessTokens.get(req.param("token"));
                if (user == null) return envelope(false, "406", "Sign-in expired, please sign in again", null);
                JsonArray tenants = user.getAsJsonArray("tenantUser");
                return envelope(false, "200", "success", appLogin(user, tenants.size() > 0 ? tenants.get(0) : null));
            }
            case "userauth/token/refresh": {
                JsonObject user = refreshTokens.remove(req.param("refreshToken"));
                if (user == null) return envelope(false, "4011", "Login expired, please sign in again", null);
                return envelope(false, "200", "success", appToken(user));
            }
            case "userauth/login/getClientAppInfo": {
                for (JsonElement c : store.clients) {
                    JsonObject o = c.getAsJsonObject();
                    if (str(o, "code").equals(req.param("code"))) {
                        JsonObject data = new JsonObject();
                        data.addProperty("clientAppId", str(o, "clientId"));
                        data.addProperty("clientAppUrl", baseUrl());
                        return envelope(false, "200", "success", data);
                    }
                }
                return envelope(false, "406", "Unknown service code", null);
            }
            case "userauth/account/logout":
            case "api-uias/oauth/logout": {
                String app = req.header("token"), bearer = bearer(req.header("authorization"));  // a logout carries one or both
                if (app != null) appTokens.remove(app);
                if (bearer != null) accessTokens.remove(bearer);
                return envelope(zt, zt ? "0" : "200", "success", new JsonPrimitive("success"));
            }
            default:
                return null;
        }
    }

    private JsonObject userByMobile(String mobile) {
        for (JsonElement u : store.users) if (str(u.getAsJsonObject(), "mobile").equals(mobile)) return u.getAsJsonObject();
        return null;
    }

    /** The app's login of the user within the tenant current. */
    private JsonObject appLogin(JsonObject user, JsonElement current) {
        JsonObject data = new JsonObject();
        data.addProperty("loginId", UUID.randomUUID().toString());
        data.add("account", user.get("account"));
        data.add("currentTenantUser", current);
        data.add("tenantUser", user.getAsJsonArray("tenantUser"));
        data.add("token", appToken(user));
        data.add("pushInfo", user.get("pushInfo"));
        data.add("modules", store.modulesFor(user));
        data.addProperty("signInStatus", false);
        data.addProperty("cycleTime", "0");
        return data;
    }

    private JsonObject appToken(JsonObject user) {
        JsonObject token = new JsonObject();
        token.addProperty("token", newToken(appTokens, user));
        token.addProperty("refreshToken", newToken(refreshTokens, user));
        token.addProperty("principal", str(user.getAsJsonObject("account"), "accountId"));
        return token;
    }

    private static String newToken(Map<String, JsonObject> map, JsonObject user) {
        String t = UUID.randomUUID().toString().replace("-", "");
        map.put(t, user);
        return t;
    }

    /** The signed-in user from the app token header or a Bearer ZT token; null if neither is valid. */
    private JsonObject userOf(Request req) {
        String token = req.header("token");
        JsonObject user = token == null ? null : appTokens.get(token);
        if (user == null) {
            String b = bearer(req.header("authorization"));
            if (b != null) user = accessTokens.get(b);
        }
        return user;
    }

    private static String bearer(String h) {
        return h != null && h.regionMatches(true, 0, "Bearer ", 0, 7) ? h.substring(7).trim() : null;
    }

    private JsonObject clientOf(String basic) {
        if (basic == null || !basic.startsWith("Basic ")) return null;
        String pair = new String(Base64.getDecoder().decode(basic.substring(6).trim()), StandardCharsets.UTF_8);
        for (JsonElement c : store.clients) {
            JsonObject o = c.getAsJsonObject();
            if (pair.equals(str(o, "clientId") + ":" + str(o, "clientSecret"))) return o;
        }
        return null;
    }

    /** Calls the app makes before it holds a token, and those of the older interface server, which name their user in the request (user_code). */
    private static boolean isOpen(String path) {
        return path.startsWith("userauth/login") || path.contains("/open/") || path.startsWith("api-uias/validata/") || path.startsWith("LsInterfaceServer/");
    }

    static JsonObject envelope(boolean zt, String code, String message, JsonElement data) {
        JsonObject o = new JsonObject();
        if (zt) o.addProperty("code", code);
        else o.addProperty("code", Integer.parseInt(code));
        o.addProperty("message", message);
        o.addProperty("msg", message);
        o.addProperty("success", "0".equals(code) || "200".equals(code));
        o.add("data", data);
        return o;
    }

    static String str(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    private static void sendJson(HttpExchange ex, int status, JsonObject body) throws IOException {
        send(ex, status, "application/json;charset=UTF-8", body.toString().getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }

    /** One parsed request: path without the leading "/", query + form + JSON fields, uploaded files. */
    static final class Request {
        String method, path;
        final Map<String, String> headers = new LinkedHashMap<>();
        final JsonObject params = new JsonObject();
        /** A JSON array body (batch saves), else null. */
        JsonArray batch;
        final Map<String, byte[]> files = new LinkedHashMap<>();

        String header(String name) {
            return headers.get(name.toLowerCase());
        }

        String param(String name) {
            return str(params, name);
        }

        static Request read(HttpExchange ex) throws IOException {
            Request r = new Request();
            r.method = ex.getRequestMethod();
            r.path = ex.getRequestURI().getRawPath().replaceAll("^/+", "").replaceAll("/+", "/");
            r.path = URLDecoder.decode(r.path, "UTF-8").replaceAll("/$", "");
            for (Map.Entry<String, List<String>> h : ex.getRequestHeaders().entrySet())
                r.headers.put(h.getKey().toLowerCase(), h.getValue().get(0));
            form(r.params, ex.getRequestURI().getRawQuery());
            byte[] body = readAll(ex.getRequestBody());
            String type = r.header("content-type") == null ? "" : r.header("content-type");
            String text = new String(body, StandardCharsets.UTF_8).trim();
            if (type.startsWith("multipart/")) {
                Multipart.parse(body, type, r.params, r.files);
            } else if (text.startsWith("{") || text.startsWith("[")) {
                JsonElement json = JsonParser.parseString(text);
                if (json.isJsonArray()) r.batch = json.getAsJsonArray();
                else for (Map.Entry<String, JsonElement> e : json.getAsJsonObject().entrySet()) r.params.add(e.getKey(), e.getValue());
            } else {
                form(r.params, text);
            }
            return r;
        }

        private static void form(JsonObject into, String raw) throws IOException {
            if (raw == null || raw.isEmpty()) return;
            for (String pair : raw.split("&")) {
                int eq = pair.indexOf('=');
                if (eq <= 0) continue;
                String k = URLDecoder.decode(pair.substring(0, eq), "UTF-8"), v = URLDecoder.decode(pair.substring(eq + 1), "UTF-8");
                // a repeated field (an array sent as form fields) keeps every value: a,b
                into.addProperty(k, into.has(k) ? str(into, k) + "," + v : v);
            }
        }
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        return out.toByteArray();
    }
}
