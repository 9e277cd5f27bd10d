/*
 * Exposes six id-tagged views of item_location as public final fields: a ConstraintLayout, three
 * AppCompatButtons and two AppCompatTextViews. It also offers static ways to inflate the layout or
 * attach to an existing view. The short inflate overloads and bind(View) supply
 * DataBindingUtil.getDefaultComponent and forward to deprecated overloads. Those overloads pass
 * R.layout.item_location to ViewDataBinding.inflateInternal or bind. Every field is assigned once
 * in the protected constructor, which the subclass calls with views in parameter order.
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
 * Holds the views of item_location: one address row.
 */
public abstract class ItemLocationBinding extends ViewDataBinding {
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout ConstraintLayoutA;

  @NonNull
  public final androidx.appcompat.widget.AppCompatButton appCompatButton;

  @NonNull
  public final androidx.appcompat.widget.AppCompatButton appCompatButton2;

  @NonNull
  public final androidx.appcompat.widget.AppCompatButton appCompatButton3;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView appCompatTextView3;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView appCompatTextView4;

  /**
   * Parameter order is the contract with the subclass's bindings slots. The three buttons share
   * one type and so do the two text views, so swapping positions would compile and link the wrong
   * widget to a field.
   */
  protected ItemLocationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.constraintlayout.widget.ConstraintLayout ConstraintLayoutA,
      androidx.appcompat.widget.AppCompatButton appCompatButton,
      androidx.appcompat.widget.AppCompatButton appCompatButton2,
      androidx.appcompat.widget.AppCompatButton appCompatButton3,
      androidx.appcompat.widget.AppCompatTextView appCompatTextView3,
      androidx.appcompat.widget.AppCompatTextView appCompatTextView4) {
    // _localFieldCount is the number of observable fields the subclass will register with the base
    // class.
    super(_bindingComponent, _root, _localFieldCount);
    this.ConstraintLayoutA = ConstraintLayoutA;
    this.appCompatButton = appCompatButton;
    this.appCompatButton2 = appCompatButton2;
    this.appCompatButton3 = appCompatButton3;
    this.appCompatTextView3 = appCompatTextView3;
    this.appCompatTextView4 = appCompatTextView4;
  }

  @NonNull
  public static ItemLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true puts the row inside root right away, and false uses root only to build
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemLocationBinding>inflateInternal(inflater, R.layout.item_location, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLocationBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent given, the root's layout_ attributes are not applied until the caller adds
    // the view to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The deprecated form takes the binding component as an Object, and the non-deprecated
    // overloads fill it with the default component.
    return ViewDataBinding.<ItemLocationBinding>inflateInternal(inflater, R.layout.item_location, null, false, component);
  }

  public static ItemLocationBinding bind(@NonNull View view) {
    // The view must be the root of an inflated item_location layout, because the result is cast to
    // ItemLocationBinding.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLocationBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemLocationBinding)bind(component, view, R.layout.item_location);
  }
}
