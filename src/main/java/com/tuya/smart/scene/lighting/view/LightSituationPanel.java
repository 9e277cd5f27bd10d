/*
 * A FrameLayout with no behaviour of its own; its three constructors forward unchanged, so it can
 * be built in code or inflated from XML with or without a default style attribute.
 */
package com.tuya.smart.scene.lighting.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * The panel of a light's situations (its pages are LightingSituationFragment); PanelListener hears
 * a situation being picked.
 */
public class LightSituationPanel extends FrameLayout {

    /**
     * Implemented by whoever saves the pick; the panel itself never calls it here.
     */
    public interface PanelListener {
        /** A situation was picked and may be saved for the light. */
        void onSave();
    }

    public LightSituationPanel(Context context) {
        super(context);
    }

    public LightSituationPanel(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LightSituationPanel(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
