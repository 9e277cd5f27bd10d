// Stand-in for the Tuya base SDK's entry (Tuya's SDK is not served): the application it runs in and
// the SDK's event bus (the same as TuyaSdk's).
package com.tuya.smart.android.base;

import android.app.Application;

import com.tuya.smart.home.sdk.TuyaHomeSdk;
import com.tuya.smart.sdk.TuyaSdk;

import org.greenrobot.eventbus.EventBus;

public class TuyaSmartSdk {
    public static Application getApplication() {
        return TuyaHomeSdk.getApplication();
    }

    public static EventBus getEventBus() {
        return TuyaSdk.getEventBus();
    }
}
