/*
 * Declares typed view handles for the view_dialog_kefu layout and the static entry points that
 * create them. Every inflate overload ends in ViewDataBinding.inflateInternal with that layout id,
 * and both bind overloads end in ViewDataBinding.bind. The shorter forms only add
 * DataBindingUtil.getDefaultComponent(). The subclass fills the five final fields once, through
 * the protected constructor, so they never change after construction.
 */
package com.dalberio.zhishanglife.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalberio.zhishanglife.ui.R;

public abstract class ViewDialogKefuBinding extends ViewDataBinding {
    @NonNull
    public final com.noober.background.view.BLButton btnDialogNo;
    @NonNull
    public final com.noober.background.view.BLButton btnDialogYes;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvDialogContent;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvDialogPhone;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvDialogTitle;

    /**
     * The subclass passes views already cast from its bindings array; _localFieldCount is the
     * number of observed fields the base class tracks.
     */
    protected ViewDialogKefuBinding(Object _bindingComponent, View _root, int _localFieldCount
            , com.noober.background.view.BLButton btnDialogNo
            , com.noober.background.view.BLButton btnDialogYes
            , androidx.appcompat.widget.AppCompatTextView tvDialogContent
            , androidx.appcompat.widget.AppCompatTextView tvDialogPhone
            , androidx.appcompat.widget.AppCompatTextView tvDialogTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnDialogNo = btnDialogNo;
        this.btnDialogYes = btnDialogYes;
        this.tvDialogContent = tvDialogContent;
        this.tvDialogPhone = tvDialogPhone;
        this.tvDialogTitle = tvDialogTitle;
    }

    @NonNull
    public static ViewDialogKefuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default component, which is null unless one was set through
        // DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewDialogKefuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ViewDialogKefuBinding>inflateInternal(inflater, R.layout.view_dialog_kefu, root, attachToRoot, component);
    }

    @NonNull
    public static ViewDialogKefuBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewDialogKefuBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent and attachToRoot false, the returned root is detached, and the caller
        // must add it to a container.
        return ViewDataBinding.<ViewDialogKefuBinding>inflateInternal(inflater, R.layout.view_dialog_kefu, null, false, component);
    }

    public static ViewDialogKefuBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewDialogKefuBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when view is the root of a view_dialog_kefu layout, since the layout
        // id picks which binding class is created.
        return (ViewDialogKefuBinding) bind(component, view, R.layout.view_dialog_kefu);
    }
}
