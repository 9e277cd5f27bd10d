// Stand-in for the Tuya lighting SDK (Tuya's SDK is not served): one lighting scene.
package com.tuya.light.android.scene.api;

import com.tuya.light.android.callback.ITuyaLightResultCallback;

public interface ITuyaLightScene {
    void executeLightScene(long sceneId, ITuyaLightResultCallback<Boolean> callback);

    void deleteLightScene(long sceneId, ITuyaLightResultCallback<Boolean> callback);

    void updateLightSceneBright(long sceneId, int brightValue, int temperatureValue, ITuyaLightResultCallback<Boolean> callback);
}
