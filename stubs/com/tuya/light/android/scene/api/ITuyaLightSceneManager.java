// Stand-in for the Tuya lighting SDK (Tuya's SDK is not served): a home's lighting scenes.
package com.tuya.light.android.scene.api;

public interface ITuyaLightSceneManager {
}
