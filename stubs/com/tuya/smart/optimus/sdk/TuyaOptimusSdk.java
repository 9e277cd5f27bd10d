// Stand-in for the Tuya Optimus SDK (device modules such as locks, not rebuilt).
package com.tuya.smart.optimus.sdk;

import android.content.Context;

public class TuyaOptimusSdk {
    private static Context context;

    public static void init(Context ctx) {
        context = ctx.getApplicationContext();
    }
}
