// Stand-in for the Tuya lighting SDK (Tuya's SDK is not served): a home's lighting scenes.
package com.tuya.light.android.scene.api;

import com.tuya.light.android.callback.ITuyaLightResultCallback;
import com.tuya.light.android.scene.bean.TuyaLightSceneBean;
import com.tuya.light.android.scene.bean.TuyaLightSceneIconsBean;
import com.tuya.light.android.scene.bean.TuyaLightSceneSituationBean;

import java.util.ArrayList;
import java.util.List;

public interface ITuyaLightSceneManager {
    void getAllLightSceneList(long homeId, ITuyaLightResultCallback<ArrayList<TuyaLightSceneBean>> callback);

    void sortLightScene(long homeId, String roomId, List<String> sceneIds, ITuyaLightResultCallback<ArrayList<TuyaLightSceneBean>> callback);

    void lightSceneBindSchedule(long homeId, String sceneId, ITuyaLightResultCallback<Boolean> callback);

    void getLightSceneDetail(long homeId, String sceneId, ITuyaLightResultCallback<TuyaLightSceneBean> callback);

    void lightSceneIcons(long homeId, ITuyaLightResultCallback<TuyaLightSceneIconsBean> callback);

    void getLightSceneSituationList(long homeId, String devId, ITuyaLightResultCallback<ArrayList<TuyaLightSceneSituationBean>> callback);
}
