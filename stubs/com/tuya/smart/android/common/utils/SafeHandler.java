// Stand-in for the Tuya SDK's handler (Tuya's SDK is not served): a main-thread handler that hands
// its messages to a callback until it is destroyed (with its owner).
package com.tuya.smart.android.common.utils;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

public class SafeHandler extends Handler {
    private boolean destroyed;

    public SafeHandler(Handler.Callback callback) {
        super(Looper.getMainLooper(), callback);
    }

    public SafeHandler(Object owner, Handler.Callback callback) {
        this(callback);
    }

    @Override
    public void dispatchMessage(Message msg) {
        if (!destroyed) super.dispatchMessage(msg);
    }

    /** Drops the pending messages; none is handed on after. */
    public void destroy() {
        destroyed = true;
        removeCallbacksAndMessages(null);
    }
}
