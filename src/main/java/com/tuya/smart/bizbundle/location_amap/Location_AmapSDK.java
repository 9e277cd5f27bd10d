/*
 * Registers a location module with the optimus service framework as the ILocation_Amap
 * implementation; it reports a fixed identifier and version string, and its init does nothing with
 * the context.
 */
package com.tuya.smart.bizbundle.location_amap;

import android.content.Context;

import com.tuya.smart.optimus.annotation.TuyaOptimusService;
import com.tuya.smart.optimus.sdk.AbstractOptimusManager;

/**
 * @description Location_Amap SDK，实现类
 */
@TuyaOptimusService(ILocation_Amap.class)
public class Location_AmapSDK extends AbstractOptimusManager implements ILocation_Amap {

    @Override
    public Object identifier() {
        return "44";
    }

    @Override
    public void init(Context ctx) {

    }

    @Override
    public String version() {
        return "3.34.5-9";
    }
}
