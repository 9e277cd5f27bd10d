/*
 * Wraps a click listener so a click closer than INTERVAL ms to the last accepted one is dropped.
 */
package com.tuya.smart.uispecs.component.util;

import android.os.SystemClock;
import android.view.View;

/**
 * Click listeners that let one click through per interval.
 */
public class ViewUtil {
    private static final long INTERVAL = 500;

    public static void preventRepeatedClick(View view, final View.OnClickListener listener) {
        view.setOnClickListener(new View.OnClickListener() {
            // One per wrapped view; null until the first click, which always passes.
            private Long last;

            @Override
            public void onClick(View v) {
                long now = SystemClock.elapsedRealtime();
                // Dropped clicks do not update last: clicks at 1000, 1400 and 1600 ms pass, drop
                // and pass, since 1600 is 600 ms after 1000.
                if (last != null && now - last < INTERVAL) return;
                last = now;
                listener.onClick(v);
            }
        });
    }
}
