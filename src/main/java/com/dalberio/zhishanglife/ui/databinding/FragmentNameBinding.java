/*
 * Gives typed access to the single BLEditText of fragment_name, plus static factories that inflate
 * that layout or bind an existing view. The overloads without a component forward
 * DataBindingUtil's default component to the deprecated ones, which resolve the binding from
 * R.layout.fragment_name through ViewDataBinding.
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
import com.noober.background.view.BLEditText;

public abstract class FragmentNameBinding extends ViewDataBinding {
  @NonNull
  public final BLEditText Name;

  /**
   * The subclass passes the edit text from its slot 1 and a local field count of 0.
   */
  protected FragmentNameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BLEditText Name) {
    super(_bindingComponent, _root, _localFieldCount);
    this.Name = Name;
  }

  @NonNull
  public static FragmentNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // With attachToParent false, parent only supplies layout params for the root.
    return ViewDataBinding.<FragmentNameBinding>inflateInternal(inflater, R.layout.fragment_name, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent the root is neither attached nor given container layout params.
    return ViewDataBinding.<FragmentNameBinding>inflateInternal(inflater, R.layout.fragment_name, null, false, component);
  }

  public static FragmentNameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNameBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only when view is the root of a fragment_name tree.
    return (FragmentNameBinding)bind(component, view, R.layout.fragment_name);
  }
}
