/*
 * Gives typed access to the four views with ids in the fragment_wallet layout, and the static ways
 * to get one: inflate builds the view tree and returns its binding, while bind wraps a tree that
 * already exists. Every overload ends in ViewDataBinding, which creates the concrete subclass for
 * R.layout.fragment_wallet, so callers only ever hold this abstract type. The view fields are set
 * once by the constructor and never change after that.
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
 * Holds the views of fragment_wallet.
 */
public abstract class FragmentWalletBinding extends ViewDataBinding {
  /**
   * Public and final so callers read the view straight from the binding instead of looking it up.
   * A subclass must hand over a non-null view.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView Recyc;

  @NonNull
  public final com.scwang.smart.refresh.layout.SmartRefreshLayout RefreshLayoutA;

  @NonNull
  public final com.noober.background.view.BLButton TiXian;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView textView36;

  /**
   * Only a subclass calls this, after it has found each view in the inflated tree.
   * _localFieldCount goes to ViewDataBinding unchanged.
   */
  protected FragmentWalletBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView Recyc,
      com.scwang.smart.refresh.layout.SmartRefreshLayout RefreshLayoutA,
      com.noober.background.view.BLButton TiXian,
      androidx.appcompat.widget.AppCompatTextView textView36) {
    super(_bindingComponent, _root, _localFieldCount);
    this.Recyc = Recyc;
    this.RefreshLayoutA = RefreshLayoutA;
    this.TiXian = TiXian;
    this.textView36 = textView36;
  }

  @NonNull
  public static FragmentWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so any binding adapters set up through DataBindingUtil apply to
    // this inflation too.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentWalletBinding>inflateInternal(inflater, R.layout.fragment_wallet, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWalletBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, so the caller must add the returned root to a
    // container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentWalletBinding>inflateInternal(inflater, R.layout.fragment_wallet, null, false, component);
  }

  public static FragmentWalletBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWalletBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated fragment_wallet, because the cast assumes the
    // binding found for it is of this type.
    return (FragmentWalletBinding)bind(component, view, R.layout.fragment_wallet);
  }
}
