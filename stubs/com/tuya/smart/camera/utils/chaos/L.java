// Stand-in for the Tuya camera SDK's log (Tuya's SDK is not served): writes to Android's log.
package com.tuya.smart.camera.utils.chaos;

import android.util.Log;

public class L {
    public static void d(String tag, String msg) {
        Log.d(tag, msg);
    }

    public static void i(String tag, String msg) {
        Log.i(tag, msg);
    }

    public static void e(String tag, String msg) {
        Log.e(tag, msg);
    }
}
