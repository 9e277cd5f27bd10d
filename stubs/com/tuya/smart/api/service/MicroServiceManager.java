// Stand-in for the Tuya business-bundle service registry (not rebuilt): services by interface name.
// A name nobody registered is reported to the host's "service not implement" callback.
package com.tuya.smart.api.service;

import com.tuya.smart.wrapper.api.TuyaWrapper;

import java.util.HashMap;
import java.util.Map;

public class MicroServiceManager {
    private static final MicroServiceManager INSTANCE = new MicroServiceManager();
    private final Map<String, Object> services = new HashMap<>();

    public static MicroServiceManager getInstance() {
        return INSTANCE;
    }

    public void registerService(String name, Object service) {
        services.put(name, service);
    }

    @SuppressWarnings("unchecked")
    public <T> T findServiceByInterface(String name) {
        Object service = services.get(name);
        if (service == null && TuyaWrapper.getServiceCallback() != null) {
            TuyaWrapper.getServiceCallback().onServiceNotFound(name);
        }
        return (T) service;
    }
}
