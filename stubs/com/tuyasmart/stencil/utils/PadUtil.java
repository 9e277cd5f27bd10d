// Stand-in for the Tuya stencil's pad helper (Tuya's SDK is not served): whether the device is a
// tablet (smallest width 600 dp and more) and the dialog sizes used there.
package com.tuyasmart.stencil.utils;

import android.content.Context;
import android.content.res.Resources;

public class PadUtil {

    public static boolean isPad() {
        return Resources.getSystem().getConfiguration().smallestScreenWidthDp >= 600;
    }

    /** A bottom popup on a pad: half the screen's width, as {width, height}. */
    public static int[] getPadPopupSizeSpec(Context context) {
        int width = context.getResources().getDisplayMetrics().widthPixels;
        int height = context.getResources().getDisplayMetrics().heightPixels;
        return new int[]{width / 2, height / 2};
    }

    /** The widest a centred dialog may be on a pad: the screen's shorter side. */
    public static int getMaxWidthForDialogOnPad(Context context) {
        int width = context.getResources().getDisplayMetrics().widthPixels;
        int height = context.getResources().getDisplayMetrics().heightPixels;
        return Math.min(width, height);
    }
}
