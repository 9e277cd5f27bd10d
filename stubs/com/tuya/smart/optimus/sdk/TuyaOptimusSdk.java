// Stand-in for the Tuya Optimus SDK (device modules such as locks, not rebuilt). Its start loads the
// modules of the first commit that the SDK loads (the lock manager, the panel translations and the
// bundle entries): each manager is made, registered under the interface its @TuyaOptimusService
// names, and set up. A module not in the build is skipped.
package com.tuya.smart.optimus.sdk;

import android.content.Context;

import com.tuya.smart.optimus.annotation.TuyaOptimusService;

import java.lang.reflect.Constructor;
import java.util.HashMap;
import java.util.Map;

public class TuyaOptimusSdk {
    private static final String[] MODULES = {
            "com.tuya.smart.optimus.lock.api.TuyaLockManager",
            "com.tuya.smart.panel.i18n.sdk.PanelI18nManager",
            "com.tuya.smart.bizbundle.cloud_storage.Cloud_StorageSDK",
            "com.tuya.smart.bizbundle.location_amap.Location_AmapSDK",
            "com.tuya.smart.bizbundle.map_amap.Map_AmapSDK",
            "com.tuya.smart.bizbundle.share.ShareSDK",
    };

    private static Context context;
    private static final Map<Class<?>, AbstractOptimusManager> managers = new HashMap<>();

    public static void init(Context ctx) {
        context = ctx.getApplicationContext();
        managers.clear();
        for (String name : MODULES) {
            try {
                Class<?> type = Class.forName(name);
                TuyaOptimusService service = type.getAnnotation(TuyaOptimusService.class);
                if (service == null) continue;
                Constructor<?> constructor = type.getDeclaredConstructor();
                constructor.setAccessible(true);
                AbstractOptimusManager manager = (AbstractOptimusManager) constructor.newInstance();
                manager.init(context);
                managers.put(service.value(), manager);
            } catch (ReflectiveOperationException e) {
                // not in the build
            }
        }
    }

    /** The loaded manager serving the interface, or null. */
    @SuppressWarnings("unchecked")
    public static <T> T getManager(Class<T> type) {
        return (T) managers.get(type);
    }
}
