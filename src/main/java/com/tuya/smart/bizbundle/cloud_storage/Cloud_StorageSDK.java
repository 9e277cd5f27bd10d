/*
 * Registers a cloud storage module with the optimus service framework as the ICloud_Storage
 * implementation; it reports a fixed identifier and version string, and its init does nothing with
 * the context.
 */
package com.tuya.smart.bizbundle.cloud_storage;

import android.content.Context;

import com.tuya.smart.optimus.annotation.TuyaOptimusService;
import com.tuya.smart.optimus.sdk.AbstractOptimusManager;

/**
 * @description Cloud_Storage SDK，实现类
 */
@TuyaOptimusService(ICloud_Storage.class)
public class Cloud_StorageSDK extends AbstractOptimusManager implements ICloud_Storage {

    @Override
    public Object identifier() {
        return "40";
    }

    @Override
    public void init(Context ctx) {

    }

    @Override
    public String version() {
        return "3.34.5-9";
    }
}
