/*
 * Exposes the RecyclerView Recyc and the BLButton btn of fragment_location as public final fields.
 * Static factories either inflate that layout or wrap a view that is already inflated. Every
 * factory ends in ViewDataBinding.inflateInternal or bind with R.layout.fragment_location, and the
 * concrete binding comes from that call. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() in its place.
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
 * Holds the views of fragment_location: the address list and the add button.
 */
public abstract class FragmentLocationBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView Recyc;

  @NonNull
  public final com.noober.background.view.BLButton btn;

  /**
   * Receives views that the subclass has already pulled out of the layout; _localFieldCount is the
   * number of observed fields that the subclass tracks.
   */
  protected FragmentLocationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView Recyc,
      com.noober.background.view.BLButton btn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.Recyc = Recyc;
    this.btn = btn;
  }

  @NonNull
  public static FragmentLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentLocationBinding>inflateInternal(inflater, R.layout.fragment_location, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the new root is not attached anywhere and
    // gets no layout params from a parent.
    return ViewDataBinding.<FragmentLocationBinding>inflateInternal(inflater, R.layout.fragment_location, null, false, component);
  }

  public static FragmentLocationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLocationBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a fragment_location layout for the cast to this type to hold.
    return (FragmentLocationBinding)bind(component, view, R.layout.fragment_location);
  }
}
