// Stand-in for the Tuya SDK's size helper (Tuya's SDK is not served).
package com.tuya.smart.utils;

import android.content.Context;

public class DensityUtil {
    public static int dip2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
