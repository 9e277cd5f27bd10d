package com.tuya.smart.uispecs.component.util;

import android.view.animation.Interpolator;

/**
 * A spring: overshoots and settles at 1; the factor sets the period of its swing.
 */
public class SpringScaleInterpolator implements Interpolator {
    private final float factor;

    public SpringScaleInterpolator(float factor) {
        this.factor = factor;
    }

    @Override
    public float getInterpolation(float input) {
        // At input 0 this is sin(-π/2) + 1 = 0; the sine's period is factor in input units, and
        // 2^(-10·input) shrinks the swing to under 0.001 around 1 at input 1.
        return (float) (Math.pow(2, -10 * input) * Math.sin((input - factor / 4) * (2 * Math.PI) / factor) + 1);
    }
}
