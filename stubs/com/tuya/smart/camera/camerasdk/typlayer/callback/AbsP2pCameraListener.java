// Stand-in for the Tuya camera SDK's stream listener (Tuya's SDK is not served); the stand-in's camera
// sends no frames, so it hears nothing.
package com.tuya.smart.camera.camerasdk.typlayer.callback;

public abstract class AbsP2pCameraListener {
}
