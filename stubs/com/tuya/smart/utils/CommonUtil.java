// Stand-in for the Tuya SDK's screen helper (Tuya's SDK is not served): the status bar's colour.
package com.tuya.smart.utils;

import android.app.Activity;

public class CommonUtil {
    public static void initSystemBarColor(Activity activity, int color) {
        activity.getWindow().setStatusBarColor(color);
    }
}
