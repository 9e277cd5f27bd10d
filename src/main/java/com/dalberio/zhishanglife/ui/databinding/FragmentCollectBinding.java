/*
 * Exposes the views of the fragment_collect layout as typed final fields: a MagicIndicator, a
 * plain divider View named FenGe1, three SmartRefreshLayouts and three RecyclerViews. Instances
 * come from the static inflate overloads or from bind on an existing root. Each path hands the
 * layout id to the data binding library, which creates the concrete subclass and feeds the located
 * views into the protected constructor. No bound variables or other shared state live here.
 */
package com.dalberio.zhishanglife.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dalberio.zhishanglife.ui.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class FragmentCollectBinding extends ViewDataBinding {

    /**
     * FenGe1 is typed only as View, so callers get no widget-specific methods on it.
     */
    @NonNull
    public final View FenGe1;
    @NonNull
    public final MagicIndicator Magic;
    @NonNull
    public final RecyclerView RecycA;
    @NonNull
    public final RecyclerView RecycB;
    @NonNull
    public final RecyclerView RecycC;
    @NonNull
    public final SmartRefreshLayout RefreshLayoutA;
    @NonNull
    public final SmartRefreshLayout RefreshLayoutB;
    @NonNull
    public final SmartRefreshLayout RefreshLayoutC;

    /**
     * The subclass passes the views positionally, so the parameter order must match the order it
     * casts its bindings slots in.
     */
    protected FragmentCollectBinding(Object _bindingComponent, View _root, int _localFieldCount, View FenGe1, MagicIndicator Magic, RecyclerView RecycA, RecyclerView RecycB, RecyclerView RecycC, SmartRefreshLayout RefreshLayoutA, SmartRefreshLayout RefreshLayoutB, SmartRefreshLayout RefreshLayoutC) {
        super(_bindingComponent, _root, _localFieldCount);
        this.FenGe1 = FenGe1;
        this.Magic = Magic;
        this.RecycA = RecycA;
        this.RecycB = RecycB;
        this.RecycC = RecycC;
        this.RefreshLayoutA = RefreshLayoutA;
        this.RefreshLayoutB = RefreshLayoutB;
        this.RefreshLayoutC = RefreshLayoutC;
    }

    @NonNull
    public static FragmentCollectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component, which may be null; the four-argument overload
        // accepts that.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_collect, root, attachToRoot, component)
     */
    @Deprecated
    @NonNull
    public static FragmentCollectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id fixes which XML is inflated; root and attachToRoot behave as in
        // LayoutInflater.inflate.
        return ViewDataBinding.<FragmentCollectBinding>inflateInternal(inflater, R.layout.fragment_collect, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentCollectBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent and no attachment, leaving the caller to add the returned root to a
        // container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_collect, null, false, component)
     */
    @Deprecated
    @NonNull
    public static FragmentCollectBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentCollectBinding>inflateInternal(inflater, R.layout.fragment_collect, null, false, component);
    }

    public static FragmentCollectBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @Deprecated Use DataBindingUtil.bind(view, component)
     */
    @Deprecated
    public static FragmentCollectBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast only succeeds when view is the root of an inflated fragment_collect layout.
        return (FragmentCollectBinding)bind(component, view, R.layout.fragment_collect);
    }
}
