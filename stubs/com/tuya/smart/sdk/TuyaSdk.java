// Stand-in for the Tuya SDK's entry (Tuya's SDK is not served): its event bus, on which bundles post
// their change events (greenrobot EventBus, as the SDK's own is built on it).
package com.tuya.smart.sdk;

import org.greenrobot.eventbus.EventBus;

public class TuyaSdk {
    public static EventBus getEventBus() {
        return EventBus.getDefault();
    }
}
