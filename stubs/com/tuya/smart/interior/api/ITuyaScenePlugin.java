// Stand-in for the Tuya SDK's scene component (Tuya's SDK is not served).
package com.tuya.smart.interior.api;

import com.tuya.smart.home.sdk.api.ITuyaHomeSceneManager;

public class ITuyaScenePlugin {
    private final ITuyaHomeSceneManager manager = new ITuyaHomeSceneManager();

    public ITuyaHomeSceneManager getSceneManagerInstance() {
        return manager;
    }
}
