// Stand-in for the Tuya camera SDK's core (Tuya's SDK is not served): the camera of a device of the
// in-memory Tuya cloud, and what it supports (the stand-in's cameras have a speaker and a microphone, two-way talk).
package com.tuya.smart.android.camera.sdk.api;

import com.tuya.smart.camera.middleware.p2p.ITuyaSmartCameraP2P;

public class ITuyaIPCCore {
    public static class CameraConfig {
        public boolean isSupportSpeaker() {
            return true;
        }

        public boolean isSupportPickup() {
            return true;
        }

        /** 2: two-way talk. */
        public int getDefaultTalkBackMode() {
            return 2;
        }
    }

    public ITuyaSmartCameraP2P createCameraP2P(String devId) {
        return new ITuyaSmartCameraP2P(devId);
    }

    public CameraConfig getCameraConfig(String devId) {
        return new CameraConfig();
    }
}
