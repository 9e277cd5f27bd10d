// Stand-in for the Tuya device-activator business bundle (not rebuilt). Its pairing screens are not
// part of the stand-in: starting it pairs the next device the in-memory cloud has nearby into the
// home, then tells the listener set by then which device was added (on the main thread, after the
// caller has returned). When no device is left, or the home is not the user's, nothing is added.
package com.tuya.smart.activator.config.api;

import android.app.Activity;
import android.util.Log;

import com.tuya.smart.home.sdk.TuyaCloud;

import java.util.ArrayList;
import java.util.List;

public class TuyaDeviceActivatorManager {
    private static ITuyaDeviceActiveListener listener;

    public static void startDeviceActiveAction(Activity activity, long homeId) {
        String devId;
        try {
            devId = TuyaCloud.get().pair(homeId);
        } catch (TuyaCloud.Failure f) {
            Log.w("TuyaActivator", f.code + ": " + f.getMessage());
            return;
        }
        if (devId == null) {
            Log.w("TuyaActivator", "no device found nearby");
            return;
        }
        TuyaCloud.post(() -> {
            if (listener != null) {
                List<String> added = new ArrayList<>();
                added.add(devId);
                listener.onDevicesAdd(added);
            }
        });
    }

    public static void setListener(ITuyaDeviceActiveListener l) {
        listener = l;
    }
}
