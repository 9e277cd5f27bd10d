package com.tuya.smart.bizbundle.cloud_storage;

/**
 * The cloud-storage bundle's service.
 */
public interface ICloud_Storage {
}
