/*
 * Hands out the lock objects for one device id: a Wi-Fi lock, a Bluetooth lock or a video-lock
 * manager.
 */
package com.tuya.smart.optimus.lock.api;

import com.tuya.tuyalock.videolock.api.IVideoLockManager;

/**
 * The lock module's service: the locks of a device, by kind.
 */
public interface ITuyaLockManager {
    ITuyaWifiLock getWifiLock(String devId);

    ITuyaBleLock getBleLock(String devId);

    IVideoLockManager newVideoLockManagerInstance(String devId);
}
