/*
 * Gives typed access to the three id-bearing views of view_shopping_header, an AppCompatTextView,
 * a BLTextView and a Banner, each in a final field set once by the protected constructor. inflate
 * creates the tree through ViewDataBinding.inflateInternal with R.layout.view_shopping_header, and
 * bind wraps a view that already holds it. Overloads without a component forward
 * DataBindingUtil.getDefaultComponent() to the deprecated ones, so every path ends in one library
 * call.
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
 * Holds the views of view_shopping_header.
 */
public abstract class ViewShoppingHeaderBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView KeFu;

  @NonNull
  public final com.noober.background.view.BLTextView Search;

  @NonNull
  public final com.youth.banner.Banner ShoppingBanner;

  protected ViewShoppingHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.AppCompatTextView KeFu,
      com.noober.background.view.BLTextView Search,
      com.youth.banner.Banner ShoppingBanner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.KeFu = KeFu;
    this.Search = Search;
    this.ShoppingBanner = ShoppingBanner;
  }

  @NonNull
  public static ViewShoppingHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Only with attachToRoot true is the new tree added to root; otherwise root just supplies
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewShoppingHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewShoppingHeaderBinding>inflateInternal(inflater, R.layout.view_shopping_header, root, attachToRoot, component);
  }

  @NonNull
  public static ViewShoppingHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewShoppingHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the new root is returned detached and without container layout params.
    return ViewDataBinding.<ViewShoppingHeaderBinding>inflateInternal(inflater, R.layout.view_shopping_header, null, false, component);
  }

  public static ViewShoppingHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewShoppingHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a view_shopping_header layout, since the binding picked by the
    // layout id is cast to this type.
    return (ViewShoppingHeaderBinding)bind(component, view, R.layout.view_shopping_header);
  }
}
