// Stand-in for the Tuya SDK's toast helper (Tuya's SDK is not served): shows a system toast.
package com.tuya.smart.utils;

import android.content.Context;
import android.widget.Toast;

public class ToastUtil {
    /** Tells of a failed request by its code. */
    public static void showToast(Context context, int code) {
        Toast.makeText(context, "请求失败（" + code + "）", Toast.LENGTH_SHORT).show();
    }

    public static void shortToast(Context context, int resId) {
        Toast.makeText(context, resId, Toast.LENGTH_SHORT).show();
    }
}
