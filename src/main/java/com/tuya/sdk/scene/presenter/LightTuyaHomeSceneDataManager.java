/*
 * Caches light scene beans in memory by scene id through one shared instance; onDestroy empties
 * the cache but keeps the instance.
 */
package com.tuya.sdk.scene.presenter;

import com.tuya.light.android.scene.bean.TuyaLightSceneBean;

import java.util.HashMap;
import java.util.Map;

public class LightTuyaHomeSceneDataManager {

    private Map<String, TuyaLightSceneBean> sceneBeanMap = new HashMap<>();

    /**
     * The holder class is loaded only on the first getInstance call, and the JVM's class
     * initialization makes that single construction thread-safe.
     */
    private static class SingleInstance {
        private static final LightTuyaHomeSceneDataManager INSTANCE = new LightTuyaHomeSceneDataManager();
    }

    public static LightTuyaHomeSceneDataManager getInstance() {
        return SingleInstance.INSTANCE;
    }

    public void putSceneData(TuyaLightSceneBean bean) {
        // A bean whose id is already cached replaces the earlier one.
        sceneBeanMap.put(bean.getSceneId(), bean);
    }

    public TuyaLightSceneBean getSceneData(String sceneId) {
        return sceneBeanMap.get(sceneId);
    }

    public void rmSceneData(String sceneId) {
        if (sceneBeanMap.containsKey(sceneId)) {
            sceneBeanMap.remove(sceneId);
        }
    }

    public void onDestroy() {
        sceneBeanMap.clear();
    }

}
