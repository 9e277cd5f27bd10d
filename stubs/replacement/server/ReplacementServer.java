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
 * trace on stderr). The paths in the data file's "pages" are served as HTML, files uploaded to
 * /common/file/upload are kept in memory and served back under the URL the upload answers, and the
 * seed's image URLs (/static/<name>.png) get a plain square picture.
 *
 * To add an endpoint: write a method "Object name(Call call)" that reads call.param(..) and
 * call.user(), returns the data (any Gson-serialisable value) or throws new Fail(code, message),
 * and put its path in routes(). Paths under /api/member/ need a session; call.user() asks for one
 * anywhere else. Multipart forms give their text fields as parameters and their files through
 * call.file(..). The HTTP server runs all requests on one thread, so handlers need no locking.
 *
 * The app's fixed https hosts: some of the app's calls (Retrofit) name https hosts of their own
 * instead of the app's origin setting. As a test device reaches a test server through a proxy and a
 * test certificate, these reach this server through a local https proxy: the JVM's standard proxy and
 * trust-store settings (jvmSettings()) send them to it; it accepts CONNECT to the app's hosts only,
 * ends TLS with a certificate made for those hosts at start (by the JDK's keytool) and passes the
 * plain requests on to this server.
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

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.Arrays;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.UUID;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocket;

public final class ReplacementServer {

    // Envelope codes (NetConstant).
    static final int SUCCESS = 0, ERROR = 1, NOT_LOGIN = 2, UNKNOWN = 4, NO_PHONE = 5, FORBIDDEN = 6;

    /** Phone of the review account: the client skips its checks for it, so any code logs it in. */
    static final String REVIEW_PHONE = "13000000000";

    /** The https hosts the app's code names; the https proxy serves these only. */
    static final String[] APP_HOSTS = {"app.shop.example", "app.backend.example", "api.example"};

    private static final String STORE_PASSWORD = "replacement";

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

        /**
         * The session's user; answers code 2 when the request has no valid token, 5 when the token is
         * a WeChat sign-in that has no phone bound yet, 6 when the user is forbidden.
         */
        JsonObject user() {
            if (token != null && wechatSessions.containsKey(token)) throw new Fail(NO_PHONE, "请先绑定手机号");
            JsonObject user = userOrNull();
            if (user == null) throw new Fail(NOT_LOGIN, "请先登录");
            if (user.has("forbidden") && user.get("forbidden").getAsBoolean()) throw new Fail(FORBIDDEN, "账号已被禁用");
            return user;
        }

        /** The WeChat account of a WeChat sign-in that has no phone bound yet; else code 2. */
        JsonObject wechatAccount() {
            String openid = token == null ? null : wechatSessions.get(token);
            if (openid == null) throw new Fail(NOT_LOGIN, "请先登录");
            return findWechatAccount(openid);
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
    private final JsonArray feedbacks = new JsonArray();
    private final JsonArray settleIns = new JsonArray(); // merchant and dealer applications
    private ServerSocket httpsProxy;
    private SSLContext tls;
    private Path trustStore;
    private final Map<String, Handler> routes = new HashMap<>();
    private final Map<String, Integer> sessions = new HashMap<>(); // token -> user id
    private final Map<String, String> wechatSessions = new HashMap<>(); // token -> WeChat openid, no phone yet
    private final Map<String, String> smsCodes = new HashMap<>(); // phone -> last code sent
    private final Map<String, Upload> uploads = new HashMap<>(); // path -> uploaded file
    private final Map<String, JsonElement> buyNowSpecs = new HashMap<>(); // "userId:productId" -> specification of the last buy-now preview
    private final Random random = new Random();
    private final Gson gson = new GsonBuilder().serializeNulls().create();

    private void routes() {
        routes.put("/api/banner/index", this::bannerIndex);
        routes.put("/api/user/login/sendCode", this::sendCode);
        routes.put("/api/user/login", this::login);
        routes.put("/api/user/login/out", this::logout);
        routes.put("/api/user/login/wechat", this::loginWechat);
        routes.put("/api/user/login/nickNameAndAvatar", this::wechatNicknameAndAvatar);
        routes.put("/api/user/bind/phone", this::bindPhone);
        routes.put("/api/member/info", this::memberInfo);
        routes.put("/api/member/info/balance", this::memberInfoBalance);
        routes.put("/api/member/update/info", this::memberUpdateInfo);
        routes.put("/api/member/notify/unread", this::memberNotifyUnread);
        routes.put("/api/member/notify/list", this::memberNotifyList);
        routes.put("/api/member/order/radius", this::memberOrderRadius);
        routes.put("/common/file/upload", this::fileUpload);
        routes.put("/api/member/location", this::memberLocation);
        routes.put("/api/member/tuya/uid", this::memberTuyaUid);
        routes.put("/api/setting/about/info", this::aboutInfo);
        routes.put("/api/news/list", this::newsList);
        routes.put("/api/news/category/list", this::newsCategoryList);
        routes.put("/api/news/detail", this::newsDetail);
        routes.put("/api/news/like", this::newsLike);
        routes.put("/api/news/favorite", this::newsFavorite);
        routes.put("/api/question/category", call -> db.get("questionCategories"));
        routes.put("/api/question/list", call -> byCategory("questions", call));
        routes.put("/api/fee/category", call -> db.get("feeCategories"));
        routes.put("/api/fee/list", call -> byCategory("fees", call));
        routes.put("/api/setting/frrback/submit", this::feedbackSubmit);
        routes.put("/api/b2c/poduct/list", this::b2cProductList);
        routes.put("/api/b2b2c/store/list", this::b2b2cStoreList);
        routes.put("/api/b2c/poduct/detail", this::b2cProductDetail);
        routes.put("/api/b2c/poduct/favorite", this::b2cProductFavorite);
        routes.put("/api/b2c/poduct/review/list", this::b2cProductReviewList);
        routes.put("/api/b2c/cart", this::b2cCart);
        routes.put("/api/b2c/cart/add", this::b2cCartAdd);
        routes.put("/api/b2c/cart/check", this::b2cCartCheck);
        routes.put("/api/b2c/cart/edit", this::b2cCartEdit);
        routes.put("/api/b2c/cart/delete", this::b2cCartDelete);
        routes.put("/api/member/get/id", this::memberGetId);
        routes.put("/api/b2b2c/store/detail", this::b2b2cStoreDetail);
        routes.put("/api/b2b2c/category/index", this::b2b2cCategoryIndex);
        routes.put("/api/b2b2c/category/tree", this::b2b2cCategoryTree);
        routes.put("/api/b2b2c/poduct/list", this::b2b2cProductList);
        routes.put("/api/b2b2c/search/hot", this::b2b2cSearchHot);
        routes.put("/api/b2b2c/search", this::b2b2cSearch);
        routes.put("/api/b2c/category/index", this::b2cCategoryIndex);
        routes.put("/api/b2c/category/tree", this::b2cCategoryTree);
        routes.put("/api/b2c/search/hot", this::b2cSearchHot);
        routes.put("/api/b2c/search", this::b2cSearch);
        routes.put("/api/member/coupon/list", this::memberCouponList);
        routes.put("/api/coupon/view", call -> origin() + "/page/coupon.html");
        routes.put("/api/member/wallet/log", call -> page(mine("walletLogs", call), call));
        routes.put("/api/member/wallet/withdrawal", this::memberWalletWithdrawal);
        routes.put("/api/member/wallet/withdrawal/log", call -> page(mine("withdrawals", call), call));
        routes.put("/api/member/point/log", call -> page(mine("pointLogs", call), call));
        routes.put("/api/member/team/commission/info", this::memberTeamCommissionInfo);
        routes.put("/api/member/team/list", this::memberTeamList);
        routes.put("/api/member/team/share", this::memberTeamShare);
        routes.put("/api/member/favorite/list", this::memberFavoriteList);
        routes.put("/api/b2b2c/poduct/favorite", call -> toggleFavorite(call, "lifeProductFavorites", "lifeProducts"));
        // life orders (and, not called by the app, the merchant's side: payment received, redeem)
        routes.put("/api/b2b2c/poduct/detail", this::b2b2cProductDetail);
        routes.put("/api/b2b2c/order/info", this::b2b2cOrderInfo);
        routes.put("/api/b2b2c/order/place", this::b2b2cOrderPlace);
        routes.put("/api/b2b2c/order/list", this::b2b2cOrderList);
        routes.put("/api/b2b2c/order/cancel", this::b2b2cOrderCancel);
        routes.put("/api/b2b2c/order/detail", this::b2b2cOrderDetail);
        routes.put("/api/b2b2c/order/review/item", this::b2b2cOrderReviewItem);
        routes.put("/api/b2b2c/order/review", this::b2b2cOrderReview);
        routes.put("/merchant/b2b2c/order/paid", this::merchantLifeOrderPaid);
        routes.put("/merchant/b2b2c/order/redeem", this::merchantLifeOrderRedeem);
        // shop orders (and, not called by the app, the merchant's side: shipped, installed, after-sales taken up and finished)
        routes.put("/api/b2c/order/list", this::b2cOrderList);
        routes.put("/api/b2c/order/cancel", this::b2cOrderCancel);
        routes.put("/api/b2c/order/detail", this::b2cOrderDetail);
        routes.put("/api/b2c/order/appointment", this::b2cOrderAppointment);
        routes.put("/api/b2c/order/sign", this::b2cOrderSign);
        routes.put("/api/b2c/order/after-sale/item", this::b2cOrderAfterSaleItem);
        routes.put("/api/b2c/order/after-sale/apply", this::b2cOrderAfterSaleApply);
        routes.put("/api/b2c/order/after-sale/detail", this::b2cOrderAfterSaleDetail);
        routes.put("/api/b2c/order/after-sale/view", this::b2cOrderAfterSaleView);
        routes.put("/api/b2c/order/after-sale/list", this::b2cOrderAfterSaleList);
        routes.put("/api/b2c/order/after-sale/cancel", this::b2cOrderAfterSaleCancel);
        routes.put("/api/b2c/order/review/item", this::b2cOrderReviewItem);
        routes.put("/api/b2c/order/review", this::b2cOrderReview);
        routes.put("/api/b2c/order/review/detail", this::b2cOrderReviewDetail);
        routes.put("/merchant/b2c/order/shipped", this::merchantShopOrderShipped);
        routes.put("/merchant/b2c/order/installed", this::merchantShopOrderInstalled);
        routes.put("/merchant/b2c/order/after-sale/handle", this::merchantAfterSaleHandle);
        routes.put("/merchant/b2c/order/after-sale/complete", this::merchantAfterSaleComplete);
        routes.put("/api/settleIn/business", call -> db.get("settleInBusiness"));
        routes.put("/api/settleIn/shop/in", call -> settleIn(call, "SHOP"));
        routes.put("/api/settleIn/dealer/in", call -> settleIn(call, "DEALER"));
        // checkout: order confirmation, address book, payment
        routes.put("/api/b2c/order/buy-now", this::b2cOrderBuyNow);
        routes.put("/api/b2c/order/buy/place", this::b2cOrderBuyPlace);
        routes.put("/api/b2c/order/info", this::b2cOrderInfo);
        routes.put("/api/b2c/order/cart/place", this::b2cOrderCartPlace);
        routes.put("/api/member/address/list", this::memberAddressList);
        routes.put("/api/member/address/info", this::memberAddressInfo);
        routes.put("/api/member/address/insert", call -> memberAddressSave(call, null));
        routes.put("/api/member/address/update", call -> memberAddressSave(call, call.param("id")));
        routes.put("/api/payment/b2c/order/pay", call -> paymentPay(call, "B2C"));
        routes.put("/api/payment/b2b2c/order/pay", call -> paymentPay(call, "B2B2C"));
        routes.put("/api/payment/unipay/query/order", this::paymentQuery);
        // not the app's: what the payment provider reports once the user has paid (tests call it)
        routes.put("/test/payment/paid", this::testPaymentPaid);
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
        String token = newToken();
        sessions.put(token, user.get("id").getAsInt());
        return loginData(token, user.get("isBind").getAsBoolean());
    }

    /** Ends the request's session → true. */
    private Object logout(Call call) {
        if (call.token != null) {
            sessions.remove(call.token);
            wechatSessions.remove(call.token);
        }
        return true;
    }

    /**
     * code (WeChat's authorisation code) → LoginData{expire, isBind, token}: a session when the
     * WeChat account is bound to a user, else (isBind false) a temporary token for binding a phone.
     * Exchanging the code with WeChat is stood in for: the WeChat stand-in answers with the
     * account's openid as its code.
     */
    private Object loginWechat(Call call) {
        JsonObject account = findWechatAccount(call.param("code"));
        if (account == null) throw new Fail(ERROR, "微信授权失败");
        String openid = account.get("openid").getAsString();
        JsonObject user = findUser("openid", openid);
        String token = newToken();
        if (user != null) {
            sessions.put(token, user.get("id").getAsInt());
        } else {
            wechatSessions.put(token, openid);
        }
        return loginData(token, user != null);
    }

    /** (temporary token) → UserLoginNickNameAndAvatarData.Data{avatar, nickname} of the WeChat account. */
    private Object wechatNicknameAndAvatar(Call call) {
        return pick(call.wechatAccount(), "avatar", "nickname");
    }

    /**
     * phone, code (temporary token) → true: binds the phone, a new or an existing user, to the
     * WeChat account; the temporary token becomes that user's session.
     */
    private Object bindPhone(Call call) {
        String openid = call.wechatAccount().get("openid").getAsString();
        String phone = call.param("phone");
        String code = call.param("code");
        if (phone.isEmpty()) throw new Fail(ERROR, "请输入正确的手机号码");
        if (code.isEmpty() || !code.equals(smsCodes.get(phone))) throw new Fail(ERROR, "验证码错误");
        JsonObject user = findUser("phone", phone);
        if (user != null && user.has("openid") && !user.get("openid").getAsString().equals(openid)) {
            throw new Fail(ERROR, "该手机号已绑定其他微信");
        }
        smsCodes.remove(phone);
        if (user == null) user = newUser(phone);
        user.addProperty("openid", openid);
        wechatSessions.remove(call.token);
        sessions.put(call.token, user.get("id").getAsInt());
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
        Upload file = call.file("file");
        if (file == null || file.bytes.length == 0) throw new Fail(ERROR, "请选择上传的文件");
        String name = file.fileName;
        String ext = name.lastIndexOf('.') < 0 ? "" : name.substring(name.lastIndexOf('.'));
        String path = "/upload/" + UUID.randomUUID().toString().replace("-", "") + ext;
        uploads.put(path, file);
        return origin() + path;
    }

    /** → the user's Tuya uid, "tuya_u_" + idNumber, given on the first request and kept. */
    private Object memberTuyaUid(Call call) {
        JsonObject user = call.user();
        if (!user.has("tuyaUid")) user.addProperty("tuyaUid", "tuya_u_" + user.get("idNumber").getAsString());
        return user.get("tuyaUid").getAsString();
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

    /**
     * isHost=true (featured only) and/or categoryId (that category and the categories under it),
     * order=PRICE|SALES with direction=ASC|DESC (without order: the catalogue's own order),
     * pageNum, pageSize → page of B2cPoductListData on sale.
     */
    private Object b2cProductList(Call call) {
        List<String> categories = call.param("categoryId").isEmpty() ? null : categoryAndBelow(call.param("categoryId"));
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement e : db.getAsJsonArray("products")) {
            JsonObject product = e.getAsJsonObject();
            if (!product.get("status").getAsString().equals("ON_SALE")) continue;
            if (call.param("isHost").equals("true") && !product.get("isHost").getAsBoolean()) continue;
            if (categories != null && !categories.contains(product.get("typeId").getAsString())) continue;
            found.add(pick(product, "coverImage", "id", "name", "price", "sales", "status", "typeId"));
        }
        Comparator<JsonObject> order = null;
        switch (call.param("order")) {
            case "PRICE":
                order = Comparator.comparingDouble(p -> p.get("price").getAsDouble());
                break;
            case "SALES":
                order = Comparator.comparingInt(p -> p.get("sales").getAsInt());
                break;
            default:
                break;
        }
        if (order != null) found.sort(call.param("direction").equals("DESC") ? order.reversed() : order);
        return page(found, call);
    }

    /** type=PRODUCT → B2cCategoryIndexData: the top-level product categories. */
    private Object b2cCategoryIndex(Call call) {
        JsonArray out = new JsonArray();
        for (JsonElement e : db.getAsJsonArray("productCategories")) {
            JsonObject item = pick(e.getAsJsonObject(), "createDate", "icon", "id", "modifyDate", "name", "parentId");
            item.addProperty("grade", 1);
            out.add(item);
        }
        return out;
    }

    /** → B2cCatrgoryTreeData: the product categories in three levels, ids as strings. */
    private Object b2cCategoryTree(Call call) {
        return categoryTree(db.getAsJsonArray("productCategories"));
    }

    /** → [String]: the hot search words. */
    private Object b2cSearchHot(Call call) {
        return db.getAsJsonArray("hotSearchWords");
    }

    /** keyword, pageNum, pageSize → page of B2cPoductListData on sale whose name holds the keyword. */
    private Object b2cSearch(Call call) {
        String keyword = call.param("keyword").trim();
        if (keyword.isEmpty()) throw new Fail(ERROR, "搜索内容不能为空");
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement e : db.getAsJsonArray("products")) {
            JsonObject product = e.getAsJsonObject();
            if (!product.get("status").getAsString().equals("ON_SALE")) continue;
            if (!product.get("name").getAsString().toLowerCase(Locale.ROOT).contains(keyword.toLowerCase(Locale.ROOT))) continue;
            found.add(pick(product, "coverImage", "id", "name", "price", "sales", "status", "typeId"));
        }
        return page(found, call);
    }

    /**
     * categoryId (optional: that store category and the ones under it), order=SCORE|DISTANCE|SALES
     * (optional), pageNum, pageSize → page of B2b2cStoreListData: the stores within NEARBY_KM of the
     * member's location (the default one without a session or a stored location), each with its
     * distance in km.
     */
    private Object b2b2cStoreList(Call call) {
        JsonObject user = call.userOrNull();
        JsonObject here = user != null && user.has("location") ? user.getAsJsonObject("location") : db.getAsJsonObject("defaultLocation");
        double lat = here.get("latitude").getAsDouble(), lng = here.get("longitude").getAsDouble();
        List<String> categories = call.param("categoryId").isEmpty() ? null : storeCategoryAndBelow(call.param("categoryId"));
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement e : db.getAsJsonArray("stores")) {
            JsonObject store = e.getAsJsonObject();
            if (categories != null && !categories.contains(store.get("categoryId").getAsString())) continue;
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

    /**
     * productId → B2cPoductDetailData: the product with its detail entry (caption, images, HTML
     * description, specification groups; a product without one shows its cover and name), and
     * whether the session's user has it among the favourites.
     */
    private Object b2cProductDetail(Call call) {
        JsonObject product = findProduct(call.param("productId"));
        JsonObject detail = findProductDetail(product.get("id").getAsInt());
        JsonObject out = detailOf(product, detail, call.userOrNull(), "productFavorites");
        out.add("specificationList", detail.has("specificationList") ? detail.get("specificationList") : new JsonArray());
        return out;
    }

    /** id (a product) → whether it is among the user's favourites after the toggle. */
    private Object b2cProductFavorite(Call call) {
        JsonObject user = call.user();
        JsonElement id = findProduct(call.param("id")).get("id");
        if (!user.has("productFavorites")) user.add("productFavorites", new JsonArray());
        JsonArray favorites = user.getAsJsonArray("productFavorites");
        if (favorites.remove(id)) return false;
        favorites.add(id);
        return true;
    }

    /**
     * productId, pageNum, pageSize → page of AllB2cPoductReviewListData{avatar, evaluate, id, images,
     * memberId, nickname, productId, reviewDate, score}, newest first; name and avatar are the reviewer's
     * (an anonymous review's: 匿名用户, no avatar).
     */
    private Object b2cProductReviewList(Call call) {
        String productId = call.param("productId");
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement e : db.getAsJsonArray("reviews")) {
            JsonObject review = e.getAsJsonObject();
            if (!review.get("productId").getAsString().equals(productId)) continue;
            JsonObject item = pick(review, "evaluate", "id", "memberId", "productId", "reviewDate", "score");
            boolean anonymous = review.has("isAnonymous") && review.get("isAnonymous").getAsBoolean();
            JsonObject member = anonymous ? null : findUser("id", review.get("memberId").getAsString());
            item.add("avatar", member == null ? JsonNull.INSTANCE : member.get("avatar"));
            item.add("nickname", anonymous ? new com.google.gson.JsonPrimitive("匿名用户") : member == null ? JsonNull.INSTANCE : member.get("nickname"));
            JsonArray images = new JsonArray();
            if (review.has("images")) for (JsonElement url : review.getAsJsonArray("images")) images.add(urlItem(url.getAsString()));
            item.add("images", images);
            found.add(item);
        }
        found.sort(Comparator.comparing((JsonObject r) -> r.get("reviewDate").getAsString()).reversed());
        return page(found, call);
    }

    /**
     * → B2cCartData{cartlist, price}: the user's cart, newest first, each row with its product's
     * name, image and price; price is the sum of the ticked rows (price times quantity).
     */
    private Object b2cCart(Call call) {
        int userId = call.user().get("id").getAsInt();
        List<JsonObject> rows = new ArrayList<>();
        java.math.BigDecimal total = java.math.BigDecimal.ZERO;
        for (JsonObject item : cartOf(userId)) {
            JsonObject product = findProduct(item.get("productId").getAsString());
            JsonObject row = pick(item, "id", "isCheck", "productId", "quantity", "specification");
            row.addProperty("exchangePoint", product.has("exchangePoint") ? product.get("exchangePoint").getAsInt() : 0);
            row.add("productImages", product.get("coverImage"));
            row.add("productName", product.get("name"));
            row.add("productPrice", product.get("price"));
            row.add("sn", product.has("sn") ? product.get("sn") : JsonNull.INSTANCE);
            rows.add(row);
            if (item.get("isCheck").getAsBoolean()) {
                total = total.add(product.get("price").getAsBigDecimal().multiply(java.math.BigDecimal.valueOf(item.get("quantity").getAsInt())));
            }
        }
        rows.sort(Comparator.comparingInt((JsonObject r) -> r.get("id").getAsInt()).reversed());
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("cartlist", rows);
        data.put("price", total.setScale(2, java.math.RoundingMode.HALF_UP).doubleValue());
        return data;
    }

    /**
     * productId, quantity, specification (one value of each of the product's groups, comma-joined;
     * none for a product without groups; none given: each group's first value) → true. The same product with the same specification adds
     * to the quantity of its row (at most 99); otherwise a new ticked row.
     */
    private Object b2cCartAdd(Call call) {
        int userId = call.user().get("id").getAsInt();
        JsonObject product = findProduct(call.param("productId"));
        int quantity = call.intParam("quantity", 0);
        if (quantity < 1) throw new Fail(ERROR, "数量不能小于1");
        if (quantity > 99) throw new Fail(ERROR, "数量不能大于99");
        String specification = call.param("specification");
        JsonElement groups = findProductDetail(product.get("id").getAsInt()).get("specificationList");
        if (groups != null && groups.getAsJsonArray().size() > 0) {
            // None chosen (the category list's quick add sends none): the product's default, each group's first value.
            if (specification.isEmpty()) {
                List<String> first = new ArrayList<>();
                for (JsonElement g : groups.getAsJsonArray()) first.add(g.getAsJsonObject().getAsJsonArray("values").get(0).getAsString());
                specification = String.join(",", first);
            }
            String[] chosen = specification.split(",", -1);
            if (chosen.length != groups.getAsJsonArray().size()) throw new Fail(ERROR, "规格不存在");
            for (int i = 0; i < chosen.length; i++) {
                JsonArray values = groups.getAsJsonArray().get(i).getAsJsonObject().getAsJsonArray("values");
                if (!values.contains(new com.google.gson.JsonPrimitive(chosen[i]))) throw new Fail(ERROR, "规格不存在");
            }
        } else {
            specification = "";
        }
        for (JsonObject item : cartOf(userId)) {
            String spec = item.get("specification").isJsonNull() ? "" : item.get("specification").getAsString();
            if (item.get("productId").getAsInt() == product.get("id").getAsInt() && spec.equals(specification)) {
                item.addProperty("quantity", Math.min(99, item.get("quantity").getAsInt() + quantity));
                return true;
            }
        }
        JsonObject item = new JsonObject();
        item.addProperty("id", nextId(db.getAsJsonArray("cartItems")));
        item.addProperty("userId", userId);
        item.add("productId", product.get("id"));
        item.addProperty("quantity", quantity);
        if (specification.isEmpty()) item.add("specification", JsonNull.INSTANCE);
        else item.addProperty("specification", specification);
        item.addProperty("isCheck", true);
        db.getAsJsonArray("cartItems").add(item);
        return true;
    }

    /** id (a cart row; none: all rows) → B2cCartData: ticks or unticks that row, or all (unticks all when all are ticked). */
    private Object b2cCartCheck(Call call) {
        int userId = call.user().get("id").getAsInt();
        List<JsonObject> cart = cartOf(userId);
        if (call.param("id").isEmpty()) {
            boolean all = true;
            for (JsonObject item : cart) all &= item.get("isCheck").getAsBoolean();
            for (JsonObject item : cart) item.addProperty("isCheck", !all);
        } else {
            JsonObject row = null;
            for (JsonObject item : cart) if (item.get("id").getAsString().equals(call.param("id"))) row = item;
            if (row == null) throw new Fail(ERROR, "购物车中没有该商品");
            row.addProperty("isCheck", !row.get("isCheck").getAsBoolean());
        }
        return b2cCart(call);
    }

    /** productId, quantity (1..99) → true: the new quantity of that product's rows. */
    private Object b2cCartEdit(Call call) {
        int userId = call.user().get("id").getAsInt();
        int quantity = call.intParam("quantity", 0);
        if (quantity < 1) throw new Fail(ERROR, "数量不能小于1");
        if (quantity > 99) throw new Fail(ERROR, "数量不能大于99");
        boolean found = false;
        for (JsonObject item : cartOf(userId)) {
            if (item.get("productId").getAsString().equals(call.param("productId"))) {
                item.addProperty("quantity", quantity);
                found = true;
            }
        }
        if (!found) throw new Fail(ERROR, "购物车中没有该商品");
        return true;
    }

    /** ids (comma-joined product ids) → true: removes those products' rows from the user's cart. */
    private Object b2cCartDelete(Call call) {
        int userId = call.user().get("id").getAsInt();
        List<String> ids = new ArrayList<>();
        for (String id : call.param("ids").split(",")) if (!id.trim().isEmpty()) ids.add(id.trim());
        if (ids.isEmpty()) throw new Fail(ERROR, "请选择要删除的商品");
        JsonArray items = db.getAsJsonArray("cartItems");
        for (JsonObject item : cartOf(userId)) {
            if (ids.contains(item.get("productId").getAsString())) items.remove(item);
        }
        return true;
    }

    /** → the session's user id. */
    private Object memberGetId(Call call) {
        return call.user().get("id").getAsInt();
    }

    /** id → B2b2cStoreDetailData, with its distance in km from the member's location. */
    private Object b2b2cStoreDetail(Call call) {
        for (JsonElement e : db.getAsJsonArray("stores")) {
            if (e.getAsJsonObject().get("id").getAsString().equals(call.param("id"))) return storeItem(e.getAsJsonObject(), call);
        }
        throw new Fail(ERROR, "商家不存在");
    }

    /** → B2b2cCatrgoryIndexData{rechargeCategory, shopCategory}: the top-level store categories. */
    private Object b2b2cCategoryIndex(Call call) {
        JsonArray shopCategory = new JsonArray();
        for (JsonElement e : db.getAsJsonArray("storeCategories")) {
            JsonObject category = e.getAsJsonObject();
            JsonObject item = pick(category, "icon", "name");
            item.addProperty("id", category.get("id").getAsInt());
            shopCategory.add(item);
        }
        Map<String, Object> index = new LinkedHashMap<>();
        index.put("rechargeCategory", new JsonArray());
        index.put("shopCategory", shopCategory);
        return index;
    }

    /** → B2b2cCatrgoryTreeData: the store categories in three levels, as the data file holds them. */
    private Object b2b2cCategoryTree(Call call) {
        return db.getAsJsonArray("storeCategories");
    }

    /** shopId, pageNum, pageSize → page of B2B2cPoductListData: the store's products on sale. */
    private Object b2b2cProductList(Call call) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement e : db.getAsJsonArray("lifeProducts")) {
            JsonObject product = e.getAsJsonObject();
            if (!product.get("shopId").getAsString().equals(call.param("shopId"))) continue;
            if (!product.get("status").getAsString().equals("ON_SALE")) continue;
            found.add(pick(product, "coverImage", "id", "name", "price", "sales", "status", "typeId"));
        }
        return page(found, call);
    }

    /** → [String]: the hot words of the store search. */
    private Object b2b2cSearchHot(Call call) {
        return db.getAsJsonArray("lifeSearchHot");
    }

    /**
     * keyword, pageNum, pageSize → page of B2b2cStoreListData: the stores whose name, area or
     * address holds the keyword, wherever they are, nearest to the member first.
     */
    private Object b2b2cSearch(Call call) {
        String keyword = call.param("keyword").trim();
        if (keyword.isEmpty()) throw new Fail(ERROR, "搜索内容不能为空");
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement e : db.getAsJsonArray("stores")) {
            JsonObject store = e.getAsJsonObject();
            if (!(store.get("name").getAsString() + store.get("area").getAsString() + store.get("address").getAsString()).contains(keyword)) continue;
            found.add(storeItem(store, call));
        }
        found.sort(Comparator.comparingDouble(st -> Double.parseDouble(st.get("distance").getAsString())));
        return page(found, call);
    }

    /** A store in the client's shape, with its distance in km from the member's location. */
    private JsonObject storeItem(JsonObject store, Call call) {
        JsonObject user = call.userOrNull();
        JsonObject here = user != null && user.has("location") ? user.getAsJsonObject("location") : db.getAsJsonObject("defaultLocation");
        double km = distanceKm(here.get("latitude").getAsDouble(), here.get("longitude").getAsDouble(),
                store.get("latitude").getAsDouble(), store.get("longitude").getAsDouble());
        JsonObject item = pick(store, "address", "area", "businessTime", "id", "image", "logo", "name", "score", "sumSales", "telephone");
        item.addProperty("latitude", store.get("latitude").getAsString());
        item.addProperty("longitude", store.get("longitude").getAsString());
        item.addProperty("distance", String.format(Locale.ROOT, "%.2f", km));
        return item;
    }

    /** The id of the store category and the ids of all categories under it (none if unknown). */
    List<String> storeCategoryAndBelow(String id) {
        List<String> ids = new ArrayList<>();
        collectCategories(db.getAsJsonArray("storeCategories"), id, false, ids);
        return ids;
    }

    // ---- Data helpers ----

    /** The item of the array whose id equals id, or null. */
    static JsonObject findById(JsonArray items, String id) {
        for (JsonElement e : items) {
            if (e.getAsJsonObject().get("id").getAsString().equals(id)) return e.getAsJsonObject();
        }
        return null;
    }

    /** The id of the product category and the ids of all categories under it (none if unknown). */
    List<String> categoryAndBelow(String id) {
        List<String> ids = new ArrayList<>();
        collectCategories(db.getAsJsonArray("productCategories"), id, false, ids);
        return ids;
    }

    private static void collectCategories(JsonArray level, String id, boolean inside, List<String> ids) {
        for (JsonElement e : level) {
            JsonObject category = e.getAsJsonObject();
            boolean hit = inside || category.get("id").getAsString().equals(id);
            if (hit) ids.add(category.get("id").getAsString());
            JsonElement children = category.get("children");
            if (children != null && children.isJsonArray()) collectCategories(children.getAsJsonArray(), id, hit, ids);
        }
    }

    /** A level of the category tree in the client's shape; a level without children keeps null. */
    private static JsonArray categoryTree(JsonArray level) {
        JsonArray out = new JsonArray();
        for (JsonElement e : level) {
            JsonObject category = e.getAsJsonObject();
            JsonObject node = new JsonObject();
            node.addProperty("id", category.get("id").getAsString());
            node.add("name", category.get("name"));
            node.add("icon", category.get("icon"));
            node.add("orders", category.get("orders"));
            node.addProperty("parentId", category.get("parentId").getAsString());
            if (category.has("children")) {
                node.add("children", category.get("children").isJsonNull() ? JsonNull.INSTANCE : categoryTree(category.getAsJsonArray("children")));
            }
            out.add(node);
        }
        return out;
    }

    // ---- Content: news, FAQ, fees, feedback ----

    /** → NewsCategoryListData: [{id, name}]. */
    private Object newsCategoryList(Call call) {
        return db.get("newsCategories");
    }

    /** id → NewsDetailData (content is the article's HTML). */
    private Object newsDetail(Call call) {
        JsonObject news = findNews(call);
        JsonObject detail = pick(news, "author", "collects", "content", "coverImage", "createDate", "id", "likes",
                "modifyDate", "publishType", "releaseDate", "title", "typeId", "videoUrl");
        JsonObject item = newsItem(news, call.userOrNull());
        detail.add("isLike", item.get("isLike"));
        detail.add("isCollect", item.get("isCollect"));
        return detail;
    }

    /** id (session) → the text of the toggle: the user's like is set or taken back, the count follows. */
    private Object newsLike(Call call) {
        return toggleNews(call, "newsLikes", "likes") ? "点赞成功" : "已取消点赞";
    }

    /** id (session) → the text of the toggle: the article is added to or removed from the user's favourites. */
    private Object newsFavorite(Call call) {
        return toggleNews(call, "newsFavorites", "collects") ? "收藏成功" : "已取消收藏";
    }

    /** Adds the news id to the user's list (a JSON array field) or removes it; true when added. */
    private boolean toggleNews(Call call, String listField, String countField) {
        JsonObject user = call.user();
        JsonObject news = findNews(call);
        if (!user.has(listField)) user.add(listField, new JsonArray());
        JsonArray ids = user.getAsJsonArray(listField);
        boolean add = !ids.contains(news.get("id"));
        if (add) ids.add(news.get("id")); else ids.remove(news.get("id"));
        news.addProperty(countField, news.get(countField).getAsInt() + (add ? 1 : -1));
        return add;
    }

    private JsonObject findNews(Call call) {
        for (JsonElement e : db.getAsJsonArray("news")) {
            if (e.getAsJsonObject().get("id").getAsString().equals(call.param("id"))) return e.getAsJsonObject();
        }
        throw new Fail(ERROR, "新闻不存在");
    }

    /**
     * The NewsListData of an article for a user (null: none): isLike/isCollect say whether the article is
     * in the user's "newsLikes"/"newsFavorites" (arrays of news ids, favourites in the order saved).
     */
    JsonObject newsItem(JsonObject news, JsonObject user) {
        JsonObject item = pick(news, "collects", "coverImage", "id", "likes", "publishType", "title", "typeId", "releaseDate");
        item.addProperty("isLike", user != null && user.has("newsLikes") && user.getAsJsonArray("newsLikes").contains(news.get("id")));
        item.addProperty("isCollect", user != null && user.has("newsFavorites") && user.getAsJsonArray("newsFavorites").contains(news.get("id")));
        return item;
    }

    /** categoryId → the entries of the named list in that category: [{title, content (a URL)}]. */
    private Object byCategory(String list, Call call) {
        JsonArray out = new JsonArray();
        for (JsonElement e : db.getAsJsonArray(list)) {
            if (e.getAsJsonObject().get("categoryId").getAsString().equals(call.param("categoryId"))) {
                out.add(pick(e.getAsJsonObject(), "title", "content"));
            }
        }
        return out;
    }

    /** content, telphone, images (optional, comma-joined URLs) → true; kept with the session's user, if any. */
    private Object feedbackSubmit(Call call) {
        if (call.param("content").isEmpty() || call.param("telphone").isEmpty()) throw new Fail(ERROR, "意见反馈或联系方式不能为空");
        JsonObject feedback = new JsonObject();
        JsonObject user = call.userOrNull();
        feedback.add("userId", user == null ? JsonNull.INSTANCE : user.get("id"));
        feedback.addProperty("content", call.param("content"));
        feedback.addProperty("telphone", call.param("telphone"));
        JsonArray images = new JsonArray();
        for (String url : call.param("images").split(",")) if (!url.isEmpty()) images.add(url);
        feedback.add("images", images);
        feedback.addProperty("createDate", LocalDateTime.now().format(DATE_TIME));
        feedbacks.add(feedback);
        return true;
    }

    private static final List<String> EDUCATIONS =
        Arrays.asList("JUNIOR_HIGH", "HIGH_SCHOOL", "JUNIOR_COLLEGE", "UNDERGRADUATE", "POSTGRADUATE");

    /**
     * A merchant (SHOP: business, city, hasStore, license, name, phone, code) or dealer application
     * (DEALER: also age yyyy-01-01, education, email, industry, sex MAN|WOMAN, workingState
     * BE_ON_DUTY|SELF_RUN) → true; the code must be the last one sent to the phone.
     */
    private Object settleIn(Call call, String type) {
        boolean known = false;
        for (JsonElement e : db.getAsJsonArray("settleInBusiness")) {
            if (e.getAsJsonObject().get("id").getAsString().equals(call.param("business"))) known = true;
        }
        if (!known) throw new Fail(ERROR, "经营范围不存在");
        for (String name : new String[]{"city", "license", "name", "phone"}) {
            if (call.param(name).isEmpty()) throw new Fail(ERROR, "请填写完整的入驻信息");
        }
        String phone = call.param("phone");
        String code = call.param("code");
        if (code.isEmpty() || !code.equals(smsCodes.get(phone))) throw new Fail(ERROR, "验证码错误");
        String[] fields = type.equals("SHOP")
            ? new String[]{"business", "city", "hasStore", "license", "name", "phone"}
            : new String[]{"business", "city", "hasStore", "license", "name", "phone", "age", "education", "email", "industry", "sex", "workingState"};
        if (type.equals("DEALER")) {
            if (!call.param("age").matches("\\d{4}-01-01")) throw new Fail(ERROR, "出生年份不正确");
            if (!EDUCATIONS.contains(call.param("education"))) throw new Fail(ERROR, "学历不正确");
            if (call.param("email").isEmpty() || call.param("industry").isEmpty()) throw new Fail(ERROR, "请填写完整的入驻信息");
            if (!Arrays.asList("MAN", "WOMAN").contains(call.param("sex"))) throw new Fail(ERROR, "性别不正确");
            if (!Arrays.asList("BE_ON_DUTY", "SELF_RUN").contains(call.param("workingState"))) throw new Fail(ERROR, "工作状态不正确");
        }
        smsCodes.remove(phone);
        JsonObject application = new JsonObject();
        application.addProperty("type", type);
        JsonObject user = call.userOrNull();
        application.add("userId", user == null ? JsonNull.INSTANCE : user.get("id"));
        for (String name : fields) application.addProperty(name, call.param(name));
        application.addProperty("createDate", LocalDateTime.now().format(DATE_TIME));
        settleIns.add(application);
        return true;
    }

    /** The merchant and dealer applications received so far. */
    public JsonArray settleIns() {
        return settleIns;
    }

    /** The feedback received so far (what the back office lists). */
    public JsonArray feedbacks() {
        return feedbacks;
    }

    /** The product with this id; else the answer "商品不存在". */
    JsonObject findProduct(String id) {
        for (JsonElement e : db.getAsJsonArray("products")) {
            if (e.getAsJsonObject().get("id").getAsString().equals(id)) return e.getAsJsonObject();
        }
        throw new Fail(ERROR, "商品不存在");
    }

    /** The product's entry in "productDetails", or an empty one. */
    JsonObject findProductDetail(int productId) {
        for (JsonElement e : db.getAsJsonArray("productDetails")) {
            if (e.getAsJsonObject().get("productId").getAsInt() == productId) return e.getAsJsonObject();
        }
        return new JsonObject();
    }

    /** The rows of the user's cart, in the order added. */
    List<JsonObject> cartOf(int userId) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement e : db.getAsJsonArray("cartItems")) {
            if (e.getAsJsonObject().get("userId").getAsInt() == userId) rows.add(e.getAsJsonObject());
        }
        return rows;
    }

    static int nextId(JsonArray items) {
        int id = 0;
        for (JsonElement e : items) id = Math.max(id, e.getAsJsonObject().get("id").getAsInt());
        return id + 1;
    }

    static JsonObject urlItem(String url) {
        JsonObject item = new JsonObject();
        item.addProperty("url", url);
        return item;
    }

    /** The last SMS code "sent" to the phone (what the phone's inbox shows), or null. */
    public String lastSmsCode(String phone) {
        return smsCodes.get(phone);
    }

    private static String newToken() {
        return UUID.randomUUID().toString().replace("-", "");
    }

    private static Map<String, Object> loginData(String token, boolean isBind) {
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("expire", LocalDateTime.now().plusDays(30).format(DATE_TIME));
        data.put("isBind", isBind);
        data.put("token", token);
        return data;
    }

    /** The WeChat account with this openid, or null. */
    JsonObject findWechatAccount(String openid) {
        for (JsonElement e : db.getAsJsonArray("wechatAccounts")) {
            if (e.getAsJsonObject().get("openid").getAsString().equals(openid)) return e.getAsJsonObject();
        }
        return null;
    }

    /** Stores farther than this from the member are not "nearby". */
    static final double NEARBY_KM = 20;

    /** Great-circle distance in km. */
    static double distanceKm(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1), dLng = Math.toRadians(lng2 - lng1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 6371.0 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    // ---- Checkout: order confirmation, address book, payment ----

    static final DateTimeFormatter DATE_TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    /** The user's addresses, in the order added. */
    private List<JsonObject> addressesOf(int userId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : db.getAsJsonArray("addresses")) {
            if (e.getAsJsonObject().get("userId").getAsInt() == userId) out.add(e.getAsJsonObject());
        }
        return out;
    }

    /** The user's address with this id; without one (absent, 0, -1) the default address; else null. */
    private JsonObject orderAddress(int userId, String addressId) {
        for (JsonObject a : addressesOf(userId)) {
            if (addressId.isEmpty() || addressId.equals("0") || addressId.equals("-1")) {
                if (a.get("isDefault").getAsBoolean()) return a;
            } else if (a.get("id").getAsString().equals(addressId)) {
                return a;
            }
        }
        return null;
    }

    /** How many of the product are left; a product the "stock" table does not name has plenty. */
    private int stockOf(JsonObject product) {
        JsonObject stock = db.getAsJsonObject("stock");
        String id = product.get("id").getAsString();
        return stock != null && stock.has(id) ? stock.get(id).getAsInt() : Integer.MAX_VALUE;
    }

    /** An order line of quantity × product; answers "库存不足" when fewer are left. */
    private JsonObject orderLine(JsonObject product, int quantity, JsonElement specification) {
        if (quantity < 1) throw new Fail(ERROR, "数量不能小于1");
        if (quantity > stockOf(product)) throw new Fail(ERROR, product.get("name").getAsString() + "库存不足");
        JsonObject line = new JsonObject();
        line.addProperty("exchangePoint", product.has("exchangePoint") ? product.get("exchangePoint").getAsInt() : 0);
        line.addProperty("isEvaluated", false);
        line.add("price", product.get("price"));
        line.add("productId", product.get("id"));
        line.add("productImages", product.get("coverImage"));
        line.add("productName", product.get("name"));
        line.addProperty("quantity", quantity);
        line.add("specification", specification == null || specification.isJsonNull() || specification.getAsString().isEmpty()
                ? JsonNull.INSTANCE : specification);
        return line;
    }

    /** An order (preview or placed) of these lines to this address (null: none chosen yet). */
    private JsonObject orderOf(JsonArray lines, JsonObject address) {
        java.math.BigDecimal sum = java.math.BigDecimal.ZERO;
        for (JsonElement e : lines) {
            JsonObject line = e.getAsJsonObject();
            sum = sum.add(line.get("price").getAsBigDecimal().multiply(java.math.BigDecimal.valueOf(line.get("quantity").getAsInt())));
        }
        double sumPrice = sum.setScale(2, java.math.RoundingMode.HALF_UP).doubleValue();
        JsonObject order = new JsonObject();
        order.add("addressId", address == null ? JsonNull.INSTANCE : address.get("id"));
        order.add("addressee", address == null ? JsonNull.INSTANCE : address.get("contacts"));
        order.add("phone", address == null ? JsonNull.INSTANCE : address.get("phone"));
        order.add("memberAddress", address == null ? JsonNull.INSTANCE
                : new com.google.gson.JsonPrimitive(address.get("address").getAsString() + " " + address.get("addressDetail").getAsString()));
        order.addProperty("couponDiscount", 0);
        order.addProperty("exchangePoint", 0);
        order.add("orderItems", lines);
        order.addProperty("shippingFee", 0);
        order.addProperty("sumPrice", sumPrice);
        order.addProperty("amountPaid", sumPrice);
        return order;
    }

    /** productId, quantity, specification, addressId (optional) → B2cOrderBuyNowData: the preview of buying one product. */
    private Object b2cOrderBuyNow(Call call) {
        JsonObject user = call.user();
        JsonObject product = findProduct(call.param("productId"));
        JsonArray lines = new JsonArray();
        lines.add(orderLine(product, call.intParam("quantity", 0), new com.google.gson.JsonPrimitive(call.param("specification"))));
        buyNowSpecs.put(user.get("id").getAsInt() + ":" + product.get("id").getAsString(), lines.get(0).getAsJsonObject().get("specification"));
        JsonObject preview = orderOf(lines, orderAddress(user.get("id").getAsInt(), call.param("addressId")));
        preview.add("id", JsonNull.INSTANCE);
        preview.add("sn", JsonNull.INSTANCE);
        preview.add("status", JsonNull.INSTANCE);
        return preview;
    }

    /** The ticked rows of the user's cart as order lines; answers "请选择商品" when none is ticked. */
    private JsonArray tickedCartLines(int userId) {
        JsonArray lines = new JsonArray();
        for (JsonObject item : cartOf(userId)) {
            if (!item.get("isCheck").getAsBoolean()) continue;
            lines.add(orderLine(findProduct(item.get("productId").getAsString()), item.get("quantity").getAsInt(), item.get("specification")));
        }
        if (lines.size() == 0) throw new Fail(ERROR, "请选择商品");
        return lines;
    }

    /** addressId (optional) → B2cOrderInfoData: the preview of the ticked cart rows; "请选择地址" when there is no address. */
    private Object b2cOrderInfo(Call call) {
        int userId = call.user().get("id").getAsInt();
        JsonArray lines = tickedCartLines(userId);
        JsonObject address = orderAddress(userId, call.param("addressId"));
        if (address == null) throw new Fail(ERROR, "请选择地址");
        JsonObject preview = orderOf(lines, address);
        preview.add("id", JsonNull.INSTANCE);
        preview.add("sn", JsonNull.INSTANCE);
        preview.add("status", JsonNull.INSTANCE);
        return preview;
    }

    /**
     * addressId, productId, quantity → the new order's sn; the client sends no specification, so the
     * order takes the one of the member's buy-now preview of the product.
     */
    private Object b2cOrderBuyPlace(Call call) {
        int userId = call.user().get("id").getAsInt();
        JsonObject address = placeAddress(userId, call.param("addressId"));
        JsonObject product = findProduct(call.param("productId"));
        JsonArray lines = new JsonArray();
        lines.add(orderLine(product, call.intParam("quantity", 0), buyNowSpecs.get(userId + ":" + product.get("id").getAsString())));
        return place(userId, lines, address);
    }

    /** addressId → the new order's sn: the ticked cart rows move into it (stock checked first). */
    private Object b2cOrderCartPlace(Call call) {
        int userId = call.user().get("id").getAsInt();
        JsonObject address = placeAddress(userId, call.param("addressId"));
        JsonArray lines = tickedCartLines(userId);
        for (JsonObject item : cartOf(userId)) {
            if (item.get("isCheck").getAsBoolean()) db.getAsJsonArray("cartItems").remove(item);
        }
        return place(userId, lines, address);
    }

    /** The user's address the order goes to; "请选择地址" unless one of theirs is named. */
    private JsonObject placeAddress(int userId, String addressId) {
        JsonObject address = addressId.isEmpty() || addressId.equals("0") || addressId.equals("-1") ? null : orderAddress(userId, addressId);
        if (address == null) throw new Fail(ERROR, "请选择地址");
        return address;
    }

    /** Keeps a new order waiting for payment, takes its lines from stock → its sn. */
    private String place(int userId, JsonArray lines, JsonObject address) {
        JsonObject order = orderOf(lines, address);
        int id = nextId("orders");
        String now = LocalDateTime.now().format(DATE_TIME);
        String sn = "C" + LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyyMMdd")) + String.format("%04d", id);
        order.addProperty("id", id);
        order.addProperty("userId", userId);
        order.addProperty("type", "B2C");
        order.addProperty("sn", sn);
        order.addProperty("status", "PENDING_PAYMENT");
        order.addProperty("placeDate", now);
        order.add("items", lines);
        JsonObject stock = db.getAsJsonObject("stock");
        for (JsonElement e : lines) {
            String productId = e.getAsJsonObject().get("productId").getAsString();
            if (stock != null && stock.has(productId)) {
                stock.addProperty(productId, stock.get(productId).getAsInt() - e.getAsJsonObject().get("quantity").getAsInt());
            }
        }
        db.getAsJsonArray("orders").add(order);
        return sn;
    }

    /** The user's order with this sn; else "订单不存在". */
    private JsonObject findOrder(Call call, String sn) {
        return order(null, sn, call.user().get("id").getAsInt());
    }

    /** The order of that type (B2C, B2B2C; null for either) and sn, placed by that user (null: by whoever); else "订单不存在". */
    private JsonObject order(String type, String sn, Integer userId) {
        for (JsonElement e : db.getAsJsonArray("orders")) {
            JsonObject o = e.getAsJsonObject();
            if ((type == null || o.get("type").getAsString().equals(type)) && o.get("sn").getAsString().equals(sn)
                    && (userId == null || o.get("userId").getAsInt() == userId)) return o;
        }
        throw new Fail(ERROR, "订单不存在");
    }

    /** The session user's orders of that type in the status the call asks for (none: all), newest first. */
    private List<JsonObject> myOrders(Call call, String type) {
        int userId = call.user().get("id").getAsInt();
        String status = call.param("status");
        List<JsonObject> found = new ArrayList<>();
        JsonArray orders = db.getAsJsonArray("orders");
        for (int i = orders.size() - 1; i >= 0; i--) {
            JsonObject o = orders.get(i).getAsJsonObject();
            if (!o.get("type").getAsString().equals(type) || o.get("userId").getAsInt() != userId) continue;
            if (status.isEmpty() || o.get("status").getAsString().equals(status)) found.add(o);
        }
        return found;
    }

    /** A usable coupon that is not for life services and whose minimum the order's sum reaches. */
    private static boolean couponFits(JsonObject coupon, JsonObject order) {
        return coupon.get("status").getAsString().equals("USABLE") && !coupon.get("type").getAsString().equals("生活服务")
                && order.has("sumPrice") && order.get("sumPrice").getAsDouble() >= coupon.get("minimumPrice").getAsDouble();
    }

    /** → MemberAddressListData: the user's addresses, the default first. */
    private Object memberAddressList(Call call) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject a : addressesOf(call.user().get("id").getAsInt())) {
            out.add(pick(a, "address", "addressDetail", "contacts", "id", "isDefault", "phone"));
        }
        out.sort(Comparator.comparing((JsonObject a) -> !a.get("isDefault").getAsBoolean()));
        return out;
    }

    /** id → MemberAddressInfoData. */
    private Object memberAddressInfo(Call call) {
        for (JsonObject a : addressesOf(call.user().get("id").getAsInt())) {
            if (a.get("id").getAsString().equals(call.param("id"))) {
                JsonObject out = a.deepCopy();
                out.add("memberId", out.remove("userId"));
                return out;
            }
        }
        throw new Fail(ERROR, "地址不存在");
    }

    /**
     * address, addressDetail, contacts, isDefault, phone, latitude, longitude (and id: update) → true.
     * A default address takes the default from the user's others; the first address is the default.
     */
    private Object memberAddressSave(Call call, String id) {
        int userId = call.user().get("id").getAsInt();
        for (String field : new String[]{"address", "addressDetail", "contacts", "phone"}) {
            if (call.param(field).trim().isEmpty()) throw new Fail(ERROR, "请完善地址信息");
        }
        List<JsonObject> mine = addressesOf(userId);
        JsonObject address = null;
        if (id == null) {
            address = new JsonObject();
            address.addProperty("id", nextId("addresses"));
            address.addProperty("userId", userId);
            address.addProperty("createDate", LocalDateTime.now().format(DATE_TIME));
            db.getAsJsonArray("addresses").add(address);
        } else {
            for (JsonObject a : mine) if (a.get("id").getAsString().equals(id)) address = a;
            if (address == null) throw new Fail(ERROR, "地址不存在");
        }
        boolean isDefault = call.param("isDefault").equals("true") || mine.isEmpty() || (id == null ? false : mine.size() == 1);
        if (isDefault) for (JsonObject a : mine) a.addProperty("isDefault", false);
        for (String field : new String[]{"address", "addressDetail", "contacts", "phone"}) address.addProperty(field, call.param(field));
        address.addProperty("isDefault", isDefault);
        try {
            address.addProperty("latitude", Double.parseDouble(call.param("latitude")));
            address.addProperty("longitude", Double.parseDouble(call.param("longitude")));
        } catch (NumberFormatException e) {
            throw new Fail(ERROR, "位置参数错误");
        }
        address.addProperty("modifyDate", LocalDateTime.now().format(DATE_TIME));
        return true;
    }

    /**
     * payType=WECHAT|ALIPAY, sn, couponCodeId (optional, shop orders) → WECHAT: the rc_result the
     * WeChat mini program pays with; ALIPAY: the order string for Alipay's SDK. The payment is left
     * on the order as started (payState 1) until the provider reports it paid (testPaymentPaid).
     */
    private Object paymentPay(Call call, String type) {
        JsonObject order = order(type, call.param("sn"), call.user().get("id").getAsInt());
        if (!order.get("status").getAsString().equals("PENDING_PAYMENT")) throw new Fail(ERROR, "订单状态不是待付款");
        String payType = call.param("payType");
        if (!payType.equals("WECHAT") && !payType.equals("ALIPAY")) throw new Fail(ERROR, "不支持的支付方式");
        double amount = order.has("amountPaid") ? order.get("amountPaid").getAsDouble() : 0.0;
        JsonObject payment = new JsonObject();
        if (!call.param("couponCodeId").isEmpty() && type.equals("B2C")) {
            JsonObject coupon = null;
            for (JsonObject c : mine("coupons", call)) if (c.get("couponCodeId").getAsString().equals(call.param("couponCodeId"))) coupon = c;
            if (coupon == null || !couponFits(coupon, order)) throw new Fail(ERROR, "优惠券不可用");
            payment.add("couponCodeId", coupon.get("couponCodeId"));
            payment.add("couponDiscount", coupon.get("amount"));
            amount = java.math.BigDecimal.valueOf(amount).subtract(coupon.get("amount").getAsBigDecimal()).max(java.math.BigDecimal.ZERO).doubleValue();
        }
        String tradeNo = "T" + UUID.randomUUID().toString().replace("-", "").substring(0, 20);
        payment.addProperty("payType", payType);
        payment.addProperty("tradeNo", tradeNo);
        payment.addProperty("amount", amount);
        order.add("payment", payment);
        order.addProperty("payState", 1);
        if (payType.equals("WECHAT")) return tradeNo;
        Map<String, Object> ali = new LinkedHashMap<>();
        // Alipay's app payment takes an order string that the merchant's side has signed, with
        // sign and sign_type among its fields; this one carries only app_id, biz_content and
        // method, and no signature.
        ali.put("body", "app_id=stand-in&biz_content=" + java.net.URLEncoder.encode("{\"out_trade_no\":\"" + tradeNo
                + "\",\"total_amount\":\"" + amount + "\"}", StandardCharsets.UTF_8) + "&method=alipay.trade.app.pay");
        ali.put("outTradeNo", tradeNo);
        ali.put("success", true);
        ali.put("totalAmount", amount);
        return ali;
    }

    /** sn → what the payment left on the order: 100 paid, 1 started and not paid, 0 none started. */
    private Object paymentQuery(Call call) {
        JsonObject order = findOrder(call, call.param("sn"));
        return order.has("payState") ? order.get("payState").getAsInt() : 0;
    }

    /**
     * sn → true: the payment provider reports the order's started payment paid (the user paid in
     * WeChat or Alipay). The order moves on (a shop order to 待预约, a life order to 待使用 with its
     * redeem code), its coupon is used. Not an endpoint of the app: tests call it as the provider would.
     */
    private Object testPaymentPaid(Call call) {
        JsonObject order = null;
        for (JsonElement e : db.getAsJsonArray("orders")) {
            if (e.getAsJsonObject().get("sn").getAsString().equals(call.param("sn"))) order = e.getAsJsonObject();
        }
        if (order == null || !order.has("payment")) throw new Fail(ERROR, "该订单没有发起支付");
        JsonObject payment = order.getAsJsonObject("payment");
        order.addProperty("payState", 100);
        if (order.get("type").getAsString().equals("B2C")) order.addProperty("status", "PENDING_APPOINTMENT");
        else toBeUsed(order);
        order.addProperty("payDate", LocalDateTime.now().format(DATE_TIME));
        order.add("amountPaid", payment.get("amount"));
        if (payment.has("couponCodeId")) {
            order.add("couponDiscount", payment.get("couponDiscount"));
            for (JsonElement e : db.getAsJsonArray("coupons")) {
                JsonObject c = e.getAsJsonObject();
                if (c.get("couponCodeId").equals(payment.get("couponCodeId"))) {
                    c.addProperty("status", "USED");
                    c.addProperty("isUsed", true);
                }
            }
        }
        return true;
    }

    /** One page (pageNum from 1, pageSize default 10) of items: ApiPagerResponse. */
    // ---- Member: coupons, wallet, points, team, favourites ----

    /** The session user's entries of a top-level array (by "userId"), newest first, without "userId". */
    private List<JsonObject> mine(String name, Call call) {
        int userId = call.user().get("id").getAsInt();
        List<JsonObject> out = new ArrayList<>();
        JsonArray all = db.has(name) ? db.getAsJsonArray(name) : new JsonArray();
        for (int i = all.size() - 1; i >= 0; i--) {
            JsonObject e = all.get(i).getAsJsonObject();
            if (e.get("userId").getAsInt() != userId) continue;
            JsonObject item = e.deepCopy();
            item.remove("userId");
            out.add(item);
        }
        return out;
    }

    /** status=USABLE|USED|EXPIRED, pageNum, pageSize → page<MemberCouponListData>. */
    private Object memberCouponList(Call call) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject c : mine("coupons", call)) {
            if (c.get("status").getAsString().equals(call.param("status"))) out.add(c);
        }
        return page(out, call);
    }

    /**
     * number (Alipay account), phone, realName → true: the whole balance becomes a pending
     * withdrawal ("待审核") and a wallet log entry; a zero balance or an empty field is refused.
     */
    private Object memberWalletWithdrawal(Call call) {
        JsonObject user = call.user();
        double balance = user.has("balance") ? user.get("balance").getAsDouble() : 0.0;
        if (balance <= 0) throw new Fail(ERROR, "账户余额为0无法提现");
        if (call.param("number").isEmpty() || call.param("phone").isEmpty() || call.param("realName").isEmpty()) {
            throw new Fail(ERROR, "支付宝账号/姓名/手机号码不能为空");
        }
        String now = LocalDateTime.now().format(DATE_TIME);
        JsonObject w = new JsonObject();
        w.addProperty("userId", user.get("id").getAsInt());
        w.addProperty("id", nextId("withdrawals"));
        w.addProperty("createDate", now);
        w.addProperty("modifyDate", now);
        w.addProperty("number", call.param("number"));
        w.addProperty("phone", call.param("phone"));
        w.addProperty("price", balance);
        w.addProperty("realName", call.param("realName"));
        w.addProperty("reason", "");
        w.addProperty("status", "待审核");
        db.getAsJsonArray("withdrawals").add(w);
        JsonObject log = new JsonObject();
        log.addProperty("userId", user.get("id").getAsInt());
        log.addProperty("id", nextId("walletLogs"));
        log.addProperty("createDate", now);
        log.addProperty("modifyDate", now);
        log.addProperty("earning", 0);
        log.addProperty("expenditure", balance);
        log.addProperty("monthlyBalance", 0);
        log.addProperty("remark", "提现");
        log.addProperty("type", "WITHDRAWAL");
        db.getAsJsonArray("walletLogs").add(log);
        user.addProperty("balance", 0.0);
        return true;
    }

    private int nextId(String name) {
        int max = 0;
        for (JsonElement e : db.getAsJsonArray(name)) max = Math.max(max, e.getAsJsonObject().get("id").getAsInt());
        return max + 1;
    }

    /** → MemberTeamCommissionInfoData: the user's avatar, nickname and today's/this month's statistics. */
    private Object memberTeamCommissionInfo(Call call) {
        JsonObject user = call.user();
        JsonObject data = pick(user, "avatar", "nickname");
        JsonObject team = user.has("team") ? user.getAsJsonObject("team") : new JsonObject();
        data.add("todayStatistics", team.has("today") ? team.get("today") : JsonNull.INSTANCE);
        data.add("monthStatistics", team.has("month") ? team.get("month") : JsonNull.INSTANCE);
        return data;
    }

    /** pageNum, pageSize → page<MemberTeamListDataItem>: the users the session user invited. */
    private Object memberTeamList(Call call) {
        int userId = call.user().get("id").getAsInt();
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : db.getAsJsonArray("users")) {
            JsonObject u = e.getAsJsonObject();
            if (!u.has("inviterId") || u.get("inviterId").getAsInt() != userId) continue;
            JsonObject item = pick(u, "avatar", "phone", "regtime");
            item.addProperty("orderContent", u.has("orderContent") ? u.get("orderContent").getAsInt() : 0);
            out.add(item);
        }
        return page(out, call);
    }

    /**
     * → MemberTeamShareData{url}: a poster (PNG) with a QR code of the user's invite link, drawn
     * once per user and served under that URL.
     */
    private Object memberTeamShare(Call call) {
        JsonObject user = call.user();
        String path = "/poster/invite-" + user.get("id").getAsInt() + ".png";
        if (!uploads.containsKey(path)) {
            try {
                String link = origin() + "/page/invite.html?inviteCode=" + user.get("inviteCode").getAsString();
                com.google.zxing.common.BitMatrix qr = new com.google.zxing.qrcode.QRCodeWriter()
                    .encode(link, com.google.zxing.BarcodeFormat.QR_CODE, 240, 240);
                java.awt.image.BufferedImage poster = new java.awt.image.BufferedImage(360, 520, java.awt.image.BufferedImage.TYPE_INT_RGB);
                for (int x = 0; x < 360; x++) {
                    for (int y = 0; y < 520; y++) poster.setRGB(x, y, y < 200 ? 0x1C91E9 : 0xFFFFFF);
                }
                for (int x = 0; x < 240; x++) {
                    for (int y = 0; y < 240; y++) {
                        if (qr.get(x, y)) poster.setRGB(60 + x, 240 + y, 0x000000);
                    }
                }
                ByteArrayOutputStream png = new ByteArrayOutputStream();
                javax.imageio.ImageIO.write(poster, "png", png);
                uploads.put(path, new Upload("invite.png", "image/png", png.toByteArray()));
            } catch (com.google.zxing.WriterException | IOException e) {
                throw new Fail(ERROR, "获取邀请海报失败");
            }
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("url", origin() + path);
        return data;
    }

    /**
     * type=STORE|LIFE|NEWS, pageNum, pageSize → page<MemberFavoriteListDataItem> of the user's shop
     * ("productFavorites") or life ("lifeProductFavorites") products, or page<NewsListData> of the
     * user's news favourites; the latest saved first.
     */
    private Object memberFavoriteList(Call call) {
        JsonObject user = call.user();
        String type = call.param("type");
        String field = type.equals("STORE") ? "productFavorites" : type.equals("LIFE") ? "lifeProductFavorites" : "newsFavorites";
        String source = type.equals("STORE") ? "products" : type.equals("LIFE") ? "lifeProducts" : "news";
        JsonArray ids = user.has(field) ? user.getAsJsonArray(field) : new JsonArray();
        List<JsonObject> out = new ArrayList<>();
        for (int i = ids.size() - 1; i >= 0; i--) {
            for (JsonElement e : db.getAsJsonArray(source)) {
                JsonObject item = e.getAsJsonObject();
                if (!item.get("id").equals(ids.get(i))) continue;
                out.add(type.equals("NEWS") ? newsItem(item, user) : pick(item, "coverImage", "id", "name", "price", "sales", "status", "typeId"));
            }
        }
        return page(out, call);
    }

    /** id → Boolean, whether the product (of source) is now in the user's favourites (field) after the toggle. */
    private Object toggleFavorite(Call call, String field, String source) {
        JsonObject user = call.user();
        JsonElement id = null;
        for (JsonElement e : db.getAsJsonArray(source)) {
            if (e.getAsJsonObject().get("id").getAsString().equals(call.param("id"))) id = e.getAsJsonObject().get("id");
        }
        if (id == null) throw new Fail(ERROR, "商品不存在");
        if (!user.has(field)) user.add(field, new JsonArray());
        JsonArray ids = user.getAsJsonArray(field);
        if (ids.remove(id)) return false;
        ids.add(id);
        return true;
    }

    static Map<String, Object> page(List<?> items, Call call) {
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
        user.addProperty("balance", 0);
        user.addProperty("cumulative", 0);
        user.addProperty("point", 0);
        db.getAsJsonArray("users").add(user);
        return user;
    }

    /** A copy of the named fields of src (null where src lacks one). */
    static JsonObject pick(JsonObject src, String... fields) {
        JsonObject out = new JsonObject();
        for (String f : fields) out.add(f, src.has(f) ? src.get(f) : JsonNull.INSTANCE);
        return out;
    }

    // ---- Life (B2B2C): product detail, orders with points, redeem code, reviews ----

    /** The worth of one point in yuan when an order uses points. */
    static final java.math.BigDecimal POINT_YUAN = new java.math.BigDecimal("0.1");

    private JsonObject findLifeProduct(String id) {
        JsonObject product = findById(db.getAsJsonArray("lifeProducts"), id);
        if (product == null) throw new Fail(ERROR, "商品不存在");
        return product;
    }

    /** The product's entry in lifeProductDetails (caption, images, HTML, exchangePoint a unit, stock), or an empty one. */
    private JsonObject lifeProductDetail(int productId) {
        for (JsonElement e : db.getAsJsonArray("lifeProductDetails")) {
            if (e.getAsJsonObject().get("productId").getAsInt() == productId) return e.getAsJsonObject();
        }
        return new JsonObject();
    }

    /** productId → B2b2cPoductDetailData, with whether the session's user has it among the life favourites. */
    private Object b2b2cProductDetail(Call call) {
        JsonObject product = findLifeProduct(call.param("productId"));
        JsonObject detail = lifeProductDetail(product.get("id").getAsInt());
        return detailOf(product, detail, call.userOrNull(), "lifeProductFavorites");
    }

    /** A product's page: its detail entry's caption, images and HTML (else its cover and name), and whether it is in the user's favourites (field). */
    private JsonObject detailOf(JsonObject product, JsonObject detail, JsonObject user, String field) {
        JsonObject out = pick(product, "coverImage", "id", "name", "price", "sales");
        out.addProperty("caption", detail.has("caption") ? detail.get("caption").getAsString() : product.get("name").getAsString());
        out.addProperty("productDetail", detail.has("productDetail") ? detail.get("productDetail").getAsString()
                : "<p>" + product.get("name").getAsString() + "</p>");
        JsonArray images = new JsonArray();
        if (detail.has("images")) {
            for (JsonElement url : detail.getAsJsonArray("images")) images.add(urlItem(url.getAsString()));
        } else {
            images.add(urlItem(product.get("coverImage").getAsString()));
        }
        out.add("images", images);
        out.addProperty("isCollect", user != null && contains(user.getAsJsonArray(field), product.get("id")));
        return out;
    }

    /**
     * The priced order of productId × quantity for the user: the points it may use (the product's
     * exchange points a unit times the quantity) and the amount to pay with or without them. Refuses
     * a quantity beyond the stock ("库存不足"), and points where the product takes none
     * ("当前商品不允许使用积分") or the member has fewer than it uses ("积分不足").
     */
    private JsonObject lifeOrderQuote(JsonObject user, Call call, boolean usePoint) {
        JsonObject product = findLifeProduct(call.param("productId"));
        JsonObject detail = lifeProductDetail(product.get("id").getAsInt());
        int quantity = call.intParam("quantity", 0);
        if (quantity < 1) throw new Fail(ERROR, "数量不能小于1");
        if (detail.has("stock") && detail.get("stock").getAsInt() < quantity) throw new Fail(ERROR, "库存不足");
        int exchangePoint = (detail.has("exchangePoint") ? detail.get("exchangePoint").getAsInt() : 0) * quantity;
        int memberPoint = user.has("point") ? user.get("point").getAsInt() : 0;
        if (usePoint && exchangePoint <= 0) throw new Fail(ERROR, "当前商品不允许使用积分");
        if (usePoint && memberPoint < exchangePoint) throw new Fail(ERROR, "积分不足");
        java.math.BigDecimal sum = product.get("price").getAsBigDecimal().multiply(java.math.BigDecimal.valueOf(quantity));
        java.math.BigDecimal paid = usePoint ? sum.subtract(POINT_YUAN.multiply(java.math.BigDecimal.valueOf(exchangePoint))).max(java.math.BigDecimal.ZERO) : sum;
        JsonObject quote = new JsonObject();
        quote.addProperty("productId", product.get("id").getAsInt());
        quote.addProperty("quantity", quantity);
        quote.addProperty("price", product.get("price").getAsDouble());
        quote.addProperty("sumPrice", sum.setScale(2, java.math.RoundingMode.HALF_UP).doubleValue());
        quote.addProperty("amountPaid", paid.setScale(2, java.math.RoundingMode.HALF_UP).doubleValue());
        quote.addProperty("exchangePoint", exchangePoint);
        quote.addProperty("memberPoint", memberPoint);
        quote.addProperty("isUsePoint", usePoint);
        return quote;
    }

    /** The order's product line: OrderItem{exchangePoint, isEvaluated, price, productId, productImages, productName, quantity, specification}. */
    private JsonObject lifeOrderItem(JsonObject order) {
        JsonObject product = findLifeProduct(order.get("productId").getAsString());
        JsonObject item = new JsonObject();
        item.addProperty("exchangePoint", order.get("exchangePoint").getAsInt());
        item.addProperty("isEvaluated", order.has("reviewed") && order.get("reviewed").getAsBoolean());
        item.addProperty("price", product.get("price").getAsDouble());
        item.addProperty("productId", product.get("id").getAsInt());
        item.add("productImages", product.get("coverImage"));
        item.add("productName", product.get("name"));
        item.addProperty("quantity", order.get("quantity").getAsInt());
        item.add("specification", JsonNull.INSTANCE);
        return item;
    }

    /** The text the client shows and compares for a life order's state. */
    static String lifeStatusText(JsonObject order) {
        switch (order.get("status").getAsString()) {
            case "PENDING_PAYMENT": return "待付款";
            case "TO_BE_USED": return "待使用";
            case "PENDING_TAKE_OF": return order.has("reviewed") && order.get("reviewed").getAsBoolean() ? "已完成" : "待评价";
            case "CANCELED": return "已取消";
            case "PENDING_REFUND": return "退款中";
            default: return "已退款";
        }
    }

    /** productId, quantity, isUsePoint → B2b2cOrderInfoData: the order before it is placed, with the member's name and phone. */
    private Object b2b2cOrderInfo(Call call) {
        JsonObject user = call.user();
        JsonObject quote = lifeOrderQuote(user, call, Boolean.parseBoolean(call.param("isUsePoint")));
        JsonObject item = new JsonObject();
        item.add("exchangePoint", quote.get("exchangePoint"));
        item.addProperty("isEvaluated", false);
        item.add("price", quote.get("price"));
        item.add("productId", quote.get("productId"));
        JsonObject product = findLifeProduct(quote.get("productId").getAsString());
        item.add("productImages", product.get("coverImage"));
        item.add("productName", product.get("name"));
        item.add("quantity", quote.get("quantity"));
        item.add("specification", JsonNull.INSTANCE);
        JsonArray items = new JsonArray();
        items.add(item);
        JsonObject out = pick(quote, "amountPaid", "exchangePoint", "memberPoint", "sumPrice");
        out.addProperty("couponDiscount", 0.0);
        out.add("creatDate", JsonNull.INSTANCE);
        out.addProperty("id", 0);
        out.add("items", items);
        out.add("sn", JsonNull.INSTANCE);
        out.addProperty("isUsePoint", quote.get("exchangePoint").getAsInt() > 0);
        out.add("name", user.get("nickname"));
        out.add("phone", user.get("phone"));
        return out;
    }

    /**
     * productId, quantity, phone, realname, isUsePoint → the new order's sn, waiting for payment; the
     * points it uses leave the member's balance (a point log entry) and its quantity the stock.
     */
    private Object b2b2cOrderPlace(Call call) {
        JsonObject user = call.user();
        boolean usePoint = Boolean.parseBoolean(call.param("isUsePoint"));
        JsonObject quote = lifeOrderQuote(user, call, usePoint);
        if (call.param("phone").isEmpty() || call.param("realname").isEmpty()) throw new Fail(ERROR, "姓名和手机号都不能为空！");
        String now = LocalDateTime.now().format(DATE_TIME);
        int id = nextId("orders");
        JsonObject order = pick(quote, "productId", "quantity", "sumPrice", "amountPaid", "exchangePoint", "isUsePoint");
        order.addProperty("id", id);
        order.addProperty("userId", user.get("id").getAsInt());
        order.addProperty("type", "B2B2C");
        order.addProperty("sn", "L" + LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyyMMdd")) + String.format(Locale.ROOT, "%04d", id));
        order.addProperty("status", "PENDING_PAYMENT");
        order.addProperty("userName", call.param("realname"));
        order.addProperty("userPhone", call.param("phone"));
        order.addProperty("creatDate", now);
        if (!usePoint) order.addProperty("exchangePoint", 0);
        db.getAsJsonArray("orders").add(order);
        JsonObject detail = lifeProductDetail(quote.get("productId").getAsInt());
        if (detail.has("stock")) detail.addProperty("stock", detail.get("stock").getAsInt() - quote.get("quantity").getAsInt());
        if (usePoint) addPoints(user, -quote.get("exchangePoint").getAsInt(), "积分抵扣", now);
        return order.get("sn").getAsString();
    }

    /** Adds (or, negative, takes) points from the user, with a point log entry. */
    private void addPoints(JsonObject user, int points, String remark, String now) {
        int balance = (user.has("point") ? user.get("point").getAsInt() : 0) + points;
        user.addProperty("point", balance);
        JsonObject log = new JsonObject();
        log.addProperty("userId", user.get("id").getAsInt());
        log.addProperty("id", nextId("pointLogs"));
        log.addProperty("createDate", now);
        log.addProperty("modifyDate", now);
        log.addProperty("credit", Math.max(points, 0));
        log.addProperty("debit", Math.max(-points, 0));
        log.addProperty("monthlyBalance", balance);
        log.addProperty("remark", remark);
        log.addProperty("type", points < 0 ? "EXCHANGE" : "REFUND");
        db.getAsJsonArray("pointLogs").add(log);
    }

    /** The session user's life order of that sn. */
    private JsonObject myLifeOrder(Call call, String sn) {
        return order("B2B2C", sn, call.user().get("id").getAsInt());
    }

    /** A life order of that sn, whoever placed it (the merchant's side). */
    private JsonObject lifeOrder(String sn) {
        return order("B2B2C", sn, null);
    }

    /** status (PENDING_PAYMENT|TO_BE_USED|PENDING_TAKE_OF|PENDING_REFUND, none for all), pageNum, pageSize → page of B2b2cOrderListDataItem, newest first. */
    private Object b2b2cOrderList(Call call) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject o : myOrders(call, "B2B2C")) {
            JsonObject item = pick(o, "id", "sn");
            JsonArray items = new JsonArray();
            items.add(lifeOrderItem(o));
            item.add("orderItems", items);
            item.addProperty("status", lifeStatusText(o));
            found.add(item);
        }
        return page(found, call);
    }

    /**
     * sn → true: an unpaid order is cancelled (its points go back to the member, its quantity to the
     * stock); a paid one not yet used waits for its refund ("退款中"); others are refused.
     */
    private Object b2b2cOrderCancel(Call call) {
        JsonObject order = myLifeOrder(call, call.param("sn"));
        String status = order.get("status").getAsString();
        if (status.equals("PENDING_PAYMENT")) {
            order.addProperty("status", "CANCELED");
            String now = LocalDateTime.now().format(DATE_TIME);
            int points = order.get("exchangePoint").getAsInt();
            if (points > 0) addPoints(call.user(), points, "订单取消退回", now);
            JsonObject detail = lifeProductDetail(order.get("productId").getAsInt());
            if (detail.has("stock")) detail.addProperty("stock", detail.get("stock").getAsInt() + order.get("quantity").getAsInt());
        } else if (status.equals("TO_BE_USED")) {
            order.addProperty("status", "PENDING_REFUND");
        } else {
            throw new Fail(ERROR, "当前订单状态不可取消");
        }
        return true;
    }

    /** sn → B2b2cOrderDetailData; qrcode is the redeem code the order gets once paid. */
    private Object b2b2cOrderDetail(Call call) {
        JsonObject order = myLifeOrder(call, call.param("sn"));
        JsonObject out = pick(order, "amountPaid", "creatDate", "exchangePoint", "finishDate", "id", "payDate", "qrcode", "sn", "sumPrice", "userName", "userPhone", "isUsePoint");
        out.addProperty("couponDiscount", 0.0);
        JsonArray items = new JsonArray();
        items.add(lifeOrderItem(order));
        out.add("items", items);
        out.addProperty("status", lifeStatusText(order));
        return out;
    }

    /** sn → OrderItems of the order's product, for its review. */
    private Object b2b2cOrderReviewItem(Call call) {
        JsonObject item = lifeOrderItem(myLifeOrder(call, call.param("sn")));
        item.remove("specification");
        return item;
    }

    /**
     * sn, evaluate, isAnonymous, productId, score (1..5), images (comma-joined URLs, optional) → true:
     * the review of a used order ("待评价"), which then is finished ("已完成").
     */
    private Object b2b2cOrderReview(Call call) {
        JsonObject order = myLifeOrder(call, call.param("sn"));
        if (!lifeStatusText(order).equals("待评价")) throw new Fail(ERROR, "当前订单不可评价");
        if (call.param("evaluate").trim().isEmpty()) throw new Fail(ERROR, "评价不能为空");
        String now = LocalDateTime.now().format(DATE_TIME);
        addReview(call, "lifeReviews", order, order.get("productId"), now);
        order.addProperty("reviewed", true);
        order.addProperty("finishDate", now);
        return true;
    }

    /**
     * Adds to table the member's review of the order's product from the call's score (1..5), evaluate,
     * isAnonymous and images (comma-joined URLs, optional).
     */
    private void addReview(Call call, String table, JsonObject order, JsonElement productId, String date) {
        JsonObject review = new JsonObject();
        review.addProperty("id", nextId(table));
        review.add("productId", productId);
        review.addProperty("memberId", call.user().get("id").getAsInt());
        review.addProperty("sn", order.get("sn").getAsString());
        review.addProperty("score", Math.max(1, Math.min(5, call.intParam("score", 5))));
        review.addProperty("evaluate", call.param("evaluate"));
        review.addProperty("isAnonymous", Boolean.parseBoolean(call.param("isAnonymous")));
        JsonArray images = new JsonArray();
        for (String url : call.param("images").split(",")) if (!url.isEmpty()) images.add(url);
        review.add("images", images);
        review.addProperty("reviewDate", date);
        db.getAsJsonArray(table).add(review);
    }

    /** The life reviews made so far (for tests). */
    public JsonArray lifeReviews() {
        return db.getAsJsonArray("lifeReviews");
    }

    /**
     * Not called by the app. sn → true: the payment of an unpaid life order, as the merchant's side
     * receives it; the order waits to be used and gets its redeem code.
     */
    private Object merchantLifeOrderPaid(Call call) {
        JsonObject order = lifeOrder(call.param("sn"));
        if (!order.get("status").getAsString().equals("PENDING_PAYMENT")) throw new Fail(ERROR, "订单不是待付款状态");
        toBeUsed(order);
        order.addProperty("payDate", LocalDateTime.now().format(DATE_TIME));
        return true;
    }

    /** A paid life order: it waits to be used, with its redeem code. */
    private static void toBeUsed(JsonObject order) {
        order.addProperty("status", "TO_BE_USED");
        order.addProperty("qrcode", UUID.randomUUID().toString().replace("-", ""));
    }

    /**
     * Not called by the app. sn, qrcode (read from the member's redeem QR code) → true: the merchant
     * redeems the paid order; a wrong code is refused ("核销码错误").
     */
    private Object merchantLifeOrderRedeem(Call call) {
        JsonObject order = lifeOrder(call.param("sn"));
        if (!order.get("status").getAsString().equals("TO_BE_USED")) throw new Fail(ERROR, "订单不是待使用状态");
        if (!order.has("qrcode") || !order.get("qrcode").getAsString().equals(call.param("qrcode"))) throw new Fail(ERROR, "核销码错误");
        order.addProperty("status", "PENDING_TAKE_OF");
        return true;
    }

    // ---- Shop (B2C) orders: list, cancel, installation booking, signed receipt, after-sales, reviews ----


    /**
     * The text the client shows and compares for a shop order's state. An installed order
     * (PENDING_TAKE_OF) waits for the member's signature ("安装完成"), then for the review of its
     * products ("待评价"), then is finished ("已完成").
     */
    static String shopStatusText(JsonObject order) {
        switch (order.get("status").getAsString()) {
            case "PENDING_PAYMENT": return "待付款";
            case "PENDING_APPOINTMENT": return "待预约";
            case "PENDING_INSTALLED": return "待安装";
            case "PENDING_TAKE_OF":
                if (!order.has("signDate")) return "安装完成";
                for (JsonElement item : order.getAsJsonArray("items")) {
                    if (!item.getAsJsonObject().has("reviewed")) return "待评价";
                }
                return "已完成";
            case "CANCELED": return "已取消";
            default: return "已退款";
        }
    }

    /** The text of an after-sale's state. */
    static String afterSaleStatusText(JsonObject afterSale) {
        switch (afterSale.get("status").getAsString()) {
            case "PENDING": return "待处理";
            case "PROCESSING": return "处理中";
            case "COMPLETED": return "已完成";
            case "REJECTED": return "已拒绝";
            default: return "已取消";
        }
    }

    /** The order's product lines: OrderItem{exchangePoint, isEvaluated, price, productId, productImages, productName, quantity, specification}. */
    private JsonArray shopOrderItems(JsonObject order) {
        JsonArray out = new JsonArray();
        for (JsonElement e : order.getAsJsonArray("items")) {
            JsonObject line = e.getAsJsonObject();
            JsonObject product = findProduct(line.get("productId").getAsString());
            JsonObject item = new JsonObject();
            item.addProperty("exchangePoint", 0);
            item.addProperty("isEvaluated", line.has("reviewed"));
            item.add("price", line.get("price"));
            item.add("productId", line.get("productId"));
            item.add("productImages", product.get("coverImage"));
            item.add("productName", product.get("name"));
            item.add("quantity", line.get("quantity"));
            item.add("specification", line.has("specification") ? line.get("specification") : JsonNull.INSTANCE);
            out.add(item);
        }
        return out;
    }

    /** The shop order of that sn: the session user's (member true), or anyone's (the merchant's side). */
    private JsonObject shopOrder(Call call, String sn, boolean member) {
        return order("B2C", sn, member ? call.user().get("id").getAsInt() : null);
    }

    /**
     * status (PENDING_PAYMENT|PENDING_APPOINTMENT|PENDING_INSTALLED|PENDING_TAKE_OF|CANCELED, none for
     * all), pageNum, pageSize → page of B2cOrderListDataItem, newest first.
     */
    private Object b2cOrderList(Call call) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject o : myOrders(call, "B2C")) {
            JsonObject item = pick(o, "id", "sn");
            item.add("orderItems", shopOrderItems(o));
            item.addProperty("status", shopStatusText(o));
            found.add(item);
        }
        return page(found, call);
    }

    /** sn → true: an order not yet paid is cancelled; a paid one is cancelled through an after-sale ("当前订单状态不可取消"). */
    private Object b2cOrderCancel(Call call) {
        JsonObject order = shopOrder(call, call.param("sn"), true);
        if (!order.get("status").getAsString().equals("PENDING_PAYMENT")) throw new Fail(ERROR, "当前订单状态不可取消");
        order.addProperty("status", "CANCELED");
        return true;
    }

    /** sn → B2cOrderDetailData: the order with its status text and, while unpaid, the user's coupons it may use. */
    private Object b2cOrderDetail(Call call) {
        JsonObject order = shopOrder(call, call.param("sn"), true);
        JsonObject out = pick(order, "addressId", "addressee", "amountPaid", "couponDiscount", "deliverDate", "doorDate", "id",
                "installer", "memberAddress", "payDate", "phone", "placeDate", "shippingFee", "signDate", "sn", "sumPrice", "telephone");
        out.addProperty("exchangePoint", 0);
        out.addProperty("isUsePoint", false);
        out.add("orderItems", shopOrderItems(order));
        out.addProperty("status", shopStatusText(order));
        // while unpaid, the user's coupons the order may use
        JsonArray coupons = new JsonArray();
        if (order.get("status").getAsString().equals("PENDING_PAYMENT")) {
            for (JsonObject c : mine("coupons", call)) if (couponFits(c, order)) coupons.add(c);
        }
        out.add("availableCoupons", coupons);
        return out;
    }

    /** sn, time ("yyyy-MM-dd HH:mm", not past: "该时间无法预约") → true: the installation is booked for that time. */
    private Object b2cOrderAppointment(Call call) {
        JsonObject order = shopOrder(call, call.param("sn"), true);
        if (!order.get("status").getAsString().equals("PENDING_APPOINTMENT")) throw new Fail(ERROR, "当前订单不可预约");
        LocalDateTime time;
        try {
            time = LocalDateTime.parse(call.param("time"), DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm"));
        } catch (java.time.format.DateTimeParseException e) {
            throw new Fail(ERROR, "预约时间格式不正确");
        }
        if (time.isBefore(LocalDateTime.now().withSecond(0).withNano(0))) throw new Fail(ERROR, "该时间无法预约");
        order.addProperty("doorDate", call.param("time"));
        order.addProperty("status", "PENDING_INSTALLED");
        return true;
    }

    /** sign (the URL of the uploaded signature), sn → true: the member signs for the installed order. */
    private Object b2cOrderSign(Call call) {
        JsonObject order = shopOrder(call, call.param("sn"), true);
        if (!shopStatusText(order).equals("安装完成")) throw new Fail(ERROR, "当前订单不可签收");
        String sign = call.param("sign");
        if (!sign.startsWith(origin() + "/upload/") || !uploads.containsKey(sign.substring(origin().length()))) {
            throw new Fail(ERROR, "签名后才能确认签收");
        }
        order.addProperty("sign", sign);
        order.addProperty("signDate", LocalDateTime.now().format(DATE_TIME));
        return true;
    }

    /** The after-sales asked for so far (for tests). */
    public JsonArray afterSales() {
        return db.getAsJsonArray("afterSales");
    }

    /** The shop product reviews (for tests). */
    public JsonArray shopReviews() {
        return db.getAsJsonArray("reviews");
    }

    /** The signature image the member signed the order with (for tests), or null. */
    public byte[] shopOrderSignature(String sn) {
        for (JsonElement e : db.getAsJsonArray("orders")) {
            JsonObject o = e.getAsJsonObject();
            if (o.get("sn").getAsString().equals(sn) && o.has("sign")) return uploads.get(o.get("sign").getAsString().substring(origin().length())).bytes;
        }
        return null;
    }

    /** sn (the order's) → Order{item, status}: what an after-sale can be asked for. */
    private Object b2cOrderAfterSaleItem(Call call) {
        JsonObject order = shopOrder(call, call.param("sn"), true);
        JsonObject out = new JsonObject();
        JsonArray items = shopOrderItems(order);
        for (JsonElement item : items) item.getAsJsonObject().remove("specification");
        out.add("item", items);
        out.addProperty("status", shopStatusText(order));
        return out;
    }

    /** The session user's after-sale of that sn (the after-sale's own sn). */
    private JsonObject myAfterSale(Call call, String sn) {
        int userId = call.user().get("id").getAsInt();
        for (JsonElement e : db.getAsJsonArray("afterSales")) {
            JsonObject a = e.getAsJsonObject();
            if (a.get("sn").getAsString().equals(sn) && a.get("userId").getAsInt() == userId) return a;
        }
        throw new Fail(ERROR, "售后单不存在");
    }

    /** A step of an after-sale's timeline, newest first. */
    private static void afterSaleLog(JsonObject afterSale, String type, String detail) {
        JsonObject step = new JsonObject();
        step.addProperty("dateTime", LocalDateTime.now().format(DATE_TIME));
        step.addProperty("detail", detail);
        step.addProperty("type", type);
        JsonArray log = new JsonArray();
        log.add(step);
        log.addAll(afterSale.getAsJsonArray("log"));
        afterSale.add("log", log);
    }

    /** The after-sale's state on its order too (what the Mine tab counts). */
    private void setAfterSaleStatus(JsonObject afterSale, String status) {
        afterSale.addProperty("status", status);
        for (JsonElement e : db.getAsJsonArray("orders")) {
            JsonObject o = e.getAsJsonObject();
            if (o.get("sn").getAsString().equals(afterSale.get("orderSn").getAsString())) o.addProperty("afterSaleStatus", status);
        }
    }

    /**
     * content (the reason, not empty: "申请原因不能为空"), sn (the order's), type (REFUND|MAINTAIN|
     * REFUND_RETURN, or empty), images (comma-joined URLs, optional) → the new after-sale's sn, waiting
     * for the merchant ("待处理"). An order not paid, refunded or with an open after-sale is refused.
     */
    private Object b2cOrderAfterSaleApply(Call call) {
        JsonObject order = shopOrder(call, call.param("sn"), true);
        if (call.param("content").trim().isEmpty()) throw new Fail(ERROR, "申请原因不能为空");
        String status = order.get("status").getAsString();
        if (status.equals("PENDING_PAYMENT") || status.equals("CANCELED") || status.equals("REFUNDED")) throw new Fail(ERROR, "当前订单不可申请售后");
        String type = call.param("type");
        if (!type.isEmpty() && !Arrays.asList("REFUND", "MAINTAIN", "REFUND_RETURN").contains(type)) throw new Fail(ERROR, "售后类型不正确");
        for (JsonElement e : db.getAsJsonArray("afterSales")) {
            JsonObject a = e.getAsJsonObject();
            if (a.get("orderSn").equals(order.get("sn")) && Arrays.asList("PENDING", "PROCESSING").contains(a.get("status").getAsString())) {
                throw new Fail(ERROR, "该订单的售后正在处理中");
            }
        }
        int id = nextId("afterSales");
        JsonObject afterSale = new JsonObject();
        afterSale.addProperty("id", id);
        afterSale.add("userId", order.get("userId"));
        afterSale.addProperty("sn", "S" + LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyyMMdd")) + String.format(Locale.ROOT, "%04d", id));
        afterSale.add("orderSn", order.get("sn"));
        afterSale.addProperty("type", type);
        afterSale.addProperty("content", call.param("content"));
        JsonArray images = new JsonArray();
        for (String url : call.param("images").split(",")) if (!url.isEmpty()) images.add(url);
        afterSale.add("images", images);
        afterSale.addProperty("applyDate", LocalDateTime.now().format(DATE_TIME));
        afterSale.add("log", new JsonArray());
        afterSaleLog(afterSale, "提交申请", "您的售后申请已提交，等待商家处理");
        db.getAsJsonArray("afterSales").add(afterSale);
        setAfterSaleStatus(afterSale, "PENDING");
        return afterSale.get("sn").getAsString();
    }

    /** sn (the after-sale's) → B2cOrderAfterSaleDetail: its order with the after-sale's sn and state. */
    private Object b2cOrderAfterSaleDetail(Call call) {
        JsonObject afterSale = myAfterSale(call, call.param("sn"));
        JsonObject order = shopOrder(call, afterSale.get("orderSn").getAsString(), true);
        JsonObject out = pick(order, "addressId", "addressee", "amountPaid", "couponDiscount", "deliverDate", "doorDate", "id",
                "memberAddress", "payDate", "phone", "placeDate", "shippingFee", "signDate", "sn", "sumPrice");
        out.add("afterSaleId", afterSale.get("id"));
        out.add("afterSaleSn", afterSale.get("sn"));
        out.addProperty("afterSaleStatus", afterSaleStatusText(afterSale));
        out.addProperty("exchangePoint", 0);
        out.addProperty("installationCost", 0.0);
        JsonArray items = shopOrderItems(order);
        for (JsonElement item : items) item.getAsJsonObject().remove("specification");
        out.add("orderItems", items);
        out.addProperty("status", shopStatusText(order));
        return out;
    }

    /** sn (the after-sale's) → B2cOrderAfterSaleDetailData: reason, pictures, who handles it, its timeline. */
    private Object b2cOrderAfterSaleView(Call call) {
        JsonObject afterSale = myAfterSale(call, call.param("sn"));
        JsonObject order = shopOrder(call, afterSale.get("orderSn").getAsString(), true);
        JsonObject out = pick(afterSale, "applyDate", "dealer", "finishDate", "handler", "id", "log", "sn", "telephone");
        out.add("reason", afterSale.get("content"));
        JsonArray images = new JsonArray();
        for (JsonElement url : afterSale.getAsJsonArray("images")) images.add(urlItem(url.getAsString()));
        out.add("images", images);
        JsonArray items = shopOrderItems(order);
        for (JsonElement item : items) item.getAsJsonObject().remove("specification");
        out.add("orderItems", items);
        out.addProperty("status", afterSaleStatusText(afterSale));
        return out;
    }

    /**
     * status (PROCESSING: waiting or in hand, COMPLETED, REJECTED, CANCELED; none for all), pageNum,
     * pageSize → page of B2cOrderAfterSaleListDataItem{id, orderItems, sn (the after-sale's), status}, newest first.
     */
    private Object b2cOrderAfterSaleList(Call call) {
        int userId = call.user().get("id").getAsInt();
        String status = call.param("status");
        List<JsonObject> found = new ArrayList<>();
        JsonArray afterSales = db.getAsJsonArray("afterSales");
        for (int i = afterSales.size() - 1; i >= 0; i--) {
            JsonObject a = afterSales.get(i).getAsJsonObject();
            if (a.get("userId").getAsInt() != userId) continue;
            String s = a.get("status").getAsString();
            if (!status.isEmpty() && !(s.equals(status) || status.equals("PROCESSING") && s.equals("PENDING"))) continue;
            JsonObject item = pick(a, "id", "sn");
            item.add("orderItems", shopOrderItems(shopOrder(call, a.get("orderSn").getAsString(), true)));
            item.addProperty("status", afterSaleStatusText(a));
            found.add(item);
        }
        return page(found, call);
    }

    /** sn (the after-sale's) → true: the member withdraws an after-sale the merchant has not taken up ("待处理"). */
    private Object b2cOrderAfterSaleCancel(Call call) {
        JsonObject afterSale = myAfterSale(call, call.param("sn"));
        if (!afterSale.get("status").getAsString().equals("PENDING")) throw new Fail(ERROR, "当前售后状态不可取消");
        afterSaleLog(afterSale, "取消申请", "您已取消本次售后申请");
        afterSale.addProperty("finishDate", LocalDateTime.now().format(DATE_TIME));
        setAfterSaleStatus(afterSale, "CANCELED");
        return true;
    }

    /** The session user's order line of sn and productId. */
    private JsonObject shopOrderLine(JsonObject order, String productId) {
        for (JsonElement e : order.getAsJsonArray("items")) {
            if (e.getAsJsonObject().get("productId").getAsString().equals(productId)) return e.getAsJsonObject();
        }
        throw new Fail(ERROR, "商品不存在");
    }

    /** sn, productId → B2cOrderReviewItemData: the order's line of that product, for its review. */
    private Object b2cOrderReviewItem(Call call) {
        JsonObject order = shopOrder(call, call.param("sn"), true);
        shopOrderLine(order, call.param("productId"));
        for (JsonElement item : shopOrderItems(order)) {
            if (item.getAsJsonObject().get("productId").getAsString().equals(call.param("productId"))) {
                item.getAsJsonObject().remove("specification");
                return item;
            }
        }
        throw new Fail(ERROR, "商品不存在");
    }

    /**
     * evaluate (not empty: "评价不能为空"), score (1..5), isAnonymous, sn, productId, images (comma-joined
     * URLs, optional) → true: the review of a signed order's product, which then shows among the
     * product's reviews; once every product is reviewed the order is finished ("已完成").
     */
    private Object b2cOrderReview(Call call) {
        JsonObject order = shopOrder(call, call.param("sn"), true);
        if (!shopStatusText(order).equals("待评价")) throw new Fail(ERROR, "当前订单不可评价");
        JsonObject line = shopOrderLine(order, call.param("productId"));
        if (line.has("reviewed")) throw new Fail(ERROR, "该商品已评价");
        if (call.param("evaluate").trim().isEmpty()) throw new Fail(ERROR, "评价不能为空");
        addReview(call, "reviews", order, line.get("productId"), LocalDateTime.now().format(DATE_TIME));
        line.addProperty("reviewed", true);
        return true;
    }

    /** sn, productId → B2cOrderReviewDetailData: the member's review of that product of the order, with the line reviewed. */
    private Object b2cOrderReviewDetail(Call call) {
        JsonObject order = shopOrder(call, call.param("sn"), true);
        JsonObject line = shopOrderLine(order, call.param("productId"));
        for (JsonElement e : db.getAsJsonArray("reviews")) {
            JsonObject review = e.getAsJsonObject();
            if (!review.has("sn") || !review.get("sn").getAsString().equals(order.get("sn").getAsString())
                    || !review.get("productId").getAsString().equals(call.param("productId"))) continue;
            JsonObject product = findProduct(call.param("productId"));
            JsonObject out = pick(review, "evaluate", "productId", "reviewDate", "score");
            out.add("price", line.get("price"));
            out.add("quantity", line.get("quantity"));
            out.add("productImage", product.get("coverImage"));
            out.add("productName", product.get("name"));
            JsonArray images = new JsonArray();
            for (JsonElement url : review.getAsJsonArray("images")) images.add(urlItem(url.getAsString()));
            out.add("reviewImages", images);
            return out;
        }
        throw new Fail(ERROR, "该商品未评价");
    }

    /** Not called by the app. sn → true: the merchant ships a paid order (its delivery date). */
    private Object merchantShopOrderShipped(Call call) {
        JsonObject order = shopOrder(call, call.param("sn"), false);
        if (!Arrays.asList("PENDING_APPOINTMENT", "PENDING_INSTALLED").contains(order.get("status").getAsString())) throw new Fail(ERROR, "订单不是待发货状态");
        order.addProperty("deliverDate", LocalDateTime.now().format(DATE_TIME));
        return true;
    }

    /**
     * Not called by the app. sn, installer, telephone → true: the installer the merchant sent has
     * installed the booked order, which then waits for the member's signature ("安装完成").
     */
    private Object merchantShopOrderInstalled(Call call) {
        JsonObject order = shopOrder(call, call.param("sn"), false);
        if (!order.get("status").getAsString().equals("PENDING_INSTALLED")) throw new Fail(ERROR, "订单不是待安装状态");
        if (call.param("installer").isEmpty() || call.param("telephone").isEmpty()) throw new Fail(ERROR, "安装人员和联系方式不能为空");
        order.addProperty("installer", call.param("installer"));
        order.addProperty("telephone", call.param("telephone"));
        order.addProperty("status", "PENDING_TAKE_OF");
        return true;
    }

    /** The after-sale of that sn, whoever asked for it (the merchant's side). */
    private JsonObject afterSale(String sn) {
        for (JsonElement e : db.getAsJsonArray("afterSales")) {
            if (e.getAsJsonObject().get("sn").getAsString().equals(sn)) return e.getAsJsonObject();
        }
        throw new Fail(ERROR, "售后单不存在");
    }

    /**
     * Not called by the app. sn (the after-sale's), dealer, handler, telephone → true: the merchant
     * takes up a waiting after-sale ("处理中"), or with result REJECTED refuses it ("已拒绝").
     */
    private Object merchantAfterSaleHandle(Call call) {
        JsonObject afterSale = afterSale(call.param("sn"));
        if (!afterSale.get("status").getAsString().equals("PENDING")) throw new Fail(ERROR, "售后单不是待处理状态");
        for (String f : new String[]{"dealer", "handler", "telephone"}) afterSale.addProperty(f, call.param(f));
        if (call.param("result").equals("REJECTED")) {
            afterSaleLog(afterSale, "商家拒绝", "商家已拒绝您的售后申请");
            afterSale.addProperty("finishDate", LocalDateTime.now().format(DATE_TIME));
            setAfterSaleStatus(afterSale, "REJECTED");
        } else {
            afterSaleLog(afterSale, "商家处理", "商家已受理，处理人" + call.param("handler") + "将与您联系");
            setAfterSaleStatus(afterSale, "PROCESSING");
        }
        return true;
    }

    /**
     * Not called by the app. sn (the after-sale's) → true: the merchant finishes an after-sale in
     * hand ("已完成"); a refund (REFUND, REFUND_RETURN) refunds its order ("已退款").
     */
    private Object merchantAfterSaleComplete(Call call) {
        JsonObject afterSale = afterSale(call.param("sn"));
        if (!afterSale.get("status").getAsString().equals("PROCESSING")) throw new Fail(ERROR, "售后单不是处理中状态");
        boolean refund = afterSale.get("type").getAsString().startsWith("REFUND");
        afterSaleLog(afterSale, "处理完成", refund ? "退款已原路退回" : "售后已处理完成");
        afterSale.addProperty("finishDate", LocalDateTime.now().format(DATE_TIME));
        setAfterSaleStatus(afterSale, "COMPLETED");
        if (refund) {
            for (JsonElement e : db.getAsJsonArray("orders")) {
                JsonObject o = e.getAsJsonObject();
                if (o.get("sn").equals(afterSale.get("orderSn"))) o.addProperty("status", "REFUNDED");
            }
        }
        return true;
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
            server.startHttpsProxy();
            return server;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /**
     * The JVM settings that send the app's fixed https hosts to this server: the https proxy and
     * the trust store holding the certificate made for those hosts.
     */
    public Map<String, String> jvmSettings() {
        Map<String, String> settings = new LinkedHashMap<>();
        settings.put("https.proxyHost", "127.0.0.1");
        settings.put("https.proxyPort", String.valueOf(httpsProxy.getLocalPort()));
        settings.put("javax.net.ssl.trustStore", trustStore.toString());
        settings.put("javax.net.ssl.trustStoreType", "PKCS12");
        settings.put("javax.net.ssl.trustStorePassword", STORE_PASSWORD);
        return settings;
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public String origin() {
        return "http://127.0.0.1:" + port();
    }

    public void stop() {
        http.stop(0);
        close(httpsProxy);
    }

    public static void main(String[] args) {
        ReplacementServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println(server.origin());
        server.jvmSettings().forEach((k, v) -> System.out.println("-D" + k + "=" + v));
    }

    // ---- The https proxy for the app's fixed hosts ----

    private void startHttpsProxy() throws IOException {
        // One certificate for the whole process: the JVM's default trust store is read only once.
        trustStore = Paths.get(System.getProperty("java.io.tmpdir"), "replacement-tls-" + ProcessHandle.current().pid(), "app-hosts.p12");
        if (!Files.exists(trustStore)) {
            Files.createDirectories(trustStore.getParent());
            StringBuilder san = new StringBuilder("SAN=");
            for (String host : APP_HOSTS) san.append(san.length() > 4 ? ",dns:" : "dns:").append(host);
            Process keytool = new ProcessBuilder(Paths.get(System.getProperty("java.home"), "bin", "keytool").toString(),
                    "-genkeypair", "-alias", "app-hosts", "-keyalg", "EC", "-groupname", "secp256r1", "-validity", "3650",
                    "-dname", "CN=app hosts of the replacement server", "-ext", san.toString(),
                    "-keystore", trustStore.toString(), "-storetype", "PKCS12", "-storepass", STORE_PASSWORD)
                    .redirectErrorStream(true).start();
            String output = new String(keytool.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
            try {
                if (keytool.waitFor() != 0) throw new IOException("keytool: " + output);
            } catch (InterruptedException e) {
                throw new IOException(e);
            }
        }
        try {
            KeyStore keys = KeyStore.getInstance("PKCS12");
            try (InputStream in = Files.newInputStream(trustStore)) {
                keys.load(in, STORE_PASSWORD.toCharArray());
            }
            KeyManagerFactory keyManagers = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
            keyManagers.init(keys, STORE_PASSWORD.toCharArray());
            tls = SSLContext.getInstance("TLS");
            tls.init(keyManagers.getKeyManagers(), null, null);
        } catch (GeneralSecurityException e) {
            throw new IOException(e);
        }
        httpsProxy = new ServerSocket(0, 50, InetAddress.getByName("127.0.0.1"));
        daemon(() -> {
            while (!httpsProxy.isClosed()) {
                try {
                    Socket client = httpsProxy.accept();
                    daemon(() -> tunnel(client));
                } catch (IOException e) {
                    return;
                }
            }
        });
    }

    /** One CONNECT to an app host: answers it, ends TLS as that host and relays the requests to this server. */
    private void tunnel(Socket client) {
        try {
            String[] request = readHead(client.getInputStream()).split(" ", 3);
            String target = request.length > 1 && request[0].equals("CONNECT") ? request[1] : "";
            OutputStream out = client.getOutputStream();
            if (!Arrays.asList(APP_HOSTS).contains(target.replaceFirst(":443$", ""))) {
                out.write("HTTP/1.1 403 Forbidden\r\nContent-Length: 0\r\n\r\n".getBytes(StandardCharsets.US_ASCII));
                close(client);
                return;
            }
            out.write("HTTP/1.1 200 Connection established\r\n\r\n".getBytes(StandardCharsets.US_ASCII));
            out.flush();
            SSLSocket secure = (SSLSocket) tls.getSocketFactory().createSocket(client, null, client.getPort(), true);
            secure.setUseClientMode(false);
            Socket plain = new Socket(InetAddress.getByName("127.0.0.1"), port());
            daemon(() -> relay(plain, secure));
            relay(secure, plain);
        } catch (IOException e) {
            close(client);
        }
    }

    /** The request line and headers of a proxy request, up to the blank line. */
    private static String readHead(InputStream in) throws IOException {
        ByteArrayOutputStream head = new ByteArrayOutputStream();
        int matched = 0;
        for (int b; matched < 4 && (b = in.read()) != -1; ) {
            head.write(b);
            matched = (b == (matched % 2 == 0 ? '\r' : '\n')) ? matched + 1 : (b == '\r' ? 1 : 0);
        }
        return head.toString(StandardCharsets.US_ASCII);
    }

    /** Copies from one socket to the other until either closes, then closes both. */
    private static void relay(Socket from, Socket to) {
        try {
            InputStream in = from.getInputStream();
            OutputStream out = to.getOutputStream();
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) != -1; ) {
                out.write(buffer, 0, n);
                out.flush();
            }
        } catch (IOException e) {
            // one side closed
        } finally {
            close(from);
            close(to);
        }
    }

    private static void daemon(Runnable task) {
        Thread thread = new Thread(task, "replacement-https-proxy");
        thread.setDaemon(true);
        thread.start();
    }

    private static void close(java.io.Closeable closeable) {
        try {
            if (closeable != null) closeable.close();
        } catch (IOException e) {
            // already closed
        }
    }

    private void serve(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        Handler handler = routes.get(path);
        JsonObject pages = db.getAsJsonObject("pages");
        if (handler == null && pages != null && pages.has(path)) {
            send(ex, 200, "text/html; charset=utf-8", pages.get(path).getAsString());
            return;
        }
        if (handler == null && path.startsWith("/static/") && path.endsWith(".png")) {
            send(ex, 200, "image/png", placeholderPng(path));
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

    /** The picture of a seed image URL (/static/...png): a plain square, its colour taken from the name. */
    private static byte[] placeholderPng(String path) {
        java.awt.image.BufferedImage image = new java.awt.image.BufferedImage(200, 200, java.awt.image.BufferedImage.TYPE_INT_RGB);
        int rgb = java.awt.Color.HSBtoRGB(Math.floorMod(path.hashCode(), 360) / 360f, 0.45f, 0.85f);
        for (int x = 0; x < 200; x++) for (int y = 0; y < 200; y++) image.setRGB(x, y, rgb);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            javax.imageio.ImageIO.write(image, "png", out);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return out.toByteArray();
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
