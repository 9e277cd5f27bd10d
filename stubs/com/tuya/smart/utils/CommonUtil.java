// Stand-in for the Tuya SDK's screen helper (Tuya's SDK is not served): the status bar's colour.
package com.tuya.smart.utils;

import android.app.Activity;
import android.view.View;

public class CommonUtil {
    public static void initSystemBarColor(Activity activity, int color) {
        activity.getWindow().setStatusBarColor(color);
    }

    /** The status bar's colour, with dark icons when it is light. */
    public static void initSystemBarColor(Activity activity, int color, boolean lightStatusBar, boolean fullScreen) {
        initSystemBarColor(activity, color);
        if (lightStatusBar) {
            View decor = activity.getWindow().getDecorView();
            decor.setSystemUiVisibility(decor.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
    }
}
