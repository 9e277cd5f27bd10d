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
 * trace on stderr). The paths in the data file's "pages" are served as HTML, and files uploaded to
 * /common/file/upload are kept in memory and served back under the URL the upload answers.
 *
 * To add an endpoint: write a method "Object name(Call call)" that reads call.param(..) and
 * call.user(), returns the data (any Gson-serialisable value) or throws new Fail(code, message),
 * and put its path in routes(). Paths under /api/member/ need a session; call.user() asks for one
 * anywhere else. Multipart forms give their text fields as parameters and their files through
 * call.file(..). The HTTP server runs all requests on one thread, so handlers need no locking.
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
import java.util.HashMap;
import java.util.List;
import java.util.LinkedHashMap;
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
        final Map<String, Upload> files;
        final String token;

        Call(Map<String, String> params, Map<String, Upload> files, String token) {
            this.params = params;
            this.files = files;
            this.token = token;
        }

        /** The file sent in the multipart field of that name, or null. */
        Upload file(String name) {
            return files.get(name);
        }

        /** The parameter's value, or "" when it is absent. */
        String param(String name) {
            return params.getOrDefault(name, "");
        }

        /** The session's user; answers code 2 when the request has no valid token. */
        JsonObject user() {
            Integer id = token == null ? null : sessions.get(token);
            JsonObject user = id == null ? null : findUser("id", String.valueOf(id));
            if (user == null) throw new Fail(NOT_LOGIN, "请先登录");
            return user;
        }
    }

    /** A file sent in a multipart form, or kept after an upload. */
    static final class Upload {
        final String fileName;
        final String contentType;
        final byte[] bytes;

        Upload(String fileName, String contentType, byte[] bytes) {
            this.fileName = fileName;
            this.contentType = contentType;
            this.bytes = bytes;
        }
    }

    private final HttpServer http;
    private final JsonObject db;
    private final Map<String, Handler> routes = new HashMap<>();
    private final Map<String, Integer> sessions = new HashMap<>(); // token -> user id
    private final Map<String, String> smsCodes = new HashMap<>(); // phone -> last code sent
    private final Map<String, Upload> uploads = new HashMap<>(); // path -> uploaded file
    private final Random random = new Random();
    private final Gson gson = new GsonBuilder().serializeNulls().create();

    private void routes() {
        routes.put("/api/banner/index", this::bannerIndex);
        routes.put("/api/user/login/sendCode", this::sendCode);
        routes.put("/api/user/login", this::login);
        routes.put("/api/user/login/out", this::logout);
        routes.put("/api/member/info", this::memberInfo);
        routes.put("/api/member/info/balance", this::memberInfoBalance);
        routes.put("/api/member/update/info", this::memberUpdateInfo);
        routes.put("/api/member/notify/unread", this::memberNotifyUnread);
        routes.put("/api/member/notify/list", this::memberNotifyList);
        routes.put("/api/member/order/radius", this::memberOrderRadius);
        routes.put("/common/file/upload", this::fileUpload);
        routes.put("/api/member/location", this::memberLocation);
        routes.put("/api/setting/about/info", this::aboutInfo);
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

    /** → MemberInfoBalanceData{balance, cumulative, point} of the session's user (0 where unset). */
    private Object memberInfoBalance(Call call) {
        JsonObject user = call.user();
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("balance", user.has("balance") ? user.get("balance").getAsDouble() : 0.0);
        data.put("cumulative", user.has("cumulative") ? user.get("cumulative").getAsDouble() : 0.0);
        data.put("point", user.has("point") ? user.get("point").getAsInt() : 0);
        return data;
    }

    /** nickname and/or avatar (a URL) → true; the given ones replace the user's. */
    private Object memberUpdateInfo(Call call) {
        JsonObject user = call.user();
        String nickname = call.param("nickname");
        String avatar = call.param("avatar");
        if (nickname.isEmpty() && avatar.isEmpty()) throw new Fail(ERROR, "修改内容不能为空");
        if (!nickname.isEmpty()) user.addProperty("nickname", nickname);
        if (!avatar.isEmpty()) user.addProperty("avatar", avatar);
        return true;
    }

    /** → the number of the user's notifications not yet listed. */
    private Object memberNotifyUnread(Call call) {
        int userId = call.user().get("id").getAsInt();
        int unread = 0;
        for (JsonElement e : db.getAsJsonArray("notifies")) {
            JsonObject n = e.getAsJsonObject();
            if (n.get("userId").getAsInt() == userId && !n.get("read").getAsBoolean()) unread++;
        }
        return unread;
    }

    /** pageNum, pageSize → page of MemberNotifyListData{content, dateTime}, newest first; listed ones count as read. */
    private Object memberNotifyList(Call call) {
        int userId = call.user().get("id").getAsInt();
        List<JsonObject> mine = new ArrayList<>();
        for (JsonElement e : db.getAsJsonArray("notifies")) {
            JsonObject n = e.getAsJsonObject();
            if (n.get("userId").getAsInt() == userId) mine.add(n);
        }
        mine.sort((a, b) -> b.get("dateTime").getAsString().compareTo(a.get("dateTime").getAsString()));
        Map<String, Object> page = page(mine, call);
        List<JsonObject> contents = new ArrayList<>();
        for (Object o : (List<?>) page.get("contents")) {
            JsonObject n = (JsonObject) o;
            n.addProperty("read", true);
            contents.add(pick(n, "content", "dateTime"));
        }
        page.put("contents", contents);
        return page;
    }

    /**
     * → MemberOrderRadiusData: the user's shop (B2C) orders waiting for payment, appointment and
     * installation and those with an after-sale in process; life (B2B2C) orders waiting for payment
     * and to be used.
     */
    private Object memberOrderRadius(Call call) {
        int userId = call.user().get("id").getAsInt();
        Map<String, Integer> store = new LinkedHashMap<>();
        for (String k : new String[]{"afterSale", "pendingAppointment", "pendingInstalled", "pendingPayment"}) store.put(k, 0);
        Map<String, Integer> life = new LinkedHashMap<>();
        life.put("pendingPayment", 0);
        life.put("toBeUsed", 0);
        for (JsonElement e : db.getAsJsonArray("orders")) {
            JsonObject o = e.getAsJsonObject();
            if (o.get("userId").getAsInt() != userId) continue;
            String status = o.get("status").getAsString();
            if (o.get("type").getAsString().equals("B2C")) {
                if (status.equals("PENDING_PAYMENT")) store.merge("pendingPayment", 1, Integer::sum);
                if (status.equals("PENDING_APPOINTMENT")) store.merge("pendingAppointment", 1, Integer::sum);
                if (status.equals("PENDING_INSTALLED")) store.merge("pendingInstalled", 1, Integer::sum);
                if (o.has("afterSaleStatus") && o.get("afterSaleStatus").getAsString().equals("PROCESSING")) {
                    store.merge("afterSale", 1, Integer::sum);
                }
            } else {
                if (status.equals("PENDING_PAYMENT")) life.merge("pendingPayment", 1, Integer::sum);
                if (status.equals("TO_BE_USED")) life.merge("toBeUsed", 1, Integer::sum);
            }
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("lifeOrderRadius", life);
        data.put("storeOrderRadius", store);
        return data;
    }

    /** file (multipart) → the URL on this server that serves it back. */
    private Object fileUpload(Call call) {
        call.user();
        Upload file = call.file("file");
        if (file == null || file.bytes.length == 0) throw new Fail(ERROR, "请选择上传的文件");
        String name = file.fileName;
        String ext = name.lastIndexOf('.') < 0 ? "" : name.substring(name.lastIndexOf('.'));
        String path = "/upload/" + UUID.randomUUID().toString().replace("-", "") + ext;
        uploads.put(path, file);
        return origin() + path;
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

    // ---- Data helpers ----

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
        user.addProperty("balance", 0);
        user.addProperty("cumulative", 0);
        user.addProperty("point", 0);
        db.getAsJsonArray("users").add(user);
        return user;
    }

    /** Page pageNum (from 1, default 1) of pageSize (default 10) of items: {contents, total, hasMore, pageNum, pageSize, totalPages}. */
    static Map<String, Object> page(List<?> items, Call call) {
        int pageNum = call.param("pageNum").isEmpty() ? 1 : Math.max(1, Integer.parseInt(call.param("pageNum")));
        int pageSize = call.param("pageSize").isEmpty() ? 10 : Math.max(1, Integer.parseInt(call.param("pageSize")));
        int from = Math.min(items.size(), (pageNum - 1) * pageSize);
        int to = Math.min(items.size(), from + pageSize);
        Map<String, Object> page = new LinkedHashMap<>();
        page.put("contents", new ArrayList<>(items.subList(from, to)));
        page.put("total", items.size());
        page.put("hasMore", to < items.size());
        page.put("pageNum", pageNum);
        page.put("pageSize", pageSize);
        page.put("totalPages", (items.size() + pageSize - 1) / pageSize);
        return page;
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
        if (handler == null && uploads.containsKey(path)) {
            Upload file = uploads.get(path);
            send(ex, 200, file.contentType, file.bytes);
            return;
        }
        Map<String, String> params = new HashMap<>();
        Map<String, Upload> files = new HashMap<>();
        parseForm(ex.getRequestURI().getRawQuery(), params);
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        if (type != null && type.startsWith("application/x-www-form-urlencoded")) {
            parseForm(new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8), params);
        } else if (type != null && type.startsWith("multipart/form-data")) {
            parseMultipart(type, ex.getRequestBody().readAllBytes(), params, files);
        }
        int status = 200;
        JsonObject envelope;
        try {
            if (handler == null) {
                status = 404;
                throw new Fail(UNKNOWN, "接口不存在: " + path);
            }
            Call call = new Call(params, files, ex.getRequestHeaders().getFirst("AUTH"));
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

    /** The parts of a multipart/form-data body: text fields into params, files into files. */
    private static void parseMultipart(String contentType, byte[] body, Map<String, String> params, Map<String, Upload> files) {
        String boundary = contentType.substring(contentType.indexOf("boundary=") + 9).replace("\"", "");
        byte[] delimiter = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int start = indexOf(body, delimiter, 0);
        while (start >= 0) {
            int partStart = start + delimiter.length + 2; // past the delimiter and its CRLF
            int next = indexOf(body, delimiter, partStart);
            if (next < 0 || partStart > body.length) break;
            int headerEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), partStart);
            String headers = new String(body, partStart, headerEnd - partStart, StandardCharsets.UTF_8);
            byte[] content = java.util.Arrays.copyOfRange(body, headerEnd + 4, next - 2); // less the CRLF before the delimiter
            String name = headerValue(headers, "name");
            String fileName = headerValue(headers, "filename");
            if (fileName != null) {
                String partType = "application/octet-stream";
                for (String line : headers.split("\r\n")) {
                    if (line.toLowerCase().startsWith("content-type:")) partType = line.substring(13).trim();
                }
                files.put(name, new Upload(fileName, partType, content));
            } else if (name != null) {
                params.put(name, new String(content, StandardCharsets.UTF_8));
            }
            start = next;
        }
    }

    private static String headerValue(String headers, String key) {
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("[; ]" + key + "=\"([^\"]*)\"").matcher(headers);
        return m.find() ? m.group(1) : null;
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = Math.max(0, from); i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) {
                if (data[i + j] != pattern[j]) continue outer;
            }
            return i;
        }
        return -1;
    }

    private static void send(HttpExchange ex, int status, String contentType, String body) throws IOException {
        send(ex, status, contentType, body.getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange ex, int status, String contentType, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", contentType);
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
        ex.close();
    }
}
