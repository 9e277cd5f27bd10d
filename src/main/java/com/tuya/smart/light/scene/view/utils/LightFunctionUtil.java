/*
 * Inspects the schema of a light scene action item's device to decide which switch code, colour
 * value type and editing modes apply, and gathers slider progress values for the selected items.
 * Every item-based check first resolves a device through getDeviceBean, which prefers the first
 * member of the item's group over the item's own device, and then scans that device's schema
 * codes. getSelectedModes folds the selected items into an ability bit mask through
 * getLightAbility and getSingleLightAbility. It then maps bits 0 to 3 to the bright, temperature,
 * colour and scene modes. The progress helpers read values from items marked as selected (the
 * primary channel) or sub-selected (the secondary channel).
 */
package com.tuya.smart.light.scene.view.utils;

import android.text.TextUtils;

import com.tuya.sdk.core.PluginManager;
import com.tuya.smart.android.device.bean.SchemaBean;
import com.tuya.smart.interior.api.ITuyaDevicePlugin;
import com.tuya.smart.light.scene.data.constant.LightSceneEditMode;
import com.tuya.smart.light.scene.view.data.LightProgressData;
import com.tuya.smart.light.scene.view.data.LightSceneActionItem;
import com.tuya.smart.sdk.bean.DeviceBean;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class LightFunctionUtil {

    /**
     * Returns the default "switch_led" when no device resolves or the device has no schema, so the
     * result is never null.
     */
    public static String getSwitchLedType(LightSceneActionItem data) {
        DeviceBean deviceBean = getDeviceBean(data);
        if (deviceBean == null || deviceBean.getSchemaMap()==null) {
            return "switch_led";
        }
        return getSwitchLedType(deviceBean);
    }

    /**
     * Scans schema entries in the map's iteration order and returns the first of the two switch
     * codes it meets, so if a schema holds both, that order decides. The device must be non-null,
     * since its schema is read without a check.
     */
    public static String getSwitchLedType(DeviceBean deviceBean) {
        Map<String, SchemaBean> map = deviceBean.getSchemaMap();
        if (map == null) {
            return "switch_led";
        }

        for (SchemaBean schemaBean : map.values()) {
            if (TextUtils.equals(schemaBean.getCode(), "switch_led")) {
                return "switch_led";
            }
            if (TextUtils.equals(schemaBean.getCode(), "led_switch")) {
                return "led_switch";
            }
        }
        return "switch_led";
    }

    /**
     * 无 tip 提示
     */
    public static boolean meshJudgeNoTip(DeviceBean deviceBean) {
        // Starts true and is cleared by any failing check: no parent id, no device plugin service,
        // a parent the device instance does not know or that is offline, or a device that is not
        // cloud-online itself.
        boolean success = true;
        String gwId = deviceBean.getParentId();
        if (TextUtils.isEmpty(gwId)) {
            success = false;
        } else {
            // The plugin service may be absent; then the parent cannot be looked up and the result
            // is false.
            ITuyaDevicePlugin iTuyaDevicePlugin = PluginManager.service(ITuyaDevicePlugin.class);
            DeviceBean mDevBean = null;
            if (iTuyaDevicePlugin != null) {
                mDevBean = iTuyaDevicePlugin.getTuyaSmartDeviceInstance().getDev(gwId);
            }

            if (mDevBean == null || !mDevBean.getIsOnline() || !deviceBean.isCloudOnline()) {
                success = false;
            }
        }
        return success;
    }

    /**
     * Returns "color1" only for a device whose product has Wi-Fi and a colourId from 1 to 10. A
     * null device or product, or a colourId of 0 or 11, gives "color2".
     */
    public static String getColorValueType(DeviceBean deviceBean, int colourId) {
        if (deviceBean != null && deviceBean.getProductBean() != null
                && deviceBean.getProductBean().hasWifi() && colourId > 0 && colourId <= 10) {
            return "color1";
        } else {
            return "color2";
        }
    }

    /**
     * 是否包含亮度功能点
     */
    public static boolean hasBrightDP(LightSceneActionItem data) {
        // Matches the code exactly; a null device or one without a schema counts as lacking the
        // point.
        DeviceBean deviceBean = getDeviceBean(data);
        if (deviceBean != null && deviceBean.getSchemaMap()!=null) {
            Map<String, SchemaBean> map = deviceBean.getSchemaMap();
            for (SchemaBean schemaBean : map.values()) {
                if (TextUtils.equals(schemaBean.getCode(), "bright_value")) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * 是否包含色温功能点
     */
    public static boolean hasTempDP(LightSceneActionItem data) {
        // Used by getSingleLightAbility to decide the temperature bit (2).
        DeviceBean deviceBean = getDeviceBean(data);
        if (deviceBean != null && deviceBean.getSchemaMap()!=null) {
            Map<String, SchemaBean> map = deviceBean.getSchemaMap();
            for (SchemaBean schemaBean : map.values()) {
                if (TextUtils.equals(schemaBean.getCode(), "temp_value")) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * 是否包含彩光功能点
     */
    public static boolean hasColourDP(LightSceneActionItem data) {
        // Used by getSingleLightAbility to decide the colour bit (4).
        DeviceBean deviceBean = getDeviceBean(data);
        if (deviceBean != null && deviceBean.getSchemaMap()!=null) {
            Map<String, SchemaBean> map = deviceBean.getSchemaMap();
            for (SchemaBean schemaBean : map.values()) {
                if (TextUtils.equals(schemaBean.getCode(), "colour_data")) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Any of the brightness, temperature or colour codes counts, so a light with only colour_data
     * still gets the bright bit (1) in getSingleLightAbility.
     */
    public static boolean isSupportBright(LightSceneActionItem data) {
        DeviceBean deviceBean = getDeviceBean(data);
        if (deviceBean != null && deviceBean.getSchemaMap() != null) {
            for (SchemaBean schemaBean : deviceBean.getSchemaMap().values()) {
                if (TextUtils.equals(schemaBean.getCode(), "bright_value")
                        || TextUtils.equals(schemaBean.getCode(), "temp_value")
                        || TextUtils.equals(schemaBean.getCode(), "colour_data")) {
                    return true;
                }
            }
        }
        return false;
    }

    public static boolean isSupportScene(LightSceneActionItem data) {
        // Items flagged as old lights are refused before their schema is looked at, even if the
        // schema holds a scene code.
        if (data.isOldLight()) {
            return false;
        }
        DeviceBean deviceBean = getDeviceBean(data);
        if (deviceBean != null && deviceBean.getSchemaMap() != null) {
            for (SchemaBean schemaBean : deviceBean.getSchemaMap().values()) {
                if (TextUtils.equals(schemaBean.getCode(), "scene_data")
                        || TextUtils.equals(schemaBean.getCode(), "dreamlight_scene_mode")
                        || TextUtils.equals(schemaBean.getCode(), "scene_select")) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Ignores its argument and returns true for every device, null included.
     */
    public static boolean isLightStandard(DeviceBean deviceBean) {
        return true;
    }

    /**
     * Decodes the ability mask one bit at a time in a fixed order. For example, a mask of 13
     * (binary 1101) yields BRIGHT, COLOUR, SCENE. With no selected items the mask is 0 and the
     * list is empty.
     */
    public static List<LightSceneEditMode> getSelectedModes(List<LightSceneActionItem> lightSceneActionItemList) {
        List<LightSceneEditMode> lightSceneEditModeList = new ArrayList<>();
        int ability = getLightAbility(lightSceneActionItemList);
        if ((ability >> 0 & 1) == 1) {
            lightSceneEditModeList.add(LightSceneEditMode.BRIGHT);
        }
        if ((ability >> 1 & 1) == 1) {
            lightSceneEditModeList.add(LightSceneEditMode.TEMP);
        }
        if ((ability >> 2 & 1) == 1) {
            lightSceneEditModeList.add(LightSceneEditMode.COLOUR);
        }
        if ((ability >> 3 & 1) == 1) {
            lightSceneEditModeList.add(LightSceneEditMode.SCENE);
        }
        return lightSceneEditModeList;
    }

    /**
     * A main selection wins over a sub-selection, so an item with both reports its primary
     * progress. Null or unselected items give 0.
     */
    public static int getSingleProgress(LightSceneActionItem lightSceneActionItem, LightSceneEditMode mode) {
        int progress = 0;
        if (lightSceneActionItem != null) {
            if (lightSceneActionItem.isSelected()) {
                progress = lightSceneActionItem.getProgress(mode, false);
            } else if (lightSceneActionItem.isSubSelected()) {
                progress = lightSceneActionItem.getProgress(mode, true);
            }
        }
        return progress;
    }

    /**
     * Returns 0 for a null item; otherwise it returns the item's own saturation progress.
     */
    public static int getSaturationProgress(LightSceneActionItem lightSceneActionItem) {
        int progress = 0;
        if (lightSceneActionItem != null) {
            progress = lightSceneActionItem.getSaturationProgress();
        }
        return progress;
    }

    /**
     * Each item can add up to two entries with the same device id: a primary one first, then a
     * secondary one. Each is added only if the item supports the mode on that channel, and the
     * list order follows the input.
     */
    public static List<LightProgressData> getProgressList(List<LightSceneActionItem> lightSceneActionItemList, LightSceneEditMode lightSceneEditMode) {
        List<LightProgressData> progressList = new ArrayList<>();
        for (LightSceneActionItem lightSceneActionItem : lightSceneActionItemList) {
            if (lightSceneActionItem.isSelected()) {
                if (lightSceneActionItem.isSupportWorkMode(lightSceneEditMode, false)) {
                    LightProgressData progressData = new LightProgressData();
                    progressData.setDeviceId(lightSceneActionItem.getDeviceId());
                    progressData.setProgress(lightSceneActionItem.getProgress(lightSceneEditMode, false));
                    progressData.setSecondary(false);
                    progressList.add(progressData);
                }
            }
            // Checked independently of the primary branch, so an item that is both selected and
            // sub-selected produces two entries.
            if (lightSceneActionItem.isSubSelected() && lightSceneActionItem.isSupportWorkMode(lightSceneEditMode, true)) {
                LightProgressData secondaryProgressData = new LightProgressData();
                secondaryProgressData.setDeviceId(lightSceneActionItem.getDeviceId());
                secondaryProgressData.setProgress(lightSceneActionItem.getProgress(lightSceneEditMode, true));
                secondaryProgressData.setSecondary(true);
                progressList.add(secondaryProgressData);
            }
        }
        return progressList;
    }

    /**
     * Counts selections rather than items, so an item that is both selected and sub-selected
     * counts twice and takes the multi-selection path. Zero selections give 0.
     */
    private static int getLightAbility(List<LightSceneActionItem> lightSceneActionItemList) {
        int ability = 0;
        int count = 0;
        LightSceneActionItem selectedItem = null;
        for (LightSceneActionItem lightSceneActionItem : lightSceneActionItemList) {
            if (lightSceneActionItem.isSelected()) {
                count++;
                selectedItem = lightSceneActionItem;
            }
            if (lightSceneActionItem.isSubSelected()) {
                count++;
                selectedItem = lightSceneActionItem;
            }
        }
        // With exactly one selection the scene bit (8) may be added. With several, the abilities
        // are ORed and the scene bit is never set; for example, bright-only (1) and bright plus
        // temperature (3) give 3.
        if (count == 1) {
            LightSceneActionItem actionItem = selectedItem;
            ability = getSingleLightAbility(actionItem);
            if (isSupportScene(actionItem)) {
                ability |= 8;
            }
        } else if (count > 1) {
            for (LightSceneActionItem actionItem : lightSceneActionItemList) {
                if (!actionItem.isSelected() && !actionItem.isSubSelected()) {
                    continue;
                }
                int itemAbility = getSingleLightAbility(actionItem);
                ability |= itemAbility;
            }
        }
        return ability;
    }

    /**
     * Builds the bit mask for one item: 1 for bright, 2 for temperature, 4 for colour. Returning
     * ability | 4 is the same as setting the bit and falling through.
     */
    private static int getSingleLightAbility(LightSceneActionItem actionItem) {
        int ability = 0;
        if (isSupportBright(actionItem)) {
            ability |= 1;
        }
        // 判断温度功能
        boolean b = actionItem.isMixRgbw();
        // For a mixed RGBW item the temperature bit follows the primary selection and the colour
        // bit the secondary one. For example, a mixed item that is selected but not sub-selected,
        // with all three codes, yields 1 | 2 = 3.
        if (b) {
            if (actionItem.isSelected() && hasTempDP(actionItem)) {
                ability |= 2;
            }
            if (actionItem.isSubSelected() && hasColourDP(actionItem)) {
                return ability | 4;
            }
        } else {
            if (hasTempDP(actionItem)) {
                ability |= 2;
            }
            if (hasColourDP(actionItem)) {
                return ability | 4;
            }
        }
        return ability;
    }

    /**
     * A group takes precedence, and its first device stands for the whole group's schema. Returns
     * null when the item has neither a non-empty group nor a device; the item itself must be
     * non-null.
     */
    private static DeviceBean getDeviceBean(LightSceneActionItem data) {
        DeviceBean deviceBean = null;
        if (data.getGroupBean() != null && data.getGroupBean().getDeviceBeans() != null
                && !data.getGroupBean().getDeviceBeans().isEmpty()) {
            deviceBean = (DeviceBean) data.getGroupBean().getDeviceBeans().get(0);
        } else if (data.getDeviceBean() != null) {
            deviceBean = data.getDeviceBean();
        }
        return deviceBean;
    }

}
