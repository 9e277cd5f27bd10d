/*
 * Registers the share service under its marker interface through the annotation, giving a fixed
 * version string and identifier "66"; its init does nothing.
 */
package com.tuya.smart.bizbundle.share;

import android.content.Context;

import com.tuya.smart.optimus.annotation.TuyaOptimusService;
import com.tuya.smart.optimus.sdk.AbstractOptimusManager;

@TuyaOptimusService(IShare.class)
public class ShareSDK extends AbstractOptimusManager implements IShare {

    @Override
    public String version() {
        return "3.34.5-9";
    }

    @Override
    public void init(Context context) {

    }

    @Override
    public Object identifier() {
        return String.valueOf(66);
    }
}
