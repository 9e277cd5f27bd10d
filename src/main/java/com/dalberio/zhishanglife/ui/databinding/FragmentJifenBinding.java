/*
 * Exposes the views of the fragment_jifen layout as typed final fields, and offers static
 * factories that either inflate that layout or attach to a view already inflated from it. Every
 * factory ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.fragment_jifen. The shorter overloads supply DataBindingUtil.getDefaultComponent() as
 * the component. This abstract class only stores references. FragmentJifenBindingImpl looks the
 * views up in the inflated tree and runs the rebind cycle.
 */
package com.dalberio.zhishanglife.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dalberio.zhishanglife.ui.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentJifenBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView Recyc;

  @NonNull
  public final SmartRefreshLayout RefreshLayoutA;

  @NonNull
  public final AppCompatImageView imageView9;

  @NonNull
  public final AppCompatTextView textView33;

  @NonNull
  public final AppCompatTextView textView34;

  @NonNull
  public final AppCompatTextView topName;

  /**
   * Stores views that the subclass has already resolved and performs no lookups of its own. The
   * constructor arguments are positional, so two AppCompatTextView arguments passed in the wrong
   * order would still compile but would bind the wrong views. _localFieldCount is passed through
   * to the base class, and FragmentJifenBindingImpl passes zero because this layout observes
   * nothing.
   */
  protected FragmentJifenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView Recyc, SmartRefreshLayout RefreshLayoutA, AppCompatImageView imageView9,
      AppCompatTextView textView33, AppCompatTextView textView34, AppCompatTextView topName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.Recyc = Recyc;
    this.RefreshLayoutA = RefreshLayoutA;
    this.imageView9 = imageView9;
    this.textView33 = textView33;
    this.textView34 = textView34;
    this.topName = topName;
  }

  @NonNull
  public static FragmentJifenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The root argument supplies layout parameters for the inflated view, and it becomes that
    // view's parent when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentJifenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component is passed through unchanged, and inflateInternal returns the binding for the
    // fragment_jifen layout.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_jifen, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentJifenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentJifenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the returned root is detached and the
    // caller must add it to a container.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_jifen, null, false, component);
  }

  public static FragmentJifenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentJifenBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a fragment_jifen layout, because the base lookup uses that
    // resource id and the result is cast to this type.
    return (FragmentJifenBinding)bind(component, view, R.layout.fragment_jifen);
  }
}
