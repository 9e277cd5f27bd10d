// Stand-in for the vivo push channel SDK (a push service, not rebuilt): turning push on makes a
// register id on this device; state 0 is success.
package com.vivo.push;

import android.content.Context;

import java.util.UUID;

public class PushClient {
    private static PushClient instance;
    private boolean initialized;
    private String regId;
    private String alias;

    public static synchronized PushClient getInstance(Context context) {
        if (instance == null) instance = new PushClient();
        return instance;
    }

    public void initialize() {
        initialized = true;
    }

    public void turnOnPush(IPushActionListener listener) {
        if (!initialized) {
            listener.onStateChanged(101);
            return;
        }
        // The vivo SDK answers later, once its push service replies; this stub calls the listener
        // at once.
        if (regId == null) regId = "vivo-" + UUID.randomUUID();
        listener.onStateChanged(0);
    }

    public String getRegId() {
        return regId;
    }

    public void bindAlias(String alias, IPushActionListener listener) {
        this.alias = alias;
        listener.onStateChanged(alias == null ? 30001 : 0);
    }
}
