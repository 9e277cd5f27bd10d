/*
 * Exposes the three named views of the indent fragment layout and offers static factories that
 * either inflate that layout or wrap an already inflated view in its binding. Each overload ends
 * in inflateInternal or bind with R.layout.fragment_indent. The versions without a component
 * argument pass DataBindingUtil's default component to the deprecated ones. The constructor only
 * stores views that a subclass has already located.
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

public abstract class FragmentIndentBinding extends ViewDataBinding {

    public final net.lucode.hackware.magicindicator.MagicIndicator Magic;
    public final androidx.recyclerview.widget.RecyclerView Recyc;
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout RefreshLayoutA;


    protected FragmentIndentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , net.lucode.hackware.magicindicator.MagicIndicator Magic
        , androidx.recyclerview.widget.RecyclerView Recyc
        , com.scwang.smart.refresh.layout.SmartRefreshLayout RefreshLayoutA
        ) {
        // _localFieldCount tells the base class how many observable fields the subclass watches.
        super(_bindingComponent, _root, _localFieldCount);
        this.Magic = Magic;
        this.Recyc = Recyc;
        this.RefreshLayoutA = RefreshLayoutA;
    }

    @NonNull
    public static FragmentIndentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component, so both overloads inflate the same layout the same
        // way.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentIndentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout, attaching it to root only when attachToRoot is
        // true, and returns its binding typed by the generic argument.
        return ViewDataBinding.<FragmentIndentBinding>inflateInternal(inflater, R.layout.fragment_indent, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentIndentBinding inflate(@NonNull LayoutInflater inflater) {
        // Same default-component delegation as above, for callers that have no parent view group.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentIndentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and attachToRoot false, so the returned root view is not attached to any view
        // group.
        return ViewDataBinding.<FragmentIndentBinding>inflateInternal(inflater, R.layout.fragment_indent, null, false, component);
    }

    public static FragmentIndentBinding bind(@NonNull View view) {
        // Wraps a view that is already inflated, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentIndentBinding bind(@NonNull View view, @Nullable Object component) {
        // The result is cast to this type, so the view passed in must come from fragment_indent.
        return (FragmentIndentBinding)bind(component, view, R.layout.fragment_indent);
    }
}
