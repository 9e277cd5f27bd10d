package com.tuya.smart.optimus.lock.api;

/**
 * A Bluetooth lock.
 */
public interface ITuyaBleLock {
}
