// Stand-in for the Tuya camera SDK (Tuya's SDK is not served): how a camera plays.
package com.tuya.smart.camera.ipccamerasdk.p2p;

public interface ICameraP2P {
    enum PLAYMODE { LIVE, PLAYBACK }
}
