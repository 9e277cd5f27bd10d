// Stand-in for the Tuya lighting SDK (Tuya's SDK is not served): a home's lighting scenes.
package com.tuya.light.android.scene.api;

import com.tuya.light.android.callback.ITuyaLightResultCallback;
import com.tuya.light.android.scene.bean.TuyaLightAreaBean;
import com.tuya.light.android.scene.bean.TuyaLightSceneActionBean;
import com.tuya.light.android.scene.bean.TuyaLightSceneBean;
import com.tuya.light.android.scene.bean.TuyaLightSceneFunctionBean;
import com.tuya.light.android.scene.bean.TuyaLightSceneIconsBean;
import com.tuya.light.android.scene.bean.TuyaLightScenePreviewResultBean;
import com.tuya.light.android.scene.bean.TuyaLightSceneSituationBean;
import com.tuya.light.android.scene.enums.TuyaLightScenePreviewType;

import java.util.ArrayList;
import java.util.List;

public interface ITuyaLightSceneManager {
    void getAllLightSceneList(long homeId, ITuyaLightResultCallback<ArrayList<TuyaLightSceneBean>> callback);

    void sortLightScene(long homeId, String roomId, List<String> sceneIds, ITuyaLightResultCallback<ArrayList<TuyaLightSceneBean>> callback);

    void lightSceneBindSchedule(long homeId, String sceneId, ITuyaLightResultCallback<Boolean> callback);

    void getLightSceneDetail(long homeId, String sceneId, ITuyaLightResultCallback<TuyaLightSceneBean> callback);

    void lightSceneIcons(long homeId, ITuyaLightResultCallback<TuyaLightSceneIconsBean> callback);

    void getLightSceneSituationList(long homeId, String devId, ITuyaLightResultCallback<ArrayList<TuyaLightSceneSituationBean>> callback);

    void requestAreas(ArrayList<TuyaLightAreaBean> areas, ITuyaLightResultCallback<ArrayList<TuyaLightAreaBean>> callback);

    void getLightSceneFunctionList(long homeId, String devId, ITuyaLightResultCallback<ArrayList<TuyaLightSceneFunctionBean>> callback);

    void getLightSceneFunctionListByGroup(long homeId, long groupId, ITuyaLightResultCallback<ArrayList<TuyaLightSceneFunctionBean>> callback);

    void previewLightScene(long homeId, List<TuyaLightSceneActionBean> actions, String parentRegionId, TuyaLightScenePreviewType type,
                           ITuyaLightResultCallback<TuyaLightScenePreviewResultBean> callback);

    void lightSceneBrightPreview(long homeId, List<TuyaLightSceneActionBean> actions, int originPercent, int targetPercent,
                                 ITuyaLightResultCallback<TuyaLightScenePreviewResultBean> callback);

    void createLightScene(long homeId, String parentRegionId, String name, String icon, List<TuyaLightSceneActionBean> actions,
                          ITuyaLightResultCallback<TuyaLightSceneBean> callback);

    void editLightScene(long homeId, TuyaLightSceneBean bean, ITuyaLightResultCallback<TuyaLightSceneBean> callback);
}
