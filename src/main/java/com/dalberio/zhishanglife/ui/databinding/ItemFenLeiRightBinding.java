/*
 * Exposes the RecyclerView of item_fen_lei_right and offers inflate and bind factories. The short
 * overloads take DataBindingUtil's default component and forward to the deprecated ones. Those
 * pass R.layout.item_fen_lei_right to ViewDataBinding, and the subclass created there sets Recyc
 * in its constructor.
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
 * Holds the views of item_fen_lei_right.
 */
public abstract class ItemFenLeiRightBinding extends ViewDataBinding {
  /**
   * The binding only holds this view; nothing here sets its adapter or layout manager.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView Recyc;

  protected ItemFenLeiRightBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView Recyc) {
    // The subclass passes 0 for _localFieldCount, since the layout has no observable fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.Recyc = Recyc;
  }

  @NonNull
  public static ItemFenLeiRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemFenLeiRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemFenLeiRightBinding>inflateInternal(inflater, R.layout.item_fen_lei_right, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFenLeiRightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemFenLeiRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemFenLeiRightBinding>inflateInternal(inflater, R.layout.item_fen_lei_right, null, false, component);
  }

  /**
   * Uses the default component; view should come from item_fen_lei_right.
   */
  public static ItemFenLeiRightBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFenLeiRightBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id chooses which binding class is built for view, and the cast narrows the base
    // result.
    return (ItemFenLeiRightBinding)bind(component, view, R.layout.item_fen_lei_right);
  }
}
