// Stand-in for the Tuya camera SDK's entry (Tuya's SDK is not served).
package com.tuya.smart.android.camera.sdk;

import com.tuya.smart.android.camera.sdk.api.ITuyaIPCCore;

public class TuyaIPCSdk {
    private static final ITuyaIPCCore CORE = new ITuyaIPCCore();

    public static ITuyaIPCCore getCameraInstance() {
        return CORE;
    }
}
