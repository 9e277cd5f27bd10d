/*
 * An AppCompatButton with no extra behaviour; its two constructors let it be made in code or
 * inflated from layout XML.
 */
package com.tuya.smart.uispecs.component.button;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

/**
 * The UI kit's main action button.
 */
public class ShadowButton extends AppCompatButton {
    public ShadowButton(Context context) {
        super(context);
    }

    public ShadowButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
