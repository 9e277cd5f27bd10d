// Stand-in for the Tuya camera SDK's P2P camera (its streaming is native code): a connection to a
// device of the in-memory Tuya cloud, made when the device is there and online; preview, mute and
// talk are states of the connection. The stand-in's device sends no video, so recording and snapshots
// fail (error -1). Answers come on the main thread.
package com.tuya.smart.camera.middleware.p2p;

import android.content.Context;

import com.tuya.smart.android.camera.sdk.bean.IPCSnapshotConfig;
import com.tuya.smart.camera.camerasdk.typlayer.callback.AbsP2pCameraListener;
import com.tuya.smart.camera.camerasdk.typlayer.callback.OperationDelegateCallBack;
import com.tuya.smart.camera.ipccamerasdk.p2p.ICameraP2P;
import com.tuya.smart.home.sdk.TuyaCloud;

public class ITuyaSmartCameraP2P {
    private static final int NO_DEVICE = -3, NOT_CONNECTED = -2, NO_VIDEO = -1;
    private final String devId;
    private boolean connected, previewing, talking;
    private int mute;
    private Object tag;
    private AbsP2pCameraListener listener;

    public ITuyaSmartCameraP2P(String devId) {
        this.devId = devId;
    }

    /**
     * Callbacks always get session and request id 0 and empty data here; the camera SDK passes the
     * ids of the real session and request.
     */
    private void answer(OperationDelegateCallBack cb, int error) {
        TuyaCloud.post(() -> {
            if (cb == null) return;
            if (error == 0) cb.onSuccess(0, 0, "");
            else cb.onFailure(0, 0, error);
        });
    }

    public boolean isConnecting() {
        return connected;
    }

    public void connect(String devId, OperationDelegateCallBack cb) {
        connected = TuyaCloud.get().device(devId) != null && TuyaCloud.get().isOnline(devId);
        answer(cb, connected ? 0 : NO_DEVICE);
    }

    public void disconnect(OperationDelegateCallBack cb) {
        connected = previewing = talking = false;
        answer(cb, 0);
    }

    public void setCameraTag(Object tag) {
        this.tag = tag;
    }

    public Object getCameraTag() {
        return tag;
    }

    /**
     * The definition is ignored here; in the camera SDK it picks the clarity of the stream.
     */
    public void startPreview(int definition, OperationDelegateCallBack cb) {
        previewing = connected;
        answer(cb, connected ? 0 : NOT_CONNECTED);
    }

    public void stopPreview(OperationDelegateCallBack cb) {
        previewing = false;
        answer(cb, 0);
    }

    /**
     * Does nothing here; the camera SDK binds the given view so the stream renders in it.
     */
    public void generateCameraView(Object view) {
    }

    public void registerP2PCameraListener(AbsP2pCameraListener listener) {
        this.listener = listener;
    }

    public void removeOnP2PCameraListener() {
        listener = null;
    }

    public void startRecordLocalMp4(String folder, Context context, int rotateMode, OperationDelegateCallBack cb) {
        answer(cb, previewing ? NO_VIDEO : NOT_CONNECTED);
    }

    public void stopRecordLocalMp4(OperationDelegateCallBack cb) {
        answer(cb, NO_VIDEO);
    }

    /**
     * Always false here, since recording never starts in this stub; the camera SDK reports whether
     * a local recording is running.
     */
    public boolean isRecording() {
        return false;
    }

    public void snapshot(String folder, Context context, ICameraP2P.PLAYMODE mode, int rotateMode, OperationDelegateCallBack cb) {
        answer(cb, previewing ? NO_VIDEO : NOT_CONNECTED);
    }

    public void snapshotWithConfig(Context context, IPCSnapshotConfig config, OperationDelegateCallBack cb) {
        answer(cb, previewing ? NO_VIDEO : NOT_CONNECTED);
    }

    public void setMute(int mute, OperationDelegateCallBack cb) {
        if (connected) this.mute = mute;
        answer(cb, connected ? 0 : NOT_CONNECTED);
    }

    public int getMute() {
        return mute;
    }

    public void startAudioTalk(OperationDelegateCallBack cb) {
        talking = connected;
        answer(cb, connected ? 0 : NOT_CONNECTED);
    }

    public void stopAudioTalk(OperationDelegateCallBack cb) {
        talking = false;
        answer(cb, 0);
    }

    public boolean isTalking() {
        return talking;
    }

    public void destroyP2P() {
        connected = previewing = talking = false;
    }

    public void destroyCameraBusiness() {
        listener = null;
    }
}
