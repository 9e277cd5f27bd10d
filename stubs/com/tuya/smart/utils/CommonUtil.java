// Stand-in for the Tuya SDK's screen helper (Tuya's SDK is not served): the status bar's colour and
// the soft keyboard.
package com.tuya.smart.utils;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

public class CommonUtil {
    public static void initSystemBarColor(Activity activity, int color) {
        activity.getWindow().setStatusBarColor(color);
    }

    /** The status bar's colour, with dark icons when it is light. */
    public static void initSystemBarColor(Activity activity, int color, boolean lightStatusBar, boolean fullScreen) {
        initSystemBarColor(activity, color);
        if (lightStatusBar) {
            View decor = activity.getWindow().getDecorView();
            decor.setSystemUiVisibility(decor.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
    }

    /** Hides the soft keyboard from the activity's focused view. */
    public static void hideIMM(Activity activity) {
        View focus = activity.getCurrentFocus();
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (focus != null && imm != null) {
            imm.hideSoftInputFromWindow(focus.getWindowToken(), 0);
        }
    }
}
