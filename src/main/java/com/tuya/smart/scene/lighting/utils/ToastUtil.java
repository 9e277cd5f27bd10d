/*
 * Shows a short toast at once, from either literal text or a string resource.
 */
package com.tuya.smart.scene.lighting.utils;

import android.content.Context;
import android.widget.Toast;

/**
 * Short toasts of the lighting-scene screens.
 */
public class ToastUtil {
    public static void shortToast(Context context, String text) {
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
    }

    public static void shortToast(Context context, int resId) {
        Toast.makeText(context, resId, Toast.LENGTH_SHORT).show();
    }

    /**
     * Does exactly what shortToast does with a resource id.
     */
    public static void showFaimlyToast(Context context, int resId) {
        Toast.makeText(context, resId, Toast.LENGTH_SHORT).show();
    }
}
