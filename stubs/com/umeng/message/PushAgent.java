// Stand-in for the Umeng push SDK (a push service, not rebuilt): registering after initialisation
// hands back a device token made on this device; aliases set on this device are kept in memory.
package com.umeng.message;

import android.content.Context;

import com.umeng.commonsdk.UMConfigure;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class PushAgent {
    private static PushAgent instance;
    private String registrationId;
    private final Map<String, String> aliases = new HashMap<>(); // type -> alias

    public static synchronized PushAgent getInstance(Context context) {
        if (instance == null) instance = new PushAgent();
        return instance;
    }

    public void register(IUmengRegisterCallback callback) {
        if (!UMConfigure.isInit()) {
            callback.onFailure("-1", "UMConfigure.init was not called");
            return;
        }
        // Unlike Umeng's push SDK, which gets the device token from its servers and calls back
        // later, this stub makes a random token on the device and calls back at once.
        if (registrationId == null) registrationId = UUID.randomUUID().toString().replace("-", "");
        callback.onSuccess(registrationId);
    }

    /** Sets this device's alias of the type, replacing the one it had. */
    public void setAlias(String alias, String type, UTrack.ICallBack callback) {
        if (alias == null || alias.isEmpty()) {
            callback.onMessage(false, "alias is empty");
            return;
        }
        aliases.put(type, alias);
        callback.onMessage(true, "alias set");
    }

    /** Removes this device's alias of the type; the callback says whether it was set. */
    public void deleteAlias(String alias, String type, UTrack.ICallBack callback) {
        boolean removed = alias != null && alias.equals(aliases.get(type));
        if (removed) aliases.remove(type);
        callback.onMessage(removed, removed ? "alias deleted" : "alias not set");
    }

    public String getRegistrationId() {
        return registrationId;
    }
}
