// Stand-in for the Tuya business-bundle router (not rebuilt). A route passes the interceptors
// registered with RedirectService, then opens in the module that declares it. The table below holds
// the modules of the first commit and their routes (a module not in the build is skipped); a route
// no module declares goes to the host's "router not implement" callback with code NOT_FOUND.
package com.tuya.smart.api.router;

import android.content.Context;

import com.tuya.smart.api.MicroContext;
import com.tuya.smart.api.module.ModuleApp;
import com.tuya.smart.api.service.RedirectService;
import com.tuya.smart.wrapper.api.TuyaWrapper;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class UrlRouter {

    /** The code the "router not implement" callback gets: no module declares the route. */
    public static final int NOT_FOUND = 404;

    /** route -> module class, as the first commit's modules declare them. */
    private static final Map<String, String> ROUTES = new HashMap<>();

    static {
        ROUTES.put("addLightingScene", "com.tuya.smart.scene.lighting.SceneLightingApp");
    }

    private static final Map<String, ModuleApp> modules = new HashMap<>();

    public static UrlBuilder makeBuilder(Context context, String target) {
        return new UrlBuilder(context, target);
    }

    public static void execute(UrlBuilder builder) {
        RedirectService redirect = (RedirectService) MicroContext.getServiceManager()
                .findServiceByInterface(RedirectService.class.getName());
        List<RedirectService.UrlInterceptor> interceptors =
                redirect == null ? java.util.Collections.emptyList() : redirect.getUrlInterceptors();
        next(builder, interceptors, 0);
    }

    private static void next(UrlBuilder builder, List<RedirectService.UrlInterceptor> interceptors, int index) {
        if (index == interceptors.size()) {
            open(builder);
            return;
        }
        interceptors.get(index).forUrlBuilder(builder, new RedirectService.InterceptorCallback() {
            @Override
            public void onContinue(UrlBuilder b) {
                next(b, interceptors, index + 1);
            }

            @Override
            public void onInterrupt(UrlBuilder b) {
            }
        });
    }

    private static void open(UrlBuilder builder) {
        ModuleApp module = module(builder.target);
        if (module != null) {
            module.route(builder.context, builder.target, builder.params, builder.requestCode);
        } else if (TuyaWrapper.getRouterCallback() != null) {
            TuyaWrapper.getRouterCallback().onRouterNotFound(NOT_FOUND, builder);
        }
    }

    private static synchronized ModuleApp module(String target) {
        String name = ROUTES.get(target);
        if (name == null) return null;
        ModuleApp module = modules.get(name);
        if (module == null) {
            try {
                module = (ModuleApp) Class.forName(name).getDeclaredConstructor().newInstance();
                modules.put(name, module);
            } catch (ReflectiveOperationException e) {
                return null;
            }
        }
        return module;
    }
}
