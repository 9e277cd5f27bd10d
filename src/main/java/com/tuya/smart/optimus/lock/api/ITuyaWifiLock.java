package com.tuya.smart.optimus.lock.api;

import com.tuya.smart.home.sdk.callback.ITuyaResultCallback;

/**
 * A Wi-Fi lock: temporary passwords are made in the cloud, which sends them to the lock.
 */
public interface ITuyaWifiLock {
    /** Makes the password the builder describes; the answer is its id. */
    void createTempPassword(TempPasswordBuilder builder, ITuyaResultCallback<Integer> callback);
}
