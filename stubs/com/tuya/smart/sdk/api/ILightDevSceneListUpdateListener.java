// Stand-in for the Tuya SDK (Tuya's SDK is not served): told when a light's scenes change.
package com.tuya.smart.sdk.api;

public interface ILightDevSceneListUpdateListener {
    void onDevSceneListUpdate();
}
