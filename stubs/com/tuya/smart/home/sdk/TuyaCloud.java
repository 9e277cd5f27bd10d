// Not a Tuya class: the in-memory device cloud behind the Tuya SDK stand-in (users by uid, their homes,
// rooms and devices, the devices an activator can pair, weather by place). It is loaded from the seed
// file when TuyaHomeSdk.init runs (once a process): the system property "tuya.data", default
// stubs/com/tuya/smart/data.json. Changes stay in memory. Answers reach the SDK callbacks on the main
// thread, after the call returns, as the SDK's network answers do.
package com.tuya.smart.home.sdk;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.tuya.smart.android.user.bean.User;
import com.tuya.smart.home.sdk.bean.HomeBean;
import com.tuya.smart.home.sdk.bean.RoomBean;
import com.tuya.smart.scene.model.NormalScene;
import com.tuya.smart.scene.model.constant.SceneType;
import com.tuya.smart.scene.model.log.ExecuteLogList;
import com.tuya.smart.sdk.bean.DeviceBean;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class TuyaCloud {

    /** A request the cloud refuses: the code and message the callback's onError gets. */
    public static final class Failure extends Exception {
        public final String code;

        public Failure(String code, String message) {
            super(message);
            this.code = code;
        }
    }

    static final class UserRec {
        String uid;
        String passwd;
        List<Long> homes = new ArrayList<>();
    }

    static final class RoomRec {
        long roomId;
        String name;
        List<String> devices = new ArrayList<>();
    }

    static final class HomeRec {
        long homeId;
        String name;
        Double lat;
        Double lon;
        List<String> devices = new ArrayList<>();
        List<RoomRec> rooms = new ArrayList<>();
        List<NormalScene> scenes = new ArrayList<>();
        List<ExecuteLogList.ExecuteLogItem> log = new ArrayList<>();
        List<LightSceneRec> lightScenes = new ArrayList<>();
        List<Map<String, Object>> lightSchedules = new ArrayList<>();
    }

    /**
     * A lighting scene of a room (parentRegionId): each action of the seed sets a light's brightness
     * (bright, 10-1000) and colour temperature (temp, 0-1000), the lights' bright_value and temp_value
     * on the scale the lighting code reads; one the app saves names its light (actionExecutor,
     * entityId) and the data points to set by code (executorProperty), with the app's own
     * extraProperty.
     */
    static final class LightSceneRec {
        long sceneId;
        String code;
        String name;
        String parentRegionId;
        String icon;
        List<Map<String, Object>> actions = new ArrayList<>();
    }

    static final class DeviceRec {
        String devId;
        String name;
        String iconUrl;
        boolean isOnline = true;
        /** "lock", "camera" or none. */
        String category;
        String productId;
        long i18nTime;
        /** The data points: id -> code, and the values by code. */
        Map<String, String> schema = new LinkedHashMap<>();
        Map<String, Object> dps = new LinkedHashMap<>();
        List<Map<String, Object>> tempPasswords = new ArrayList<>();
        List<Map<String, Object>> media = new ArrayList<>();
    }

    /** The weather of one place. */
    public static final class City {
        public String city;
        public double lat;
        public double lon;
        public String condition;
        public String iconUrl;
        public int temp;
        public int humidity;
        public int pm25;
        public int aqi;
    }

    private static final class Seed {
        List<UserRec> users = new ArrayList<>();
        List<HomeRec> homes = new ArrayList<>();
        List<DeviceRec> devices = new ArrayList<>();
        List<DeviceRec> pairable = new ArrayList<>();
        List<City> weather = new ArrayList<>();
        /** Panel translations by product id: language -> key -> text. */
        Map<String, Map<String, Map<String, String>>> i18n = new LinkedHashMap<>();
        List<Map<String, String>> avatars = new ArrayList<>();
        /** The lighting scenes' icon catalogue: defaultList and clickList, the same icons in pairs. */
        Map<String, List<String>> lightSceneIcons = new LinkedHashMap<>();
    }

    private static TuyaCloud instance;
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private final Map<String, UserRec> users = new LinkedHashMap<>();
    private final Map<Long, HomeRec> homes = new LinkedHashMap<>();
    private final Map<String, DeviceRec> devices = new LinkedHashMap<>();
    private final List<DeviceRec> pairable;
    private final List<City> weather;
    private final Map<String, Map<String, Map<String, String>>> i18n;
    private final List<Map<String, String>> avatars;
    private final Map<String, List<String>> lightSceneIcons;
    private final List<String> linePushDevices = new ArrayList<>();
    private long nextId = 1;
    private int paired;
    private UserRec session;

    private TuyaCloud(Seed seed) {
        for (UserRec u : seed.users) users.put(u.uid, u);
        for (HomeRec h : seed.homes) {
            homes.put(h.homeId, h);
            nextId = Math.max(nextId, h.homeId + 1);
            for (RoomRec r : h.rooms) nextId = Math.max(nextId, r.roomId + 1);
            for (LightSceneRec sc : h.lightScenes) nextId = Math.max(nextId, sc.sceneId + 1);
        }
        for (DeviceRec d : seed.devices) devices.put(d.devId, d);
        pairable = seed.pairable;
        weather = seed.weather;
        i18n = seed.i18n;
        avatars = seed.avatars;
        lightSceneIcons = seed.lightSceneIcons;
    }

    /** Loads the seed afresh: what a new process of the app finds in the cloud. */
    static void load() {
        String file = System.getProperty("tuya.data", "stubs/com/tuya/smart/data.json");
        try {
            String text = new String(Files.readAllBytes(Paths.get(file)), StandardCharsets.UTF_8);
            instance = new TuyaCloud(new Gson().fromJson(text, Seed.class));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public static TuyaCloud get() {
        if (instance == null) load();
        return instance;
    }

    /** Runs an answer on the main thread after the current call has returned. */
    public static void post(Runnable answer) {
        MAIN.post(answer);
    }

    // ---- users ----

    /** Logs the uid in, registering it first if new; returns its first home, made when asked and missing. */
    public synchronized long loginOrRegister(String uid, String passwd, boolean createHome) throws Failure {
        if (uid == null || uid.isEmpty()) throw new Failure("USER_NAME_IS_EMPTY", "uid is empty");
        UserRec user = users.get(uid);
        if (user == null) {
            user = new UserRec();
            user.uid = uid;
            user.passwd = passwd;
            users.put(uid, user);
        } else if (user.passwd != null && !user.passwd.equals(passwd)) {
            throw new Failure("USER_PASSWD_WRONG", "password is wrong");
        }
        if (user.homes.isEmpty() && createHome) {
            HomeRec home = new HomeRec();
            home.homeId = nextId++;
            home.name = "我的家";
            homes.put(home.homeId, home);
            user.homes.add(home.homeId);
        }
        session = user;
        return user.homes.isEmpty() ? 0L : user.homes.get(0);
    }

    public synchronized boolean isLogin() {
        return session != null;
    }

    public synchronized User user() {
        if (session == null) return null;
        User user = new User();
        user.setUid(session.uid);
        return user;
    }

    public synchronized void logout() {
        session = null;
    }

    // ---- homes ----

    private UserRec requireSession() throws Failure {
        if (session == null) throw new Failure("USER_SESSION_LOSS", "session is lost, please log in");
        return session;
    }

    private HomeRec requireHome(long homeId) throws Failure {
        HomeRec home = homes.get(homeId);
        if (home == null || !requireSession().homes.contains(homeId)) {
            throw new Failure("HOME_NOT_EXIST", "home " + homeId + " does not exist");
        }
        return home;
    }

    /** The session user's homes, without their rooms and devices (as the home list gives them). */
    public synchronized List<HomeBean> homeList() throws Failure {
        List<HomeBean> out = new ArrayList<>();
        for (long id : requireSession().homes) {
            HomeRec h = homes.get(id);
            HomeBean bean = new HomeBean();
            bean.setHomeId(h.homeId);
            bean.setName(h.name);
            out.add(bean);
        }
        return out;
    }

    /** A home of the session user with its rooms and all its devices. */
    public synchronized HomeBean homeDetail(long homeId) throws Failure {
        HomeRec h = requireHome(homeId);
        HomeBean bean = new HomeBean();
        bean.setHomeId(h.homeId);
        bean.setName(h.name);
        bean.setDeviceList(deviceBeans(h.devices));
        List<RoomBean> rooms = new ArrayList<>();
        for (RoomRec r : h.rooms) {
            RoomBean room = new RoomBean();
            room.setRoomId(r.roomId);
            room.setName(r.name);
            room.setDisplayOrder(rooms.size());
            room.setDeviceList(deviceBeans(r.devices));
            for (int i = 0; i < room.getDeviceList().size(); i++) room.getDeviceList().get(i).setDisplayOrder(i);
            rooms.add(room);
        }
        bean.setRooms(rooms);
        return bean;
    }

    private List<DeviceBean> deviceBeans(List<String> ids) {
        List<DeviceBean> out = new ArrayList<>();
        for (String id : ids) out.add(deviceBean(devices.get(id)));
        return out;
    }

    private static DeviceBean deviceBean(DeviceRec d) {
        DeviceBean bean = new DeviceBean();
        bean.setDevId(d.devId);
        bean.setName(d.name);
        bean.setIconUrl(d.iconUrl);
        bean.setIsOnline(d.isOnline);
        java.util.Map<String, Object> byId = new LinkedHashMap<>();
        for (Map.Entry<String, String> e : d.schema.entrySet()) byId.put(e.getKey(), d.dps.get(e.getValue()));
        bean.setDps(byId);
        bean.setDpCodes(new LinkedHashMap<>(d.dps));
        bean.setProductId(d.productId);
        for (Map.Entry<String, String> e : d.schema.entrySet()) {
            bean.getSchemaMap().put(e.getKey(), new com.tuya.smart.android.device.bean.SchemaBean(e.getKey(), e.getValue()));
        }
        return bean;
    }

    /** A device in one of the session user's homes, or null. */
    public synchronized DeviceBean device(String devId) {
        if (session == null || devId == null) return null;
        for (long id : session.homes) {
            if (homes.get(id).devices.contains(devId)) return deviceBean(devices.get(devId));
        }
        return null;
    }

    /** Where the home is, {lat, lon}, or null when it has no position. */
    public synchronized double[] homePosition(long homeId) throws Failure {
        HomeRec h = requireHome(homeId);
        return h.lat == null || h.lon == null ? null : new double[]{h.lat, h.lon};
    }

    /**
     * Pairs the next device found nearby into the home (it belongs to no room yet) and returns its
     * devId; null when no unpaired device is left.
     */
    public synchronized String pair(long homeId) throws Failure {
        HomeRec home = requireHome(homeId);
        if (paired >= pairable.size()) return null;
        DeviceRec found = pairable.get(paired++);
        DeviceRec device = new DeviceRec();
        device.devId = "dev_paired_" + (nextId++);
        device.name = found.name;
        device.iconUrl = found.iconUrl;
        devices.put(device.devId, device);
        home.devices.add(device.devId);
        return device.devId;
    }

    // ---- weather ----

    /** The weather of the place nearest to the position. */
    public City weatherNear(double lat, double lon) throws Failure {
        City best = null;
        double bestDistance = Double.MAX_VALUE;
        for (City c : weather) {
            double d = (c.lat - lat) * (c.lat - lat) + (c.lon - lon) * (c.lon - lon);
            if (d < bestDistance) {
                bestDistance = d;
                best = c;
            }
        }
        if (best == null) throw new Failure("WEATHER_NOT_FOUND", "no weather for this place");
        return best;
    }

    // ---- scenes ----

    private HomeRec homeOfScene(String sceneId) throws Failure {
        requireSession();
        for (HomeRec h : homes.values()) {
            for (NormalScene sc : h.scenes) if (sc.getId().equals(sceneId)) return h;
        }
        throw new Failure("SCENE_NOT_EXIST", "场景不存在");
    }

    private NormalScene scene(HomeRec h, String sceneId) {
        for (NormalScene sc : h.scenes) if (sc.getId().equals(sceneId)) return sc;
        return null;
    }

    /** The home's scenes, each action telling whether its device is online now. */
    public synchronized List<NormalScene> scenes(long homeId) throws Failure {
        HomeRec h = requireHome(homeId);
        for (NormalScene sc : h.scenes) {
            for (NormalScene.Action a : sc.getActions()) {
                DeviceRec d = devices.get(a.getEntityId());
                a.setDevOnline(d != null && d.isOnline);
            }
        }
        return new ArrayList<>(h.scenes);
    }

    /** Turns an automation on or off; a one-tap scene has no such state and is refused. */
    public synchronized boolean setSceneEnabled(String sceneId, boolean enabled) throws Failure {
        NormalScene sc = scene(homeOfScene(sceneId), sceneId);
        if (sc.sceneType() == SceneType.SCENE_TYPE_MANUAL) return false;
        sc.setEnabled(enabled);
        return true;
    }

    public synchronized boolean deleteScene(long homeId, String sceneId) throws Failure {
        HomeRec h = requireHome(homeId);
        NormalScene sc = scene(h, sceneId);
        if (sc == null) throw new Failure("SCENE_NOT_EXIST", "场景不存在");
        h.scenes.remove(sc);
        return true;
    }

    /** Runs a scene now and logs it, failed when one of its devices is offline. */
    public synchronized void executeScene(String sceneId) throws Failure {
        HomeRec h = homeOfScene(sceneId);
        NormalScene sc = scene(h, sceneId);
        boolean ok = true;
        for (NormalScene.Action a : sc.getActions()) {
            DeviceRec d = devices.get(a.getEntityId());
            if (d == null || !d.isOnline) ok = false;
        }
        h.log.add(0, new ExecuteLogList.ExecuteLogItem("evt_" + (nextId++), System.currentTimeMillis(), sc.getName(),
                ok ? "1" : "0", ok ? "执行成功" : "设备离线，执行失败", ok ? 0 : 1));
        if (!ok) throw new Failure("DEVICE_OFFLINE", "相关设备已离线");
    }

    /**
     * One page of the log, newest first: entries older than the cursor (lastId at lastRecordTime; none
     * for the first page), within the times when they are not -1.
     */
    public synchronized ExecuteLogList executeLog(long homeId, long startTime, long endTime, int size,
                                                  String lastId, Long lastRecordTime) throws Failure {
        HomeRec h = requireHome(homeId);
        List<ExecuteLogList.ExecuteLogItem> sorted = new ArrayList<>(h.log);
        sorted.sort((a, b) -> Long.compare(b.getExecTime(), a.getExecTime()));
        List<ExecuteLogList.ExecuteLogItem> matching = new ArrayList<>();
        boolean past = lastId == null;
        for (ExecuteLogList.ExecuteLogItem item : sorted) {
            if (!past) {
                if (item.getEventId().equals(lastId)
                        || (lastRecordTime != null && item.getExecTime() < lastRecordTime)) {
                    past = true;
                    if (item.getEventId().equals(lastId)) continue;
                } else {
                    continue;
                }
            }
            if (startTime != -1L && item.getExecTime() < startTime) continue;
            if (endTime != -1L && item.getExecTime() > endTime) continue;
            matching.add(item);
        }
        return new ExecuteLogList(new ArrayList<>(matching.subList(0, Math.min(size, matching.size()))), matching.size());
    }

    // ---- cloud APIs of the business bundles (Business requests) ----

    private DeviceRec ownDevice(Object devId) throws Failure {
        requireSession();
        if (device(String.valueOf(devId)) == null) throw new Failure("DEVICE_NOT_EXIST", "设备不存在");
        return devices.get(String.valueOf(devId));
    }

    private DeviceRec lock(Object devId) throws Failure {
        DeviceRec d = ownDevice(devId);
        if (!"lock".equals(d.category)) throw new Failure("DEVICE_NOT_SUPPORT", "设备不支持");
        return d;
    }

    /** A request by API name: its answer as JSON, or the cloud's refusal. */
    public synchronized String api(String name, Map<String, Object> data, boolean session) throws Failure {
        if (session) requireSession();
        Gson gson = new Gson();
        switch (name) {
            case "tuya.m.i18n.get": {
                Map<String, Map<String, String>> texts = i18n.get(String.valueOf(data.get("productId")));
                if (texts == null) throw new Failure("PRODUCT_NOT_EXIST", "产品不存在");
                return gson.toJson(texts);
            }
            case "tuya.m.device.lock.temppwd.create": {
                DeviceRec d = lock(data.get("devId"));
                if (!d.isOnline) throw new Failure("DEVICE_OFFLINE", "设备离线");
                Map<String, Object> pwd = new LinkedHashMap<>(data);
                pwd.remove("devId");
                int id = (int) (nextId++);
                pwd.put("id", id);
                d.tempPasswords.add(pwd);
                return gson.toJson(id);
            }
            case "tuya.m.device.lock.remote.unlock": {
                DeviceRec d = lock(data.get("devId"));
                if (!d.isOnline) throw new Failure("DEVICE_OFFLINE", "设备离线");
                d.dps.put("remote_no_dp_key", Boolean.TRUE.equals(data.get("open")));
                return "true";
            }
            case "tuya.m.device.lock.media.path.latest":
            case "tuya.m.device.lock.media.path": {
                DeviceRec d = lock(data.get("devId"));
                if (d.media.isEmpty()) throw new Failure("MEDIA_NOT_EXIST", "没有图片");
                return gson.toJson(d.media.get(d.media.size() - 1));
            }
            case "tuya.m.msg.line.push.device.save": {
                requireSession();
                linePushDevices.clear();
                for (Object id : (List<?>) data.get("devIds")) linePushDevices.add(String.valueOf(ownDevice(id).devId));
                return "true";
            }
            case "tuya.m.light.scene.execute":
                executeLightScene(lightSceneKey(data));
                return "true";
            case "tuya.m.light.scene.delete":
                deleteLightScene(lightSceneKey(data));
                return "true";
            case "tuya.m.light.scene.bright.update":
                updateLightSceneBright(lightSceneKey(data), ((Number) data.get("brightValue")).intValue(),
                        ((Number) data.get("temperatureValue")).intValue());
                return "true";
            case "tuya.m.user.avatar.list":
                return gson.toJson(avatars);
            default:
                throw new Failure("API_NOT_EXIST", "接口不存在: " + name);
        }
    }

    /** The temporary passwords made on a lock, in the order they were made. */
    public synchronized List<Map<String, Object>> tempPasswords(String devId) {
        return new ArrayList<>(devices.get(devId).tempPasswords);
    }

    /** A device's data-point ids and codes, and its values by code. */
    public synchronized Map<String, String> dpSchema(String devId) {
        DeviceRec d = devices.get(devId);
        return d == null ? null : new LinkedHashMap<>(d.schema);
    }

    public synchronized Map<String, Object> dps(String devId) {
        DeviceRec d = devices.get(devId);
        return d == null ? null : new LinkedHashMap<>(d.dps);
    }

    /** Sets data points by code on an online device of the session user. */
    public synchronized void publish(String devId, Map<String, Object> byCode) throws Failure {
        DeviceRec d = ownDevice(devId);
        if (!d.isOnline) throw new Failure("DEVICE_OFFLINE", "设备离线");
        for (String code : byCode.keySet()) {
            if (!d.schema.containsValue(code)) throw new Failure("DP_NOT_EXIST", "设备不支持: " + code);
        }
        d.dps.putAll(byCode);
    }

    /** The device's product and translation time, {productId, i18nTime}, or null. */
    public synchronized Object[] product(String devId) {
        DeviceRec d = devices.get(devId);
        return d == null ? null : new Object[]{d.productId, d.i18nTime};
    }

    public synchronized boolean isOnline(String devId) {
        DeviceRec d = devices.get(devId);
        return d != null && d.isOnline;
    }

    // ---- lighting scenes ----

    private Object[] lightScene(Object sceneId) throws Failure {
        for (long id : requireSession().homes) {
            HomeRec h = homes.get(id);
            for (LightSceneRec sc : h.lightScenes) {
                if (String.valueOf(sc.sceneId).equals(String.valueOf(sceneId))) return new Object[]{h, sc};
            }
        }
        throw new Failure("SCENE_NOT_EXIST", "场景不存在");
    }

    /** The scene a request names: by its code (the scene's code or id) when one is sent, else by its id. */
    private Object lightSceneKey(Map<String, Object> data) throws Failure {
        String code = data.get("code") == null ? null : String.valueOf(data.get("code"));
        for (long id : requireSession().homes) {
            for (LightSceneRec sc : homes.get(id).lightScenes) {
                if (code != null && (code.equals(sc.code) || code.equals(String.valueOf(sc.sceneId)))) return sc.sceneId;
            }
        }
        return data.get("sceneId");
    }

    private static Map<String, Object> lightSceneView(LightSceneRec sc) {
        Map<String, Object> view = new LinkedHashMap<>();
        view.put("sceneId", String.valueOf(sc.sceneId));
        view.put("code", sc.code);
        view.put("name", sc.name);
        view.put("parentRegionId", sc.parentRegionId);
        view.put("icon", sc.icon);
        List<Map<String, Object>> actions = new ArrayList<>();
        for (Map<String, Object> action : sc.actions) {
            Map<String, Object> out = new LinkedHashMap<>();
            out.put("actionExecutor", action.getOrDefault("actionExecutor", "lightDevice"));
            out.put("entityId", action.get("entityId"));
            out.put("entityName", action.get("entityName"));
            out.put("executorProperty", lightDps(action));
            Object extra = action.get("extraProperty");
            out.put("extraProperty", extra instanceof Map ? new LinkedHashMap<>((Map<?, ?>) extra) : new LinkedHashMap<>());
            actions.add(out);
        }
        view.put("actions", actions);
        return view;
    }

    /** The data points an action sets, by code: those the app named, or the seed's brightness and colour temperature in white light. */
    @SuppressWarnings("unchecked")
    private static Map<String, Object> lightDps(Map<String, Object> action) {
        if (action.get("executorProperty") instanceof Map) return new LinkedHashMap<>((Map<String, Object>) action.get("executorProperty"));
        Map<String, Object> dps = new LinkedHashMap<>();
        dps.put("switch_led", true);
        dps.put("work_mode", "white");
        dps.put("bright_value", ((Number) action.get("bright")).intValue());
        dps.put("temp_value", ((Number) action.get("temp")).intValue());
        return dps;
    }

    /** An action as the app sends it (actionExecutor, entityId, entityName, executorProperty, extraProperty), kept as a copy. */
    private static Map<String, Object> lightAction(Map<String, Object> action) {
        Map<String, Object> out = new LinkedHashMap<>(action);
        if (action.get("executorProperty") instanceof Map) out.put("executorProperty", new LinkedHashMap<>((Map<?, ?>) action.get("executorProperty")));
        if (action.get("extraProperty") instanceof Map) out.put("extraProperty", new LinkedHashMap<>((Map<?, ?>) action.get("extraProperty")));
        return out;
    }

    /** What can be set on a light of the home in a lighting scene: {functionCode, functionName, functionType (1 white, 2 colour), status, productId}. */
    public synchronized List<Map<String, Object>> lightFunctions(long homeId, String devId) throws Failure {
        if (!requireHome(homeId).devices.contains(devId)) throw new Failure("DEVICE_NOT_EXIST", "设备不存在");
        DeviceRec d = devices.get(devId);
        String[][] functions = {{"bright_value", "亮度", "1"}, {"temp_value", "色温", "1"}, {"colour_data", "彩光", "2"}};
        List<Map<String, Object>> out = new ArrayList<>();
        for (String[] f : functions) {
            if (!d.schema.containsValue(f[0])) continue;
            Map<String, Object> function = new LinkedHashMap<>();
            function.put("functionCode", f[0]);
            function.put("functionName", f[1]);
            function.put("functionType", Integer.parseInt(f[2]));
            function.put("status", true);
            function.put("productId", d.productId);
            out.add(function);
        }
        return out;
    }

    /**
     * Shows lighting actions on the home's lights without saving them: each online light of the home
     * takes the action's data points. Returns {successActions, failActions}, the entity ids of each.
     */
    public synchronized Map<String, List<Object>> previewLight(long homeId, List<Map<String, Object>> actions) throws Failure {
        HomeRec h = requireHome(homeId);
        Map<String, List<Object>> result = new LinkedHashMap<>();
        result.put("successActions", new ArrayList<>());
        result.put("failActions", new ArrayList<>());
        for (Map<String, Object> action : actions) {
            String id = String.valueOf(action.get("entityId"));
            DeviceRec d = devices.get(id);
            if (d == null || !h.devices.contains(id) || !d.isOnline) {
                result.get("failActions").add(id);
            } else {
                d.dps.putAll(lightDps(action));
                result.get("successActions").add(id);
            }
        }
        return result;
    }

    /** Saves a new lighting scene last in its room, with a new id and code. */
    public synchronized Map<String, Object> createLightScene(long homeId, String parentRegionId, String name, String icon,
                                                            List<Map<String, Object>> actions) throws Failure {
        HomeRec h = requireHome(homeId);
        boolean room = false;
        for (RoomRec r : h.rooms) room |= String.valueOf(r.roomId).equals(parentRegionId);
        if (!room) throw new Failure("ROOM_NOT_EXIST", "房间不存在");
        LightSceneRec sc = new LightSceneRec();
        sc.sceneId = nextId++;
        sc.code = "light_" + sc.sceneId;
        sc.name = name;
        sc.parentRegionId = parentRegionId;
        sc.icon = icon;
        for (Map<String, Object> action : actions) sc.actions.add(lightAction(action));
        h.lightScenes.add(sc);
        return lightSceneView(sc);
    }

    /** Gives a lighting scene of the home (by id or code) a new name, icon and actions. */
    public synchronized Map<String, Object> editLightScene(long homeId, String sceneId, String name, String icon,
                                                          List<Map<String, Object>> actions) throws Failure {
        for (LightSceneRec sc : requireHome(homeId).lightScenes) {
            if (String.valueOf(sc.sceneId).equals(sceneId) || sc.code.equals(sceneId)) {
                sc.name = name;
                sc.icon = icon;
                sc.actions.clear();
                for (Map<String, Object> action : actions) sc.actions.add(lightAction(action));
                return lightSceneView(sc);
            }
        }
        throw new Failure("SCENE_NOT_EXIST", "场景不存在");
    }

    /** The icons a lighting scene may take: {defaultList, clickList}, the same icons in pairs. */
    public synchronized Map<String, List<String>> lightSceneIcons() {
        Map<String, List<String>> out = new LinkedHashMap<>();
        for (Map.Entry<String, List<String>> e : lightSceneIcons.entrySet()) out.put(e.getKey(), new ArrayList<>(e.getValue()));
        return out;
    }

    /** The lighting scenes of a room of the home, in their order. */
    public synchronized List<Map<String, Object>> lightScenes(long homeId, String parentRegionId) throws Failure {
        List<Map<String, Object>> out = new ArrayList<>();
        for (LightSceneRec sc : requireHome(homeId).lightScenes) {
            if (sc.parentRegionId.equals(parentRegionId)) out.add(lightSceneView(sc));
        }
        return out;
    }

    /** Puts a room's lighting scenes in the given order (all of them, each once). */
    public synchronized List<Map<String, Object>> sortLightScenes(long homeId, String parentRegionId, List<String> sceneIds) throws Failure {
        HomeRec h = requireHome(homeId);
        List<LightSceneRec> room = new ArrayList<>();
        for (LightSceneRec sc : h.lightScenes) if (sc.parentRegionId.equals(parentRegionId)) room.add(sc);
        if (room.size() != sceneIds.size() || new java.util.HashSet<>(sceneIds).size() != sceneIds.size()) {
            throw new Failure("PARAM_ILLEGAL", "场景不完整");
        }
        List<LightSceneRec> sorted = new ArrayList<>();
        for (String id : sceneIds) {
            LightSceneRec found = null;
            for (LightSceneRec sc : room) if (String.valueOf(sc.sceneId).equals(id)) found = sc;
            if (found == null) throw new Failure("SCENE_NOT_EXIST", "场景不存在");
            sorted.add(found);
        }
        int next = 0;
        for (int i = 0; i < h.lightScenes.size(); i++) {
            if (h.lightScenes.get(i).parentRegionId.equals(parentRegionId)) h.lightScenes.set(i, sorted.get(next++));
        }
        return lightScenes(homeId, parentRegionId);
    }

    /** All the lighting scenes of the home, each room's in their order. */
    public synchronized List<Map<String, Object>> allLightScenes(long homeId) throws Failure {
        List<Map<String, Object>> out = new ArrayList<>();
        for (LightSceneRec sc : requireHome(homeId).lightScenes) {
            Map<String, Object> view = lightSceneView(sc);
            view.put("ownerId", String.valueOf(homeId));
            out.add(view);
        }
        return out;
    }

    /** Whether a lighting schedule of the home runs the scene. */
    public synchronized boolean lightSceneScheduled(long homeId, String sceneId) throws Failure {
        for (Map<String, Object> sch : requireHome(homeId).lightSchedules) {
            if (sceneId != null && sceneId.equals(String.valueOf(sch.get("sceneId")))) return true;
        }
        return false;
    }

    /** Applies a lighting scene: each of its lights takes the data points the scene sets on it. */
    public synchronized void executeLightScene(Object sceneId) throws Failure {
        LightSceneRec sc = (LightSceneRec) lightScene(sceneId)[1];
        for (Map<String, Object> action : sc.actions) {
            DeviceRec d = devices.get(String.valueOf(action.get("entityId")));
            if (d == null || !d.isOnline) throw new Failure("DEVICE_OFFLINE", "相关设备已离线");
        }
        for (Map<String, Object> action : sc.actions) {
            devices.get(String.valueOf(action.get("entityId"))).dps.putAll(lightDps(action));
        }
    }

    public synchronized void deleteLightScene(Object sceneId) throws Failure {
        Object[] found = lightScene(sceneId);
        ((HomeRec) found[0]).lightScenes.remove(found[1]);
    }

    /** Sets the brightness and colour temperature of all the scene's lights. */
    public synchronized void updateLightSceneBright(Object sceneId, int bright, int temp) throws Failure {
        LightSceneRec sc = (LightSceneRec) lightScene(sceneId)[1];
        for (Map<String, Object> action : sc.actions) {
            if (action.get("executorProperty") instanceof Map) {
                @SuppressWarnings("unchecked") Map<String, Object> dps = (Map<String, Object>) action.get("executorProperty");
                dps.put("bright_value", bright);
                dps.put("temp_value", temp);
            } else {
                action.put("bright", bright);
                action.put("temp", temp);
            }
        }
    }

    /** The lighting schedules of a room. */
    public synchronized List<Map<String, Object>> lightSchedules(long homeId, String parentRegionId) throws Failure {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> sch : requireHome(homeId).lightSchedules) {
            if (parentRegionId == null || parentRegionId.equals(sch.get("parentRegionId"))) out.add(new LinkedHashMap<>(sch));
        }
        return out;
    }

    /** Saves a schedule (new ones get an id) and returns it. */
    public synchronized Map<String, Object> saveLightSchedule(long homeId, Map<String, Object> schedule) throws Failure {
        HomeRec h = requireHome(homeId);
        Map<String, Object> saved = new LinkedHashMap<>(schedule);
        if (saved.get("id") == null) saved.put("id", "sch_" + (nextId++));
        h.lightSchedules.removeIf(sch -> sch.get("id").equals(saved.get("id")));
        h.lightSchedules.add(saved);
        return new LinkedHashMap<>(saved);
    }

    public synchronized void deleteLightSchedule(long homeId, String scheduleId) throws Failure {
        if (!requireHome(homeId).lightSchedules.removeIf(sch -> sch.get("id").equals(scheduleId))) {
            throw new Failure("SCHEDULE_NOT_EXIST", "日程不存在");
        }
    }

    public synchronized void enableLightSchedule(long homeId, String scheduleId, boolean enabled) throws Failure {
        for (Map<String, Object> sch : requireHome(homeId).lightSchedules) {
            if (sch.get("id").equals(scheduleId)) {
                sch.put("enabled", enabled);
                return;
            }
        }
        throw new Failure("SCHEDULE_NOT_EXIST", "日程不存在");
    }

    /** {code, name} of the home's lighting scenes that act on the device. */
    public synchronized List<String[]> lightScenesOf(long homeId, String devId) throws Failure {
        List<String[]> out = new ArrayList<>();
        for (LightSceneRec sc : requireHome(homeId).lightScenes) {
            for (Map<String, Object> action : sc.actions) {
                if (devId.equals(action.get("entityId"))) {
                    out.add(new String[]{sc.code, sc.name});
                    break;
                }
            }
        }
        return out;
    }
}
