// Stand-in for the Tuya Home SDK (Tuya's SDK is not served): the devices a scene may act on.
package com.tuya.smart.home.sdk.bean.scene;

import com.tuya.smart.sdk.bean.DeviceBean;

import java.util.List;

public class SceneTaskGroupDevice {
    private final List<DeviceBean> devices;

    public SceneTaskGroupDevice(List<DeviceBean> devices) {
        this.devices = devices;
    }

    public List<DeviceBean> getDevices() {
        return devices;
    }
}
