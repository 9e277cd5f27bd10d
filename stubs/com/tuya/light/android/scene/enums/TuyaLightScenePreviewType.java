// Stand-in for the Tuya lighting SDK (Tuya's SDK is not served): what a preview shows.
package com.tuya.light.android.scene.enums;

public enum TuyaLightScenePreviewType {
    Single(1), All(2);

    private final int value;

    TuyaLightScenePreviewType(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
