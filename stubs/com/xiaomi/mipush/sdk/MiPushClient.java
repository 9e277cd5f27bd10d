// Stand-in for the Xiaomi push channel SDK (a push service, not rebuilt): registration makes a
// register id on this device.
package com.xiaomi.mipush.sdk;

import android.content.Context;

import java.util.UUID;

public class MiPushClient {
    private static String regId;

    public static void registerPush(Context context, String appId, String appKey) {
        // Xiaomi's SDK receives this id asynchronously; here it is immediate.
        regId = "xiaomi-" + UUID.randomUUID();
        Logger.log("registerPush appId=" + appId + " regId=" + regId);
    }

    public static String getRegId(Context context) {
        return regId;
    }
}
