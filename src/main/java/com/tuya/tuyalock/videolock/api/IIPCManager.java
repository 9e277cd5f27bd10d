/*
 * Contract for the camera of a video lock: connect and disconnect, preview at a given definition,
 * record and snapshot with a rotation, mute and two-way talk, each with a state query. Commands
 * report through IResultCallback, results carrying data through ITuyaResultCallback; one
 * AbsP2pCameraListener is registered at a time, as remove takes no argument; getCamera exposes the
 * ITuyaSmartCameraP2P behind it.
 */
package com.tuya.tuyalock.videolock.api;

import android.content.Context;

import com.tuya.smart.android.camera.sdk.bean.IPCSnapshotConfig;
import com.tuya.smart.camera.camerasdk.typlayer.callback.AbsP2pCameraListener;
import com.tuya.smart.camera.ipccamerasdk.p2p.ICameraP2P;
import com.tuya.smart.camera.middleware.p2p.ITuyaSmartCameraP2P;
import com.tuya.smart.home.sdk.callback.ITuyaResultCallback;
import com.tuya.smart.sdk.api.IResultCallback;
import com.tuya.tuyalock.videolock.enums.RotateModeEnum;

import java.util.Map;

/**
 * The camera of a video lock.
 */
public interface IIPCManager {
    void connect(IResultCallback callback);

    void disconnect(IResultCallback callback);

    boolean isConnected();

    boolean isConnecting();

    void startPreview(int definition, IResultCallback callback);

    void stopPreview(IResultCallback callback);

    void generateCameraView(Object object);

    void registerP2PCameraListener(AbsP2pCameraListener l);

    void removeP2PCameraListener();

    boolean isPreviewOn();

    /**
     * Recording needs a device id, a context and a rotation.
     */
    void startRecord(String id, Context context, RotateModeEnum rotateModeEnum, IResultCallback callback);

    /**
     * The recording result comes back as a map of strings.
     */
    void stopRecord(ITuyaResultCallback<Map<String, String>> callback);

    boolean isRecording();

    /**
     * This form takes a device id, play mode and rotation; the other bundles its options in
     * IPCSnapshotConfig; both deliver a String.
     */
    void snapshot(String devId, Context context, ICameraP2P.PLAYMODE playmode, RotateModeEnum rotateModeEnum, ITuyaResultCallback<String> callback);

    void snapshot(Context context, IPCSnapshotConfig config, ITuyaResultCallback<String> callback);

    void enableMute(boolean isMute, IResultCallback callback);

    boolean isMuting();

    void startTalk(IResultCallback callback);

    void stopTalk(IResultCallback callback);

    boolean isTalkBacking();

    boolean isSupportTalk();

    boolean isSupportSound();

    /**
     * Reports the audio mode as an int.
     */
    int supportAudioMode();

    ITuyaSmartCameraP2P getCamera();

    void onDestroy();
}
