// Stand-in for the Tuya SDK's device list (Tuya's SDK is not served): a device's data points, id -> code.
package com.tuya.smart.sdk.api;

import java.util.Map;

public interface ITuyaDeviceListManager {
    Map<String, String> getDpCodeSchemaMap(String devId);
}
