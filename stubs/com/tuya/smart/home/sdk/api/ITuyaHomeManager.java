// Stand-in for the Tuya Home SDK (a device cloud, not rebuilt): the session user's homes.
package com.tuya.smart.home.sdk.api;

import com.tuya.smart.home.sdk.TuyaCloud;
import com.tuya.smart.home.sdk.bean.HomeBean;
import com.tuya.smart.home.sdk.callback.ITuyaGetHomeListCallback;

import java.util.List;

public class ITuyaHomeManager {

    public void queryHomeList(ITuyaGetHomeListCallback callback) {
        try {
            List<HomeBean> homes = TuyaCloud.get().homeList();
            TuyaCloud.post(() -> callback.onSuccess(homes));
        } catch (TuyaCloud.Failure f) {
            TuyaCloud.post(() -> callback.onError(f.code, f.getMessage()));
        }
    }
}
