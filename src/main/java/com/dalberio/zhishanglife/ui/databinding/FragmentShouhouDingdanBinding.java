/*
 * Binding for fragment_shouhou_dingdan, a layout with no view ids, so the class has no view fields
 * and only inflates or attaches the layout. Every inflate overload without a component uses
 * DataBindingUtil's default. It then forwards to a deprecated form that calls inflateInternal with
 * R.layout.fragment_shouhou_dingdan.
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
 * Holds the views of fragment_shouhou_dingdan.
 */
public abstract class FragmentShouhouDingdanBinding extends ViewDataBinding {
  /**
   * Only forwards to the base constructor; the count is the number of observed local fields, which
   * is 0 for this layout's subclass.
   */
  protected FragmentShouhouDingdanBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentShouhouDingdanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentShouhouDingdanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the root is added to root right away; with false, root only
    // supplies layout params.
    return ViewDataBinding.<FragmentShouhouDingdanBinding>inflateInternal(inflater, R.layout.fragment_shouhou_dingdan, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentShouhouDingdanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentShouhouDingdanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root comes back unattached for the caller to place.
    return ViewDataBinding.<FragmentShouhouDingdanBinding>inflateInternal(inflater, R.layout.fragment_shouhou_dingdan, null, false, component);
  }

  public static FragmentShouhouDingdanBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentShouhouDingdanBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated fragment_shouhou_dingdan, since the base result is
    // cast to this type.
    return (FragmentShouhouDingdanBinding)bind(component, view, R.layout.fragment_shouhou_dingdan);
  }
}
