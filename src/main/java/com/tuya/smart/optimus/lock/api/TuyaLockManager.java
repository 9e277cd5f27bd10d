/*
 * Registered as the ITuyaLockManager service, it hands out lock objects for a device id: a Wi-Fi
 * lock, a BLE lock or a video lock manager. Every call to a getter builds a new instance, so two
 * callers asking for the same device id get separate objects.
 */
package com.tuya.smart.optimus.lock.api;

import android.content.Context;

import com.tuya.smart.optimus.annotation.TuyaOptimusService;
import com.tuya.smart.optimus.sdk.AbstractOptimusManager;
import com.tuya.tuyalock.videolock.api.IVideoLockManager;
import com.tuya.tuyalock.videolock.manager.TuyaVideoLockManager;

@TuyaOptimusService(ITuyaLockManager.class)
class TuyaLockManager extends AbstractOptimusManager implements ITuyaLockManager {
    private final static String VERSION = "1.1.2";

    @Override
    public String version() {
        return "1.2.0";
    }

    @Override
    public Object identifier() {
        return 1;
    }

    @Override
    public void init(Context context) {

    }

    @Override
    public ITuyaWifiLock getWifiLock(String devId) {
        return new TuyaWifiLockDevice(devId);
    }

    @Override
    public ITuyaBleLock getBleLock(String devId) {
        return new TuyaBleLockDevice(devId);
    }

    @Override
    public IVideoLockManager newVideoLockManagerInstance(String devId){
        return new TuyaVideoLockManager(devId);
    }
}
