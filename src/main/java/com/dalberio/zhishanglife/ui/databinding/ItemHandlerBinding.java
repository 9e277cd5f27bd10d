/*
 * Exposes Handler and Time, the two AppCompatTextViews of item_handler, and the factories that
 * produce a binding for that layout. Inflate and bind overloads without a component use
 * DataBindingUtil's default component and forward to the deprecated ones. Those give
 * R.layout.item_handler to ViewDataBinding, and the subclass built there fills both fields from
 * slots 1 and 2.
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
 * Holds the views of item_handler.
 */
public abstract class ItemHandlerBinding extends ViewDataBinding {
  /**
   * Set once from slot 1; the root ConstraintLayout is not exposed here.
   */
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView Handler;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView Time;

  /**
   * The subclass passes 0 for _localFieldCount because no observable fields are declared.
   */
  protected ItemHandlerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.AppCompatTextView Handler,
      androidx.appcompat.widget.AppCompatTextView Time) {
    super(_bindingComponent, _root, _localFieldCount);
    this.Handler = Handler;
    this.Time = Time;
  }

  @NonNull
  public static ItemHandlerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHandlerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemHandlerBinding>inflateInternal(inflater, R.layout.item_handler, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHandlerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller must attach the root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHandlerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemHandlerBinding>inflateInternal(inflater, R.layout.item_handler, null, false, component);
  }

  public static ItemHandlerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHandlerBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks the binding class, and the cast narrows the result.
    return (ItemHandlerBinding)bind(component, view, R.layout.item_handler);
  }
}
