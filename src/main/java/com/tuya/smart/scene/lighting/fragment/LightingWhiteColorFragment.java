/*
 * Lets the user pick white or colour light for one device in the drawer and turns the sliders into
 * a FunctionData executor map. The arguments read in onCreateView decide which modes and sliders
 * exist. setCurrentDa loads an existing setting into the sliders, holding it in mPending when the
 * views are not made yet. Each mode tap or slider release rebuilds mFunction through build and
 * posts it on the SDK event bus with needSave false. Loading a setting only rebuilds mFunction and
 * posts nothing.
 */
package com.tuya.smart.scene.lighting.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.tuya.light.android.scene.bean.TuyaLightSceneFunctionBean;
import com.tuya.smart.light.scene.view.data.FunctionData;
import com.tuya.smart.light.scene.view.utils.LightColorTempUtils;
import com.tuya.smart.light.scene.view.utils.LightMathUtil;
import com.tuya.smart.scene.lighting.R;
import com.tuya.smart.scene.lighting.adapter.LightingSceneSelectAdapter;
import com.tuya.smart.scene.lighting.model.LightingPreviewModel;
import com.tuya.smart.sdk.TuyaSdk;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The drawer's custom page: white light (brightness, and colour temperature when the light has
 * it) or colour light (hue, saturation, brightness), as the light's function list offers them.
 * Picking a mode or letting go of a slider posts the setting as a preview; getFunction() is what
 * the save control keeps, null until a mode is picked.
 */
public class LightingWhiteColorFragment extends Fragment {

    private static final String WORK_MODE_WHITE = "white";
    private static final String WORK_MODE_COLOUR = "colour";

    /**
     * Chooses between two encodings and two sets of bounds for brightness, temperature and
     * saturation, in the same way as the adapter.
     */
    private boolean isOldLight;
    /**
     * The executor key that every built setting sets to true. It defaults to switch_led when the
     * argument is missing or empty.
     */
    private String switchLedType;
    /**
     * Set from the function codes: white when bright_value or temp_value is offered, temperature
     * only for temp_value, and colour for colour_data.
     */
    private boolean hasWhite;
    private boolean hasTemp;
    private boolean hasColour;

    private TextView tvWhite;
    private TextView tvColour;
    private View llWhite;
    private View llTemp;
    private View llColour;
    private SeekBar sbBright;
    private SeekBar sbTemp;
    private SeekBar sbHue;
    private SeekBar sbSaturation;

    /** The picked mode, null before one is picked. */
    private String mWorkMode;
    /**
     * The last built setting. It is replaced on each pick or release and is null after reset.
     */
    private FunctionData mFunction;
    /** A setting handed in before the views exist. */
    private FunctionData mPending;

    @SuppressWarnings("unchecked")
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.scene_lighting_fragment_white_colour, container, false);
        Bundle args = getArguments();
        if (args != null) {
            isOldLight = args.getBoolean(LightingSceneSelectAdapter.DEVICE_DP_STATUS, false);
            switchLedType = args.getString(LightingSceneSelectAdapter.SWITCHLED_TYPE);
            // An absent list leaves all three flags false, so neither mode button shows.
            List<TuyaLightSceneFunctionBean> functions = (List<TuyaLightSceneFunctionBean>) args.getSerializable("functionList");
            if (functions != null) {
                for (TuyaLightSceneFunctionBean function : functions) {
                    String code = function.getFunctionCode();
                    if ("bright_value".equals(code) || "temp_value".equals(code)) hasWhite = true;
                    if ("temp_value".equals(code)) hasTemp = true;
                    if ("colour_data".equals(code)) hasColour = true;
                }
            }
        }
        if (TextUtils.isEmpty(switchLedType)) {
            switchLedType = "switch_led";
        }
        tvWhite = view.findViewById(R.id.tv_lighting_white);
        tvColour = view.findViewById(R.id.tv_lighting_colour);
        llWhite = view.findViewById(R.id.ll_lighting_white);
        llTemp = view.findViewById(R.id.ll_lighting_temp);
        llColour = view.findViewById(R.id.ll_lighting_colour);
        sbBright = view.findViewById(R.id.sb_lighting_fragment_bright);
        sbTemp = view.findViewById(R.id.sb_lighting_temp);
        sbHue = view.findViewById(R.id.sb_lighting_hue);
        sbSaturation = view.findViewById(R.id.sb_lighting_saturation);
        tvWhite.setVisibility(hasWhite ? View.VISIBLE : View.GONE);
        tvColour.setVisibility(hasColour ? View.VISIBLE : View.GONE);
        tvWhite.setOnClickListener(v -> pick(WORK_MODE_WHITE));
        tvColour.setOnClickListener(v -> pick(WORK_MODE_COLOUR));
        SeekBar.OnSeekBarChangeListener listener = new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            // Only a release counts, and only after a mode is picked. Dragging therefore posts one
            // preview per touch, and moving sliders before a choice posts nothing.
            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                if (mWorkMode != null) {
                    update();
                }
            }
        };
        sbBright.setOnSeekBarChangeListener(listener);
        sbTemp.setOnSeekBarChangeListener(listener);
        sbHue.setOnSeekBarChangeListener(listener);
        sbSaturation.setOnSeekBarChangeListener(listener);
        // Slider defaults are set before any pending setting so that the setting overrides them.
        reset();
        if (mPending != null) {
            setCurrentDa(mPending);
            mPending = null;
        }
        return view;
    }

    public FunctionData getFunction() {
        return mFunction;
    }

    /** Back to no mode picked, the sliders at full brightness, middle temperature, full saturation. */
    public void reset() {
        mWorkMode = null;
        mFunction = null;
        // Before the views exist there are no sliders to reset. The pending setting is dropped
        // too, so a reset after setCurrentDa but before onCreateView wins.
        if (sbBright == null) {
            mPending = null;
            return;
        }
        sbBright.setProgress(100);
        sbTemp.setProgress(50);
        sbHue.setProgress(0);
        sbSaturation.setProgress(100);
        showMode();
    }

    /** Shows the light's present setting (white, colour or mixed), or nothing picked for null. */
    public void setCurrentDa(FunctionData data) {
        if (sbBright == null) {
            mPending = data;
            return;
        }
        // Starting from reset means that data matching no branch leaves nothing picked and
        // mFunction null.
        reset();
        if (data == null || data.getExecutorProperty() == null) {
            return;
        }
        Map<String, Object> executor = data.getExecutorProperty();
        int[] bright = brightRange();
        // Temperature is read over 0 to this maximum; the brightness bounds come from brightRange.
        int tempMax = isOldLight ? 255 : 1000;
        Object mix = executor.get("mix_rgbcw");
        if (mix != null && !TextUtils.isEmpty(String.valueOf(mix))) {
            String value = String.valueOf(mix);
            if (LightMathUtil.mixRgbcwToWhiteCheck(value)) {
                mWorkMode = WORK_MODE_WHITE;
                sbBright.setProgress(LightMathUtil.valueToPercentFromOne(LightMathUtil.mixRgbcwToBright(value), bright[0], bright[1]));
                sbTemp.setProgress(LightMathUtil.valueToPercent(LightMathUtil.mixRgbcwToTemp(value), 0, tempMax));
            } else {
                // Mixed colour saturation is always read over 0-1000, whatever isOldLight is.
                setColour(LightMathUtil.mixRgbcwToHsv(value), 1000);
            }
        } else if (executor.get("colour_data") instanceof String) {
            String colour = (String) executor.get("colour_data");
            float[] hsv = isOldLight ? LightColorTempUtils.rgbHSVToHSV(colour) : LightColorTempUtils.stringToHSV(colour);
            // A colour string that yields no HSV array leaves the page reset.
            if (hsv != null) {
                setColour(hsv, isOldLight ? 255 : 1000);
            }
        } else if (executor.get("bright_value") instanceof Number) {
            mWorkMode = WORK_MODE_WHITE;
            sbBright.setProgress(LightMathUtil.valueToPercentFromOne(((Number) executor.get("bright_value")).intValue(), bright[0], bright[1]));
            // Temperature is optional; without it the slider keeps its reset value of 50.
            if (executor.get("temp_value") instanceof Number) {
                sbTemp.setProgress(LightMathUtil.valueToPercent(((Number) executor.get("temp_value")).intValue(), 0, tempMax));
            }
        }
        if (mWorkMode != null) {
            // Rebuilt from the sliders so that getFunction returns the loaded setting without
            // posting a preview.
            mFunction = build();
        }
        showMode();
    }

    private void setColour(float[] hsv, int max) {
        mWorkMode = WORK_MODE_COLOUR;
        int[] bright = brightRange();
        // Hue is set as the raw value. Saturation becomes a percent of max, and brightness is
        // raised to at least the range's lower bound before conversion.
        sbHue.setProgress((int) hsv[0]);
        sbSaturation.setProgress(LightMathUtil.valueToPercent((int) hsv[1], 0, max));
        sbBright.setProgress(LightMathUtil.valueToPercentFromOne(Math.max(bright[0], (int) hsv[2]), bright[0], bright[1]));
    }

    private int[] brightRange() {
        return isOldLight ? new int[]{25, 255} : new int[]{10, 1000};
    }

    /**
     * Picking a mode posts a preview at once from the current slider positions.
     */
    private void pick(String workMode) {
        mWorkMode = workMode;
        showMode();
        update();
    }

    private void showMode() {
        tvWhite.setSelected(WORK_MODE_WHITE.equals(mWorkMode));
        tvColour.setSelected(WORK_MODE_COLOUR.equals(mWorkMode));
        // The first row shows for either mode. The temperature row shows only in white mode and
        // only when the light has temperature.
        llWhite.setVisibility(mWorkMode != null ? View.VISIBLE : View.GONE);
        llTemp.setVisibility(WORK_MODE_WHITE.equals(mWorkMode) && hasTemp ? View.VISIBLE : View.GONE);
        llColour.setVisibility(WORK_MODE_COLOUR.equals(mWorkMode) ? View.VISIBLE : View.GONE);
    }

    /** The sliders' setting kept and posted for a preview of the light. */
    private void update() {
        mFunction = build();
        LightingPreviewModel model = new LightingPreviewModel();
        model.setFunctionData(mFunction);
        model.setNeedSave(false);
        TuyaSdk.getEventBus().post(model);
    }

    private FunctionData build() {
        int[] bright = brightRange();
        // Brightness is at least 1%, so a slider at 0 still maps inside the range.
        int brightValue = LightMathUtil.percentToValueFromOne(Math.max(1, sbBright.getProgress()), bright[0], bright[1]);
        Map<String, Object> executor = new HashMap<>();
        // Every built setting turns the light on and records the mode, on top of the mode's own
        // keys.
        executor.put(switchLedType, true);
        executor.put("work_mode", mWorkMode);
        FunctionData data = new FunctionData();
        if (WORK_MODE_COLOUR.equals(mWorkMode)) {
            data.setName(getString(R.string.ty_light_scene_colour_light));
            int hue = sbHue.getProgress();
            // Old lights get saturation over 0-255 and the two-array colour form. The others get
            // saturation over 0-1000 and a value string.
            if (isOldLight) {
                int saturation = LightMathUtil.percentToValue(sbSaturation.getProgress(), 0, 255);
                executor.put("colour_data", LightColorTempUtils.hsvToRGBHSV(
                        new float[]{hue, saturation / 255f, brightValue / 255f}, new int[]{hue, saturation, brightValue}));
            } else {
                int saturation = LightMathUtil.percentToValue(sbSaturation.getProgress(), 0, 1000);
                executor.put("colour_data", LightColorTempUtils.hsvToString(new int[]{hue, saturation, brightValue}));
            }
        } else {
            data.setName(getString(R.string.ty_light_scene_white_light));
            executor.put("bright_value", brightValue);
            // Without temperature support, only brightness is stored for white light.
            if (hasTemp) {
                executor.put("temp_value", LightMathUtil.percentToValue(sbTemp.getProgress(), 0, isOldLight ? 255 : 1000));
            }
        }
        data.setExecutorProperty(executor);
        // The extra map is always a new, empty one.
        data.setExtraProperty(new HashMap<>());
        return data;
    }
}
