/*
 * Supplies the camera business service: initIpcSdk wires one shared log, library-loader and
 * stat-event wrapper into the FFmpeg, audio engine, P2P and camera SDK builders, and the create
 * methods hand out P2P and cloud camera objects. Provider 9 is served by the IPC SDK's own camera
 * core when one is available; every other provider, or a missing core, falls back to the internal
 * P2P implementation. Releasing a device only lowers its user count in the shared
 * CameraP2pManager.
 */
package com.tuya.smart.camera.biz.impl;

import android.app.Activity;

import com.tuya.smart.android.camera.sdk.TuyaIPCSdk;
import com.tuya.smart.android.camera.sdk.api.ITuyaIPCCore;
import com.tuya.smart.audioengine.AudioEngineManager;
import com.tuya.smart.camera.CameraSDKManager;
import com.tuya.smart.camera.ffmpeg.FFmpegManager;
import com.tuya.smart.camera.ipccamerasdk.cloud.ITYCloudCamera;
import com.tuya.smart.camera.middleware.p2p.ITuyaSmartCameraP2P;
import com.tuya.smart.camera.utils.L;
import com.tuya.smart.ipc.panel.api.AbsCameraBizService;
import com.tuya.smart.p2p.toolkit.api.IBuilder;

public class CameraBizServiceImpl extends AbsCameraBizService {
    @Override
    public void initIpcSdk() {
        L.i("CameraBizInsideSdkInitial", "init");

        // The same three wrapper instances go to every builder below, so all SDK layers log, load
        // native libraries and report stats through one set of objects.
        LibLoaderWrapper libLoaderWrapper = new LibLoaderWrapper();
        LogWrapper logWrapper = new LogWrapper();
        StatEventWrapper statEventWrapper = new StatEventWrapper();

        /**
         * init ffmpeg audio abstraction library
         */
        FFmpegManager.Builder().setILog(logWrapper).setILibLoader(libLoaderWrapper).build();
        // FFmpeg is finished with build(), whereas the audio engine, P2P and camera builders are
        // finished with buildWithoutInit().
        AudioEngineManager.Builder().setILog(logWrapper).setILibLoader(libLoaderWrapper).buildWithoutInit();

        /**
         * init ipc sdk
         */
        IBuilder p2PBuilder = TuyaIPCSdk.P2PBuilder();
        // P2PBuilder may return null, in which case P2P configuration is skipped.
        if (p2PBuilder != null)
            p2PBuilder.setILog(logWrapper).setILibLoader(libLoaderWrapper).setIStatEvent(statEventWrapper).buildWithoutInit();

        CameraSDKManager.Builder().setILog(logWrapper).setILibLoader(libLoaderWrapper).setIStatEvent(statEventWrapper).buildWithoutInit();

        ITuyaIPCCore cameraCore = TuyaIPCSdk.getCameraInstance();
        // Stat events are also attached to the camera core's builder, but only when a core exists.
        if (cameraCore != null)
            cameraCore.getBuilderInstance().setStatEvent(statEventWrapper);
    }

    @Override
    public ITuyaSmartCameraP2P<Object> createCameraP2PInside(int provider, String devId, Activity activity) {
        // Example: provider 9 with a core returns the core's own P2P object; provider 9 without a
        // core, or provider 3, drops through to the internal one.
        if (provider == 9) {
            ITuyaIPCCore cameraInstance = TuyaIPCSdk.getCameraInstance();
            if (cameraInstance != null) {
                return (cameraInstance.createCameraP2P(devId));
            }
        }
        return new InternalTuyaSmartCameraP2P(provider, devId, activity);
    }

    @Override
    public ITYCloudCamera createCloudCameraInside(String devId) {
        // Returns a fresh instance on every call.
        return new InternalTYCloudCamera();
    }

    @Override
    public void CameraP2PInsideDecrease(String devId) {
        // Only lowers the holder's user count; dropping the entry happens in the manager's
        // removeCameraReference, and an unknown devId is just logged.
        CameraP2pManager.getInstance().decrease(devId);
    }
}
