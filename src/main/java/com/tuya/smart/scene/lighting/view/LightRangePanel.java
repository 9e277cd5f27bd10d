/*
 * A panel with a two-thumb range seek bar that sets one attribute (brightness, temperature or hue)
 * across several lights at once. Each light's LightProgressData holds a weight from 0 to 1 that
 * gives its place within the range. setProgressList and setSingleProgress derive the weights from
 * current progress values. Dragging the thumbs works the other way and spreads progress across the
 * new range by weight. minProgress and maxProgress hold the current range and feed the bar through
 * updateRangeUI, and the listener receives the panel's own live list.
 */
package com.tuya.smart.scene.lighting.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.tuya.smart.light.scene.data.constant.LightSceneEditMode;
import com.tuya.smart.light.scene.view.data.LightProgressData;
import com.tuya.smart.scene.lighting.R;
import com.tuya.smart.theme.TyTheme;
import com.tuya.smart.uispecs.component.seekbar.LightRangeSeekBar;
import com.tuya.smart.uispecs.component.seekbar.enums.LightSeekBarStyle;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class LightRangePanel extends FrameLayout {

    private Context context;
    private ImageView ivShadow;
    private ImageView ivBack;
    private LightRangeSeekBar lightRangeSeekBar;

    /**
     * Lights being adjusted; sorting, shuffling and dragging rewrite its order and each entry's
     * progress and weight in place.
     */
    private List<LightProgressData> progressDataList = new ArrayList<>();

    private Animation openAnim = null;
    private Animation closeAnim = null;

    private OnLightRangePanelListener onLightRangePanelListener;

    /**
     * Current range ends; -1 until a list is loaded or a thumb moves.
     */
    float minProgress = -1;
    float maxProgress = -1;

    public LightRangePanel(Context context) {
        super(context);
        initView(context);
    }

    public LightRangePanel(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public LightRangePanel(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        this.context = context;
        // A clickable view consumes the touches it receives, so taps on the panel don't fall
        // through to views behind it.
        setClickable(true);
        LayoutInflater.from(context).inflate(R.layout.light_scene_layout_range_panel, this);
        ivShadow = findViewById(R.id.ivShadow);
        ivBack = findViewById(R.id.iv_back);
        lightRangeSeekBar = findViewById(R.id.light_range_seek_bar);
        if (TyTheme.INSTANCE.isDarkColor(TyTheme.INSTANCE.getB1())) {
            ivShadow.setBackgroundResource(R.drawable.light_scene_panel_bg_shadow_dark);
            ivBack.setImageResource(R.drawable.light_scene_icon_back_dark);
        }

        // Both callbacks first redistribute progress by weight and then pass on the same updated
        // list.
        lightRangeSeekBar.setOnRangeChangedListener(new LightRangeSeekBar.OnRangeChangedListener() {
            @Override
            public void onRangeChanged(LightRangeSeekBar view, float leftValue, float rightValue) {
                optValue(leftValue, rightValue);
                if (onLightRangePanelListener != null) {
                    onLightRangePanelListener.onRangeChanged(progressDataList);
                }
            }

            @Override
            public void onRangeStop(LightRangeSeekBar view, float leftValue, float rightValue) {
                optValue(leftValue, rightValue);
                if (onLightRangePanelListener != null) {
                    onLightRangePanelListener.onRangeStop(progressDataList);
                }
            }
        });

        // The close animation and onClose run only when a listener is set; with none, the back
        // button does nothing.
        ivBack.setOnClickListener(v -> {
            if (onLightRangePanelListener != null) {
                startAnimation(closeAnim);
                onLightRangePanelListener.onClose();
            }
        });

        openAnim = AnimationUtils.loadAnimation(context, R.anim.light_panel_open);

        closeAnim = AnimationUtils.loadAnimation(context, R.anim.light_panel_close);
        closeAnim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                setVisibility(GONE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }

    public void open() {
        setVisibility(VISIBLE);
        startAnimation(openAnim);
    }

    public void close() {
        startAnimation(closeAnim);
    }

    /**
     * 按滑块区间和各灯的权重重新计算每盏灯的进度
     */
    private void optValue(float leftValue, float rightValue) {
        // The new thumb positions become the current range before progress is redistributed.
        this.minProgress = leftValue;
        this.maxProgress = rightValue;
        int size = progressDataList.size();
        // Equal thumbs collapse the range, so every light gets that value and the weights are
        // reset evenly in shuffled order, letting a later widening spread the lights apart again;
        // for three lights the weights become 0, 0.5 and 1 in random order.
        if (leftValue == rightValue) {
            Collections.shuffle(progressDataList);
            for (int i = 0; i < size; i++) {
                progressDataList.get(i).setProgress(leftValue);
                progressDataList.get(i).weight = i * (1f / (size - 1));
            }
        } else {
            // Linear mapping by weight: left 20 and right 60 give a range of 40, so weights 0, 0.5
            // and 1 give progress 20, 40 and 60.
            float rangeValue = rightValue - leftValue;
            for (LightProgressData data : progressDataList) {
                data.setProgress(data.weight * rangeValue + leftValue);
            }
        }
    }

    /**
     * 此处仅支持 bright、temp、colour 三种模式的调节
     */
    public void showWorkMode(LightSceneEditMode workMode) {
        // The same layout params are read and set back so the panel requests a new layout after
        // the bar changes; the panel must already have layout params.
        ViewGroup.LayoutParams layoutParams = getLayoutParams();
        // Each mode sets the bar's style and limits: brightness 1 to 100, temperature 0 to 100,
        // hue 0 to 360. Any other mode leaves the bar as it was.
        switch (workMode) {
            case BRIGHT:
                lightRangeSeekBar.setCurrentStyle(LightSeekBarStyle.BRIGHT);
                lightRangeSeekBar.setRules(1, 100);
                break;
            case TEMP:
                lightRangeSeekBar.setCurrentStyle(LightSeekBarStyle.TEMP);
                lightRangeSeekBar.setRules(0, 100);
                break;
            case COLOUR:
                lightRangeSeekBar.setCurrentStyle(LightSeekBarStyle.COLOUR);
                lightRangeSeekBar.setRules(0, 360);
                break;
        }
        setLayoutParams(layoutParams);
    }

    public void setSingleProgress(String devId, int progress, boolean isSecondLight) {
        if (devId == null) {
            return;
        }
        for (int i = 0; i < progressDataList.size(); i++) {
            LightProgressData lightData = progressDataList.get(i);
            // A light matches only when both its device id and its primary or secondary role
            // match, so the two lights of one device can be updated separately.
            if (!isSecondLight && !lightData.isSecondary()) {
                if (lightData.getDeviceId().equals(devId)) {
                    if (progress < minProgress) {
                        minProgress = progress;
                    }
                    if (progress > maxProgress) {
                        maxProgress = progress;
                    }
                    lightData.setProgress(progress);
                }
            }
            if (isSecondLight && lightData.isSecondary()) {
                if (lightData.getDeviceId().equals(devId)) {
                    if (progress < minProgress) {
                        minProgress = progress;
                    }
                    if (progress > maxProgress) {
                        maxProgress = progress;
                    }
                    lightData.setProgress(progress);
                }
            }
        }

        // The range ends and all weights are recomputed from every progress value, then the thumbs
        // move to the new min and max.
        calculateWeight();
        updateRangeUI(minProgress, maxProgress);
    }

    /**
     * 设置明度、色温、色彩的灯泡信息数据列表
     */
    public void setProgressList(List<LightProgressData> list) {
        progressDataList.clear();
        // The list object is the panel's own, but its entries are the caller's objects, so
        // progress changes show up in both places.
        progressDataList.addAll(list);
        // Seeding min and max from the first two entries means the list must hold at least two
        // items.
        minProgress = list.get(0).getProgress();
        maxProgress = list.get(1).getProgress();
        for (int i = 0; i < list.size(); i++) {
            LightProgressData data = list.get(i);
            if (data.getProgress() > maxProgress) {
                maxProgress = data.getProgress();
            }
            if (data.getProgress() < minProgress) {
                minProgress = data.getProgress();
            }
        }
        // When all lights are equal, they get the same shuffle-and-spread weighting that optValue
        // uses.
        if (minProgress == maxProgress) {
            Collections.shuffle(progressDataList);
            for (int i = 0; i < progressDataList.size(); i++) {
                progressDataList.get(i).setProgress(minProgress);
                progressDataList.get(i).weight = i * (1f / (progressDataList.size() - 1));
            }
        } else {
            // Otherwise the list is sorted ascending, so list order follows weight order, and then
            // weights are derived from progress.
            sortProgress(progressDataList);
            calculateWeight();
        }
        updateRangeUI(minProgress, maxProgress);
    }

    private void calculateWeight() {
        // Rescans every progress value, replacing any min and max set earlier.
        minProgress = progressDataList.get(0).getProgress();
        maxProgress = progressDataList.get(1).getProgress();
        for (int i = 0; i < progressDataList.size(); i++) {
            LightProgressData data = progressDataList.get(i);
            if (data.getProgress() > maxProgress) {
                maxProgress = data.getProgress();
            }
            if (data.getProgress() < minProgress) {
                minProgress = data.getProgress();
            }
        }

        float difference = maxProgress - minProgress;
        // With no spread, every weight is set to 0 instead of dividing by zero, so a later drag
        // puts every light on the left thumb.
        if (difference == 0) {
            for (LightProgressData data : progressDataList) {
                data.weight = 0f;
            }
            return;
        }
        // Weight is the light's position in the range: progress 10, 30 and 50 give min 10,
        // difference 40 and weights 0, 0.5 and 1.
        for (LightProgressData data : progressDataList) {
            data.weight = (data.getProgress() - minProgress) / difference;
        }
    }

    /**
     * 按 Progress 值对灯泡集合从小到大排序
     */
    private void sortProgress(List<LightProgressData> progressDataList) {
        // Ascending by progress; equal values compare as 0, and Collections.sort is stable, so
        // ties keep their order.
        Collections.sort(progressDataList, new Comparator<LightProgressData>() {
            @Override
            public int compare(LightProgressData o1, LightProgressData o2) {
                if (o1.getProgress() > o2.getProgress()) {
                    return 1;
                } else if (o1.getProgress() < o2.getProgress()) {
                    return -1;
                }
                return 0;
            }
        });
    }

    public void updateRangeUI(float minProgress, float maxProgress) {
        lightRangeSeekBar.setValue(minProgress, maxProgress);
    }

    /**
     * 此处列表 progress 会随着拖动变化而同步变化
     */
    public List<LightProgressData> getProgressList() {
        // Returns the internal list itself, not a copy, so changes the caller makes alter the
        // panel's data.
        return progressDataList;
    }

    public void setOnLightRangePanelListener(OnLightRangePanelListener onLightRangePanelListener) {
        this.onLightRangePanelListener = onLightRangePanelListener;
    }

    public interface OnLightRangePanelListener {
        void onClose();

        void onRangeChanged(List<LightProgressData> list);

        void onRangeStop(List<LightProgressData> list);
    }
}
