/*
 * True only for landscape; portrait and undefined orientations both give false, read from the
 * context's current configuration.
 */
package com.tuya.smart.uispecs.component.util;

import android.content.Context;
import android.content.res.Configuration;

/**
 * The screen's orientation.
 */
public class DisplayUtil {

    public static boolean isLandscape(Context context) {
        return context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
    }
}
