package com.dalberio.zhishanglife.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalberio.zhishanglife.ui.R;

/**
 * Holds the three views of R.layout.item_shenter. ConstraintLayoutA is filled from slot 0, the
 * root.
 */
public abstract class ItemShenterBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout ConstraintLayoutA;

  @NonNull
  public final AppCompatTextView TextA;

  @NonNull
  public final View ViewA;

  /**
   * The order is ConstraintLayoutA, TextA, ViewA, which here matches slots 0, 1 and 2.
   */
  protected ItemShenterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout ConstraintLayoutA, AppCompatTextView TextA, View ViewA) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ConstraintLayoutA = ConstraintLayoutA;
    this.TextA = TextA;
    this.ViewA = ViewA;
  }

  @NonNull
  public static ItemShenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and forwards to the deprecated overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   * instead, passing DataBindingUtil.getDefaultComponent() as the last argument.
   */
  @NonNull
  @Deprecated
  public static ItemShenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // A null root is not allowed when attachToRoot is true.
    return ViewDataBinding.<ItemShenterBinding>inflateInternal(inflater, R.layout.item_shenter, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemShenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   * instead, passing DataBindingUtil.getDefaultComponent() as the last argument.
   */
  @NonNull
  @Deprecated
  public static ItemShenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // The view returns unattached, and the root's XML layout parameters are ignored because there
    // is no parent.
    return ViewDataBinding.<ItemShenterBinding>inflateInternal(inflater, R.layout.item_shenter, null, false, bindingComponent);
  }

  @NonNull
  public static ItemShenterBinding bind(@NonNull View view) {
    // view must be the root of an item_shenter inflation for the cast to hold.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(View, DataBindingComponent)
   * instead, passing DataBindingUtil.getDefaultComponent() as the last argument.
   */
  @Deprecated
  public static ItemShenterBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (ItemShenterBinding)bind(bindingComponent, view, R.layout.item_shenter);
  }
}
