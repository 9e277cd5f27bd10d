/*
 * Binding for fragment_shopping_other, a layout with no view ids, so it exposes no view fields and
 * only offers ways to inflate or attach the layout. The inflate overloads without a component fill
 * in DataBindingUtil's default one. They then forward to the deprecated forms, which pass
 * R.layout.fragment_shopping_other to inflateInternal.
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
 * Holds the views of R.layout.fragment_shopping_other.
 */
public abstract class FragmentShoppingOtherBinding extends ViewDataBinding {
  /**
   * The local field count goes straight to the base class; the concrete subclass passes 0 because
   * it observes nothing.
   */
  protected FragmentShoppingOtherBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentShoppingOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentShoppingOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout params and the returned root is not
    // added to it.
    return ViewDataBinding.<FragmentShoppingOtherBinding>inflateInternal(inflater, R.layout.fragment_shopping_other, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentShoppingOtherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentShoppingOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root to
    // a view hierarchy itself.
    return ViewDataBinding.<FragmentShoppingOtherBinding>inflateInternal(inflater, R.layout.fragment_shopping_other, null, false, component);
  }

  public static FragmentShoppingOtherBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentShoppingOtherBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated fragment_shopping_other, since the base result is
    // cast to this type.
    return (FragmentShoppingOtherBinding)bind(component, view, R.layout.fragment_shopping_other);
  }
}
