/*
 * Replacement for the app's server: a small HTTP server on 127.0.0.1 that answers the app's
 * endpoints from in-memory data, for local runs and tests. Not the real backend.
 *
 * Data: read once at start from the JSON file named by the system property "replacement.data"
 * (default stubs/replacement/server/data.json, relative to the project root); every "{origin}" in
 * that file is replaced by this server's origin first. Changes (new users, locations) stay in memory.
 *
 * Answers: always the envelope {"code", "message", "data"} (codes as in NetConstant), HTTP 200;
 * an unknown path gets HTTP 404 with code 4, a handler's crash HTTP 500 with code 4 (and a stack
 * trace on stderr). The paths in the data file's "pages" are served as HTML.
 *
 * To add an endpoint: write a method "Object name(Call call)" that reads call.param(..) and
 * call.user(), returns the data (any Gson-serialisable value) or throws new Fail(code, message),
 * and put its path in routes(). Paths under /api/member/ need a session; call.user() asks for one
 * anywhere else. The HTTP server runs all requests on one thread, so handlers need no locking.
 */
package replacement.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.UUID;

public final class ReplacementServer {

    // Envelope codes (NetConstant).
    static final int SUCCESS = 0, ERROR = 1, NOT_LOGIN = 2, UNKNOWN = 4, NO_PHONE = 5, FORBIDDEN = 6;

    /** Phone of the review account: the client skips its checks for it, so any code logs it in. */
    static final String REVIEW_PHONE = "13000000000";

    /** A handler's answer when the request fails: the envelope gets this code and message. */
    static final class Fail extends RuntimeException {
        final int code;

        Fail(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    /** One endpoint: returns the envelope's data, or throws Fail. */
    interface Handler {
        Object handle(Call call);
    }

    /** What a handler sees of a request: its parameters and its session. */
    final class Call {
        final Map<String, String> params;
        final String token;

        Call(Map<String, String> params, String token) {
            this.params = params;
            this.token = token;
        }

        /** The parameter's value, or "" when it is absent. */
        String param(String name) {
            return params.getOrDefault(name, "");
        }

        /** The session's user; answers code 2 when the request has no valid token. */
        JsonObject user() {
            JsonObject user = userOrNull();
            if (user == null) throw new Fail(NOT_LOGIN, "请先登录");
            return user;
        }

        /** The session's user, or null for a request without a valid token. */
        JsonObject userOrNull() {
            Integer id = token == null ? null : sessions.get(token);
            return id == null ? null : findUser("id", String.valueOf(id));
        }

        /** The parameter as a number, or def when it is absent or not a number. */
        int intParam(String name, int def) {
            try {
                return Integer.parseInt(param(name));
            } catch (NumberFormatException e) {
                return def;
            }
        }
    }

    private final HttpServer http;
    private final JsonObject db;
    private final Map<String, Handler> routes = new HashMap<>();
    private final Map<String, Integer> sessions = new HashMap<>(); // token -> user id
    private final Map<String, String> smsCodes = new HashMap<>(); // phone -> last code sent
    private final Random random = new Random();
    private final Gson gson = new GsonBuilder().serializeNulls().create();

    private void routes() {
        routes.put("/api/banner/index", this::bannerIndex);
        routes.put("/api/user/login/sendCode", this::sendCode);
        routes.put("/api/user/login", this::login);
        routes.put("/api/user/login/out", this::logout);
        routes.put("/api/member/info", this::memberInfo);
        routes.put("/api/member/location", this::memberLocation);
        routes.put("/api/setting/about/info", this::aboutInfo);
        routes.put("/api/news/list", this::newsList);
        routes.put("/api/b2c/poduct/list", this::b2cProductList);
        routes.put("/api/b2b2c/store/list", this::b2b2cStoreList);
    }

    // ---- Handlers ----

    /** type=INDEX|STORE|LIFE → [BannerIndexDataItem]. */
    private Object bannerIndex(Call call) {
        JsonArray out = new JsonArray();
        for (JsonElement banner : db.getAsJsonArray("banners")) {
            if (banner.getAsJsonObject().get("type").getAsString().equals(call.param("type"))) out.add(banner);
        }
        return out;
    }

    /** phone, randstr, ticket (the captcha is taken as solved) → the text the client toasts. */
    private Object sendCode(Call call) {
        String phone = call.param("phone");
        if (phone.isEmpty()) throw new Fail(ERROR, "请输入正确的手机号码");
        String code = String.format("%06d", random.nextInt(1_000_000));
        smsCodes.put(phone, code);
        System.out.println("SMS code for " + phone + ": " + code);
        return "验证码已发送";
    }

    /** phone, code → LoginData{expire, isBind, token}; an unknown phone becomes a new user. */
    private Object login(Call call) {
        String phone = call.param("phone");
        String code = call.param("code");
        if (phone.isEmpty()) throw new Fail(ERROR, "请输入正确的手机号码");
        if (!phone.equals(REVIEW_PHONE) && (code.isEmpty() || !code.equals(smsCodes.get(phone)))) {
            throw new Fail(ERROR, "验证码错误");
        }
        smsCodes.remove(phone);
        JsonObject user = findUser("phone", phone);
        if (user == null) user = newUser(phone);
        String token = UUID.randomUUID().toString().replace("-", "");
        sessions.put(token, user.get("id").getAsInt());
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("expire", LocalDateTime.now().plusDays(30).format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")));
        data.put("isBind", user.get("isBind").getAsBoolean());
        data.put("token", token);
        return data;
    }

    /** Ends the request's session → true. */
    private Object logout(Call call) {
        if (call.token != null) sessions.remove(call.token);
        return true;
    }

    /** → MemberInfoData of the session's user. */
    private Object memberInfo(Call call) {
        return pick(call.user(), "avatar", "gender", "idNumber", "inviteCode", "isBind", "nickname");
    }

    /** latitude, longitude (both or none) → MemberLocationData: the stored or the default location. */
    private Object memberLocation(Call call) {
        JsonObject user = call.user();
        if (!call.param("latitude").isEmpty() && !call.param("longitude").isEmpty()) {
            JsonObject location = new JsonObject();
            try {
                location.addProperty("latitude", Double.parseDouble(call.param("latitude")));
                location.addProperty("longitude", Double.parseDouble(call.param("longitude")));
            } catch (NumberFormatException e) {
                throw new Fail(ERROR, "位置参数错误");
            }
            user.add("location", location);
        }
        return user.has("location") ? user.get("location") : db.get("defaultLocation");
    }

    /** type=USER_AGREEMENT|PRIVACY_AGREEMENT → SettingAboutInfoData{title, content (a URL)}. */
    private Object aboutInfo(Call call) {
        JsonElement agreement = db.getAsJsonObject("agreements").get(call.param("type"));
        if (agreement == null) throw new Fail(ERROR, "协议不存在");
        return pick(agreement.getAsJsonObject(), "title", "content");
    }

    /** categoryId (optional), pageNum, pageSize → page of NewsListData, newest first. */
    private Object newsList(Call call) {
        JsonObject user = call.userOrNull();
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement e : db.getAsJsonArray("news")) {
            JsonObject news = e.getAsJsonObject();
            if (!call.param("categoryId").isEmpty() && !news.get("typeId").getAsString().equals(call.param("categoryId"))) continue;
            JsonObject item = pick(news, "collects", "coverImage", "id", "likes", "publishType", "title", "typeId", "releaseDate");
            item.addProperty("isCollect", user != null && contains(user.getAsJsonArray("newsFavorites"), news.get("id")));
            item.addProperty("isLike", user != null && contains(user.getAsJsonArray("newsLikes"), news.get("id")));
            found.add(item);
        }
        found.sort(Comparator.comparing((JsonObject n) -> n.get("releaseDate").getAsString()).reversed());
        return page(found, call);
    }

    /** isHost=true (featured only) or categoryId, pageNum, pageSize → page of B2cPoductListData on sale. */
    private Object b2cProductList(Call call) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement e : db.getAsJsonArray("products")) {
            JsonObject product = e.getAsJsonObject();
            if (!product.get("status").getAsString().equals("ON_SALE")) continue;
            if (call.param("isHost").equals("true") && !product.get("isHost").getAsBoolean()) continue;
            if (!call.param("categoryId").isEmpty() && !product.get("typeId").getAsString().equals(call.param("categoryId"))) continue;
            found.add(pick(product, "coverImage", "id", "name", "price", "sales", "status", "typeId"));
        }
        return page(found, call);
    }

    /**
     * categoryId (optional), order=SCORE|DISTANCE|SALES (optional), pageNum, pageSize → page of
     * B2b2cStoreListData: the stores within NEARBY_KM of the member's location (the default one
     * without a session or a stored location), each with its distance in km.
     */
    private Object b2b2cStoreList(Call call) {
        JsonObject user = call.userOrNull();
        JsonObject here = user != null && user.has("location") ? user.getAsJsonObject("location") : db.getAsJsonObject("defaultLocation");
        double lat = here.get("latitude").getAsDouble(), lng = here.get("longitude").getAsDouble();
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement e : db.getAsJsonArray("stores")) {
            JsonObject store = e.getAsJsonObject();
            if (!call.param("categoryId").isEmpty() && !store.get("categoryId").getAsString().equals(call.param("categoryId"))) continue;
            double km = distanceKm(lat, lng, store.get("latitude").getAsDouble(), store.get("longitude").getAsDouble());
            if (km > NEARBY_KM) continue;
            JsonObject item = pick(store, "address", "area", "businessTime", "id", "image", "logo", "name", "score", "sumSales", "telephone");
            item.addProperty("latitude", store.get("latitude").getAsString());
            item.addProperty("longitude", store.get("longitude").getAsString());
            item.addProperty("distance", String.format(Locale.ROOT, "%.2f", km));
            found.add(item);
        }
        switch (call.param("order")) {
            case "SCORE":
                found.sort(Comparator.comparingDouble((JsonObject st) -> st.get("score").getAsDouble()).reversed());
                break;
            case "DISTANCE":
                found.sort(Comparator.comparingDouble(st -> Double.parseDouble(st.get("distance").getAsString())));
                break;
            case "SALES":
                found.sort(Comparator.comparingInt((JsonObject st) -> st.get("sumSales").getAsInt()).reversed());
                break;
            default:
                break;
        }
        return page(found, call);
    }

    // ---- Data helpers ----

    /** Stores farther than this from the member are not "nearby". */
    static final double NEARBY_KM = 20;

    /** Great-circle distance in km. */
    static double distanceKm(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1), dLng = Math.toRadians(lng2 - lng1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 6371.0 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    /** One page (pageNum from 1, pageSize default 10) of items: ApiPagerResponse. */
    static Map<String, Object> page(List<JsonObject> items, Call call) {
        int pageNum = Math.max(1, call.intParam("pageNum", 1));
        int pageSize = Math.max(1, call.intParam("pageSize", 10));
        int from = Math.min(items.size(), (pageNum - 1) * pageSize);
        int to = Math.min(items.size(), from + pageSize);
        int totalPages = (items.size() + pageSize - 1) / pageSize;
        Map<String, Object> page = new LinkedHashMap<>();
        page.put("contents", new ArrayList<>(items.subList(from, to)));
        page.put("total", items.size());
        page.put("hasMore", pageNum < totalPages);
        page.put("pageNum", pageNum);
        page.put("pageSize", pageSize);
        page.put("totalPages", totalPages);
        return page;
    }

    static boolean contains(JsonArray array, JsonElement value) {
        return array != null && array.contains(value);
    }

    /** The user whose field equals value, or null. */
    JsonObject findUser(String field, String value) {
        for (JsonElement e : db.getAsJsonArray("users")) {
            JsonObject user = e.getAsJsonObject();
            if (user.has(field) && user.get(field).getAsString().equals(value)) return user;
        }
        return null;
    }

    private JsonObject newUser(String phone) {
        int id = 0;
        for (JsonElement e : db.getAsJsonArray("users")) id = Math.max(id, e.getAsJsonObject().get("id").getAsInt());
        id++;
        JsonObject user = new JsonObject();
        user.addProperty("id", id);
        user.addProperty("phone", phone);
        user.addProperty("nickname", "用户" + phone.substring(Math.max(0, phone.length() - 4)));
        user.add("avatar", JsonNull.INSTANCE);
        user.add("gender", JsonNull.INSTANCE);
        user.addProperty("idNumber", String.valueOf(10000000 + id));
        user.addProperty("inviteCode", Integer.toString(1_000_000 + id * 7919, 36).toUpperCase());
        user.addProperty("isBind", true);
        db.getAsJsonArray("users").add(user);
        return user;
    }

    /** A copy of the named fields of src (null where src lacks one). */
    static JsonObject pick(JsonObject src, String... fields) {
        JsonObject out = new JsonObject();
        for (String f : fields) out.add(f, src.has(f) ? src.get(f) : JsonNull.INSTANCE);
        return out;
    }

    // ---- HTTP ----

    private ReplacementServer(HttpServer http) throws IOException {
        this.http = http;
        String file = System.getProperty("replacement.data", "stubs/replacement/server/data.json");
        String text = Files.readString(Paths.get(file), StandardCharsets.UTF_8);
        db = JsonParser.parseString(text.replace("{origin}", origin())).getAsJsonObject();
        routes();
        http.createContext("/", this::serve);
    }

    public static ReplacementServer start(int port) {
        try {
            HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
            ReplacementServer server = new ReplacementServer(http);
            http.start();
            return server;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public String origin() {
        return "http://127.0.0.1:" + port();
    }

    public void stop() {
        http.stop(0);
    }

    public static void main(String[] args) {
        ReplacementServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println(server.origin());
    }

    private void serve(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        Handler handler = routes.get(path);
        JsonObject pages = db.getAsJsonObject("pages");
        if (handler == null && pages != null && pages.has(path)) {
            send(ex, 200, "text/html; charset=utf-8", pages.get(path).getAsString());
            return;
        }
        Map<String, String> params = new HashMap<>();
        parseForm(ex.getRequestURI().getRawQuery(), params);
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        if (type != null && type.startsWith("application/x-www-form-urlencoded")) {
            parseForm(new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8), params);
        }
        int status = 200;
        JsonObject envelope;
        try {
            if (handler == null) {
                status = 404;
                throw new Fail(UNKNOWN, "接口不存在: " + path);
            }
            Call call = new Call(params, ex.getRequestHeaders().getFirst("AUTH"));
            if (path.startsWith("/api/member/")) call.user();
            envelope = envelope(SUCCESS, "成功", gson.toJsonTree(handler.handle(call)));
        } catch (Fail f) {
            envelope = envelope(f.code, f.getMessage(), JsonNull.INSTANCE);
        } catch (RuntimeException e) {
            e.printStackTrace();
            status = 500;
            envelope = envelope(UNKNOWN, e.toString(), JsonNull.INSTANCE);
        }
        send(ex, status, "application/json; charset=utf-8", gson.toJson(envelope));
    }

    private static JsonObject envelope(int code, String message, JsonElement data) {
        JsonObject envelope = new JsonObject();
        envelope.addProperty("code", code);
        envelope.addProperty("message", message);
        envelope.add("data", data);
        return envelope;
    }

    private static void parseForm(String form, Map<String, String> into) {
        if (form == null || form.isEmpty()) return;
        for (String pair : form.split("&")) {
            int eq = pair.indexOf('=');
            String name = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            into.put(URLDecoder.decode(name, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
    }

    private static void send(HttpExchange ex, int status, String contentType, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", contentType);
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
        ex.close();
    }
}
