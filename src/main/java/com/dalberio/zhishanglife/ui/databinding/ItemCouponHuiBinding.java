/*
 * Provides inflate and bind factories for item_coupon_hui, a layout whose binding exposes no views
 * as fields. The four-argument and two-argument inflate and the two-argument bind call
 * ViewDataBinding with R.layout.item_coupon_hui, and the shorter overloads add the default
 * component. A caller reaches the layout's views through getRoot and ordinary lookups.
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
 * Holds the views of item_coupon_hui.
 */
public abstract class ItemCouponHuiBinding extends ViewDataBinding {
  /**
   * Takes no view arguments because no view in the layout is given an id field here.
   */
  protected ItemCouponHuiBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemCouponHuiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCouponHuiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the parent only supplies layout params.
    return ViewDataBinding.<ItemCouponHuiBinding>inflateInternal(inflater, R.layout.item_coupon_hui, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCouponHuiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCouponHuiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated without a parent, so the caller must attach the root.
    return ViewDataBinding.<ItemCouponHuiBinding>inflateInternal(inflater, R.layout.item_coupon_hui, null, false, component);
  }

  public static ItemCouponHuiBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCouponHuiBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_coupon_hui.
    return (ItemCouponHuiBinding)bind(component, view, R.layout.item_coupon_hui);
  }
}
