// Stand-in for the Tuya business-bundle wrapper (not rebuilt): sets up the host context and the
// service registry with the services of the bundles (route interception, panel caller, scenes, and
// the first commit's bundle services named below by class, a class not in the build skipped), and
// reports routes and services that nothing handles.
package com.tuya.smart.wrapper.api;

import android.app.Application;

import com.tuya.smart.api.MicroContext;
import com.tuya.smart.api.router.UrlBuilder;
import com.tuya.smart.api.service.MicroServiceManager;
import com.tuya.smart.api.service.RedirectService;
import com.tuya.smart.panelcaller.api.AbsPanelCallerService;
import com.tuya.smart.scene.business.api.ITuyaSceneBusinessService;

public class TuyaWrapper {

    public interface RouterNotFoundCallback {
        void onRouterNotFound(int code, UrlBuilder builder);
    }

    public interface ServiceNotFoundCallback {
        void onServiceNotFound(String name);
    }

    /** service interface -> its implementation in the first commit's bundles. */
    private static final String[][] BUNDLE_SERVICES = {
            {"com.tuya.smart.scene.lighting.api.SceneLightingService", "com.tuya.smart.scene.lighting.SceneLightingServiceImpl"},
    };

    private static RouterNotFoundCallback routerCallback;
    private static ServiceNotFoundCallback serviceCallback;

    public static void init(Application app, RouterNotFoundCallback router, ServiceNotFoundCallback service) {
        MicroContext.init(app);
        routerCallback = router;
        serviceCallback = service;
        MicroServiceManager manager = MicroServiceManager.getInstance();
        manager.registerService(RedirectService.class.getName(), new RedirectService());
        manager.registerService(AbsPanelCallerService.class.getName(), new AbsPanelCallerService() {});
        manager.registerService(ITuyaSceneBusinessService.class.getName(), new ITuyaSceneBusinessService() {});
        for (String[] entry : BUNDLE_SERVICES) {
            try {
                manager.registerService(entry[0], Class.forName(entry[1]).getDeclaredConstructor().newInstance());
            } catch (ReflectiveOperationException e) {
                // not in the build
            }
        }
    }

    /** Registers the service under its type and the service types that type extends. */
    public static <T> void registerService(Class<T> type, T service) {
        for (Class<?> c = type; c != null && c != Object.class; c = c.getSuperclass()) {
            MicroServiceManager.getInstance().registerService(c.getName(), service);
        }
    }

    /** Tells the bundles that a user has logged in; the stand-in's bundles keep nothing per user. */
    public static void onLogin() {
    }

    public static RouterNotFoundCallback getRouterCallback() {
        return routerCallback;
    }

    public static ServiceNotFoundCallback getServiceCallback() {
        return serviceCallback;
    }
}
