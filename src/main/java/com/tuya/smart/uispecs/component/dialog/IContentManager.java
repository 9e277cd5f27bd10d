/*
 * Base for a dialog's body: the constructor inflates the layout, getContentView hands that view to
 * a dialog and remembers the dialog, and getData supplies what the footer passes on to its
 * listener.
 */
package com.tuya.smart.uispecs.component.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import java.lang.ref.WeakReference;

/**
 * The content part of a LightThemeDialog: inflates its layout (none for 0) at construction and
 * hands the footer its data.
 */
public abstract class IContentManager {
    /**
     * Weak, so holding the manager does not keep an Activity alive once it is gone.
     */
    protected WeakReference<Context> activityWeakReference;
    protected View mContentView;
    protected Dialog mDialog;
    protected IDialogListener mDialogListener;

    public IContentManager(Context context, int layoutId, IDialogListener listener) {
        activityWeakReference = new WeakReference<>(context);
        mDialogListener = listener;
        // Layout 0 leaves mContentView null, for subclasses that set it themselves.
        if (layoutId != 0) {
            mContentView = View.inflate(context, layoutId, null);
        }
    }

    /**
     * Also records the dialog, so mDialog is null until this runs.
     */
    public View getContentView(Dialog dialog) {
        mDialog = dialog;
        return mContentView;
    }

    /**
     * Null unless a subclass overrides it, so footer listeners may receive null.
     */
    public Object getData() {
        return null;
    }
}
