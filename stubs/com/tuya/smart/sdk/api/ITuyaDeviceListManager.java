// Stand-in for the Tuya SDK's device list (Tuya's SDK is not served): a device's data points, id -> code, and the devices.
package com.tuya.smart.sdk.api;

import java.util.Map;

public interface ITuyaDeviceListManager {
    Map<String, String> getDpCodeSchemaMap(String devId);

    /** A device of the user's homes, or null. */
    com.tuya.smart.sdk.bean.DeviceBean getDev(String devId);
}
