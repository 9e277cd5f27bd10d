/*
 * Contract for a video lock: commands answer through IResultCallback, queries return data through
 * ITuyaResultCallback, one report listener is held at a time since unregistering takes no
 * argument, and getIPCManager gives the camera part.
 */
package com.tuya.tuyalock.videolock.api;

import com.tuya.smart.home.sdk.callback.ITuyaResultCallback;
import com.tuya.smart.sdk.api.IResultCallback;
import com.tuya.tuyalock.videolock.bean.FileBucketInfoBean;
import com.tuya.tuyalock.videolock.bean.RemoteMediaBean;
import com.tuya.tuyalock.videolock.enums.FileTypeEnum;

/**
 * A video lock: remote and forced locking, its photos and videos, its reports and its camera.
 */
public interface IVideoLockManager {
    void remoteLock(boolean unlock, boolean force, IResultCallback callback);

    void reTakePhoto(boolean reTake, IResultCallback callback);

    void forceLock(boolean lock, IResultCallback callback);

    void registerLockReportListener(ILockReportListener listener);

    void unRegisterLockReportListener();

    void getLatestPicture(FileTypeEnum fileType, ITuyaResultCallback<FileBucketInfoBean> callback);

    /**
     * The time range is passed as strings.
     */
    void getPictureAndVideo(String startTime, String endTime, ITuyaResultCallback<RemoteMediaBean> callback);

    IIPCManager getIPCManager();

    void onDestroy();
}
