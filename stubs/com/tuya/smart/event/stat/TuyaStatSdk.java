// Stand-in for the Tuya statistics SDK (Tuya's SDK is not served): events are kept in memory
// instead of being sent to Tuya's analytics cloud.
package com.tuya.smart.event.stat;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class TuyaStatSdk {
    private static final TuyaStatSdk INSTANCE = new TuyaStatSdk();
    private final List<Object[]> events = new ArrayList<>();

    public static TuyaStatSdk getInstance() {
        return INSTANCE;
    }

    public synchronized void event(String eventId) {
        events.add(new Object[]{eventId, null});
    }

    public synchronized void event(String eventId, Map<String, Object> params) {
        events.add(new Object[]{eventId, params});
    }
}
