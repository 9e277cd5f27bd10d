/*
 * Supplies the current home id and classifies devices as switchable lights or old lights from
 * their product and schema.
 */
package com.tuya.smart.light.scene.view.utils;

import android.text.TextUtils;

import com.tuya.smart.android.device.bean.SchemaBean;
import com.tuya.smart.api.MicroContext;
import com.tuya.smart.commonbiz.api.family.AbsFamilyService;
import com.tuya.smart.sdk.bean.DeviceBean;
import com.tuya.smart.sdk.bean.ProductBean;

import java.util.Map;

public class LightSceneUtil {

    /**
     * These fields are not final, so an assignment elsewhere changes what isSupportLight matches.
     */
    public static String SWITCH_CODE = "switch_led";
    public static String LED_SWITCH_CODE = "led_switch";

    public static long getHomeId() {
        // Returns 0 when no family service is registered.
        AbsFamilyService familyService = (AbsFamilyService) MicroContext.getServiceManager().
                findServiceByInterface(AbsFamilyService.class.getName());

        if (familyService != null)
            return familyService.getCurrentHomeId();
        else return 0;
    }

    public static boolean isSupportLight(DeviceBean deviceBean) {
        // A null device or product gives false; otherwise any schema entry with either switch code
        // gives true.
        if (deviceBean == null || deviceBean.getProductBean() == null) {
            return false;
        }
        for (SchemaBean schemaBean : deviceBean.getSchemaMap().values()) {
            if (TextUtils.equals(schemaBean.getCode(), SWITCH_CODE)) {
                return true;
            }

            if (TextUtils.equals(schemaBean.getCode(), LED_SWITCH_CODE)) {
                return true;
            }
        }
        return false;
    }

    public static boolean isOldLight(DeviceBean deviceBean) {
        if (deviceBean == null) {
            return false;
        }
        ProductBean productBean = deviceBean.getProductBean();
        if (productBean == null) {
            return false;
        }
        Map<String, SchemaBean> schemaBeanMap = deviceBean.getSchemaMap();
        // True only when the capability is one of the two listed values and the schema map has the
        // key "1"; a null device or product gives false.
        if ((productBean.getCapability() == 1
                    || productBean.getCapability() == 1025)
                && schemaBeanMap != null && schemaBeanMap.containsKey("1")) {
            return true;
        }
        return false;
    }
}
