/*
 * Base for a dialog's footer: the constructor inflates the layout and keeps the listener,
 * getContentView gives the view and records the dialog, and handleData hands over the content
 * whose data the buttons pass to the listener.
 */
package com.tuya.smart.uispecs.component.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import java.lang.ref.WeakReference;

/**
 * The footer part of a LightThemeDialog: its buttons report to the listener with the content's data.
 */
public abstract class IFooterManager {
    protected WeakReference<Context> activityWeakReference;
    protected View mContentView;
    protected Dialog mDialog;
    protected BooleanConfirmAndCancelListener mListener;
    protected IContentManager mContentManager;

    public IFooterManager(Context context, int layoutId, BooleanConfirmAndCancelListener listener) {
        activityWeakReference = new WeakReference<>(context);
        mListener = listener;
        // Inflated with no parent and, unlike IContentManager, with no check for layout 0.
        mContentView = View.inflate(context, layoutId, null);
    }

    public View getContentView(Dialog dialog) {
        mDialog = dialog;
        return mContentView;
    }

    /**
     * Until this runs mContentManager is null, so there is no content data to read.
     */
    public void handleData(IContentManager contentManager) {
        mContentManager = contentManager;
    }
}
