/*
 * Keeps the edit state of one scene target and converts between the percentages and hues the
 * panels show and the raw data-point values the scene stores. Every edit builds a new FunctionData
 * on fresh maps through functionData() and keeps the earlier name. On a mixed light both halves
 * share the single mix_rgbcw string, so the on state, brightness, temperature and colour are read
 * from and written back to it through LightMathUtil. Other lights use separate data points chosen
 * by work_mode. After an edit, function data and a situation are never both set, and
 * changeProgress turns a half on before it writes a value.
 */
package com.tuya.smart.light.scene.view.data;

import android.text.TextUtils;

import com.tuya.light.android.scene.bean.TuyaLightSceneSituationDataBean;
import com.tuya.smart.android.device.bean.SchemaBean;
import com.tuya.smart.light.scene.data.constant.LightSceneEditMode;
import com.tuya.smart.light.scene.view.utils.LightColorTempUtils;
import com.tuya.smart.light.scene.view.utils.LightFunctionUtil;
import com.tuya.smart.light.scene.view.utils.LightMathUtil;
import com.tuya.smart.light.scene.view.utils.LightSceneUtil;
import com.tuya.smart.sdk.bean.DeviceBean;
import com.tuya.smart.sdk.bean.GroupBean;

import java.util.HashMap;
import java.util.Map;

/**
 * One light or light group of the scene being edited: what the scene sets on it (function data by
 * data-point code, or a situation), and whether it is selected. A light with mixed white and colour
 * light (mix_rgbcw) has two halves: the main half is its white light, the sub half its colour light.
 * Progress values are percentages (brightness 1-100, colour temperature 0-100) or, for colour, the
 * hue (0-360); -1 when the half has no such value.
 */
public class LightSceneActionItem {
    /**
     * The executor key and schema code of the mixed data point; once the executor holds it, every
     * read and write takes the mixed path.
     */
    private static final String MIX = "mix_rgbcw";

    private DeviceBean deviceBean;
    private GroupBean groupBean;
    private FunctionData functionData;
    private TuyaLightSceneSituationDataBean situationDataBean;
    private int displayOrder;
    private boolean selected;
    private boolean subSelected;
    /**
     * Set by init. turnOn stores it as the white half's card colour, and getBackgroundColor uses
     * it as the last fallback. It is zero until init runs.
     */
    private int mainColor;

    /** Called when the item is shown: the colour a lit card takes when nothing else tells it. */
    public void init(int mainColor) {
        this.mainColor = mainColor;
    }

    public DeviceBean getDeviceBean() {
        return deviceBean;
    }

    public void setDeviceBean(DeviceBean deviceBean) {
        this.deviceBean = deviceBean;
    }

    public GroupBean getGroupBean() {
        return groupBean;
    }

    public void setGroupBean(GroupBean groupBean) {
        this.groupBean = groupBean;
    }

    public FunctionData getFunctionData() {
        return functionData;
    }

    public void setFunctionData(FunctionData functionData) {
        this.functionData = functionData;
    }

    public TuyaLightSceneSituationDataBean getSituationDataBean() {
        return situationDataBean;
    }

    public void setSituationDataBean(TuyaLightSceneSituationDataBean situationDataBean) {
        this.situationDataBean = situationDataBean;
    }

    public int getDisplayOrder() {
        return displayOrder;
    }

    public void setDisplayOrder(int displayOrder) {
        this.displayOrder = displayOrder;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public boolean isSubSelected() {
        return subSelected;
    }

    public void setSubSelected(boolean subSelected) {
        this.subSelected = subSelected;
    }

    /** The group's id or the light's devId. */
    public String getDeviceId() {
        // A group's numeric id is turned into text so that both kinds of id are strings; when both
        // beans are set, the group wins.
        return groupBean != null ? String.valueOf(groupBean.getId()) : deviceBean.getDevId();
    }

    /** The light whose data points count: the light itself, or a group's first light. */
    private DeviceBean light() {
        if (groupBean != null) {
            // A group with no members gives null, which callers read as having no data points:
            // isMixRgbw returns false and turnOn falls back to default values.
            return groupBean.getDeviceBeans() == null || groupBean.getDeviceBeans().isEmpty() ? null : groupBean.getDeviceBeans().get(0);
        }
        return deviceBean;
    }

    /** 0 online, 1 offline, 2 its gateway is missing, 3 an empty group. */
    public int getOnlineStatus() {
        if (groupBean != null) {
            if (groupBean.getDeviceBeans() == null || groupBean.getDeviceBeans().isEmpty()) return 3;
            // One online member is enough: three members with only the second online give 0, and
            // only when every member is offline is the result 1.
            for (DeviceBean device : groupBean.getDeviceBeans()) {
                if (device.getIsOnline()) return 0;
            }
            return 1;
        }
        if (deviceBean == null || !deviceBean.getIsOnline()) return 1;
        // Only an online light with a parent id is checked further; it gives 2 when
        // LightFunctionUtil.meshJudgeNoTip returns false for it.
        if (!TextUtils.isEmpty(deviceBean.getParentId()) && !LightFunctionUtil.meshJudgeNoTip(deviceBean)) return 2;
        return 0;
    }

    public boolean isOldLight() {
        return LightSceneUtil.isOldLight(light());
    }

    /** Whether the light has separate white and colour light (the mix_rgbcw data point). */
    public boolean isMixRgbw() {
        DeviceBean light = light();
        if (light == null || light.getSchemaMap() == null) return false;
        for (SchemaBean schema : light.getSchemaMap().values()) {
            if (MIX.equals(schema.getCode())) return true;
        }
        return false;
    }

    /**
     * Old lights store brightness as 25-255 and temperature as 0-255, newer ones as 10-1000 and
     * 0-1000. Every brightness and temperature conversion of a plain light takes its bounds from
     * these three methods.
     */
    private int brightMin() {
        return isOldLight() ? 25 : 10;
    }

    private int brightMax() {
        return isOldLight() ? 255 : 1000;
    }

    private int tempMax() {
        return isOldLight() ? 255 : 1000;
    }

    private Map<String, Object> executor() {
        return functionData == null || functionData.getExecutorProperty() == null ? null : functionData.getExecutorProperty();
    }

    private String mix() {
        Map<String, Object> executor = executor();
        return executor == null || executor.get(MIX) == null ? null : String.valueOf(executor.get(MIX));
    }

    private boolean isColourMode(Map<String, Object> executor) {
        // Colour mode is inferred, not read: colour_data is present and work_mode is anything but
        // white. A map with colour_data and no work_mode therefore counts as colour.
        return executor.containsKey("colour_data") && !"white".equals(executor.get("work_mode"));
    }

    private boolean isOn(boolean sub) {
        String mix = mix();
        // A mixed light keeps each half's on flag inside the mix string.
        if (mix != null) {
            return sub ? LightMathUtil.mixRgbcwToColorCheck(mix) : LightMathUtil.mixRgbcwToWhiteCheck(mix);
        }
        // Any other light has only the main half, which is on whenever the scene sets a function
        // or a situation; its sub half is never on.
        return !sub && (functionData != null || situationDataBean != null);
    }

    /**
     * Turns the half on with the light's present values (white light when it has no values yet);
     * true when it was off, so a preview is due.
     */
    public boolean turnOn(boolean sub) {
        // When the half is already on, nothing changes and false is returned, so values are not
        // reset and no second preview is asked for.
        if (isOn(sub)) return false;
        String switchKey = LightFunctionUtil.getSwitchLedType(this);
        if (isMixRgbw()) {
            String mix = mix();
            // The mixed path starts a fresh executor holding only the switch and the mix string,
            // so other data points are dropped, while extra keeps its entries.
            Map<String, Object> executor = new HashMap<>();
            Map<String, Object> extra = functionData == null || functionData.getExtraProperty() == null
                    ? new HashMap<>() : new HashMap<>(functionData.getExtraProperty());
            executor.put(switchKey, true);
            if (mix == null) {
                mix = LightMathUtil.getMixRgbcwData(!sub, !sub, sub, null, null, null);
            } else if (sub) {
                mix = LightMathUtil.changeMixRgbcwColorState(true, mix);
            } else {
                mix = LightMathUtil.changeMixRgbcwWhiteState(true, mix);
            }
            executor.put(MIX, mix);
            // Each lit half's card colour goes into extra: the colour half's comes from the h, s
            // and v in the mix string, and the white half's comes from mainColor.
            extra.put(sub ? "color_rgba" : "white_rgba", sub
                    ? LightColorTempUtils.hsvToHexArgb(hsv01(LightMathUtil.mixRgbcwToHsv(mix)))
                    : LightColorTempUtils.colorToHexRGB(mainColor));
            situationDataBean = null;
            functionData = functionData(executor, extra);
            return true;
        }
        // A plain light has no sub half: nothing changes and no preview is due.
        if (sub) return false;
        Map<String, Object> executor = new HashMap<>();
        executor.put(switchKey, true);
        DeviceBean light = light();
        // Values start from the light's own data-point values. A missing or non-numeric value
        // gives full brightness and mid temperature, e.g. 1000 and 500 on a newer light, or 255
        // and 127 on an old one (255 / 2 rounds down).
        Map<String, Object> now = light == null || light.getDpCodes() == null ? new HashMap<>() : light.getDpCodes();
        if (LightFunctionUtil.hasBrightDP(this)) {
            executor.put("work_mode", "white");
            executor.put("bright_value", now.get("bright_value") instanceof Number ? ((Number) now.get("bright_value")).intValue() : brightMax());
            if (LightFunctionUtil.hasTempDP(this)) {
                executor.put("temp_value", now.get("temp_value") instanceof Number ? ((Number) now.get("temp_value")).intValue() : tempMax() / 2);
            }
        } else if (LightFunctionUtil.hasColourDP(this)) {
            executor.put("work_mode", "colour");
            executor.put("colour_data", LightColorTempUtils.hsvToString(new int[]{0, 1000, 1000}));
        }
        situationDataBean = null;
        functionData = functionData(executor, new HashMap<>());
        return true;
    }

    /** Turns the half off: the scene then sets nothing on it. */
    public void turnOff(boolean sub) {
        String mix = mix();
        if (mix != null) {
            mix = sub ? LightMathUtil.changeMixRgbcwColorState(false, mix) : LightMathUtil.changeMixRgbcwWhiteState(false, mix);
            // With both halves off, nothing is kept for the light, rather than a mix string that
            // lights nothing.
            if (!LightMathUtil.mixRgbcwToWhiteCheck(mix) && !LightMathUtil.mixRgbcwToColorCheck(mix)) {
                functionData = null;
            } else {
                Map<String, Object> executor = new HashMap<>(executor());
                executor.put(MIX, mix);
                Map<String, Object> extra = new HashMap<>(functionData.getExtraProperty());
                // The stored card colour of the half being switched off is removed with it.
                extra.remove(sub ? "color_rgba" : "white_rgba");
                functionData = functionData(executor, extra);
            }
            return;
        }
        // On a plain light only the main half can be turned off, which clears both function and
        // situation; turning off sub does nothing.
        if (!sub) {
            functionData = null;
            situationDataBean = null;
        }
    }

    private FunctionData functionData(Map<String, Object> executor, Map<String, Object> extra) {
        FunctionData data = new FunctionData();
        // Only the name carries over from the previous function data; when there was none, the
        // name is null.
        data.setName(functionData == null ? null : functionData.getName());
        data.setExecutorProperty(executor);
        data.setExtraProperty(extra);
        return data;
    }

    /** The selected halves that are lit take a white or colour mode in which the value can be set. */
    public void changeWorkMode(LightSceneEditMode mode) {
        Map<String, Object> executor = executor();
        // Mixed lights hold both modes in the mix string, so they are skipped, as are unselected
        // items and items with no function data.
        if (executor == null || mix() != null || !selected) return;
        // Switching to colour keeps any existing colour data and otherwise adds h 0, s 1000, v
        // 1000; the white values stay in the map.
        if (mode == LightSceneEditMode.COLOUR && !isColourMode(executor) && LightFunctionUtil.hasColourDP(this)) {
            Map<String, Object> changed = new HashMap<>(executor);
            changed.put("work_mode", "colour");
            if (!changed.containsKey("colour_data")) {
                changed.put("colour_data", LightColorTempUtils.hsvToString(new int[]{0, 1000, 1000}));
            }
            functionData = functionData(changed, new HashMap<>(functionData.getExtraProperty()));
        } else if (mode == LightSceneEditMode.TEMP && isColourMode(executor) && LightFunctionUtil.hasBrightDP(this)) {
            Map<String, Object> changed = new HashMap<>(executor);
            changed.put("work_mode", "white");
            changed.remove("colour_data");
            if (!changed.containsKey("bright_value")) changed.put("bright_value", brightMax());
            if (!changed.containsKey("temp_value")) changed.put("temp_value", tempMax() / 2);
            functionData = functionData(changed, new HashMap<>(functionData.getExtraProperty()));
        }
    }

    /** Whether the half of this light can take a value in the mode. */
    public boolean isSupportWorkMode(LightSceneEditMode mode, boolean sub) {
        boolean mixed = isMixRgbw();
        switch (mode) {
            case BRIGHT:
                // Brightness reaches the sub half only on a mixed light, whose colour half has a
                // brightness of its own.
                return LightFunctionUtil.isSupportBright(this) && (!sub || mixed);
            case TEMP:
                return !sub && LightFunctionUtil.hasTempDP(this);
            case COLOUR:
                // Colour belongs to the sub half of a mixed light and to the main half of any
                // other light.
                return (mixed ? sub : !sub) && LightFunctionUtil.hasColourDP(this);
            case SCENE:
                return !sub && LightFunctionUtil.isSupportScene(this);
            default:
                return false;
        }
    }

    /**
     * Gives -1 when nothing is set, when the half is off, or when the mode has no value on that
     * half. Colour brightness is read from v on the 10-1000 scale, and the hue is cut to a whole
     * number, e.g. h 210.7 gives 210.
     */
    public int getProgress(LightSceneEditMode mode, boolean sub) {
        Map<String, Object> executor = executor();
        if (executor == null) return -1;
        String mix = mix();
        if (mix != null) {
            if (!isOn(sub)) return -1;
            if (sub) {
                float[] hsv = LightMathUtil.mixRgbcwToHsv(mix);
                if (mode == LightSceneEditMode.BRIGHT) return LightMathUtil.valueToPercentFromOne((int) hsv[2], 10, 1000);
                if (mode == LightSceneEditMode.COLOUR) return (int) hsv[0];
            } else {
                if (mode == LightSceneEditMode.BRIGHT) return LightMathUtil.valueToPercentFromOne(LightMathUtil.mixRgbcwToBright(mix), 10, 1000);
                if (mode == LightSceneEditMode.TEMP) return LightMathUtil.valueToPercent(LightMathUtil.mixRgbcwToTemp(mix), 0, 1000);
            }
            return -1;
        }
        // A plain light has no sub half to read.
        if (sub) return -1;
        // In colour mode only brightness and hue apply, so temperature reads -1 even if temp_value
        // is still in the map.
        if (isColourMode(executor)) {
            float[] hsv = LightColorTempUtils.stringToHSV(String.valueOf(executor.get("colour_data")));
            if (mode == LightSceneEditMode.BRIGHT) return LightMathUtil.valueToPercentFromOne((int) hsv[2], 10, 1000);
            if (mode == LightSceneEditMode.COLOUR) return (int) hsv[0];
            return -1;
        }
        if (mode == LightSceneEditMode.BRIGHT && executor.get("bright_value") instanceof Number) {
            return LightMathUtil.valueToPercentFromOne(((Number) executor.get("bright_value")).intValue(), brightMin(), brightMax());
        }
        if (mode == LightSceneEditMode.TEMP && executor.get("temp_value") instanceof Number) {
            return LightMathUtil.valueToPercent(((Number) executor.get("temp_value")).intValue(), 0, tempMax());
        }
        return -1;
    }

    /** The colour light's saturation (0-100), 0 when the light shows no colour. */
    public int getSaturationProgress() {
        Map<String, Object> executor = executor();
        if (executor == null) return 0;
        String mix = mix();
        // A mixed light's saturation is read whatever the on state of its halves. Saturation is
        // stored as 0-1000, so dividing by 10 and rounding gives the percentage, e.g. 455 gives
        // 46.
        if (mix != null) return Math.round(LightMathUtil.mixRgbcwToHsv(mix)[1] / 10f);
        if (isColourMode(executor)) {
            return Math.round(LightColorTempUtils.stringToHSV(String.valueOf(executor.get("colour_data")))[1] / 10f);
        }
        return 0;
    }

    public void changeProgress(LightSceneEditMode mode, int value, boolean sub) {
        changeProgress(mode, value, -1, sub);
    }

    /**
     * Sets the mode's value on the half (turning it on first): a brightness or colour-temperature
     * percentage, or in colour mode the hue with the saturation (0-100; -1 keeps it).
     */
    public void changeProgress(LightSceneEditMode mode, int value, int saturation, boolean sub) {
        // NONE and SCENE carry no value, so nothing changes.
        if (mode == LightSceneEditMode.NONE || mode == LightSceneEditMode.SCENE) return;
        // A situation is dropped first because values are only written to function data; turnOn
        // supplies the executor when the half was off.
        if (!isOn(sub) || situationDataBean != null) {
            situationDataBean = null;
            turnOn(sub);
        }
        Map<String, Object> executor = executor();
        // Still null when there was nothing to turn on, e.g. the sub half of a plain light with no
        // function data.
        if (executor == null) return;
        Map<String, Object> changed = new HashMap<>(executor);
        Map<String, Object> extra = functionData.getExtraProperty() == null ? new HashMap<>() : new HashMap<>(functionData.getExtraProperty());
        String mix = mix();
        if (mix != null) {
            if (sub) {
                // On the colour half, brightness moves v and colour moves h and s, and the
                // color_rgba card colour is refreshed; other modes write the mix string back
                // unchanged.
                float[] hsv = LightMathUtil.mixRgbcwToHsv(mix);
                colour(hsv, mode, value, saturation);
                mix = LightMathUtil.changeMixRgbcwHsv(hsv, mix);
                extra.put("color_rgba", LightColorTempUtils.hsvToHexArgb(hsv01(hsv)));
            } else if (mode == LightSceneEditMode.BRIGHT) {
                mix = LightMathUtil.changeMixRgbcwBright(LightMathUtil.percentToValueFromOne(value, 10, 1000), mix);
            } else if (mode == LightSceneEditMode.TEMP) {
                mix = LightMathUtil.changeMixRgbcwTemp(LightMathUtil.percentToValue(value, 0, 1000), mix);
            }
            changed.put(MIX, mix);
        } else if (sub) {
            // A plain light has no sub half, so nothing is stored.
            return;
        } else if (isColourMode(executor)) {
            float[] hsv = LightColorTempUtils.stringToHSV(String.valueOf(executor.get("colour_data")));
            colour(hsv, mode, value, saturation);
            changed.put("colour_data", LightColorTempUtils.hsvToString(hsv));
            // A plain colour light keeps its card colour under rgba, not color_rgba.
            extra.put("rgba", LightColorTempUtils.hsvToHexArgb(hsv01(hsv)));
        } else if (mode == LightSceneEditMode.BRIGHT) {
            changed.put("bright_value", LightMathUtil.percentToValueFromOne(value, brightMin(), brightMax()));
        } else if (mode == LightSceneEditMode.TEMP) {
            changed.put("temp_value", LightMathUtil.percentToValue(value, 0, tempMax()));
        }
        // A mode that matches no branch, such as TEMP on a colour-mode light, still rebuilds the
        // function data with the same values.
        functionData = functionData(changed, extra);
    }

    /**
     * Changes the h, s, v array in place. Brightness sets v on the 10-1000 scale; colour sets h to
     * the value and, unless saturation is negative, sets s to ten times the saturation, e.g. hue
     * 200 and saturation 40 give h 200, s 400.
     */
    private static void colour(float[] hsv, LightSceneEditMode mode, int value, int saturation) {
        if (mode == LightSceneEditMode.BRIGHT) {
            hsv[2] = LightMathUtil.percentToValueFromOne(value, 10, 1000);
        } else if (mode == LightSceneEditMode.COLOUR) {
            hsv[0] = value;
            if (saturation >= 0) hsv[1] = saturation * 10;
        }
    }

    /** A light's h (0-360), s and v (0-1000) as h, s and v 0-1. */
    private static float[] hsv01(float[] hsv) {
        // For example, {120, 500, 1000} becomes {120, 0.5, 1.0}; the hue is left as it is.
        return new float[]{hsv[0], hsv[1] / 1000f, hsv[2] / 1000f};
    }

    /**
     * The card's colour (hex RGB) for the half: a colour light's colour, else the colour given
     * (the stored white colour), else the theme's colour.
     */
    public String getBackgroundColor(boolean sub, String color) {
        Map<String, Object> executor = executor();
        if (executor != null) {
            String mix = mix();
            // Only the colour half of a mixed light has a colour of its own; its white half falls
            // through to the colour given.
            if (mix != null && sub) return LightColorTempUtils.hsvToHexArgb(hsv01(LightMathUtil.mixRgbcwToHsv(mix)));
            if (mix == null && isColourMode(executor)) {
                return LightColorTempUtils.hsvToHexArgb(hsv01(LightColorTempUtils.stringToHSV(String.valueOf(executor.get("colour_data")))));
            }
        }
        if (!TextUtils.isEmpty(color)) return color;
        return LightColorTempUtils.colorToHexRGB(mainColor);
    }
}
