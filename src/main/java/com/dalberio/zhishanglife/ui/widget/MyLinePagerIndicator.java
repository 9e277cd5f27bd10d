/*
 * Adds a fixed-width centred mode to LinePagerIndicator by overriding where the line starts and
 * ends; every other mode keeps the base class positions.
 */
package com.dalberio.zhishanglife.ui.widget;

import android.content.Context;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.model.PositionData;

/**
 * The tab strips' line indicator. Besides the base modes it draws, in MODE_SHORT_CENTER, a
 * short line of fixed width centred under the tab.
 */
public class MyLinePagerIndicator extends LinePagerIndicator {
    /** A 20dp line centred under the tab. */
    public static final int MODE_SHORT_CENTER = 3;

    private final float shortWidth;

    public MyLinePagerIndicator(Context context) {
        super(context);
        // Computed once from the density: 60 px at density 3.
        shortWidth = 20 * context.getResources().getDisplayMetrics().density;
    }

    @Override
    protected float lineLeft(PositionData tab) {
        // Half the width on each side of the tab centre: a tab centred at 200 px with 60 px width
        // draws from 170 to 230.
        return getMode() == MODE_SHORT_CENTER ? tab.centerX() - shortWidth / 2 : super.lineLeft(tab);
    }

    @Override
    protected float lineRight(PositionData tab) {
        return getMode() == MODE_SHORT_CENTER ? tab.centerX() + shortWidth / 2 : super.lineRight(tab);
    }
}
