// Stand-in for the Tuya base SDK's entry (Tuya's SDK is not served): the application it runs in.
package com.tuya.smart.android.base;

import android.app.Application;

import com.tuya.smart.home.sdk.TuyaHomeSdk;

public class TuyaSmartSdk {
    public static Application getApplication() {
        return TuyaHomeSdk.getApplication();
    }
}
