/*
 * Holds only the device id it was made for and adds no behaviour of its own.
 */
package com.tuya.smart.optimus.lock.api;

/**
 * A Bluetooth lock of the user's home.
 */
class TuyaBleLockDevice implements ITuyaBleLock {
    private final String devId;

    TuyaBleLockDevice(String devId) {
        this.devId = devId;
    }
}
