/*
 * Binding base for fragment_kefu, a layout that exposes no child views, so the protected
 * constructor only forwards to ViewDataBinding. The static inflate and bind overloads all pass
 * R.layout.fragment_kefu to ViewDataBinding's helpers. The shorter overloads supply
 * DataBindingUtil.getDefaultComponent(). FragmentKefuBindingImpl provides the concrete instance.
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

public abstract class FragmentKefuBinding extends ViewDataBinding {
  /**
   * No view fields are declared, so callers reach the layout only through getRoot().
   */
  protected FragmentKefuBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentKefuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The root argument supplies layout parameters for the inflated view, and it becomes that
    // view's parent only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentKefuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_kefu, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentKefuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentKefuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent with attachToRoot false, so the inflated root is returned detached.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_kefu, null, false, component);
  }

  public static FragmentKefuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentKefuBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result to this type, so the view must come from the fragment_kefu layout.
    return (FragmentKefuBinding)bind(component, view, R.layout.fragment_kefu);
  }
}
