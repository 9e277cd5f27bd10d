/*
 * A themed Dialog that records two settings, the content manager and the centred flag; the setters
 * only store them and do not touch the window.
 */
package com.tuya.smart.uispecs.component.dialog;

import android.app.Dialog;
import android.content.Context;

/**
 * The dialog LightThemeDialog shows: keeps its content manager and whether it stands centred.
 */
public class CustomDialog extends Dialog {
    private IContentManager mContentManager;
    private boolean isCenter;

    public CustomDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    public void setContentViewPagerManager(IContentManager contentManager) {
        mContentManager = contentManager;
    }

    public void setIsCenter(boolean isCenter) {
        this.isCenter = isCenter;
    }
}
