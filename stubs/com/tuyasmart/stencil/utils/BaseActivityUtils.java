// Stand-in for the Tuya stencil's activity helper (Tuya's SDK is not served): leaves a screen; the
// animation kind is the SDK's transition, which the stand-in does not play.
package com.tuyasmart.stencil.utils;

import android.app.Activity;

public class BaseActivityUtils {
    public static void back(Activity activity) {
        activity.finish();
    }

    public static void back(Activity activity, int animation) {
        activity.finish();
    }
}
