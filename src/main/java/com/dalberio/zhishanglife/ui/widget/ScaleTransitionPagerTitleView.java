package com.dalberio.zhishanglife.ui.widget;

import android.content.Context;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

/**
 * A colour-blending tab title that also grows to SELECTED_SCALE times its size as it becomes
 * selected (about its centre; its layout size does not change).
 */
public class ScaleTransitionPagerTitleView extends ColorTransitionPagerTitleView {
    public static final float SELECTED_SCALE = 1.2f;

    public ScaleTransitionPagerTitleView(Context context) {
        super(context);
    }

    @Override
    protected void showSelected(float fraction) {
        super.showSelected(fraction);
        float scale = 1f + (SELECTED_SCALE - 1f) * fraction;
        setScaleX(scale);
        setScaleY(scale);
    }
}
