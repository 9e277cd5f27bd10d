/*
 * Gives typed access to view_subtract_add's three id-bearing views, a text view and two image
 * views, each held in a final field that the protected constructor sets once. inflate builds the
 * tree via ViewDataBinding.inflateInternal with R.layout.view_subtract_add, and bind wraps a view
 * already inflated from it. Overloads that take no component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated ones, which do the work.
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
 * Holds the views of view_subtract_add.
 */
public abstract class ViewSubtractAddBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView CenterTv;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView IvAdd;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView IvSubtract;

  protected ViewSubtractAddBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.AppCompatTextView CenterTv,
      androidx.appcompat.widget.AppCompatImageView IvAdd,
      androidx.appcompat.widget.AppCompatImageView IvSubtract) {
    super(_bindingComponent, _root, _localFieldCount);
    this.CenterTv = CenterTv;
    this.IvAdd = IvAdd;
    this.IvSubtract = IvSubtract;
  }

  @NonNull
  public static ViewSubtractAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout params, and the new tree is added to it only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewSubtractAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewSubtractAddBinding>inflateInternal(inflater, R.layout.view_subtract_add, root, attachToRoot, component);
  }

  @NonNull
  public static ViewSubtractAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewSubtractAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root is unattached and has no container layout params.
    return ViewDataBinding.<ViewSubtractAddBinding>inflateInternal(inflater, R.layout.view_subtract_add, null, false, component);
  }

  public static ViewSubtractAddBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewSubtractAddBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding chosen by the layout id is cast to this type, so view must be the root of a
    // view_subtract_add layout.
    return (ViewSubtractAddBinding)bind(component, view, R.layout.view_subtract_add);
  }
}
