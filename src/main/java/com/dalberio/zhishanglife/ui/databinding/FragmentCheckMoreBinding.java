/*
 * Gives typed access to the views of the fragment_check_more layout: a search text view, two
 * RecyclerViews, a SmartRefreshLayout with its ClassicsHeader, and two guidelines. A caller gets
 * an instance in one of two ways: it inflates the layout through a static inflate method, or it
 * wraps an already inflated root with bind. Both paths end in the data binding library, which
 * builds the concrete subclass and passes the views it found to the protected constructor. The
 * class holds no variables or state beyond these final view references.
 */
package com.dalberio.zhishanglife.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dalberio.zhishanglife.ui.R;
import com.noober.background.view.BLTextView;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentCheckMoreBinding extends ViewDataBinding {

    /**
     * Like every view field here, this is final and set once by the constructor, so the binding
     * never swaps in another view.
     */
    @NonNull
    public final ClassicsHeader HeaderA;
    @NonNull
    public final RecyclerView RecycLeft;
    @NonNull
    public final RecyclerView RecycRight;
    @NonNull
    public final BLTextView Search;
    @NonNull
    public final SmartRefreshLayout SmartRefreshLayoutA;
    @NonNull
    public final Guideline guideline1;
    @NonNull
    public final Guideline guideline2;

    /**
     * _localFieldCount tells the base class how many observable local fields to track; the
     * concrete subclass supplies the views in the same order as these parameters.
     */
    protected FragmentCheckMoreBinding(Object _bindingComponent, View _root, int _localFieldCount, ClassicsHeader HeaderA, RecyclerView RecycLeft, RecyclerView RecycRight, BLTextView Search, SmartRefreshLayout SmartRefreshLayoutA, Guideline guideline1, Guideline guideline2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.HeaderA = HeaderA;
        this.RecycLeft = RecycLeft;
        this.RecycRight = RecycRight;
        this.Search = Search;
        this.SmartRefreshLayoutA = SmartRefreshLayoutA;
        this.guideline1 = guideline1;
        this.guideline2 = guideline2;
    }

    @NonNull
    public static FragmentCheckMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Falls back to the process-wide default component from DataBindingUtil, which is null
        // unless one has been installed.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_check_more, root, attachToRoot, component)
     */
    @Deprecated
    @NonNull
    public static FragmentCheckMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // As with LayoutInflater, a non-null root supplies layout params, and with attachToRoot
        // true the inflated views are also added to it.
        return ViewDataBinding.<FragmentCheckMoreBinding>inflateInternal(inflater, R.layout.fragment_check_more, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentCheckMoreBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the returned root is not attached anywhere and gets no
        // layout params from a container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_check_more, null, false, component)
     */
    @Deprecated
    @NonNull
    public static FragmentCheckMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentCheckMoreBinding>inflateInternal(inflater, R.layout.fragment_check_more, null, false, component);
    }

    public static FragmentCheckMoreBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @Deprecated Use DataBindingUtil.bind(view, component)
     */
    @Deprecated
    public static FragmentCheckMoreBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when view is the root of a fragment_check_more layout.
        return (FragmentCheckMoreBinding)bind(component, view, R.layout.fragment_check_more);
    }
}
