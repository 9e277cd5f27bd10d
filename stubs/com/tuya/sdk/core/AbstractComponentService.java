// Stand-in for the Tuya SDK's component base (Tuya's SDK is not served): a component is set up with
// the application after the components it depends on.
package com.tuya.sdk.core;

import android.app.Application;

import java.util.ArrayList;
import java.util.List;

public abstract class AbstractComponentService {
    final List<Class<?>> dependencies = new ArrayList<>();

    public abstract void init(Application app);

    public abstract void onDestroy();

    public abstract void dependencies();

    protected void dependsOn(Class<?> service) {
        dependencies.add(service);
    }
}
