/*
 * Registers a service under the map marker interface through the annotation, reporting a fixed
 * version string and identifier "44"; its init does nothing.
 */
package com.tuya.smart.bizbundle.map_amap;

import android.content.Context;

import com.tuya.smart.optimus.annotation.TuyaOptimusService;
import com.tuya.smart.optimus.sdk.AbstractOptimusManager;

@TuyaOptimusService(IMap_Amap.class)
public class Map_AmapSDK extends AbstractOptimusManager implements IMap_Amap {

    @Override
    public String version() {
        return "3.34.5-9";
    }

    @Override
    public void init(Context context) {

    }

    @Override
    public Object identifier() {
        return String.valueOf(44);
    }
}
