/*
 * A LinearLayoutManager with a switch that can veto vertical scrolling.
 */
package com.tuya.smart.scene.lighting.view;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

/**
 * A vertical list whose scrolling can be switched off, e.g. while a seek bar in a row is dragged.
 */
public class LightingLinearLayoutManager extends LinearLayoutManager {
    private boolean scrollEnabled = true;

    public LightingLinearLayoutManager(Context context) {
        super(context);
    }

    public void setScrollEnabled(boolean scrollEnabled) {
        this.scrollEnabled = scrollEnabled;
    }

    @Override
    public boolean canScrollVertically() {
        // Both must allow it: false stops scrolling, while true defers to LinearLayoutManager,
        // which answers false for a horizontal list.
        return scrollEnabled && super.canScrollVertically();
    }
}
