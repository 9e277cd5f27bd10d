/*
 * Callbacks a video lock manager makes as its device reports; each names the device id and all but
 * the first also the data point code, with onLockDpUpdate carrying a map of codes to values and
 * onLockMessageArrived the stored media's location.
 */
package com.tuya.tuyalock.videolock.api;

import com.tuya.tuyalock.videolock.bean.FileBucketInfoBean;

import java.util.Map;

/**
 * What a video lock reports.
 */
public interface ILockReportListener {
    void onLockDpUpdate(String devId, Map<String, Object> dpCodes);

    void onLockMessageArrived(String devId, String dpCode, FileBucketInfoBean fileBucketInfoBean);

    void onForceLockUpReport(String devId, String dpCode, Object value);

    void onRemoteUnlockReport(String devId, String dpCode, Object value);

    void onVideoRequestRealtime(String devId, String dpCode, String value);

    void unlockRequestCountdown(String devId, String dpCode, Object value);

    void alarmRequestCountdown(String devId, String dpCode, Object value);
}
