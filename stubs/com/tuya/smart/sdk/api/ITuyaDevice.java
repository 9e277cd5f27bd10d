// Stand-in for the Tuya SDK's device (Tuya's SDK is not served): sends data points by code to the
// in-memory Tuya cloud; the device reports the new values back to its listener, by id, as a device does.
package com.tuya.smart.sdk.api;

import com.google.gson.Gson;
import com.tuya.smart.home.sdk.TuyaCloud;

import java.util.LinkedHashMap;
import java.util.Map;

public class ITuyaDevice {
    private final String devId;
    private IDevListener listener;

    public ITuyaDevice(String devId) {
        this.devId = devId;
    }

    public void registerDevListener(IDevListener listener) {
        this.listener = listener;
    }

    public void unRegisterDevListener() {
        listener = null;
    }

    public void publishCommands(Map<String, Object> byCode, IResultCallback callback) {
        try {
            TuyaCloud.get().publish(devId, byCode);
        } catch (TuyaCloud.Failure f) {
            TuyaCloud.post(() -> { if (callback != null) callback.onError(f.code, f.getMessage()); });
            return;
        }
        Map<String, Object> byId = new LinkedHashMap<>();
        for (Map.Entry<String, String> e : TuyaCloud.get().dpSchema(devId).entrySet()) {
            if (byCode.containsKey(e.getValue())) byId.put(e.getKey(), byCode.get(e.getValue()));
        }
        String dpStr = new Gson().toJson(byId);
        TuyaCloud.post(() -> {
            if (callback != null) callback.onSuccess();
            if (listener != null) listener.onDpUpdate(devId, dpStr);
        });
    }

    public void onDestroy() {
        listener = null;
    }
}
