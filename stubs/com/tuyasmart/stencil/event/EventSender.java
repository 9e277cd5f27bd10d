// Stand-in for the Tuya stencil's event sender (Tuya's SDK is not served): asks the home screens to
// refresh, over the SDK's event bus.
package com.tuyasmart.stencil.event;

import com.tuya.smart.sdk.TuyaSdk;

public class EventSender {
    /** The event a UI-update request posts. */
    public static class UIUpdateEventModel {
    }

    public static void sendUIUpdateRequest() {
        TuyaSdk.getEventBus().post(new UIUpdateEventModel());
    }
}
