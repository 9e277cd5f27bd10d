// Stand-in for the Tuya SDK (a device cloud, not rebuilt): the push registration it keeps in memory.
package com.tuya.smart.home.sdk.api;

import com.tuya.smart.sdk.api.IResultCallback;
import com.tuya.smart.sdk.api.ITuyaDataCallback;

import java.util.LinkedHashMap;
import java.util.Map;

public class ITuyaPush {
    private boolean pushOn;
    private final Map<String, String> devices = new LinkedHashMap<>();

    public void setPushStatus(boolean on, ITuyaDataCallback<Boolean> callback) {
        pushOn = on;
        callback.onSuccess(on);
    }

    /** Registers a push channel's device token under its provider name ("vivo", "oppo", ...). */
    public void registerDevice(String token, String provider, IResultCallback callback) {
        if (token == null || token.isEmpty()) {
            callback.onError("PARAM_ERROR", "token is empty");
            return;
        }
        devices.put(provider, token);
        callback.onSuccess();
    }

    public boolean isPushOn() {
        return pushOn;
    }

    public Map<String, String> getRegisteredDevices() {
        return devices;
    }
}
