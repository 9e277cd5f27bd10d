// Stand-in for the Tuya SDK's plugin registry (Tuya's SDK is not served): the SDK's own services by
// interface (the device and home plugins and the scene component work on the in-memory Tuya cloud), and the
// components of the first commit that the SDK loads: each is made, registered under the interface
// its @TuyaComponentsService names, and set up with the application, when first asked for. A
// component not in the build is skipped.
package com.tuya.sdk.core;

import android.app.Application;

import com.tuya.smart.components.annotation.TuyaComponentsService;
import com.tuya.smart.home.sdk.TuyaHomeSdk;
import com.tuya.smart.interior.api.ITuyaDevicePlugin;
import com.tuya.smart.interior.api.ITuyaHomePlugin;
import com.tuya.smart.interior.api.ITuyaScenePlugin;

import java.util.HashMap;
import java.util.Map;

public class PluginManager {
    private static final String[] COMPONENTS = {
            "com.tuya.sdk.scene.LightTuyaScenePlugin",
    };

    private static final ITuyaDevicePlugin DEVICE = new ITuyaDevicePlugin();
    private static final ITuyaScenePlugin SCENE = new ITuyaScenePlugin();
    private static final ITuyaHomePlugin HOME = new ITuyaHomePlugin();
    private static Map<Class<?>, Object> components;

    @SuppressWarnings("unchecked")
    public static synchronized <T> T service(Class<T> type) {
        if (type == ITuyaDevicePlugin.class) return (T) DEVICE;
        if (type == ITuyaScenePlugin.class) return (T) SCENE;
        if (type == ITuyaHomePlugin.class) return (T) HOME;
        if (components == null) load(TuyaHomeSdk.getApplication());
        return (T) components.get(type);
    }

    private static void load(Application app) {
        components = new HashMap<>();
        for (String name : COMPONENTS) {
            try {
                Class<?> type = Class.forName(name);
                TuyaComponentsService service = type.getAnnotation(TuyaComponentsService.class);
                if (service == null) continue;
                AbstractComponentService component = (AbstractComponentService) type.getDeclaredConstructor().newInstance();
                component.dependencies();
                component.init(app);
                components.put(service.value(), component);
            } catch (ReflectiveOperationException e) {
                // not in the build
            }
        }
    }
}
