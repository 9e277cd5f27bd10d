// Stand-in for the Tuya lighting SDK (Tuya's SDK is not served): the kinds of lighting scene.
package com.tuya.light.android.scene.enums;

public enum TuyaLightSceneType {
    Default(0), AllOn(1), AllOff(2), Custom(3);

    private final int value;

    TuyaLightSceneType(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
