/*
 * Each mode counts quarter turns: degrees over 90, so ROTATE_270 has 270 / 90 = 3.
 */
package com.tuya.tuyalock.videolock.enums;

/**
 * How a lock camera's picture is turned, by the camera's mode number.
 */
public enum RotateModeEnum {
    NORMAL(0), ROTATE_90(1), ROTATE_180(2), ROTATE_270(3);

    private final int mode;

    RotateModeEnum(int mode) {
        this.mode = mode;
    }

    public int getMode() {
        return mode;
    }
}
