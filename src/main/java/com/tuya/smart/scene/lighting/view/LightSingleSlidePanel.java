/*
 * A panel with one seek bar for brightness, temperature or hue, plus a saturation bar that shows
 * only in colour mode. showWorkMode sets mEditMode, which the attribute bar's callbacks read to
 * clamp brightness and to tint the saturation bar with the chosen hue. Every listener call carries
 * the attribute and saturation values together, whichever bar moved. The panel slides in with open
 * and hides itself when the close animation ends.
 */
package com.tuya.smart.scene.lighting.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.SeekBar;

import com.tuya.smart.light.scene.data.constant.LightSceneEditMode;
import com.tuya.smart.scene.lighting.R;
import com.tuya.smart.theme.TyTheme;
import com.tuya.smart.uispecs.component.seekbar.LightSingleSlideSeekBar;
import com.tuya.smart.uispecs.component.seekbar.enums.LightSeekBarStyle;

public class LightSingleSlidePanel extends FrameLayout {

    private Context context;
    private ImageView ivShadow;
    private ImageView ivBack;
    private LightSingleSlideSeekBar attributeSingleSeekBar;
    private LightSingleSlideSeekBar saturationSingleSeekBar;

    /**
     * Current mode, BRIGHT until showWorkMode is called; read on every attribute-bar change.
     */
    private LightSceneEditMode mEditMode = LightSceneEditMode.BRIGHT;

    private Animation openAnim = null;
    private Animation closeAnim = null;

    private OnLightSingleSlidePanelListener onLightSingleSlidePanelListener;

    public interface OnLightSingleSlidePanelListener {
        void onClose();

        void onProgressChanged(int attributeProgress, int saturation);

        void onStopTrackingTouch(int attributeProgress,int saturation);
    }

    public LightSingleSlidePanel(Context context) {
        super(context);
        initView(context);
    }

    public LightSingleSlidePanel(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public LightSingleSlidePanel(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        this.context = context;
        // Clickable so touches on the panel stop here and don't reach views beneath it.
        setClickable(true);
        LayoutInflater.from(context).inflate(R.layout.light_scene_layout_single_slide_panel, this);
        ivShadow = findViewById(R.id.ivShadow);
        ivBack = findViewById(R.id.iv_back);
        attributeSingleSeekBar = findViewById(R.id.attribute_single_seek_bar);
        saturationSingleSeekBar = findViewById(R.id.saturation_single_seek_bar);
        if (TyTheme.INSTANCE.isDarkColor(TyTheme.INSTANCE.getB1())) {
            ivShadow.setBackgroundResource(R.drawable.light_scene_panel_bg_shadow_dark);
            ivBack.setImageResource(R.drawable.light_scene_icon_back_dark);
        }
        attributeSingleSeekBar.setOnLightSeekBarChangeListener(new LightSingleSlideSeekBar.OnLightSeekBarChangeListener() {
            @Override
            public void onProgressChanged( int progress) {
                //明度最小为 1，其余类型无限制
                if (mEditMode == LightSceneEditMode.BRIGHT && progress < 1) {
                    // Writing the clamped value back moves the thumb, so it cannot rest at 0.
                    progress = 1;
                    attributeSingleSeekBar.setProgress(progress);
                }
                // In colour mode the saturation bar is repainted in the hue just picked, so 120
                // gives pure green.
                if (mEditMode == LightSceneEditMode.COLOUR) {
                    setSaturationColor(progress);
                }
                if (onLightSingleSlidePanelListener != null) {
                    // Saturation is read from its bar so the listener gets both values in each
                    // call.
                    onLightSingleSlidePanelListener.onProgressChanged(progress, saturationSingleSeekBar.getProgress());
                }
            }

            @Override
            public void onProgressStop(int progress) {
                // The release callback passes the raw progress without the brightness clamp.
                if (mEditMode == LightSceneEditMode.COLOUR) {
                    setSaturationColor(progress);
                }
                if (onLightSingleSlidePanelListener != null) {
                    onLightSingleSlidePanelListener.onStopTrackingTouch(progress, saturationSingleSeekBar.getProgress());
                }
            }
        });

        saturationSingleSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // fromUser filters out changes made through setSaturation, so only user drags
                // reach the listener here; the stop callback below has no such check.
                if (onLightSingleSlidePanelListener != null && fromUser) {
                    onLightSingleSlidePanelListener.onProgressChanged(attributeSingleSeekBar.getProgress(), saturationSingleSeekBar.getProgress());
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                if (onLightSingleSlidePanelListener != null) {
                    onLightSingleSlidePanelListener.onStopTrackingTouch(attributeSingleSeekBar.getProgress(), saturationSingleSeekBar.getProgress());
                }
            }
        });

        ivBack.setOnClickListener(v -> {
            if (onLightSingleSlidePanelListener != null) {
                // onClose is called before the slide-out starts, and both happen only when a
                // listener is set.
                onLightSingleSlidePanelListener.onClose();
                startAnimation(closeAnim);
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
     * 此处仅支持 bright、temp、colour 三种模式的调节
     */
    public void showWorkMode(LightSceneEditMode workMode) {
        // Stored before the switch, so the bar callbacks see the new mode even for a mode the
        // switch ignores.
        mEditMode = workMode;
        ViewGroup.LayoutParams layoutParams = getLayoutParams();
        // Brightness and temperature use max 100 and hide saturation; colour uses max 360 for hue
        // and shows it. Any other mode keeps the previous style, max and saturation visibility.
        switch (workMode) {
            case BRIGHT:
                attributeSingleSeekBar.setCurrentStyle(LightSeekBarStyle.BRIGHT);
                attributeSingleSeekBar.setMax(100);
                hideSaturation();
                break;
            case TEMP:
                attributeSingleSeekBar.setCurrentStyle(LightSeekBarStyle.TEMP);
                attributeSingleSeekBar.setMax(100);
                hideSaturation();
                break;
            case COLOUR:
                attributeSingleSeekBar.setCurrentStyle(LightSeekBarStyle.COLOUR);
                attributeSingleSeekBar.setMax(360);
                showSaturation();
                break;
        }
        // Setting the same params back asks for a new layout after the changes; the panel must
        // already have layout params.
        setLayoutParams(layoutParams);
    }

    public void setOnLightFunctionPanelListener(OnLightSingleSlidePanelListener onLightFunctionPanelListener) {
        this.onLightSingleSlidePanelListener = onLightFunctionPanelListener;
    }

    public void setProgress(int progress) {
        // The saturation colour is updated in every mode, with the value taken as a hue; outside
        // colour mode that bar is hidden.
        attributeSingleSeekBar.setProgress(progress);
        setSaturationColor(progress);
    }

    public void setSaturation(int saturation) {
        saturationSingleSeekBar.setProgress(saturation);
    }

    public void setSaturationColor(int progress) {
        // HSV with hue equal to progress and full saturation and value: 0 gives red and 240 gives
        // blue.
        float[] pr = new float[]{progress * 1.0f, 1.0f, 1.0f};
        saturationSingleSeekBar.setSaturationStyle(Color.HSVToColor(pr));
    }

    public void hideSaturation() {
        saturationSingleSeekBar.setVisibility(GONE);
    }

    public void showSaturation() {
        saturationSingleSeekBar.setVisibility(VISIBLE);
    }
}
