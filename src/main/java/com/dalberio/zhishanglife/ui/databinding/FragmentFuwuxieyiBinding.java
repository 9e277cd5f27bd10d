/*
 * Gives typed access to the two LinearLayout views of the fragment_fuwuxieyi layout. A caller gets
 * an instance either by inflating that layout or by wrapping a view tree that already exists. The
 * non-deprecated factories only add DataBindingUtil's default binding component and forward to the
 * deprecated overloads. Those overloads pass the fragment_fuwuxieyi layout id to ViewDataBinding.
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
 * Holds the views of fragment_fuwuxieyi.
 */
public abstract class FragmentFuwuxieyiBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout Line1;

  @NonNull
  public final android.widget.LinearLayout Line2;

  /**
   * Called by the implementing subclass once it has located both views. The fields are final, so
   * the same two views stay attached for the life of the binding.
   */
  protected FragmentFuwuxieyiBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout Line1,
      android.widget.LinearLayout Line2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.Line1 = Line1;
    this.Line2 = Line2;
  }

  /**
   * When root is non-null and attachToRoot is false, root only supplies layout parameters for the
   * inflated tree and the tree is not added to it.
   */
  @NonNull
  public static FragmentFuwuxieyiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFuwuxieyiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentFuwuxieyiBinding>inflateInternal(inflater, R.layout.fragment_fuwuxieyi, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFuwuxieyiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null parent and false, so the layout's root is inflated without a container to
   * resolve its layout parameters against.
   */
  @Deprecated
  @NonNull
  public static FragmentFuwuxieyiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentFuwuxieyiBinding>inflateInternal(inflater, R.layout.fragment_fuwuxieyi, null, false, component);
  }

  /**
   * Wraps a tree already inflated from fragment_fuwuxieyi instead of inflating a new copy.
   */
  public static FragmentFuwuxieyiBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFuwuxieyiBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view really came from this layout id.
    return (FragmentFuwuxieyiBinding)bind(component, view, R.layout.fragment_fuwuxieyi);
  }
}
