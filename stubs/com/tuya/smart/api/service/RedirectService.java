// Stand-in for the Tuya business-bundle router (not rebuilt): lets the app see routes before they open.
package com.tuya.smart.api.service;

import com.tuya.smart.api.router.UrlBuilder;

import java.util.ArrayList;
import java.util.List;

public class RedirectService {

    public interface InterceptorCallback {
        void onContinue(UrlBuilder builder);

        void onInterrupt(UrlBuilder builder);
    }

    public interface UrlInterceptor {
        void forUrlBuilder(UrlBuilder builder, InterceptorCallback callback);
    }

    private final List<UrlInterceptor> interceptors = new ArrayList<>();

    public void registerUrlInterceptor(UrlInterceptor interceptor) {
        interceptors.add(interceptor);
    }

    public List<UrlInterceptor> getUrlInterceptors() {
        return interceptors;
    }
}
