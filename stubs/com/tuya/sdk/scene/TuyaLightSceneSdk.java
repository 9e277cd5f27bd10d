// Stand-in for the Tuya lighting SDK's entry (Tuya's SDK is not served): the home's lighting-scene
// manager and one scene, from the first commit's lighting-scene component.
package com.tuya.sdk.scene;

import com.tuya.light.android.scene.api.ITuyaLightScene;
import com.tuya.light.android.scene.api.ITuyaLightSceneManager;

public class TuyaLightSceneSdk {
    public static ITuyaLightSceneManager getTuyaLightSceneManagerInstance() {
        return TuyaLightSceneManager.getInstance();
    }

    public static ITuyaLightScene newLightSceneInstance(String sceneCode) {
        return new TuyaLightScene(sceneCode);
    }
}
