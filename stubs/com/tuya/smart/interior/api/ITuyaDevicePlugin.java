// Stand-in for the Tuya SDK's device plugin (Tuya's SDK is not served): devices of the in-memory
// Tuya cloud (TuyaCloud).
package com.tuya.smart.interior.api;

import com.tuya.smart.home.sdk.TuyaCloud;
import com.tuya.smart.sdk.api.ITuyaDevice;
import com.tuya.smart.sdk.api.ITuyaDeviceDataManager;
import com.tuya.smart.sdk.api.ITuyaDeviceListManager;

public class ITuyaDevicePlugin {
    public ITuyaDevice newDeviceInstance(String devId) {
        return new ITuyaDevice(devId);
    }

    public ITuyaDeviceDataManager getTuyaDeviceDataInstance() {
        return devId -> TuyaCloud.get().device(devId);
    }

    public ITuyaDeviceListManager getTuyaSmartDeviceInstance() {
        return new ITuyaDeviceListManager() {
            @Override
            public java.util.Map<String, String> getDpCodeSchemaMap(String devId) {
                return TuyaCloud.get().dpSchema(devId);
            }

            @Override
            public com.tuya.smart.sdk.bean.DeviceBean getDev(String devId) {
                return TuyaCloud.get().device(devId);
            }
        };
    }
}
