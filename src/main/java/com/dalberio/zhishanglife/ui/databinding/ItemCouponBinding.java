/*
 * Exposes the six identified views of item_coupon as public final fields, and provides inflate and
 * bind factories typed to this class. The four-argument inflate, the two-argument inflate and the
 * two-argument bind call ViewDataBinding with R.layout.item_coupon. The other overloads only
 * supply the default component. The protected constructor is the single point where the subclass
 * hands over the views.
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
 * Holds the views of item_coupon.
 */
public abstract class ItemCouponBinding extends ViewDataBinding {
  /**
   * State, TvFive, TvFour, TvThree and textView42 share one type, so a mistake in argument order
   * would compile and go unnoticed.
   */
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView State;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView TvFive;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView TvFour;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView TvThree;

  /**
   * Typed as an AppCompatImageView, not a compound button, so any checked look has to come from
   * the image the caller sets.
   */
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView checkbox;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView textView42;

  /**
   * The arguments follow the slot order 1 to 6 used by the subclass.
   */
  protected ItemCouponBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.AppCompatTextView State,
      androidx.appcompat.widget.AppCompatTextView TvFive,
      androidx.appcompat.widget.AppCompatTextView TvFour,
      androidx.appcompat.widget.AppCompatTextView TvThree,
      androidx.appcompat.widget.AppCompatImageView checkbox,
      androidx.appcompat.widget.AppCompatTextView textView42) {
    super(_bindingComponent, _root, _localFieldCount);
    this.State = State;
    this.TvFive = TvFive;
    this.TvFour = TvFour;
    this.TvThree = TvThree;
    this.checkbox = checkbox;
    this.textView42 = textView42;
  }

  @NonNull
  public static ItemCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component carries any app-wide binding adapters into this inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCouponBinding>inflateInternal(inflater, R.layout.item_coupon, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflation: no parent params, and the caller attaches the view.
    return ViewDataBinding.<ItemCouponBinding>inflateInternal(inflater, R.layout.item_coupon, null, false, component);
  }

  public static ItemCouponBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCouponBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only for a view whose binding tag belongs to item_coupon, because the result is cast
    // to this class.
    return (ItemCouponBinding)bind(component, view, R.layout.item_coupon);
  }
}
