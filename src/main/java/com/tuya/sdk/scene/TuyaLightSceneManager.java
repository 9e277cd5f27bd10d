package com.tuya.sdk.scene;

import com.tuya.light.android.scene.api.ITuyaLightSceneManager;

/**
 * The lighting scenes of a home.
 */
public class TuyaLightSceneManager implements ITuyaLightSceneManager {
    private static final TuyaLightSceneManager INSTANCE = new TuyaLightSceneManager();

    public static TuyaLightSceneManager getInstance() {
        return INSTANCE;
    }
}
