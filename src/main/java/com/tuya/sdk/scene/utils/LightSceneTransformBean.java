/*
 * Static helpers for light scenes. Schedule response beans become ScheduleBean by a JSON round
 * trip, and scene and preview beans are assembled from caller values. A device counts as
 * light-capable when its schema holds a switch_led or led_switch data point, optionally limited to
 * a list of product ids.
 */
package com.tuya.sdk.scene.utils;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.tuya.light.android.scene.bean.TuyaLightSceneActionBean;
import com.tuya.light.android.scene.bean.TuyaLightSceneBean;
import com.tuya.light.android.scene.enums.TuyaLightScenePreviewType;
import com.tuya.light.android.scene.enums.TuyaLightSceneType;
import com.tuya.sdk.scene.bean.LightSupportProductBean;
import com.tuya.sdk.scene.bean.ScheduleResBean;
import com.tuya.smart.android.device.bean.SchemaBean;
import com.tuya.smart.home.sdk.bean.scene.LightingScenePreviewBean;
import com.tuya.smart.home.sdk.bean.scene.schedule.ScheduleBean;
import com.tuya.smart.sdk.bean.DeviceBean;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class LightSceneTransformBean {

    /**
     * Schema codes that isSupportLight accepts; both are public and non-final.
     */
    public static String SWITCH_CODE = "switch_led";
    public static String LED_SWITCH_CODE = "led_switch";

    /**
     * 转化成定时Bean
     */
    public static ScheduleBean toScheduleBean(ScheduleResBean scheduleResBean) {
        // Serializes with fastjson and parses back, so values are copied by matching JSON field
        // names and any field ScheduleBean lacks is dropped.
        return JSON.parseObject(JSON.toJSONString(scheduleResBean), ScheduleBean.class);
    }

    /**
     * 转化成定时Bean List
     */
    public static List<ScheduleBean> toScheduleBeanList(ArrayList<ScheduleResBean> sceneResBeanList) {
        List<ScheduleBean> beanList = new ArrayList<>();
        // Keeps input order; an empty list gives an empty result and a null list throws
        // NullPointerException.
        for (ScheduleResBean bean : sceneResBeanList) {
            beanList.add(toScheduleBean(bean));
        }
        return beanList;
    }

    public static TuyaLightSceneBean createLightSceneBean(String parentRegionId, String scenceName,
                                                          String sceneId, String icon,
                                                          List<TuyaLightSceneActionBean> actionList) {
        TuyaLightSceneBean sceneBean = new TuyaLightSceneBean();
        sceneBean.setName(scenceName);
        sceneBean.setParentRegionId(parentRegionId);
        sceneBean.setIcon(icon);
        // Every scene built here is typed Custom, whatever the caller passes.
        sceneBean.setSceneType(TuyaLightSceneType.Custom.getValue());

        // TextUtils.isEmpty already rejects null, so a null or empty id leaves setSceneId
        // uncalled; the non-short-circuit & still evaluates both sides.
        if (sceneId != null & !TextUtils.isEmpty(sceneId)) {
            sceneBean.setSceneId(sceneId);
        }

        sceneBean.setActions(actionList);

        return sceneBean;
    }

    public static LightingScenePreviewBean createLightSceneActionBean(String parentRegionId,
                                                                TuyaLightScenePreviewType previewType,
                                                                List<TuyaLightSceneActionBean> actionList) {
        LightingScenePreviewBean previewBean = new LightingScenePreviewBean();
        previewBean.setParentRegionId(parentRegionId);
        previewBean.setType(previewType.getValue());
        previewBean.setActions(actionList);

        return previewBean;
    }


    /**
     * Overload for a percent-range preview: sets origin and target percent instead of region and
     * type.
     */
    public static LightingScenePreviewBean createLightSceneActionBean(int originPercent, int targetPercent, List<TuyaLightSceneActionBean> actionList) {
        LightingScenePreviewBean previewBean = new LightingScenePreviewBean();
        previewBean.setOriginPercent(originPercent);
        previewBean.setTargetPercent(targetPercent);
        previewBean.setActions(actionList);

        return previewBean;
    }

    /**
     * 判断设备是否支持灯光
     */
    public static boolean isSupportLight(DeviceBean bean) {
        // Null product filter, so any device with a matching schema code qualifies.
        return isSupportLight(bean, null);
    }

    /**
     * 判断设备是否支持灯光
     */
    public static boolean isSupportLight(DeviceBean bean, LightSupportProductBean supportProductBean) {
        boolean isSupport = false;
        boolean supportDevice = true;
        if (supportProductBean != null) {
            List<String> supportList = supportProductBean.getSupportProductIds();
            // With a filter, a null device or one whose product id is absent from the list fails
            // here; for example, list ["p1"] and product "p2" give false without scanning the
            // schema.
            if (bean == null || !supportList.contains(bean.getProductId())) {
                supportDevice = false;
            }
        }
        if (bean != null && bean.getProductBean() != null && supportDevice) {
            Map<String, SchemaBean> schemaMap = bean.getSchemaMap();
            for (SchemaBean schemaBean : schemaMap.values()) {
                if (TextUtils.equals(schemaBean.getCode(), SWITCH_CODE) || TextUtils.equals(schemaBean.getCode(), LED_SWITCH_CODE)) {
                    return true;
                }
            }
        }
        // Reached only when no matching code was found, so always false.
        return isSupport;
    }


}
