/*
 * Calls the lock cloud API through WiFiLockBusiness and turns its results into SDK callbacks. Each
 * request method forwards the device id and parameters, then adapts the Business.ResultListener. A
 * failure passes on the response's error code and message, and a success passes on the result (or
 * nothing, for remote lock). A null callback is skipped. parseDP212Value decodes a hex-encoded
 * JSON dp value into a FileBucketInfoBean without network access. onDestroy cancels pending
 * requests and releases the business object.
 */
package com.tuya.tuyalock.videolock.model;

import android.text.TextUtils;

import com.tuya.smart.android.network.Business;
import com.tuya.smart.android.network.http.BusinessResponse;
import com.tuya.smart.camera.utils.chaos.HexUtil;
import com.tuya.smart.camera.utils.chaos.L;
import com.tuya.smart.home.sdk.callback.ITuyaResultCallback;
import com.tuya.smart.sdk.api.IResultCallback;
import com.tuya.tuyalock.videolock.bean.FileBucketInfoBean;
import com.tuya.tuyalock.videolock.bean.RemoteMediaBean;
import com.tuya.tuyalock.videolock.business.WiFiLockBusiness;
import com.tuya.tuyalock.videolock.enums.FileTypeEnum;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class TuyaVideoLockModel {

    private final String TAG = "TuyaVideoLockModel";

    private WiFiLockBusiness wiFiLockBusiness;

    public TuyaVideoLockModel() {
        wiFiLockBusiness = new WiFiLockBusiness();
    }

    /**
     * The Boolean result is ignored; the caller only learns success or failure.
     */
    public void remoteLock(String devId, boolean isOpen, boolean digit, IResultCallback callback) {
        wiFiLockBusiness.remoteUnlock(devId, isOpen, digit, new Business.ResultListener<Boolean>() {
            @Override
            public void onFailure(BusinessResponse bizResponse, Boolean bizResult, String apiName) {
                if (null != callback) {
                    callback.onError(bizResponse.getErrorCode(), bizResponse.getErrorMsg());
                }
            }

            @Override
            public void onSuccess(BusinessResponse bizResponse, Boolean bizResult, String apiName) {
                if (null != callback) {
                    callback.onSuccess();
                }
            }
        });
    }

    public void getPictureAndVideo(String devId, String startTime, String endTime, String startId, String endId, ITuyaResultCallback<RemoteMediaBean> callback) {
        wiFiLockBusiness.getRemotePicture(devId, startTime, endTime, startId, endId, new Business.ResultListener<RemoteMediaBean>() {
            @Override
            public void onFailure(BusinessResponse bizResponse, RemoteMediaBean bizResult, String apiName) {
                if (null != callback) {
                    callback.onError(bizResponse.getErrorCode(), bizResponse.getErrorMsg());
                }
            }

            @Override
            public void onSuccess(BusinessResponse bizResponse, RemoteMediaBean bizResult, String apiName) {
                if (null != callback) {
                    callback.onSuccess(bizResult);
                }
            }
        });
    }


    public void getLatestPicture(String devId, FileTypeEnum fileTypeEnum, ITuyaResultCallback<FileBucketInfoBean> callback) {
        // The enum is sent as its getType() value.
        wiFiLockBusiness.getLatestPictureInfo(devId, fileTypeEnum.getType(), new Business.ResultListener<FileBucketInfoBean>() {
            @Override
            public void onFailure(BusinessResponse bizResponse, FileBucketInfoBean bizResult, String apiName) {
                if (null != callback) {
                    callback.onError(bizResponse.getErrorCode(), bizResponse.getErrorMsg());
                }
            }

            @Override
            public void onSuccess(BusinessResponse bizResponse, FileBucketInfoBean bizResult, String apiName) {
                if (null != callback) {
                    callback.onSuccess(bizResult);
                }
            }
        });

    }

    public void onDestroy() {
        // Pending requests are cancelled before the business object is destroyed.
        wiFiLockBusiness.cancelAll();
        wiFiLockBusiness.onDestroy();
    }

    /**
     * Never returns null. An empty input, a JSON error or an empty "files" array gives a bean with
     * only the fields set so far.
     */
    public FileBucketInfoBean parseDP212Value(String originValue) {
        FileBucketInfoBean fileBucketInfoBean = new FileBucketInfoBean();
        if (TextUtils.isEmpty(originValue)) {
            return fileBucketInfoBean;
        }
        // Hex text becomes bytes, and those bytes are read as a JSON string using the platform
        // default charset.
        byte[] jsonData = HexUtil.hexStringToBytes(originValue);
        String jsonStr = new String(jsonData);
        L.i(TAG, "jsonData:" + jsonStr);
        try {
            JSONObject jsonObject = new JSONObject(jsonStr);
            // getString throws when "v" is missing, which ends in the catch and returns the empty
            // bean.
            String v = jsonObject.getString("v");
            // Two layouts are handled. For "5.0", the first record is [bucket, path, key]; for
            // example {"v":"5.0","files":[["b","p","k"]]} gives bucket b, path p, key k. Otherwise
            // the bucket comes from the top-level "parseBucket" and the record is [path, key].
            if ("5.0".equals(v)) {
                //默认是第一条记录,传消息解析
                JSONArray files = jsonObject.getJSONArray("files");
                if (files.length() > 0) {
                    JSONArray record = files.getJSONArray(0);
                    fileBucketInfoBean.setBucket(record.getString(0));
                    fileBucketInfoBean.setFileKey(record.getString(2));
                    fileBucketInfoBean.setFilePath(record.getString(1));
                    return fileBucketInfoBean;
                }
            } else {
                String bucket = jsonObject.getString("parseBucket");
                //默认是第一条记录
                JSONArray files = jsonObject.getJSONArray("files");
                if (files.length() > 0) {
                    JSONArray record = files.getJSONArray(0);
                    fileBucketInfoBean.setBucket(bucket);
                    fileBucketInfoBean.setFileKey(record.getString(1));
                    fileBucketInfoBean.setFilePath(record.getString(0));
                    return fileBucketInfoBean;
                }
            }
        } catch (JSONException e) {
            // An exception raised after a setter has run leaves the earlier fields set, for
            // example the bucket without the file key.
            e.printStackTrace();
            L.e(TAG, "json parse exception:" + jsonStr);
        }
        return fileBucketInfoBean;
    }
}
