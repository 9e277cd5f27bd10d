package com.tuya.tuyalock.videolock.business;

import com.tuya.smart.android.base.ApiParams;
import com.tuya.smart.android.network.Business;
import com.tuya.tuyalock.videolock.bean.FileBucketInfoBean;
import com.tuya.tuyalock.videolock.bean.RemoteMediaBean;

/**
 * Wi-Fi 锁的业务类
 */

public class WiFiLockBusiness extends Business {

    /**
     * Each action name is sent together with the version string passed beside it in its own
     * method, so the two travel as a pair.
     */
    private final String REMOTE_UNLOCK = "tuya.m.device.lock.remote.unlock";
    private final String GET_REMOTE_PICTURE = "tuya.m.device.lock.media.path";
    private final String GET_LATEST_PICTURE_INFO = "tuya.m.device.lock.media.path.latest";


    /**
     * 远程开关锁
     *
     * @param devId    设备id
     * @param open     是否开锁
     * @param confirm  确认标记
     * @param listener 结果回调
     */
    public void remoteUnlock(String devId, boolean open, boolean confirm, ResultListener<Boolean> listener) {
        ApiParams apiParams = new ApiParams(REMOTE_UNLOCK, "2.0");
        apiParams.putPostData("devId", devId);
        apiParams.putPostData("open", open);
        apiParams.putPostData("confirm", confirm);
        // The result is delivered to the listener as a plain Boolean, not parsed into a bean.
        asyncRequestBoolean(apiParams, listener);
    }

    /**
     * 获取远程开锁图片信息
     *
     * @param devId       设备id
     * @param bucket      图片所在的 bucket
     * @param filePath    图片路径
     * @param mediaBucket 媒体文件所在的 bucket
     * @param mediaPath   媒体文件路径
     * @param listener    回调
     */
    public void getRemotePicture(String devId, String bucket, String filePath, String mediaBucket, String mediaPath, ResultListener<RemoteMediaBean> listener) {

        ApiParams apiParams = new ApiParams(GET_REMOTE_PICTURE, "2.0");
        apiParams.putPostData("devId", devId);
        apiParams.putPostData("bucket", bucket);
        apiParams.putPostData("filePath", filePath);
        apiParams.putPostData("mediaBucket", mediaBucket);
        apiParams.putPostData("mediaPath", mediaPath);
        // The reply is parsed into RemoteMediaBean, which holds fileUrl, mediaUrl and angle.
        asyncRequest(apiParams, RemoteMediaBean.class, listener);
    }

    /**
     * 获取最后一张图片/视频的路径
     *
     * @param devId    设备id
     * @param fileType 文件类型
     * @param listener 结果回调
     */
    public void getLatestPictureInfo(String devId, int fileType, ResultListener<FileBucketInfoBean> listener) {
        // This action is requested at version 1.0, while the other two actions use 2.0.
        ApiParams apiParams = new ApiParams(GET_LATEST_PICTURE_INFO, "1.0");
        apiParams.putPostData("devId", devId);
        apiParams.putPostData("fileType", fileType);
        asyncRequest(apiParams, FileBucketInfoBean.class, listener);
    }
}
