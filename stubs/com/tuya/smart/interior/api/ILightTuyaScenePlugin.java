// Stand-in for the Tuya SDK (Tuya's SDK is not served): the lighting-scene component's service.
package com.tuya.smart.interior.api;

import com.tuya.light.android.scene.api.ITuyaLightScene;
import com.tuya.light.android.scene.api.ITuyaLightSceneManager;
import com.tuya.smart.home.sdk.api.ILightTuyaHomeSceneManager;
import com.tuya.smart.home.sdk.api.ITuyaLightScheduleManager;

public interface ILightTuyaScenePlugin {
    ILightTuyaHomeSceneManager getLightSceneManagerInstance();

    ITuyaLightScene newTuyaLightSceneInstance(String sceneCode);

    ITuyaLightSceneManager getTuyaLightSceneManagerInstance();

    ITuyaLightScheduleManager getTuyaLightScheduleManager();
}
