/*
 * Gives typed access to the RecyclerView Recyc and the SmartRefreshLayout SmartRefreshLayoutA in
 * the fragment_handler layout. Callers either inflate the layout, with or without a parent, or
 * wrap an existing tree with bind. Every overload that lacks a component argument fills in
 * DataBindingUtil's default component. The deprecated overloads then pass the fragment_handler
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
 * Holds the views of fragment_handler.
 */
public abstract class FragmentHandlerBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView Recyc;

  @NonNull
  public final com.scwang.smart.refresh.layout.SmartRefreshLayout SmartRefreshLayoutA;

  /**
   * The implementing subclass supplies both views after mapping the tree. The final fields keep
   * those views for as long as the binding lives.
   */
  protected FragmentHandlerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView Recyc,
      com.scwang.smart.refresh.layout.SmartRefreshLayout SmartRefreshLayoutA) {
    super(_bindingComponent, _root, _localFieldCount);
    this.Recyc = Recyc;
    this.SmartRefreshLayoutA = SmartRefreshLayoutA;
  }

  /**
   * With a non-null root and attachToRoot false, root is used only for layout parameters and the
   * tree stays detached.
   */
  @NonNull
  public static FragmentHandlerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHandlerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentHandlerBinding>inflateInternal(inflater, R.layout.fragment_handler, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHandlerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes null and false, so the inflated root gets no parent-derived layout parameters.
   */
  @Deprecated
  @NonNull
  public static FragmentHandlerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentHandlerBinding>inflateInternal(inflater, R.layout.fragment_handler, null, false, component);
  }

  /**
   * Reuses a tree already inflated from fragment_handler instead of creating one.
   */
  public static FragmentHandlerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHandlerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for views produced from this layout id.
    return (FragmentHandlerBinding)bind(component, view, R.layout.fragment_handler);
  }
}
