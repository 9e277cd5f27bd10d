// Stand-in for the Tuya stencil's activity helper (Tuya's SDK is not served): opens and leaves a
// screen (the stand-in plays no transition).
package com.tuyasmart.stencil.utils;

import android.app.Activity;
import android.content.Intent;

public class ActivityUtils {
    /** Opens the screen of intent; finish closes the caller after. */
    public static void startActivity(Activity activity, Intent intent, int animType, boolean finish) {
        activity.startActivity(intent);
        if (finish) activity.finish();
    }

    public static void startActivityForResult(Activity activity, Intent intent, int requestCode, int animType, boolean finish) {
        activity.startActivityForResult(intent, requestCode);
        if (finish) activity.finish();
    }

    public static void back(Activity activity) {
        activity.finish();
    }

    /** The SDK's transition of that kind; the stand-in plays none. */
    public static void overridePendingTransition(Activity activity, int kind) {
        activity.overridePendingTransition(0, 0);
    }
}
