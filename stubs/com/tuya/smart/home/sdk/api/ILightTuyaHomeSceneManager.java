// Stand-in for the Tuya Home SDK (Tuya's SDK is not served): what lighting scenes may use of a home.
package com.tuya.smart.home.sdk.api;

import com.tuya.smart.home.sdk.bean.scene.SceneDefaultCodeBean;
import com.tuya.smart.home.sdk.bean.scene.SceneTaskGroupDevice;
import com.tuya.smart.home.sdk.callback.ITuyaResultCallback;
import com.tuya.smart.sdk.api.ILightDevSceneListUpdateListener;
import com.tuya.smart.sdk.bean.DeviceBean;

import java.util.List;
import java.util.Map;

public interface ILightTuyaHomeSceneManager {
    void getConditionDevList(long homeId, ITuyaResultCallback<List<DeviceBean>> callback);

    void getTaskDevList(long homeId, ITuyaResultCallback<SceneTaskGroupDevice> callback);

    void getDefaultSceneCode(long homeId, String deviceId, ITuyaResultCallback<Map<String, SceneDefaultCodeBean>> callback);

    void reisterDevSceneListUpdateListener(ILightDevSceneListUpdateListener listener);

    void unRegisterDevSceneListUpdateListener(ILightDevSceneListUpdateListener listener);

    void onDestroy();
}
