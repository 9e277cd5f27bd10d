// Stand-in for the Tuya message centre's business (Tuya's SDK is not served): saves which devices push
// to the user's LINE account, in the in-memory Tuya cloud.
package com.tuya.smart.message.base.business;

import com.tuya.smart.android.base.ApiParams;
import com.tuya.smart.android.network.Business;

import java.util.ArrayList;
import java.util.List;

public class LinePushDeviceManagerBusiness extends Business {
    public void savePushDeviceList(List<String> devIds, ResultListener<Boolean> listener) {
        ApiParams params = new ApiParams("tuya.m.msg.line.push.device.save", "1.0");
        params.setSessionRequire(true);
        params.putPostData("devIds", new ArrayList<>(devIds));
        asyncRequestBoolean(params, listener);
    }
}
