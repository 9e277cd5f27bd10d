// Stand-in for the Tuya SDK's helpers (Tuya's SDK is not served): the app and its language.
package com.tuya.smart.android.common.utils;

import android.content.Context;

import com.tuya.smart.android.base.TuyaSmartSdk;

public class TuyaUtil {
    public static Context getSystemApp() {
        return TuyaSmartSdk.getApplication();
    }

    /** The language of the app's configuration, e.g. "zh" or "en". */
    public static String getLang(Context context) {
        return context.getResources().getConfiguration().getLocales().get(0).getLanguage();
    }
}
