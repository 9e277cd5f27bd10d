package com.tuya.sdk.scene;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.tuya.light.android.callback.ITuyaLightResultCallback;
import com.tuya.light.android.scene.api.ITuyaLightSceneManager;
import com.tuya.light.android.scene.bean.TuyaLightSceneBean;
import com.tuya.light.android.scene.bean.TuyaLightSceneIconsBean;
import com.tuya.light.android.scene.bean.TuyaLightSceneSituationBean;
import com.tuya.smart.home.sdk.TuyaCloud;

import java.util.ArrayList;
import java.util.List;

/**
 * The lighting scenes of a home.
 */
public class TuyaLightSceneManager implements ITuyaLightSceneManager {
    private static final TuyaLightSceneManager INSTANCE = new TuyaLightSceneManager();
    private final Gson gson = new Gson();

    public static TuyaLightSceneManager getInstance() {
        return INSTANCE;
    }

    private interface Request<T> {
        T run() throws TuyaCloud.Failure;
    }

    private <T> void answer(Request<T> request, ITuyaLightResultCallback<T> callback) {
        try {
            T result = request.run();
            TuyaCloud.post(() -> callback.onSuccess(result));
        } catch (TuyaCloud.Failure f) {
            TuyaCloud.post(() -> callback.onFailure(f.code, f.getMessage()));
        }
    }

    private ArrayList<TuyaLightSceneBean> beans(Object views) {
        return gson.fromJson(gson.toJson(views), new TypeToken<ArrayList<TuyaLightSceneBean>>() {}.getType());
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
            TuyaLightSceneIconsBean icons = new TuyaLightSceneIconsBean();
            icons.setDefaultList(new ArrayList<>());
            icons.setClickList(new ArrayList<>());
            return icons;
        }, callback);
    }

    /** The cloud's catalogue of lighting situations for a device; the stand-in's cloud holds none. */
    @Override
    public void getLightSceneSituationList(long homeId, String devId, ITuyaLightResultCallback<ArrayList<TuyaLightSceneSituationBean>> callback) {
        answer(ArrayList::new, callback);
    }
}
