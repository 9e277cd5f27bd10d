/*
 * Exposes the Magic indicator and the Recyc list of fragment_xuni_indent as typed fields, and
 * offers inflate and bind factories that return this abstract type. The four-argument inflate, the
 * two-argument inflate and the two-argument bind do the real work through ViewDataBinding. The
 * shorter overloads only add DataBindingUtil's default component. The concrete subclass passes
 * both views to the constructor once, and they stay fixed for the life of the binding.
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

/**
 * Holds the views of R.layout.fragment_xuni_indent.
 */
public abstract class FragmentXuniIndentBinding extends ViewDataBinding {
  /**
   * Typed as the third-party MagicIndicator, so a caller can give it a navigator without casting.
   */
  @NonNull
  public final net.lucode.hackware.magicindicator.MagicIndicator Magic;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView Recyc;

  /**
   * The subclass passes both views in slot order after mapping the tree.
   */
  protected FragmentXuniIndentBinding(Object _bindingComponent, View _root, int _localFieldCount, net.lucode.hackware.magicindicator.MagicIndicator Magic, androidx.recyclerview.widget.RecyclerView Recyc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.Magic = Magic;
    this.Recyc = Recyc;
  }

  @NonNull
  public static FragmentXuniIndentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentXuniIndentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing a non-null root with attachToRoot false still lets the inflater build the root's
    // layout params from the parent, without adding it.
    return ViewDataBinding.<FragmentXuniIndentBinding>inflateInternal(inflater, R.layout.fragment_xuni_indent, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentXuniIndentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentXuniIndentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attach, the returned root is not yet in any hierarchy.
    return ViewDataBinding.<FragmentXuniIndentBinding>inflateInternal(inflater, R.layout.fragment_xuni_indent, null, false, component);
  }

  public static FragmentXuniIndentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentXuniIndentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_xuni_indent. Its binding tag decides
    // which class is built.
    return (FragmentXuniIndentBinding)bind(component, view, R.layout.fragment_xuni_indent);
  }
}
