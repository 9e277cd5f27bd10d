// Stand-in for the Tuya SDK's device data (Tuya's SDK is not served).
package com.tuya.smart.sdk.api;

import com.tuya.smart.sdk.bean.DeviceBean;

public interface ITuyaDeviceDataManager {
    DeviceBean getDeviceBean(String devId);
}
