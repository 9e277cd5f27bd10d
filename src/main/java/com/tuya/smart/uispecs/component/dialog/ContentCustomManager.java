/*
 * Layout id 0 skips inflation in IContentManager, so the given view becomes the content; there is
 * no listener.
 */
package com.tuya.smart.uispecs.component.dialog;

import android.content.Context;
import android.view.View;

/**
 * Content made of a view the caller supplies.
 */
public class ContentCustomManager extends IContentManager {

    public ContentCustomManager(Context context, View view) {
        super(context, 0, null);
        mContentView = view;
    }
}
