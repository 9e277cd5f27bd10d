// Stand-in for the OPPO (HeyTap) push channel SDK (a push service, not rebuilt): registration hands
// back a register id made on this device.
package com.heytap.msp.push;

import android.content.Context;

import com.heytap.msp.push.callback.ICallBackResultService;

import java.util.UUID;

public class HeytapPushManager {
    private static Context context;

    public static void init(Context ctx, boolean debug) {
        context = ctx.getApplicationContext();
    }

    /**
     * True on any device after init; the SDK checks the phone's support.
     */
    public static boolean isSupportPush(Context ctx) {
        return context != null;
    }

    public static void register(Context ctx, String appKey, String appSecret, ICallBackResultService callback) {
        callback.onRegister(0, "oppo-" + UUID.randomUUID());
    }
}
