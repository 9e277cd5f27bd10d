/*
 * A plain holder that the range panel fills for each light. deviceId and progress go through
 * accessors, while weight is a bare public field set directly; all start at null, zero or false.
 */
package com.tuya.smart.light.scene.view.data;

/**
 * The value one light (or the secondary, colour half of a mixed light) shows on the range panel;
 * weight is where it sits between the lowest and highest of the selected lights (0-1).
 */
public class LightProgressData {
    private String deviceId;
    private float progress;
    private boolean secondary;
    public float weight;

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public float getProgress() {
        return progress;
    }

    public void setProgress(float progress) {
        this.progress = progress;
    }

    public boolean isSecondary() {
        return secondary;
    }

    public void setSecondary(boolean secondary) {
        this.secondary = secondary;
    }
}
