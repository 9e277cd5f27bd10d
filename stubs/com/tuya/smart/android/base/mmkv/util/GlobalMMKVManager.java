// Stand-in for the Tuya SDK's global key-value store (MMKV, native): the app's shared preferences.
package com.tuya.smart.android.base.mmkv.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.tuya.smart.android.base.TuyaSmartSdk;

public class GlobalMMKVManager {
    private static final GlobalMMKVManager INSTANCE = new GlobalMMKVManager();

    public static GlobalMMKVManager getMMKVManager() {
        return INSTANCE;
    }

    private SharedPreferences prefs() {
        return TuyaSmartSdk.getApplication().getSharedPreferences("tuya_global_mmkv", Context.MODE_PRIVATE);
    }

    public void putBoolean(String key, boolean value) {
        prefs().edit().putBoolean(key, value).apply();
    }

    public boolean getBoolean(String key, boolean defaultValue) {
        return prefs().getBoolean(key, defaultValue);
    }
}
