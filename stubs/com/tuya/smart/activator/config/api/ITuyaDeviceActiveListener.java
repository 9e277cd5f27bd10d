// Stand-in for the Tuya device-activator business bundle (not rebuilt): what it tells the host.
package com.tuya.smart.activator.config.api;

import java.util.List;

public interface ITuyaDeviceActiveListener {
    void onDevicesAdd(List<String> devIdList);

    void onRoomDataUpdate();

    void onOpenDevicePanel(String devId);
}
