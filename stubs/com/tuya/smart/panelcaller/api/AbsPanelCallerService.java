// Stand-in for the Tuya panel-caller business bundle (not rebuilt): opens a device's control panel
// after checking the device. The device panels belong to Tuya's host and are not rebuilt: the panel
// of a device that is there and online is the stand-in's plain panel (DevicePanelActivity, the
// device's name and its on/off switch). A missing or offline device is told in a toast, as the
// bundle's tip does.
package com.tuya.smart.panelcaller.api;

import android.app.Activity;
import android.content.Intent;
import android.widget.Toast;

import com.tuya.smart.home.sdk.TuyaCloud;
import com.tuya.smart.panelcaller.DevicePanelActivity;
import com.tuya.smart.sdk.bean.DeviceBean;

public abstract class AbsPanelCallerService {

    public void goPanelWithCheckAndTip(Activity activity, String devId) {
        DeviceBean device = TuyaCloud.get().device(devId);
        if (device == null) {
            Toast.makeText(activity, "设备已被移除", Toast.LENGTH_SHORT).show();
        } else if (!device.getIsOnline()) {
            Toast.makeText(activity, "设备已离线", Toast.LENGTH_SHORT).show();
        } else {
            activity.startActivity(new Intent(activity, DevicePanelActivity.class)
                    .putExtra(DevicePanelActivity.EXTRA_DEV_ID, devId));
        }
    }
}
