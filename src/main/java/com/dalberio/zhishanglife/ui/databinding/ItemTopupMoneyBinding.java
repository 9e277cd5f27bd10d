/*
 * Holds typed references to the four views of the item_topup_money layout and supplies static
 * inflate and bind factories for it. Both short inflate forms and the short bind form fill in
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated overloads, which call
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.item_topup_money. A
 * subclass fills the fields through the protected constructor.
 */
package com.dalberio.zhishanglife.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalberio.zhishanglife.ui.R;
import com.noober.background.view.BLConstraintLayout;

public abstract class ItemTopupMoneyBinding extends ViewDataBinding {
  /**
   * ConstraintLayoutA is a BLConstraintLayout rather than a plain ConstraintLayout, so code using
   * this field gets that subtype without a cast.
   */
  @NonNull
  public final BLConstraintLayout ConstraintLayoutA;

  @NonNull
  public final AppCompatTextView MoneyBottom;

  @NonNull
  public final AppCompatTextView MoneyTop;

  @NonNull
  public final AppCompatTextView Yuan;

  protected ItemTopupMoneyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BLConstraintLayout ConstraintLayoutA, AppCompatTextView MoneyBottom,
      AppCompatTextView MoneyTop, AppCompatTextView Yuan) {
    // Fields are assigned after the base constructor runs and are never reassigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.ConstraintLayoutA = ConstraintLayoutA;
    this.MoneyBottom = MoneyBottom;
    this.MoneyTop = MoneyTop;
    this.Yuan = Yuan;
  }

  @NonNull
  public static ItemTopupMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the new view is added to root; either way, a non-null root
    // gives it layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemTopupMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTopupMoneyBinding>inflateInternal(inflater, R.layout.item_topup_money, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTopupMoneyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemTopupMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the caller must add the returned root to a container itself.
    return ViewDataBinding.<ItemTopupMoneyBinding>inflateInternal(inflater, R.layout.item_topup_money, null, false, component);
  }

  public static ItemTopupMoneyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ItemTopupMoneyBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts to ItemTopupMoneyBinding, so view should be the root of item_topup_money.
    return (ItemTopupMoneyBinding)bind(component, view, R.layout.item_topup_money);
  }
}
