// Stand-in for the Tuya base SDK (Tuya's SDK is not served): the application it was started with.
package com.tuya.smart.sdk;

import android.app.Application;

import com.tuya.smart.home.sdk.TuyaHomeSdk;

public class TuyaBaseSdk {
    public static Application getApplication() {
        return TuyaHomeSdk.getApplication();
    }
}
