// Stand-in for the Tuya stencil's activity helper (Tuya's SDK is not served): leaves a screen.
package com.tuyasmart.stencil.utils;

import android.app.Activity;

public class ActivityUtils {
    public static void back(Activity activity) {
        activity.finish();
    }

    /** The SDK's transition of that kind; the stand-in plays none. */
    public static void overridePendingTransition(Activity activity, int kind) {
        activity.overridePendingTransition(0, 0);
    }
}
