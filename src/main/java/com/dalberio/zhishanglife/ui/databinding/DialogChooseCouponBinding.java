/*
 * Abstract binding for dialog_choose_coupon that gives callers two views, close and coupons, to
 * wire up themselves, since the binding holds no variables. inflate creates the dialog's view tree
 * and bind wraps one already inflated. Both let the mapper registered with DataBindingUtil choose
 * the concrete class for R.layout.dialog_choose_coupon.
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

/**
 * Holds the views of dialog_choose_coupon: the close button and the coupon list.
 */
public abstract class DialogChooseCouponBinding extends ViewDataBinding {
  /**
   * Both fields are final and non-null, and are filled from the mapped views in the constructor.
   */
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView close;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView coupons;

  protected DialogChooseCouponBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.AppCompatTextView close,
      androidx.recyclerview.widget.RecyclerView coupons) {
    // The concrete class's constructor must pass the views in this parameter order.
    super(_bindingComponent, _root, _localFieldCount);
    this.close = close;
    this.coupons = coupons;
  }

  @NonNull
  public static DialogChooseCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing a parent with attachToRoot false only borrows the parent's layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogChooseCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogChooseCouponBinding>inflateInternal(inflater, R.layout.dialog_choose_coupon, root, attachToRoot, component);
  }

  @NonNull
  public static DialogChooseCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogChooseCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogChooseCouponBinding>inflateInternal(inflater, R.layout.dialog_choose_coupon, null, false, component);
  }

  public static DialogChooseCouponBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogChooseCouponBinding bind(@NonNull View view, @Nullable Object component) {
    // Only a view inflated from dialog_choose_coupon yields this type; the cast relies on the
    // mapper.
    return (DialogChooseCouponBinding)bind(component, view, R.layout.dialog_choose_coupon);
  }
}
