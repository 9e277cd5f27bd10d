/*
 * Sends named statistics events, with or without a parameter map, to the TuyaStatSdk singleton,
 * but only while a static flag set through setLightScene is true.
 */
package com.tuya.smart.light.scene.data.utils;

import com.tuya.smart.event.stat.TuyaStatSdk;

import java.util.Map;

public class TuyaStatUtil {
    /**
     * Starts as false, so each event is dropped until setLightScene(true) is called; both send
     * methods read this one flag.
     */
    private static boolean isOpenTianYanEvent;

    public static void setLightScene(boolean isOpen) {
        isOpenTianYanEvent = isOpen;
    }

    public static void sendTianYanEvent(String tYEventSkye) {
        if (isOpenTianYanEvent) {
            TuyaStatSdk.getInstance().event(tYEventSkye);
        }
    }

    public static void sendTianYanEvent(String tYEventSkye, Map<String, Object> param) {
        if (isOpenTianYanEvent) {
            TuyaStatSdk.getInstance().event(tYEventSkye, param);
        }
    }


}
