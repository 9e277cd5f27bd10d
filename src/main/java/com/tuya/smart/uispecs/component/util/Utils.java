/*
 * Static helpers that read the context's display metrics: dp and sp to rounded pixels, and the
 * screen width and height in pixels.
 */
package com.tuya.smart.uispecs.component.util;

import android.content.Context;
import android.util.DisplayMetrics;
import android.util.TypedValue;

/**
 * Screen sizes and unit conversions of the UI kit.
 */
public class Utils {

    public static int convertDpToPixel(Context context, float dp) {
        // applyDimension multiplies by density, then rounds: at density 2, 1.3 dp gives 2.6, so 3
        // px.
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
                context.getResources().getDisplayMetrics()));
    }

    public static int sp2px(Context context, float sp) {
        // Uses scaledDensity, so the result also follows the user's font size setting.
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp,
                context.getResources().getDisplayMetrics()));
    }

    public static int getScreenWidth(Context context) {
        // Same value as getScreenDispalyWidth.
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenDispalyWidth(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return metrics.widthPixels;
    }

    public static int getScreenDispalyHeight(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        // heightPixels of the same metrics.
        return metrics.heightPixels;
    }
}
