/*
 * A floating panel of four icon buttons (brightness, temperature, colour, scene) that passes each
 * tap to one registered listener. The host calls showWorkMode to hide the buttons whose edit mode
 * is absent, then calls open and close to slide the panel in and out. Both animations are loaded
 * once at construction. The close animation sets the panel to GONE only when it ends, so the panel
 * stays on screen while the slide-out plays.
 */
package com.tuya.smart.scene.lighting.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.tuya.smart.light.scene.data.constant.LightSceneEditMode;
import com.tuya.smart.scene.lighting.R;
import com.tuya.smart.theme.TyTheme;

import java.util.List;

public class LightFunctionModePanel extends FrameLayout {
    private ImageView ivShadow;
    private ImageView ivLightBright;
    private ImageView ivLightTemp;
    private ImageView ivLightColour;
    private ImageView ivLightScene;

    /**
     * Single receiver for button taps; while it is null, taps are ignored.
     */
    private OnLightFunctionPanelListener onLightFunctionPanelListener;

    public interface OnLightFunctionPanelListener {
        void onBight();

        void onTemp();

        void onColour();

        void onScene();
    }

    private Animation openAnim = null;
    private Animation closeAnim = null;

    public LightFunctionModePanel(Context context) {
        super(context);
        initView(context);
    }

    public LightFunctionModePanel(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public LightFunctionModePanel(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        // Inflating with this as the root attaches the layout's children directly to the panel, so
        // the findViewById lookups below must come after it.
        LayoutInflater.from(context).inflate(R.layout.light_scene_layout_attribute_func_panel, this);

        ivShadow = findViewById(R.id.ivShadow);
        // When the theme's B1 colour counts as dark, the dark shadow background replaces the one
        // from the layout.
        if (TyTheme.INSTANCE.isDarkColor(TyTheme.INSTANCE.getB1())) {
            ivShadow.setBackgroundResource(R.drawable.light_scene_panel_bg_shadow_dark);
        }

        ivLightBright = findViewById(R.id.iv_light_bright);
        ivLightTemp = findViewById(R.id.iv_light_temp);
        ivLightColour = findViewById(R.id.iv_light_colour);
        ivLightScene = findViewById(R.id.iv_light_scene);

        // Each handler reads the listener field at tap time, so a listener set after construction
        // still gets the taps.
        ivLightBright.setOnClickListener(v -> {
            if (onLightFunctionPanelListener != null) {
                onLightFunctionPanelListener.onBight();
            }
        });

        ivLightTemp.setOnClickListener(v -> {
            if (onLightFunctionPanelListener != null) {
                onLightFunctionPanelListener.onTemp();
            }
        });

        ivLightColour.setOnClickListener(v -> {
            if (onLightFunctionPanelListener != null) {
                onLightFunctionPanelListener.onColour();
            }
        });

        ivLightScene.setOnClickListener(v -> {
            if (onLightFunctionPanelListener != null) {
                onLightFunctionPanelListener.onScene();
            }
        });

        openAnim = AnimationUtils.loadAnimation(context, R.anim.light_panel_open);

        closeAnim = AnimationUtils.loadAnimation(context, R.anim.light_panel_close);
        // Hiding waits for the end of the close animation so the slide-out can be seen while it
        // plays.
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


    /**
     * Cancels a close animation that is still running before sliding in; VISIBLE is set last so
     * the panel is shown even if the cancelled close had just hidden it.
     */
    public void open() {
        closeAnim.cancel();
        startAnimation(openAnim);
        setVisibility(VISIBLE);
    }

    public void close() {
        // The slide-out, and the GONE at its end, are skipped when the panel is already hidden or
        // invisible.
        if (getVisibility() == View.VISIBLE) {
            startAnimation(closeAnim);
        }
    }

    /**
     * 根据传入的 LightSceneMode 集合显示对应的标志位
     */
    public void showWorkMode(List<LightSceneEditMode> workModes) {
        // Each button shows only when its mode is in the list; an empty list hides all four.
        ivLightBright.setVisibility(workModes.contains(LightSceneEditMode.BRIGHT) ? VISIBLE : GONE);
        ivLightTemp.setVisibility(workModes.contains(LightSceneEditMode.TEMP) ? VISIBLE : GONE);
        ivLightColour.setVisibility(workModes.contains(LightSceneEditMode.COLOUR) ? VISIBLE : GONE);
        ivLightScene.setVisibility(workModes.contains(LightSceneEditMode.SCENE) ? VISIBLE : GONE);
    }

    public void setOnLightFunctionPanelListener(OnLightFunctionPanelListener onLightFunctionPanelListener) {
        this.onLightFunctionPanelListener = onLightFunctionPanelListener;
    }
}
