/*
 * Implements a home's lighting-scene operations on top of TuyaCloud. Each public method wraps one
 * cloud call in answer(), which runs the call at once on the calling thread and hands the result
 * or failure to the callback through TuyaCloud.post. Scenes arrive from the cloud as maps, which
 * bean() turns into TuyaLightSceneBean objects, while actions() builds the maps sent out. One
 * shared instance comes from getInstance and keeps no state between calls apart from its Gson.
 */
package com.tuya.sdk.scene;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.tuya.light.android.callback.ITuyaLightResultCallback;
import com.tuya.light.android.scene.api.ITuyaLightSceneManager;
import com.tuya.light.android.scene.bean.TuyaLightAreaBean;
import com.tuya.light.android.scene.bean.TuyaLightSceneActionBean;
import com.tuya.light.android.scene.bean.TuyaLightSceneBean;
import com.tuya.light.android.scene.bean.TuyaLightSceneFunctionBean;
import com.tuya.light.android.scene.bean.TuyaLightSceneIconsBean;
import com.tuya.light.android.scene.bean.TuyaLightScenePreviewResultBean;
import com.tuya.light.android.scene.bean.TuyaLightSceneSituationBean;
import com.tuya.light.android.scene.enums.TuyaLightScenePreviewType;
import com.tuya.sdk.scene.utils.LightSceneTransformBean;
import com.tuya.smart.home.sdk.TuyaCloud;
import com.tuya.smart.sdk.bean.DeviceBean;
import com.tuya.smart.sdk.bean.GroupBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The lighting scenes of a home.
 */
public class TuyaLightSceneManager implements ITuyaLightSceneManager {
    private static final TuyaLightSceneManager INSTANCE = new TuyaLightSceneManager();
    private final Gson gson = new Gson();

    public static TuyaLightSceneManager getInstance() {
        return INSTANCE;
    }

    /**
     * Represents a cloud call that may throw TuyaCloud.Failure, so answer() can route both
     * outcomes to a callback.
     */
    private interface Request<T> {
        T run() throws TuyaCloud.Failure;
    }

    /**
     * Only TuyaCloud.Failure is caught. Any other exception, such as a bad cast in bean(), leaves
     * answer() before the callback is reached and goes to the caller instead.
     */
    private <T> void answer(Request<T> request, ITuyaLightResultCallback<T> callback) {
        try {
            T result = request.run();
            TuyaCloud.post(() -> callback.onSuccess(result));
        } catch (TuyaCloud.Failure f) {
            TuyaCloud.post(() -> callback.onFailure(f.code, f.getMessage()));
        }
    }

    private ArrayList<TuyaLightSceneBean> beans(List<Map<String, Object>> views) {
        ArrayList<TuyaLightSceneBean> beans = new ArrayList<>();
        for (Map<String, Object> view : views) beans.add(bean(view));
        return beans;
    }

    /** A scene as the cloud gives it; its actions keep their data points' values as they are (whole numbers stay Integer). */
    @SuppressWarnings("unchecked")
    private TuyaLightSceneBean bean(Map<String, Object> view) {
        // Works on a copy, so removing the actions leaves the caller's map as it was.
        Map<String, Object> fields = new LinkedHashMap<>(view);
        List<Map<String, Object>> actions = (List<Map<String, Object>>) fields.remove("actions");
        // The other fields take a JSON round trip so that Gson matches keys to field names. The
        // actions are built by hand because such a round trip into Object maps would read every
        // number as Double, turning a bright_value of 500 into 500.0.
        TuyaLightSceneBean bean = gson.fromJson(gson.toJson(fields), TuyaLightSceneBean.class);
        List<TuyaLightSceneActionBean> list = new ArrayList<>();
        if (actions != null) {
            for (Map<String, Object> action : actions) {
                TuyaLightSceneActionBean actionBean = new TuyaLightSceneActionBean();
                actionBean.setActionExecutor((String) action.get("actionExecutor"));
                // String.valueOf also accepts a numeric id, so 123 becomes "123".
                actionBean.setEntityId(String.valueOf(action.get("entityId")));
                actionBean.setEntityName((String) action.get("entityName"));
                actionBean.setExecutorProperty(new HashMap<>((Map<String, Object>) action.get("executorProperty")));
                actionBean.setExtraProperty(new HashMap<>((Map<String, Object>) action.get("extraProperty")));
                list.add(actionBean);
            }
        }
        // Always sets a list, which is empty when the cloud sent no actions.
        bean.setActions(list);
        return bean;
    }

    /**
     * Builds the maps sent to the cloud, with only the executor, the id and the two property maps,
     * in that key order. A null list gives no maps, and null property maps become empty ones.
     */
    private static List<Map<String, Object>> actions(List<TuyaLightSceneActionBean> beans) {
        List<Map<String, Object>> actions = new ArrayList<>();
        if (beans == null) return actions;
        for (TuyaLightSceneActionBean bean : beans) {
            Map<String, Object> action = new LinkedHashMap<>();
            action.put("actionExecutor", bean.getActionExecutor());
            action.put("entityId", bean.getEntityId());
            // The bean's own map is put in rather than a copy, so callers that change the sent map
            // must copy it first, as lightSceneBrightPreview does.
            action.put("executorProperty", bean.getExecutorProperty() == null ? new HashMap<>() : bean.getExecutorProperty());
            action.put("extraProperty", bean.getExtraProperty() == null ? new HashMap<>() : bean.getExtraProperty());
            actions.add(action);
        }
        return actions;
    }

    /**
     * A key the cloud leaves out gives a null list on the result bean.
     */
    private static TuyaLightScenePreviewResultBean previewResult(Map<String, List<Object>> result) {
        TuyaLightScenePreviewResultBean bean = new TuyaLightScenePreviewResultBean();
        bean.setSuccessActions(result.get("successActions"));
        bean.setFailActions(result.get("failActions"));
        return bean;
    }

    @Override
    public void getAllLightSceneList(long homeId, ITuyaLightResultCallback<ArrayList<TuyaLightSceneBean>> callback) {
        answer(() -> beans(TuyaCloud.get().allLightScenes(homeId)), callback);
    }

    @Override
    public void sortLightScene(long homeId, String roomId, List<String> sceneIds, ITuyaLightResultCallback<ArrayList<TuyaLightSceneBean>> callback) {
        answer(() -> beans(TuyaCloud.get().sortLightScenes(homeId, roomId, sceneIds)), callback);
    }

    @Override
    public void lightSceneBindSchedule(long homeId, String sceneId, ITuyaLightResultCallback<Boolean> callback) {
        answer(() -> TuyaCloud.get().lightSceneScheduled(homeId, sceneId), callback);
    }

    @Override
    public void getLightSceneDetail(long homeId, String sceneId, ITuyaLightResultCallback<TuyaLightSceneBean> callback) {
        // Fetches all of the home's scenes and scans them in order, returning the first whose id
        // equals sceneId; if none matches, onFailure gets SCENE_NOT_EXIST.
        answer(() -> {
            for (TuyaLightSceneBean bean : beans(TuyaCloud.get().allLightScenes(homeId))) {
                if (bean.getSceneId().equals(sceneId)) return bean;
            }
            throw new TuyaCloud.Failure("SCENE_NOT_EXIST", "场景不存在");
        }, callback);
    }

    /** The cloud's catalogue of scene icons; the stand-in's cloud holds none. */
    @Override
    public void lightSceneIcons(long homeId, ITuyaLightResultCallback<TuyaLightSceneIconsBean> callback) {
        answer(() -> {
            Map<String, List<String>> catalogue = TuyaCloud.get().lightSceneIcons();
            TuyaLightSceneIconsBean icons = new TuyaLightSceneIconsBean();
            // A key missing from the catalogue gives an empty list, never null.
            icons.setDefaultList(catalogue.getOrDefault("defaultList", new ArrayList<>()));
            icons.setClickList(catalogue.getOrDefault("clickList", new ArrayList<>()));
            return icons;
        }, callback);
    }

    /** The cloud's catalogue of lighting situations for a device; the stand-in's cloud holds none. */
    @Override
    public void getLightSceneSituationList(long homeId, String devId, ITuyaLightResultCallback<ArrayList<TuyaLightSceneSituationBean>> callback) {
        // Always succeeds with a new empty list, whatever homeId and devId are.
        answer(ArrayList::new, callback);
    }

    /** The areas with only their lights (devices with a light switch) and the groups of lights. */
    @Override
    public void requestAreas(ArrayList<TuyaLightAreaBean> areas, ITuyaLightResultCallback<ArrayList<TuyaLightAreaBean>> callback) {
        // Changes the given areas in place and answers with that same list object.
        answer(() -> {
            for (TuyaLightAreaBean area : areas) {
                List<DeviceBean> lights = new ArrayList<>();
                for (DeviceBean device : area.getDeviceList()) {
                    if (LightSceneTransformBean.isSupportLight(device)) lights.add(device);
                }
                area.setDeviceList(lights);
                List<GroupBean> groups = new ArrayList<>();
                for (GroupBean group : area.getGroupList()) {
                    // A group is judged by its first device only, and an empty group is dropped
                    // before get(0) is reached. If the first device passes isSupportLight, the
                    // group is kept even when later devices fail.
                    if (!group.getDeviceBeans().isEmpty() && LightSceneTransformBean.isSupportLight(group.getDeviceBeans().get(0))) groups.add(group);
                }
                area.setGroupList(groups);
            }
            return areas;
        }, callback);
    }

    @Override
    public void getLightSceneFunctionList(long homeId, String devId, ITuyaLightResultCallback<ArrayList<TuyaLightSceneFunctionBean>> callback) {
        // Whatever lightFunctions returns is round-tripped through JSON into function beans. The
        // anonymous TypeToken keeps the list's element type, which a plain class literal would
        // lose.
        answer(() -> gson.fromJson(gson.toJson(TuyaCloud.get().lightFunctions(homeId, devId)),
                new TypeToken<ArrayList<TuyaLightSceneFunctionBean>>() {}.getType()), callback);
    }

    /** The stand-in's cloud keeps no device groups. */
    @Override
    public void getLightSceneFunctionListByGroup(long homeId, long groupId, ITuyaLightResultCallback<ArrayList<TuyaLightSceneFunctionBean>> callback) {
        answer(() -> {
            // Always fails with GROUP_NOT_EXIST, whatever homeId and groupId are.
            throw new TuyaCloud.Failure("GROUP_NOT_EXIST", "群组不存在");
        }, callback);
    }

    @Override
    public void previewLightScene(long homeId, List<TuyaLightSceneActionBean> actions, String parentRegionId, TuyaLightScenePreviewType type,
                                  ITuyaLightResultCallback<TuyaLightScenePreviewResultBean> callback) {
        List<Map<String, Object>> sent = actions(actions);
        answer(() -> previewResult(TuyaCloud.get().previewLight(homeId, sent)), callback);
    }

    /** Previews the lights with their brightness scaled as the scene's overall brightness goes from originPercent to targetPercent. */
    @Override
    public void lightSceneBrightPreview(long homeId, List<TuyaLightSceneActionBean> actions, int originPercent, int targetPercent,
                                       ITuyaLightResultCallback<TuyaLightScenePreviewResultBean> callback) {
        List<Map<String, Object>> sent = actions(actions);
        for (Map<String, Object> action : sent) {
            // Copied so that scaling changes only the sent map, not the executorProperty map
            // inside the caller's action bean.
            @SuppressWarnings("unchecked") Map<String, Object> dps = new HashMap<>((Map<String, Object>) action.get("executorProperty"));
            // An originPercent of 0 or a non-numeric bright_value leaves the value as it is, which
            // also avoids dividing by zero.
            if (dps.get("bright_value") instanceof Number && originPercent > 0) {
                // Uses integer arithmetic: 800 with origin 50 and target 25 gives 800 * 25 / 50 =
                // 400, while 3 with origin 100 and target 10 gives 0, which is raised to 1 below.
                int bright = ((Number) dps.get("bright_value")).intValue() * targetPercent / originPercent;
                dps.put("bright_value", Math.max(1, bright));
            }
            action.put("executorProperty", dps);
        }
        answer(() -> previewResult(TuyaCloud.get().previewLight(homeId, sent)), callback);
    }

    @Override
    public void createLightScene(long homeId, String parentRegionId, String name, String icon, List<TuyaLightSceneActionBean> actions,
                                 ITuyaLightResultCallback<TuyaLightSceneBean> callback) {
        List<Map<String, Object>> sent = actions(actions);
        // Answers with the scene map the cloud returns, converted by bean().
        answer(() -> bean(TuyaCloud.get().createLightScene(homeId, parentRegionId, name, icon, sent)), callback);
    }

    @Override
    public void editLightScene(long homeId, TuyaLightSceneBean bean, ITuyaLightResultCallback<TuyaLightSceneBean> callback) {
        List<Map<String, Object>> sent = actions(bean.getActions());
        // Only the scene's id, name, icon and actions are sent, and the bean's other fields are
        // not.
        answer(() -> bean(TuyaCloud.get().editLightScene(homeId, bean.getSceneId(), bean.getName(), bean.getIcon(), sent)), callback);
    }
}
