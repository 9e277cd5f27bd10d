/*
 * Thin singleton facade over LightSceneCacheDataManager. Every method fetches that class's
 * singleton and forwards the call unchanged, adding no state or checks of its own. What it returns
 * are therefore the cache manager's live collections, and its asynchronous requests report through
 * the cache manager's listener interfaces.
 */
package com.tuya.smart.light.scene.data.manager;

import com.tuya.light.android.scene.bean.TuyaLightSceneBean;
import com.tuya.light.android.scene.bean.TuyaLightSceneSituationBean;
import com.tuya.smart.home.sdk.bean.HomeBean;
import com.tuya.smart.light.scene.data.bean.LightSmartSceneBean;
import com.tuya.smart.light.scene.data.bean.RoomSceneBean;

import java.util.List;

public class LightSceneDataModelManager {

    private static class SingleInstance {
        private static final LightSceneDataModelManager INSTANCE = new LightSceneDataModelManager();
    }

    public static LightSceneDataModelManager getInstance() {
        return SingleInstance.INSTANCE;
    }


    /**
     * Reads only the scene-id map, so it returns null until a list load, detail load or cache
     * update has stored that id.
     */
    public LightSmartSceneBean getLightSmartSceneBeanBySceneId(String sceneId) {
        return LightSceneCacheDataManager.getInstance().getSceneBeanMap().get(sceneId);
    }

    /**
     * Never null: a blank bean is created when nothing is being edited.
     */
    public LightSmartSceneBean getCurEditLightSmartSceneBean() {
        return LightSceneCacheDataManager.getInstance().getCurEditSmartSceneBean();
    }

    /**
     * Stores a copy of the bean, not the passed object, and rebuilds the gateway id map from its
     * actions.
     */
    public void setCurEditLightSmartSceneBean(LightSmartSceneBean sceneBean) {
        LightSceneCacheDataManager.getInstance().setCurEditSmartSceneBean(sceneBean);
    }

    public void updateLightSceneList(HomeBean roomList, List<TuyaLightSceneBean> sceneList) {
        LightSceneCacheDataManager.getInstance().updateLightSceneList(roomList, sceneList);
    }
    public List<RoomSceneBean> getRoomSceneBeans() {
        return LightSceneCacheDataManager.getInstance().getRoomSceneBeans();
    }

    public RoomSceneBean getRoomSceneBean(String roomId) {
        return LightSceneCacheDataManager.getInstance().getRoomSceneBean(roomId);
    }

    /**
     * Fire-and-forget: read the icon getters only after the response has arrived.
     */
    public void getLightingSceneIcons() {
        LightSceneCacheDataManager.getInstance().getLightingSceneIcons();
    }

    public List<String> getLightSceneIconDefault() {
        return LightSceneCacheDataManager.getInstance().getSceneIconsDefault();
    }

    public List<String> getLightSceneIconClick() {
        return LightSceneCacheDataManager.getInstance().getSceneIconsClick();
    }

    /**
     * Does nothing, not even calling the listener, when the current home id is 0.
     */
    public void getLightSceneList(HomeBean homeBean, LightSceneCacheDataManager.SceneDataRequestListener listener) {
        LightSceneCacheDataManager.getInstance().getSceneList(homeBean, listener);
    }

    public void getLightSceneDetail(String id, LightSceneCacheDataManager.SceneDataDetailRequestListener listener) {
        LightSceneCacheDataManager.getInstance().getSceneDetail(id, listener);
    }

    /**
     * The argument is forwarded as the device id of the situation request.
     */
    public void requestLightSituation(String marketId, LightSceneCacheDataManager.SituationRequestListener listener) {
        LightSceneCacheDataManager.getInstance().requestSituation(marketId, listener);
    }
    public List<TuyaLightSceneSituationBean> getLightSituationData() {
        return LightSceneCacheDataManager.getInstance().getSituationData();
    }
}
