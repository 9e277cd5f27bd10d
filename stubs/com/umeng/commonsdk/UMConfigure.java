// Stand-in for the Umeng common SDK (a push and analytics service, not rebuilt; the served AAR's
// bytecode fails the JVM's verifier): records its pre-initialisation and initialisation.
package com.umeng.commonsdk;

import android.content.Context;

public class UMConfigure {
    public static final int DEVICE_TYPE_PHONE = 1;

    private static String appKey;
    private static boolean initialized;

    public static void preInit(Context context, String key, String channel) {
        appKey = key;
    }

    public static void init(Context context, String key, String channel, int deviceType, String pushSecret) {
        // Only records the key and a flag, unlike Umeng's init, which starts the SDK.
        appKey = key;
        initialized = true;
    }

    public static boolean isInit() {
        return initialized;
    }
}
