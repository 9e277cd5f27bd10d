/*
 * Exposes the views of R.layout.fragment_all_pingjia as public final fields, including the
 * SmartRefreshLayout RefreshLayoutA, the RecyclerView Recyc and the PingJiaNum text view. Static
 * bind and inflate entry points all end in bind or inflateInternal for that layout. The concrete
 * subclass sets the fields once through the protected constructor.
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

public abstract class FragmentAllPingjiaBinding extends ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView PingJiaNum;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView Recyc;
    /**
     * The subclass fills RefreshLayoutA from slot 0, the root of the layout, so unlike the root in
     * the other bindings here, this root is publicly reachable.
     */
    @NonNull
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout RefreshLayoutA;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline guideline1;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline guideline2;
    /**
     * Parameters are taken by position; guideline1 and guideline2 share a type, so swapping them
     * compiles and binds the wrong guideline.
     */
    protected FragmentAllPingjiaBinding(Object _bindingComponent, View _root, int _localFieldCount,
        androidx.appcompat.widget.AppCompatTextView PingJiaNum,
        androidx.recyclerview.widget.RecyclerView Recyc,
        com.scwang.smart.refresh.layout.SmartRefreshLayout RefreshLayoutA,
        androidx.constraintlayout.widget.Guideline guideline1,
        androidx.constraintlayout.widget.Guideline guideline2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.PingJiaNum = PingJiaNum;
        this.Recyc = Recyc;
        this.RefreshLayoutA = RefreshLayoutA;
        this.guideline1 = guideline1;
        this.guideline2 = guideline2;
    }

    @NonNull
    public static FragmentAllPingjiaBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @SuppressWarnings("unchecked")
    @NonNull
    public static FragmentAllPingjiaBinding bind(@NonNull View view, @Nullable Object component) {
        // Expects view to be the root of a tree inflated from R.layout.fragment_all_pingjia.
        return (FragmentAllPingjiaBinding)bind(component, view, R.layout.fragment_all_pingjia);
    }

    @NonNull
    public static FragmentAllPingjiaBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    @SuppressWarnings("unchecked")
    public static FragmentAllPingjiaBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates detached with no parent, so LayoutInflater drops the root's layout_ attributes.
        return (FragmentAllPingjiaBinding)inflateInternal(inflater, R.layout.fragment_all_pingjia, null, false, component);
    }

    @NonNull
    public static FragmentAllPingjiaBinding inflate(@NonNull LayoutInflater inflater,
                @Nullable ViewGroup root, boolean hasChild) {
        // hasChild is forwarded as attachToParent; false keeps the tree detached while root still
        // supplies layout parameters.
        return inflate(inflater, root, hasChild, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @SuppressWarnings("unchecked")
    @NonNull
    public static FragmentAllPingjiaBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean hasChild, @Nullable Object component) {
        return (FragmentAllPingjiaBinding)inflateInternal(inflater, R.layout.fragment_all_pingjia, root, hasChild, component);
    }
}
