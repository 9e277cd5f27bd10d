/*
 * Extends the cloud camera so frames and snapshots follow a device-defined custom resolution.
 * createCloudDevice looks up the resolution for clarity 4 once; snapshot then rescales the saved
 * image file to it, and receiveFrameYUVData stamps it as the show size on each frame before
 * forwarding. Frames reach the registered IOTC listener every time, while the P2P camera listener
 * hears only frames whose timestamp differs from the last one passed on.
 */
package com.tuya.smart.camera.biz.impl;

import com.tuya.smart.camera.camerasdk.bean.TuyaVideoFrameInfo;
import com.tuya.smart.camera.camerasdk.typlayer.callback.OperationDelegateCallBack;
import com.tuya.smart.camera.ipccamerasdk.cloud.TYCloudCamera;
import com.tuya.smart.camera.utils.chaos.L;

import java.nio.ByteBuffer;

public class InternalTYCloudCamera extends TYCloudCamera {
    private final static String TAG = "InternalTYCloudCamera";
    /***
     *   custom resolution, applied to snapshots and to the shown frame size.
     */
    private int[] customResolutions;

    /**
     * Timestamp of the last frame passed to the P2P camera listener, used to drop repeated frames.
     */
    private long curr;

    @Override
    public void createCloudDevice(String s, String s1) {
        super.createCloudDevice(s, s1);
        // Computed once per createCloudDevice call and reused by the snapshot and frame callbacks.
        customResolutions = IPCDeviceUtil.getCustomResolutionsByClarity(4, IPCDeviceUtil.getSupportViewResolution(mDevID));
    }

    @Override
    public int snapshot(String filePath, final OperationDelegateCallBack callBack) {
        // Wraps the caller's callback: the caller's onSuccess runs first, then the saved file at
        // path s is scaled to the custom width and height, while failures pass straight through.
        return super.snapshot(filePath, new OperationDelegateCallBack() {
            @Override
            public void onSuccess(int i, int i1, String s) {
                if (null != callBack) callBack.onSuccess(i, i1, s);
                if (null != customResolutions && customResolutions.length == 2) // scale bitmap
                    MediaFileUtils.scaleImageFile(s, customResolutions[0], customResolutions[1]);
            }

            @Override
            public void onFailure(int i, int i1, int i2) {
                if (null != callBack) callBack.onFailure(i, i1, i2);
            }
        });

    }

    @Override
    public void receiveFrameYUVData(int i, ByteBuffer byteBuffer, ByteBuffer byteBuffer1, ByteBuffer byteBuffer2, TuyaVideoFrameInfo tuyaVideoFrameInfo, Object o) {
        // A frame is dropped entirely when no IOTC listener is registered or its frame info is
        // null.
        if(null!=monitorRegistorIOTCListener&&null!=tuyaVideoFrameInfo) {

            // Only the show size changes; the getWidth and getHeight values passed to the P2P
            // listener below stay the decoded size.
            if (null!=customResolutions&&customResolutions.length==2){
                tuyaVideoFrameInfo.setShowWidth(customResolutions[0]);
                tuyaVideoFrameInfo.setShowHeight(customResolutions[1]);
            }

            monitorRegistorIOTCListener.receiveFrameYUVData(i,byteBuffer,byteBuffer1,byteBuffer2,tuyaVideoFrameInfo,o);

            // Example: frames with timestamps 100, 100 and 140 all reach the IOTC listener, but
            // only the first 100 and the 140 are logged and passed to the P2P camera listener.
            if (curr == -1 || curr != tuyaVideoFrameInfo.getTimeStamp()) {
                curr = tuyaVideoFrameInfo.getTimeStamp();
                L.i(TAG, "receiveFrameYUVData timestamp " + tuyaVideoFrameInfo.getTimeStamp());
                if (null != mOnP2PCameraListener){
                    mOnP2PCameraListener.onReceiveFrameYUVData(i,byteBuffer,byteBuffer1,byteBuffer2,tuyaVideoFrameInfo.getWidth(),
                            tuyaVideoFrameInfo.getHeight(), tuyaVideoFrameInfo.getFrameRate(),
                            tuyaVideoFrameInfo.getIsKeyFrame(), tuyaVideoFrameInfo.getTimeStamp(),
                            tuyaVideoFrameInfo.getProgress(), tuyaVideoFrameInfo.getDuration(), o);
                }
            }
        }
    }
}
