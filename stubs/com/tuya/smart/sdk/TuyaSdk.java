// Stand-in for the Tuya SDK's entry (Tuya's SDK is not served): its event bus, on which bundles post
// their change events (greenrobot EventBus, as the SDK's own is built on it). As the SDK's bus, it
// hands an event to its subscribers' public onEvent(Event) methods (onEventMainThread on the main
// thread); a class with none of them subscribes through @Subscribe as usual.
package com.tuya.smart.sdk;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.meta.SimpleSubscriberInfo;
import org.greenrobot.eventbus.meta.SubscriberMethodInfo;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

public class TuyaSdk {
    private static final EventBus BUS = EventBus.builder().addIndex(type -> {
        List<SubscriberMethodInfo> methods = new ArrayList<>();
        for (Method m : type.getDeclaredMethods()) {
            if (!Modifier.isPublic(m.getModifiers()) || m.isBridge() || m.isSynthetic()
                    || m.getParameterTypes().length != 1) continue;
            if (m.getName().equals("onEvent")) {
                methods.add(new SubscriberMethodInfo("onEvent", m.getParameterTypes()[0], ThreadMode.POSTING));
            } else if (m.getName().equals("onEventMainThread")) {
                methods.add(new SubscriberMethodInfo("onEventMainThread", m.getParameterTypes()[0], ThreadMode.MAIN));
            }
        }
        return methods.isEmpty() ? null
                : new SimpleSubscriberInfo(type, true, methods.toArray(new SubscriberMethodInfo[0]));
    }).build();

    public static EventBus getEventBus() {
        return BUS;
    }
}
