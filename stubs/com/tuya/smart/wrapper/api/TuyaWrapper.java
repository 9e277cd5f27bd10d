// Stand-in for the Tuya business-bundle wrapper (not rebuilt): sets up the host context and the
// service registry, and reports routes and services that nothing handles.
package com.tuya.smart.wrapper.api;

import android.app.Application;

import com.tuya.smart.api.MicroContext;
import com.tuya.smart.api.router.UrlBuilder;
import com.tuya.smart.api.service.MicroServiceManager;
import com.tuya.smart.api.service.RedirectService;

public class TuyaWrapper {

    public interface RouterNotFoundCallback {
        void onRouterNotFound(int code, UrlBuilder builder);
    }

    public interface ServiceNotFoundCallback {
        void onServiceNotFound(String name);
    }

    private static RouterNotFoundCallback routerCallback;
    private static ServiceNotFoundCallback serviceCallback;

    public static void init(Application app, RouterNotFoundCallback router, ServiceNotFoundCallback service) {
        MicroContext.init(app);
        routerCallback = router;
        serviceCallback = service;
        MicroServiceManager.getInstance().registerService(RedirectService.class.getName(), new RedirectService());
    }

    public static <T> void registerService(Class<T> type, T service) {
        MicroServiceManager.getInstance().registerService(type.getName(), service);
    }

    public static RouterNotFoundCallback getRouterCallback() {
        return routerCallback;
    }

    public static ServiceNotFoundCallback getServiceCallback() {
        return serviceCallback;
    }
}
