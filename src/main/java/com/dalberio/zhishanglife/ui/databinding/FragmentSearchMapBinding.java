/*
 * Gives typed access to the four views of the fragment_search_map layout: the root constraint
 * layout, a clearable text field, and a refresh layout with a list. The static inflate and bind
 * methods pass the layout id to ViewDataBinding, and the subclass then supplies the four views to
 * the protected constructor. Each field is final and assigned once. No bindable variables exist,
 * so the binding only exposes views.
 */
package com.dalberio.zhishanglife.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dalberio.zhishanglife.ui.R;
import com.dalberio.zhishanglife.ui.widget.ClearableEditText;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Abstract so that the layout-specific subclass can provide the binding lifecycle.
 */
public abstract class FragmentSearchMapBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout ConstraintLayoutA;

  @NonNull
  public final ClearableEditText EditTextA;

  @NonNull
  public final RecyclerView Recyc;

  @NonNull
  public final SmartRefreshLayout RefreshLayoutA;

  /**
   * The subclass passes the views in this parameter order, which differs from their slot order:
   * Recyc comes before RefreshLayoutA here but sits in a later slot.
   */
  protected FragmentSearchMapBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout ConstraintLayoutA, ClearableEditText EditTextA, RecyclerView Recyc,
      SmartRefreshLayout RefreshLayoutA) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ConstraintLayoutA = ConstraintLayoutA;
    this.EditTextA = EditTextA;
    this.Recyc = Recyc;
    this.RefreshLayoutA = RefreshLayoutA;
  }

  /**
   * Uses the default binding component; when attachToRoot is true, the new layout is also added to
   * root.
   */
  @NonNull
  public static FragmentSearchMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSearchMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSearchMapBinding>inflateInternal(inflater, R.layout.fragment_search_map, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSearchMapBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the result is not attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSearchMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSearchMapBinding>inflateInternal(inflater, R.layout.fragment_search_map, null, false, component);
  }

  /**
   * Binds a view that is already inflated from fragment_search_map, using the default binding
   * component.
   */
  public static FragmentSearchMapBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSearchMapBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentSearchMapBinding)bind(component, view, R.layout.fragment_search_map);
  }
}
