// Stand-in for the Tuya UI kit's loading indicators (Tuya's SDK is not served): a full-page loading
// dialog, and a spinner laid over an activity's content.
package com.tuya.smart.uispecs.component;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

public class ProgressUtils {
    private static Dialog fullPage;
    private static View inPage;

    public static void showLoadingViewFullPage(Context context) {
        hideLoadingViewFullPage();
        Dialog dialog = new Dialog(context);
        dialog.setContentView(new ProgressBar(context));
        dialog.setCancelable(false);
        dialog.show();
        fullPage = dialog;
    }

    public static void hideLoadingViewFullPage() {
        if (fullPage != null) {
            if (fullPage.isShowing()) {
                fullPage.dismiss();
            }
            fullPage = null;
        }
    }

    public static void showLoadViewInPage(Activity activity) {
        hideLoadingViewInPage();
        ViewGroup content = activity.findViewById(android.R.id.content);
        if (content == null) {
            return;
        }
        ProgressBar bar = new ProgressBar(activity);
        content.addView(bar, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        inPage = bar;
    }

    public static void hideLoadingViewInPage() {
        if (inPage != null) {
            if (inPage.getParent() instanceof ViewGroup) {
                ((ViewGroup) inPage.getParent()).removeView(inPage);
            }
            inPage = null;
        }
    }
}
