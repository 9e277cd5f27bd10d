// Stand-in for the Tuya panel-caller business bundle (not rebuilt): opens a device's control panel
// after checking the device. Device panels are not part of the stand-in: the panel of a device that
// is there and online is asked of the router as route "panel" (devId in its params), which no module
// of the first commit declares, so the host's "router not implement" callback gets it. A missing or
// offline device is told in a toast, as the bundle's tip does.
package com.tuya.smart.panelcaller.api;

import android.app.Activity;
import android.widget.Toast;

import com.tuya.smart.api.router.UrlBuilder;
import com.tuya.smart.api.router.UrlRouter;
import com.tuya.smart.home.sdk.TuyaCloud;
import com.tuya.smart.sdk.bean.DeviceBean;

public abstract class AbsPanelCallerService {

    public void goPanelWithCheckAndTip(Activity activity, String devId) {
        DeviceBean device = TuyaCloud.get().device(devId);
        if (device == null) {
            Toast.makeText(activity, "设备已被移除", Toast.LENGTH_SHORT).show();
        } else if (!device.getIsOnline()) {
            Toast.makeText(activity, "设备已离线", Toast.LENGTH_SHORT).show();
        } else {
            UrlBuilder builder = UrlRouter.makeBuilder(activity, "panel");
            builder.params.putString("devId", devId);
            UrlRouter.execute(builder);
        }
    }
}
