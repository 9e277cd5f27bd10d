/*
 * Types the fragment_ti_xian_record layout as a RecyclerView and a SmartRefreshLayout, both
 * reached by id, with no variables. The subclass pulls the two views from the mapped bindings
 * array into the final fields. The inflate and bind factories choose that subclass from the layout
 * id. Adapters, layout managers and refresh callbacks are all left to the caller.
 */
package com.dalberio.zhishanglife.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalberio.zhishanglife.ui.R;

/**
 * Holds the views of fragment_ti_xian_record.
 */
public abstract class FragmentTiXianRecordBinding extends ViewDataBinding {
  /**
   * Assigned once from bindings[1]; nothing in the binding sets its adapter.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView Recyc;

  /**
   * Assigned once from bindings[2]; no refresh listener is attached here.
   */
  @NonNull
  public final com.scwang.smart.refresh.layout.SmartRefreshLayout RefreshLayoutA;

  /**
   * Parameter order must match the casts of bindings[1] and bindings[2] in the subclass.
   */
  protected FragmentTiXianRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView Recyc,
      com.scwang.smart.refresh.layout.SmartRefreshLayout RefreshLayoutA) {
    super(_bindingComponent, _root, _localFieldCount);
    this.Recyc = Recyc;
    this.RefreshLayoutA = RefreshLayoutA;
  }

  @NonNull
  public static FragmentTiXianRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTiXianRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a parent and attachToRoot false, the parent only lends layout params; with true, the
    // root is also added to it.
    return ViewDataBinding.<FragmentTiXianRecordBinding>inflateInternal(inflater, R.layout.fragment_ti_xian_record, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTiXianRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTiXianRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so no container layout params are applied and the root is not attached.
    return ViewDataBinding.<FragmentTiXianRecordBinding>inflateInternal(inflater, R.layout.fragment_ti_xian_record, null, false, component);
  }

  public static FragmentTiXianRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTiXianRecordBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated fragment_ti_xian_record layout for the lookup to
    // return this binding.
    return (FragmentTiXianRecordBinding)bind(component, view, R.layout.fragment_ti_xian_record);
  }
}
