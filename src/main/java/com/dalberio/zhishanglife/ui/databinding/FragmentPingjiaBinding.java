/*
 * Holds typed references for the fragment_pingjia layout: three plain views plus two child
 * bindings, IncludePingJia and include, for layouts embedded in it. The static inflate and bind
 * overloads all resolve to ViewDataBinding.inflateInternal or the inherited bind with
 * R.layout.fragment_pingjia. When no component is given they use
 * DataBindingUtil.getDefaultComponent(). The concrete subclass builds both child bindings before
 * calling the protected constructor.
 */
package com.dalberio.zhishanglife.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalberio.zhishanglife.ui.R;

public abstract class FragmentPingjiaBinding extends ViewDataBinding {
  @NonNull
  public final View FenGe1;

  /**
   * IncludePingJia and include are bindings rather than plain views; the views inside each
   * embedded layout are reached through their own fields.
   */
  @NonNull
  public final ViewPingjiaBinding IncludePingJia;

  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final ViewABinding include;

  protected FragmentPingjiaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View FenGe1, ViewPingjiaBinding IncludePingJia, Guideline guideline1, Guideline guideline2,
      ViewABinding include) {
    // FragmentPingjiaBindingImpl passes 2 for _localFieldCount, one slot for each child binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.FenGe1 = FenGe1;
    this.IncludePingJia = IncludePingJia;
    this.guideline1 = guideline1;
    this.guideline2 = guideline2;
    this.include = include;
  }

  @NonNull
  public static FragmentPingjiaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentPingjiaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation goes through inflateInternal, so the embedded layouts' child bindings are created
    // together with this binding.
    return ViewDataBinding.<FragmentPingjiaBinding>inflateInternal(inflater, R.layout.fragment_pingjia, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPingjiaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentPingjiaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false leaves the root detached for the caller to add.
    return ViewDataBinding.<FragmentPingjiaBinding>inflateInternal(inflater, R.layout.fragment_pingjia, null, false, component);
  }

  public static FragmentPingjiaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentPingjiaBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a fragment_pingjia tree, or the cast of the inherited bind
    // result fails.
    return (FragmentPingjiaBinding)bind(component, view, R.layout.fragment_pingjia);
  }
}
