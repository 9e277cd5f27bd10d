/*
 * Pairs one ICameraP2P, created by reflection from the class that CameraStrategy maps the provider
 * to, with a count of its users that CameraP2pManager raises and lowers.
 */
package com.tuya.smart.camera.biz.impl;

import com.tuya.smart.camera.ipccamerasdk.p2p.ICameraP2P;
import com.tuya.smart.camera.middleware.p2p.CameraStrategy;
import com.tuya.smart.camera.utils.chaos.L;

import java.lang.reflect.Constructor;

public class CameraP2pHolder {

    private final static String TAG = "CameraP2pHolder";

    private ICameraP2P cameraP2P;
    /**
     * Starts at 0 and is never clamped, so more decreases than increases leave it negative.
     */
    private int userNum;

    @SuppressWarnings(value = {"unchecked"})
    public CameraP2pHolder(int provider) {
        // Reflection needs a public no-arg constructor; any failure here, such as a null class, no
        // such constructor or a wrong type, is logged and leaves cameraP2P null.
        try {
            Class<?> clazz = CameraStrategy.getCamera(provider);
            Constructor<?> constructor = clazz.getConstructor();
            cameraP2P = (ICameraP2P) constructor.newInstance();
        } catch (Exception e) {
            e.printStackTrace();
            L.i(TAG, "generateCamera failed, provider: " + provider);
        }
    }

    ICameraP2P getCameraP2P() {
        return cameraP2P;
    }

    int getUserNum() {
        return userNum;
    }

    void setUserNum(int userNum) {
        this.userNum = userNum;
    }

    public void setCameraP2P(ICameraP2P cameraP2P) {
        this.cameraP2P = cameraP2P;
    }
}
