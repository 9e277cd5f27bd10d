/*
 * Binds the create screen's light rows and keeps each light's brightness inside its own executor
 * map, so the adapter edits the items it was given in place. getBrightPercent and setBrightPercent
 * read and write that brightness across three encodings: a mixed white/colour string, a colour
 * string and a plain brightness number. Both the row slider and the screen-wide scaling in
 * updataLightingPercent go through them. Click and slider events go to one OnItemAddClickListener,
 * and a released slider also posts a LightingPreviewModel marked for saving on the SDK event bus.
 */
package com.tuya.smart.scene.lighting.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.tuya.smart.light.scene.view.data.FunctionData;
import com.tuya.smart.light.scene.view.data.LightSceneActionItem;
import com.tuya.smart.light.scene.view.utils.LightColorTempUtils;
import com.tuya.smart.light.scene.view.utils.LightMathUtil;
import com.tuya.smart.scene.lighting.R;
import com.tuya.smart.scene.lighting.model.LightingPreviewModel;
import com.tuya.smart.sdk.TuyaSdk;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The create screen's lights of the chosen room. A row shows the light, what it is set to (a
 * situation, or white/colour light with its brightness) and its add control: an empty light opens
 * the drawer, a set one is cleared. A light mixing white and colour (mix_rgbcw) has a control for
 * each half. The row's slider sets the light's brightness (1-100%); on release the new value is
 * posted for the light to be saved and previewed.
 */
public class LightingSceneDeviceAdapter extends RecyclerView.Adapter<LightingSceneDeviceAdapter.DeviceViewHolder> {

    /**
     * Callbacks from the rows. Each one hands over the row's current item, and all of them are
     * skipped while no listener is set.
     */
    public interface OnItemAddClickListener {
        void onItemAddClick(LightSceneActionItem deviceBean);

        void onItemRgbcwMainAddClick(LightSceneActionItem deviceBean);

        void onItemRgbcwSecondaryAddClick(LightSceneActionItem deviceBean);

        void onItemClick(LightSceneActionItem deviceBean);

        void onItemSeekBarChange(LightSceneActionItem deviceBean);

        /**
         * Gets true when a row slider is touched and false on release.
         */
        void onSeekBarFocusChange(boolean isTouchingSeekBar);
    }

    private final Context mContext;
    private final List<LightSceneActionItem> items = new ArrayList<>();
    /**
     * May stay null; every handler checks it before calling.
     */
    private OnItemAddClickListener mListener;

    /** The lights' brightness when the screen's brightness bar was touched, by the list it passed. */
    private List<LightSceneActionItem> mPercentList;
    /**
     * Touch-down brightness of each light in mPercentList that had one above 0. Lights reading 0
     * are absent here and are never scaled.
     */
    private final Map<LightSceneActionItem, Integer> mPercentStart = new HashMap<>();

    public LightingSceneDeviceAdapter(Context context) {
        mContext = context;
    }

    public void setOnItemAddClickListener(OnItemAddClickListener listener) {
        mListener = listener;
    }

    /**
     * Copies the given entries into the adapter's own list, so later changes to the caller's list
     * are not seen. Null leaves the list empty.
     */
    public void setData(List<LightSceneActionItem> data) {
        items.clear();
        if (data != null) {
            items.addAll(data);
        }
        notifyDataSetChanged();
    }

    /** The adapter's own list (not a copy). */
    public List<LightSceneActionItem> getData() {
        return items;
    }

    /**
     * The screen's brightness bar moved from originPercent (the lights' average when it was
     * touched) to percent: every light set to white or colour light gets its touch-down
     * brightness scaled by the same ratio (1-100%).
     */
    public void updataLightingPercent(List<LightSceneActionItem> list, int originPercent, int percent) {
        // Compared by identity. The start values are read once per list object, so every call
        // during one drag scales from the touch-down brightness instead of compounding on the
        // values the previous call set.
        if (list != mPercentList) {
            mPercentList = list;
            mPercentStart.clear();
            for (LightSceneActionItem item : list) {
                int start = getBrightPercent(item);
                if (start > 0) {
                    mPercentStart.put(item, start);
                }
            }
        }
        for (Map.Entry<LightSceneActionItem, Integer> entry : mPercentStart.entrySet()) {
            // Example: start 30, originPercent 40 and percent 50 give 1500 / 40 = 37.50, which
            // rounds to 38. With originPercent 0 or below, every light simply gets percent.
            int value = originPercent <= 0 ? percent
                    : getRoundedIntNum(new BigDecimal(entry.getValue() * percent).divide(new BigDecimal(originPercent), 2, RoundingMode.HALF_UP));
            // Clamped so the result is never 0, which getBrightPercent would read as unset, and
            // never above 100. Start 60, origin 40 and percent 80 give 120, which is kept as 100.
            setBrightPercent(entry.getKey(), Math.max(1, Math.min(100, value)));
        }
        notifyDataSetChanged();
    }

    /** Rounds half up to a whole number: 62.50 gives 63. */
    public static int getRoundedIntNum(BigDecimal value) {
        return value.setScale(0, RoundingMode.HALF_UP).intValue();
    }

    /**
     * The raw brightness bounds handed to the percent conversions. One pair is for lights where
     * isOldLight() is true and the other for the rest; each call makes a new array.
     */
    private static int[] brightRange(LightSceneActionItem item) {
        return item.isOldLight() ? new int[]{25, 255} : new int[]{10, 1000};
    }

    /** The light's brightness in percent (1-100), 0 when it is not set to white or colour light. */
    static int getBrightPercent(LightSceneActionItem item) {
        // Keys are checked in order, so a non-empty mix_rgbcw wins over colour_data, and
        // colour_data wins over bright_value.
        FunctionData data = item.getFunctionData();
        if (data == null || data.getExecutorProperty() == null) {
            return 0;
        }
        Map<String, Object> executor = data.getExecutorProperty();
        int[] range = brightRange(item);
        Object mix = executor.get("mix_rgbcw");
        if (mix != null && !TextUtils.isEmpty(String.valueOf(mix))) {
            String value = String.valueOf(mix);
            // In mixed mode with the white half set, the white brightness counts. Otherwise the
            // colour half's HSV value, at least 1, is used.
            if (LightMathUtil.mixRgbcwToWhiteCheck(value)) {
                return LightMathUtil.valueToPercentFromOne(LightMathUtil.mixRgbcwToBright(value), range[0], range[1]);
            }
            return LightMathUtil.valueToPercentFromOne(Math.max(1, (int) LightMathUtil.mixRgbcwToHsv(value)[2]), range[0], range[1]);
        }
        if (executor.get("colour_data") instanceof String) {
            String colour = (String) executor.get("colour_data");
            // Lights where isOldLight() is true store colour in a different string form, so each
            // form has its own parser. Index 2 of the result is the value read as brightness.
            float[] hsv = item.isOldLight() ? LightColorTempUtils.rgbHSVToHSV(colour) : LightColorTempUtils.stringToHSV(colour);
            return LightMathUtil.valueToPercentFromOne((int) hsv[2], range[0], range[1]);
        }
        if (executor.get("bright_value") instanceof Number) {
            return LightMathUtil.valueToPercentFromOne(((Number) executor.get("bright_value")).intValue(), range[0], range[1]);
        }
        return 0;
    }

    /** Sets the light's brightness to percent (1-100) in whatever mode it is set to. */
    static void setBrightPercent(LightSceneActionItem item, int percent) {
        FunctionData data = item.getFunctionData();
        if (data == null || data.getExecutorProperty() == null) {
            return;
        }
        Map<String, Object> executor = data.getExecutorProperty();
        int[] range = brightRange(item);
        // The percent is turned into a raw value once and then written into whichever encoding the
        // light uses. Nothing is written when the function data or its map is missing.
        int value = LightMathUtil.percentToValueFromOne(percent, range[0], range[1]);
        Object mix = executor.get("mix_rgbcw");
        if (mix != null && !TextUtils.isEmpty(String.valueOf(mix))) {
            String mixValue = String.valueOf(mix);
            // Both halves of a mixed setting can be present. The white brightness and the colour
            // value are each updated when their own check passes, one after the other on the same
            // string.
            if (LightMathUtil.mixRgbcwToWhiteCheck(mixValue)) {
                mixValue = LightMathUtil.changeMixRgbcwBright(value, mixValue);
            }
            if (LightMathUtil.mixRgbcwToColorCheck(mixValue)) {
                float[] hsv = LightMathUtil.mixRgbcwToHsv(mixValue);
                hsv[2] = value;
                mixValue = LightMathUtil.changeMixRgbcwHsv(hsv, mixValue);
            }
            executor.put("mix_rgbcw", mixValue);
        } else if (executor.get("colour_data") instanceof String) {
            String colour = (String) executor.get("colour_data");
            // For old-style colour, saturation and value are passed both as fractions of 255 and
            // as raw ints, and the hue is kept as it was.
            if (item.isOldLight()) {
                float[] hsv = LightColorTempUtils.rgbHSVToHSV(colour);
                executor.put("colour_data", LightColorTempUtils.hsvToRGBHSV(
                        new float[]{hsv[0], hsv[1] / 255f, value / 255f}, new int[]{(int) hsv[0], (int) hsv[1], value}));
            } else {
                float[] hsv = LightColorTempUtils.stringToHSV(colour);
                hsv[2] = value;
                executor.put("colour_data", LightColorTempUtils.hsvToString(hsv));
            }
        } else if (executor.containsKey("bright_value")) {
            executor.put("bright_value", value);
        }
    }

    @NonNull
    @Override
    public DeviceViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new DeviceViewHolder(LayoutInflater.from(mContext).inflate(R.layout.scene_lighting_item_create_device, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull DeviceViewHolder holder, int position) {
        holder.update(items.get(position));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * One row. Its listeners are attached once in the constructor and read mItem when they fire,
     * so a recycled holder always acts on the item that update bound last.
     */
    class DeviceViewHolder extends RecyclerView.ViewHolder {
        private final SimpleDraweeView sdvDevice;
        private final TextView tvName;
        private final TextView tvMode;
        private final TextView tvAdd;
        private final SeekBar sbBright;
        private final View llSecondary;
        private final TextView tvSubMode;
        private final TextView tvSubAdd;
        private LightSceneActionItem mItem;

        @SuppressLint("ClickableViewAccessibility")
        DeviceViewHolder(@NonNull View itemView) {
            super(itemView);
            sdvDevice = itemView.findViewById(R.id.sdv_lighting_device);
            tvName = itemView.findViewById(R.id.tv_lighting_device_name);
            tvMode = itemView.findViewById(R.id.tv_lighting_mode);
            tvAdd = itemView.findViewById(R.id.tv_lighting_add);
            sbBright = itemView.findViewById(R.id.sb_lighting_bright);
            llSecondary = itemView.findViewById(R.id.ll_lighting_secondary);
            tvSubMode = itemView.findViewById(R.id.tv_lighting_sub_mode);
            tvSubAdd = itemView.findViewById(R.id.tv_lighting_sub_add);

            // Tapping the row body reports the item itself; the add controls report separately.
            itemView.findViewById(R.id.ll_lighting_main).setOnClickListener(v -> {
                if (mListener != null) mListener.onItemClick(mItem);
            });
            tvAdd.setOnClickListener(v -> {
                if (mListener == null) return;
                // For a mixed light the main control stands for the white half, so it gets its own
                // callback.
                if (isMix(mItem)) {
                    mListener.onItemRgbcwMainAddClick(mItem);
                } else {
                    mListener.onItemAddClick(mItem);
                }
            });
            tvSubAdd.setOnClickListener(v -> {
                if (mListener != null) mListener.onItemRgbcwSecondaryAddClick(mItem);
            });
            sbBright.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                    // setProgress calls made from update arrive with fromUser false and are
                    // ignored, so binding a row never writes into its item.
                    if (!fromUser) return;
                    // A slider dragged to 0 still stores 1%, since 0 would read as unset and hide
                    // the slider on the next bind.
                    setBrightPercent(mItem, Math.max(1, progress));
                    tvMode.setText(modeText(mItem));
                    if (mListener != null) mListener.onItemSeekBarChange(mItem);
                }

                @Override
                public void onStartTrackingTouch(SeekBar seekBar) {
                    if (mListener != null) mListener.onSeekBarFocusChange(true);
                }

                @Override
                public void onStopTrackingTouch(SeekBar seekBar) {
                    if (mListener != null) {
                        mListener.onSeekBarFocusChange(false);
                        // the light the screen now works on, then its new setting, kept and previewed
                        mListener.onItemSeekBarChange(mItem);
                    }
                    // Posted even when no listener is set. The drawer page posts the same model
                    // type with needSave false, so this flag is what separates a kept setting from
                    // a preview.
                    LightingPreviewModel model = new LightingPreviewModel();
                    model.setFunctionData(mItem.getFunctionData());
                    model.setNeedSave(true);
                    TuyaSdk.getEventBus().post(model);
                }
            });
        }

        void update(LightSceneActionItem item) {
            mItem = item;
            // A group's name and icon take precedence over a device's.
            if (item.getGroupBean() != null) {
                tvName.setText(item.getGroupBean().getName());
                sdvDevice.setImageURI(item.getGroupBean().getIconUrl());
            } else if (item.getDeviceBean() != null) {
                tvName.setText(item.getDeviceBean().getName());
                sdvDevice.setImageURI(item.getDeviceBean().getIconUrl());
            }
            // Either a light mode or a situation counts as set, which turns the add control into
            // remove.
            boolean set = item.getFunctionData() != null || item.getSituationDataBean() != null;
            tvMode.setText(modeText(item));
            tvAdd.setText(set ? R.string.scene_lighting_device_remove : R.string.scene_lighting_device_add);
            tvAdd.setSelected(set);
            int percent = getBrightPercent(item);
            // Hidden for lights with no readable brightness, such as a light with only a situation
            // or with no function data.
            sbBright.setVisibility(percent > 0 ? View.VISIBLE : View.GONE);
            sbBright.setProgress(percent);
            // For a mixed light the text set above is replaced. The main line and control reflect
            // the white half, and the secondary line and control reflect the colour half; each
            // shows off and add when its half is absent.
            if (isMix(item)) {
                String mix = String.valueOf(item.getFunctionData().getExecutorProperty().get("mix_rgbcw"));
                boolean white = LightMathUtil.mixRgbcwToWhiteCheck(mix);
                boolean colour = LightMathUtil.mixRgbcwToColorCheck(mix);
                llSecondary.setVisibility(View.VISIBLE);
                tvMode.setText(white ? mContext.getString(R.string.ty_light_scene_white_light)
                        : mContext.getString(R.string.ty_light_scene_turn_off));
                tvAdd.setText(white ? R.string.scene_lighting_device_remove : R.string.scene_lighting_device_add);
                tvSubMode.setText(colour ? mContext.getString(R.string.ty_light_scene_colour_light)
                        : mContext.getString(R.string.ty_light_scene_turn_off));
                tvSubAdd.setText(colour ? R.string.scene_lighting_device_remove : R.string.scene_lighting_device_add);
            } else {
                llSecondary.setVisibility(View.GONE);
            }
        }

        /**
         * Only the key's presence counts here, while the brightness readers also require a
         * non-empty value.
         */
        private boolean isMix(LightSceneActionItem item) {
            return item.getFunctionData() != null && item.getFunctionData().getExecutorProperty() != null
                    && item.getFunctionData().getExecutorProperty().containsKey("mix_rgbcw");
        }

        /** The situation's name, else the light mode with its brightness, else the hint to add one. */
        private String modeText(LightSceneActionItem item) {
            if (item.getSituationDataBean() != null) {
                return item.getSituationDataBean().getName();
            }
            FunctionData data = item.getFunctionData();
            if (data == null || data.getExecutorProperty() == null) {
                return mContext.getString(R.string.scene_lighting_device_add_tip);
            }
            Object workMode = data.getExecutorProperty().get("work_mode");
            // Any work_mode other than colour, including none, is labelled as white light.
            String mode = "colour".equals(workMode) ? mContext.getString(R.string.ty_light_scene_colour_light)
                    : mContext.getString(R.string.ty_light_scene_white_light);
            int percent = getBrightPercent(item);
            // Example: a light reading 60 shows the mode, a dot, the brightness label and 60%. A
            // light reading 0 shows just the mode.
            return percent > 0 ? mode + " · " + mContext.getString(R.string.ty_light_scene_brightness) + " " + percent + "%" : mode;
        }
    }
}
