/*
 * Holds the title's view, inflated once from layoutId with no parent; getContentView returns that
 * same view each time and, unlike the other parts, takes no dialog.
 */
package com.tuya.smart.uispecs.component.dialog;

import android.content.Context;
import android.view.View;

import java.lang.ref.WeakReference;

/**
 * The title part of a LightThemeDialog: inflates its layout at construction.
 */
public abstract class ITitleManager {
    protected WeakReference<Context> activityWeakReference;
    protected View mContentView;

    public ITitleManager(Context context, int layoutId) {
        activityWeakReference = new WeakReference<>(context);
        mContentView = View.inflate(context, layoutId, null);
    }

    public View getContentView() {
        return mContentView;
    }
}
