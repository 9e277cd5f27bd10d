// Stand-in for the Tuya SDK's plugin registry (Tuya's SDK is not served): the SDK's own services by
// interface; the device plugin works on the in-memory Tuya cloud.
package com.tuya.sdk.core;

import com.tuya.smart.interior.api.ITuyaDevicePlugin;

public class PluginManager {
    private static final ITuyaDevicePlugin DEVICE = new ITuyaDevicePlugin();

    @SuppressWarnings("unchecked")
    public static <T> T service(Class<T> type) {
        return type == ITuyaDevicePlugin.class ? (T) DEVICE : null;
    }
}
