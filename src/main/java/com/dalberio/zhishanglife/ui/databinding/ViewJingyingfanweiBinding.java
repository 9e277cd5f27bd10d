/*
 * Base binding type for view_jingyingfanwei that exposes no child views, only static factories
 * that inflate the layout or attach to a root that is already inflated. Every overload ends in
 * either inflateInternal or bind with R.layout.view_jingyingfanwei. The overloads without a
 * component fill in DataBindingUtil.getDefaultComponent().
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
 * Holds the views of view_jingyingfanwei.
 */
public abstract class ViewJingyingfanweiBinding extends ViewDataBinding {
  /**
   * The local field count is forwarded unchanged; the subclass passes 0.
   */
  protected ViewJingyingfanweiBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ViewJingyingfanweiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewJingyingfanweiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewJingyingfanweiBinding>inflateInternal(inflater, R.layout.view_jingyingfanwei, root, attachToRoot, component);
  }

  @NonNull
  public static ViewJingyingfanweiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewJingyingfanweiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the returned root is detached and the
    // caller must add it to a view hierarchy.
    return ViewDataBinding.<ViewJingyingfanweiBinding>inflateInternal(inflater, R.layout.view_jingyingfanwei, null, false, component);
  }

  public static ViewJingyingfanweiBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewJingyingfanweiBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of view_jingyingfanwei, since that layout id chooses the binding
    // that is built and the result is cast to this type.
    return (ViewJingyingfanweiBinding)bind(component, view, R.layout.view_jingyingfanwei);
  }
}
