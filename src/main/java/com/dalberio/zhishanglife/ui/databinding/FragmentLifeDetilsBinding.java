/*
 * Gives typed access to the fragment_life_detils layout. It holds the BLButton Btn and
 * LifeDetilsInclude1, the ViewPayBinding of an included layout. Callers inflate the layout, with
 * or without a parent, or wrap an existing tree with bind. The overloads without a component
 * argument supply DataBindingUtil's default component. Every path hands the fragment_life_detils
 * layout id to ViewDataBinding.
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
 * Holds the views of fragment_life_detils.
 */
public abstract class FragmentLifeDetilsBinding extends ViewDataBinding {
  @NonNull
  public final com.noober.background.view.BLButton Btn;

  /**
   * A nested binding rather than a view, so the included layout's views are reached through its
   * own fields.
   */
  @NonNull
  public final com.dalberio.zhishanglife.ui.databinding.ViewPayBinding LifeDetilsInclude1;

  /**
   * The implementing subclass supplies the button and the included binding once it has mapped the
   * tree. Both fields are final afterwards.
   */
  protected FragmentLifeDetilsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.noober.background.view.BLButton Btn,
      com.dalberio.zhishanglife.ui.databinding.ViewPayBinding LifeDetilsInclude1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.Btn = Btn;
    this.LifeDetilsInclude1 = LifeDetilsInclude1;
  }

  /**
   * With a non-null root and attachToRoot false, root only supplies layout parameters and the
   * inflated tree is not added to it.
   */
  @NonNull
  public static FragmentLifeDetilsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLifeDetilsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentLifeDetilsBinding>inflateInternal(inflater, R.layout.fragment_life_detils, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLifeDetilsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes null and false, so the layout's root is inflated without a parent to resolve its layout
   * parameters.
   */
  @Deprecated
  @NonNull
  public static FragmentLifeDetilsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentLifeDetilsBinding>inflateInternal(inflater, R.layout.fragment_life_detils, null, false, component);
  }

  /**
   * Wraps a tree already inflated from fragment_life_detils instead of inflating another.
   */
  public static FragmentLifeDetilsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLifeDetilsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was produced from this layout id.
    return (FragmentLifeDetilsBinding)bind(component, view, R.layout.fragment_life_detils);
  }
}
