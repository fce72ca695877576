/*
 * Replacement for the app's own backend, which can't be had here: a small HTTP server with the same
 * POST JSON endpoints (paths as in RetrofitApiService) plus the status post (/app), the shop page
 * (/shop) and the update download (/download/update.apk). It keeps logins, devices, per-home IP
 * addresses, user numbers and arming status, and records the arming/alarm posts, all in memory
 * (lost on stop), and answers the listing calls from what was saved.
 */
package backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.Function;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static java.nio.charset.StandardCharsets.UTF_8;

public class BackendServer {

    private static final String SETTINGS_XML = "src/main/res/values/settings.xml";
    private static final String PROPERTIES = "stubs/backend/backend.properties";
    private static final int DEFAULT_PORT = 18080;
    private static final String JSON = "application/json; charset=utf-8";
    private static final String TEXT = "text/plain; charset=utf-8";

    private final Gson gson = new Gson();
    private final Map<String, Function<JsonObject, JsonElement>> apis = new HashMap<>();
    private final Properties settings = new Properties();
    private HttpServer server;
    private ExecutorService executor;

    // State, guarded by this. Keys "uid/dev_id" and "uid/home_id"; insertion order = saving order.
    private final Map<String, JsonObject> logins = new HashMap<>(); // by uid, with phoneNumber
    private final Map<String, JsonObject> devices = new LinkedHashMap<>();
    private final Map<String, JsonObject> ipByHome = new LinkedHashMap<>();
    private final Map<String, JsonObject> userNumbers = new LinkedHashMap<>();
    private final Map<String, Integer> homeStatus = new HashMap<>();
    private final Map<String, List<JsonObject>> posts = new HashMap<>();
    private int nextId = 1;

    /** A request that can't be served: answered as {"code":0,"msg":msg}. */
    private static class Refused extends RuntimeException {
        Refused(String msg) { super(msg); }
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : settingsPort();
        System.out.println("BackendServer listening on http://127.0.0.1:" + start(port).port() + "/");
    }

    /** Starts a server on 127.0.0.1:port (0 = any free port). */
    public static BackendServer start(int port) throws IOException {
        BackendServer backend = new BackendServer();
        try (Reader in = Files.newBufferedReader(Paths.get(PROPERTIES), UTF_8)) {
            backend.settings.load(in);
        }
        backend.server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        backend.server.createContext("/", backend::handle);
        backend.executor = Executors.newCachedThreadPool();
        backend.server.setExecutor(backend.executor);
        backend.server.start();
        return backend;
    }

    public void stop() {
        server.stop(0);
        executor.shutdownNow();
    }

    public int port() {
        return server.getAddress().getPort();
    }

    /** Bodies recorded for "arming", "disarming", "warning_notice" and "app" (the status post). */
    public synchronized List<JsonObject> posts(String kind) {
        return new ArrayList<>(posts.getOrDefault(kind, new ArrayList<>()));
    }

    /** Port of the app's base_url setting, or 18080 when the file can't be read. */
    private static int settingsPort() {
        try {
            String xml = new String(Files.readAllBytes(Paths.get(SETTINGS_XML)), UTF_8);
            Matcher m = Pattern.compile("name=\"base_url\">\\s*https?://[^:/<]+:(\\d+)").matcher(xml);
            return m.find() ? Integer.parseInt(m.group(1)) : DEFAULT_PORT;
        } catch (IOException e) {
            return DEFAULT_PORT;
        }
    }

    private BackendServer() {
        apis.put("/api/user/save", this::login);
        apis.put("/api/user/saveDevice", this::saveDevice);
        apis.put("/api/user/deviceList", this::deviceList);
        apis.put("/api/user/delDevice", this::delDevice);
        apis.put("/api/user/editDevice", this::editDevice);
        apis.put("/api/user/saveIp", this::saveIp);
        apis.put("/api/user/ipList", this::ipList);
        apis.put("/api/user/saveUserId", this::saveUserId);
        apis.put("/api/user/userIdList", this::userIdList);
        apis.put("/api/user/set_home_status", this::setHomeStatus);
        apis.put("/api/user/get_home_status", this::getHomeStatus);
        apis.put("/api/user/arming", body -> record("arming", body));
        apis.put("/api/user/disarming", body -> record("disarming", body));
        apis.put("/api/user/warning_notice", body -> record("warning_notice", body));
        apis.put("/api/user/get_device_uid", this::getDeviceUid);
        apis.put("/api/version/get_version", this::getVersion);
        apis.put("/app", body -> record("app", body)); // arming status post (form fields)
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            boolean post = "POST".equals(ex.getRequestMethod());
            Function<JsonObject, JsonElement> api = apis.get(path);
            if (post && api != null) {
                JsonObject reply = new JsonObject();
                try {
                    JsonObject body = parse(ex);
                    JsonElement data;
                    synchronized (this) {
                        data = api.apply(body);
                    }
                    reply.addProperty("code", 1);
                    reply.addProperty("msg", "ok");
                    reply.add("data", data); // a null member is left out of the text
                } catch (Refused r) {
                    reply.addProperty("code", 0);
                    reply.addProperty("msg", r.getMessage());
                }
                send(ex, 200, JSON, gson.toJson(reply));
            } else if (!post && path.equals("/shop")) {
                send(ex, 200, "text/html; charset=utf-8", "<!DOCTYPE html><html><head><meta charset=\"utf-8\">"
                        + "<title>商城</title></head><body><h1>商城</h1><p>暂无商品</p></body></html>");
            } else if (!post && path.equals("/download/update.apk")) {
                byte[] apk = Files.readAllBytes(Paths.get(settings.getProperty("download")));
                send(ex, 200, "application/vnd.android.package-archive", apk);
            } else {
                send(ex, 404, TEXT, "not found");
            }
        } catch (RuntimeException e) { // malformed JSON or a member of the wrong type
            send(ex, 400, TEXT, "bad request");
        } finally {
            ex.close();
        }
    }

    /** Request body as a JSON object: JSON, or form fields (the status post) as string members. */
    private static JsonObject parse(HttpExchange ex) throws IOException {
        String text = new String(ex.getRequestBody().readAllBytes(), UTF_8); // closed with the exchange
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        if (type != null && type.contains("x-www-form-urlencoded")) {
            JsonObject form = new JsonObject();
            for (String pair : text.split("&")) {
                String[] kv = pair.split("=", 2);
                if (pair.isEmpty()) continue;
                form.addProperty(URLDecoder.decode(kv[0], UTF_8), kv.length > 1 ? URLDecoder.decode(kv[1], UTF_8) : "");
            }
            return form;
        }
        JsonElement json = JsonParser.parseString(text);
        return json.isJsonObject() ? json.getAsJsonObject() : new JsonObject();
    }

    private static void send(HttpExchange ex, int status, String type, String text) throws IOException {
        send(ex, status, type, text.getBytes(UTF_8));
    }

    private static void send(HttpExchange ex, int status, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** The member as a string; null when absent or JSON null. */
    private static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    /** The member as a non-empty string, else Refused(msg). */
    private static String need(JsonObject o, String key, String msg) {
        String value = str(o, key);
        if (value == null || value.isEmpty()) throw new Refused(msg);
        return value;
    }

    /** home_id as a string; null when absent, empty or 0 (DeviceReq sends an unset long as 0). */
    private static String home(JsonObject o) {
        String home = str(o, "home_id");
        return home == null || home.isEmpty() || home.equals("0") ? null : home;
    }

    private static String needHome(JsonObject o) {
        if (home(o) == null) throw new Refused("家庭id不能为空");
        return home(o);
    }

    private static String needUid(JsonObject o) { return need(o, "uid", "uid不能为空"); }

    /** {key: value} */
    private static JsonObject obj(String key, JsonElement value) {
        JsonObject o = new JsonObject();
        o.add(key, value);
        return o;
    }

    /** A copy of o without the given member; null for null. */
    private static JsonObject without(JsonObject o, String key) {
        if (o == null) return null;
        JsonObject copy = o.deepCopy();
        copy.remove(key);
        return copy;
    }

    private JsonElement record(String kind, JsonObject body) {
        posts.computeIfAbsent(kind, k -> new ArrayList<>()).add(body);
        return null;
    }

    /** The home's gateway device (is_gateway "1") with a non-empty device number, or null. */
    private JsonObject gatewayOf(String home) {
        for (JsonObject d : devices.values()) {
            String number = str(d, "dev_number");
            if (home.equals(home(d)) && "1".equals(str(d, "is_gateway")) && number != null && !number.isEmpty()) {
                return d;
            }
        }
        return null;
    }

    /** A device record as the app reads it (fields of DeviceResp.ListDTO and DeviceUidResp.DeviceInfoDTO). */
    private JsonObject view(JsonObject d) {
        String home = home(d);
        JsonObject v = without(d, "uid");
        v.addProperty("app_uid", str(d, "uid"));
        v.addProperty("home_id", home);
        v.addProperty("is_gateway", "1".equals(str(d, "is_gateway")) ? 1 : 0);
        JsonObject number = userNumbers.get(str(d, "uid") + "/" + home);
        v.addProperty("user_id", number == null ? null : str(number, "user_id"));
        JsonObject gateway = home == null ? null : gatewayOf(home);
        v.addProperty("home_gateway", gateway == null ? null : str(gateway, "gateway_mac"));
        return v;
    }

    private JsonElement login(JsonObject req) {
        logins.put(needUid(req), req);
        return null;
    }

    /** Creates or updates by uid+dev_id; an update keeps the old name for "" and the old home for 0. */
    private JsonElement saveDevice(JsonObject req) {
        String key = needUid(req) + "/" + need(req, "dev_id", "设备id不能为空");
        JsonObject d = devices.get(key);
        if (d == null) {
            d = new JsonObject();
            d.addProperty("id", nextId++);
            d.addProperty("createtime", (int) (System.currentTimeMillis() / 1000));
            d.addProperty("status", 1); // 1 = record in use
            devices.put(key, d);
        }
        for (Map.Entry<String, JsonElement> e : req.entrySet()) {
            String k = e.getKey();
            if (e.getValue().isJsonNull() || d.has(k) && (k.equals("dev_name") && e.getValue().getAsString().isEmpty()
                    || k.equals("home_id") && home(req) == null)) continue;
            d.add(k, e.getValue());
        }
        return null;
    }

    /** The uid's devices in home_id, or all of them when home_id is 0/absent. */
    private JsonElement deviceList(JsonObject req) {
        String uid = needUid(req);
        String home = home(req);
        JsonArray list = new JsonArray();
        for (JsonObject d : devices.values()) {
            if (uid.equals(str(d, "uid")) && (home == null || home.equals(home(d)))) list.add(view(d));
        }
        return obj("list", list);
    }

    /** A record already gone counts as deleted: every screen that hears of a removed device deletes it. */
    private JsonElement delDevice(JsonObject req) {
        devices.remove(needUid(req) + "/" + need(req, "dev_id", "设备id不能为空"));
        return null;
    }

    /** Renames; the home stays as saved. */
    private JsonElement editDevice(JsonObject req) {
        JsonObject d = devices.get(needUid(req) + "/" + need(req, "dev_id", "设备id不能为空"));
        if (d == null) throw new Refused("设备不存在");
        d.addProperty("dev_name", need(req, "dev_name", "设备名称不能为空"));
        return null;
    }

    private JsonElement saveIp(JsonObject req) {
        String home = needHome(req);
        JsonObject ip = new JsonObject();
        ip.addProperty("ip", need(req, "ip", "IP地址不能为空"));
        ip.addProperty("port", need(req, "port", "端口号不能为空"));
        ip.addProperty("uid", str(req, "uid"));
        ipByHome.remove(home); // re-inserted last: the latest saved comes last
        ipByHome.put(home, ip);
        return null;
    }

    /** IpResp {"data":{ip,port}} of home_id; without home_id, the uid's latest saved address. */
    private JsonElement ipList(JsonObject req) {
        String home = home(req);
        JsonObject found = home == null ? null : ipByHome.get(home);
        if (home == null) {
            String uid = needUid(req);
            for (JsonObject ip : ipByHome.values()) {
                if (uid.equals(str(ip, "uid"))) found = ip;
            }
        }
        return obj("data", without(found, "uid"));
    }

    /** One user number per uid+home; a new record gets a fresh id. */
    private JsonElement saveUserId(JsonObject req) {
        String key = needUid(req) + "/" + needHome(req);
        JsonObject n = userNumbers.get(key);
        if (n == null) {
            n = new JsonObject();
            n.addProperty("id", nextId++);
            n.addProperty("uid", str(req, "uid"));
            n.addProperty("home_id", home(req));
            userNumbers.put(key, n);
        }
        n.addProperty("user_id", need(req, "user_id", "用户编号不能为空"));
        return null;
    }

    private JsonElement userIdList(JsonObject req) {
        String uid = needUid(req);
        JsonArray data = new JsonArray();
        for (JsonObject n : userNumbers.values()) {
            if (uid.equals(str(n, "uid"))) data.add(without(n, "uid"));
        }
        return obj("data", data);
    }

    private JsonElement setHomeStatus(JsonObject req) {
        homeStatus.put(needHome(req), req.has("status") ? req.get("status").getAsInt() : 0);
        return null;
    }

    private JsonElement getHomeStatus(JsonObject req) {
        return obj("status", new JsonPrimitive(homeStatus.getOrDefault(needHome(req), 0)));
    }

    /** The home's numbered gateway and the uid's user number there; each null when missing. */
    private JsonElement getDeviceUid(JsonObject req) {
        String key = needUid(req) + "/" + needHome(req);
        JsonObject gateway = gatewayOf(home(req));
        JsonObject resp = obj("device_info", gateway == null ? null : view(gateway));
        resp.add("user_code_info", without(userNumbers.get(key), "uid"));
        return resp;
    }

    private JsonElement getVersion(JsonObject req) {
        JsonObject resp = obj("newversion", new JsonPrimitive(settings.getProperty("newversion")));
        resp.addProperty("downloadurl", "http://127.0.0.1:" + port() + "/download/update.apk");
        return resp;
    }
}
