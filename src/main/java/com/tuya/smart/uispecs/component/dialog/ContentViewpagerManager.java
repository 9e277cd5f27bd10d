/*
 * Its type is all that differs from IContentManager: the constructor forwards all three arguments,
 * so a non-zero layoutId is inflated.
 */
package com.tuya.smart.uispecs.component.dialog;

import android.content.Context;

/**
 * Content of paged views, which sizes itself: LightThemeDialog does not cap its height.
 */
public class ContentViewpagerManager extends IContentManager {

    public ContentViewpagerManager(Context context, int layoutId, IDialogListener listener) {
        super(context, layoutId, listener);
    }
}
