/*
 * Exposes the six id-tagged views of item_intellect_list as public final fields and offers static
 * factories that build a binding for that layout. Every inflate overload reaches
 * ViewDataBinding.inflateInternal with R.layout.item_intellect_list. The non-deprecated overloads
 * supply DataBindingUtil.getDefaultComponent. bind(View) reaches ViewDataBinding.bind and casts
 * the result. The subclass passes views in the order of the constructor parameters, which is also
 * the slot order in its sViewsWithIds table.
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
 * Holds the views of item_intellect_list.
 */
public abstract class ItemIntellectListBinding extends ViewDataBinding {
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout A;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView Money;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView ShoppingCar;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView Title;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView TvYiShou;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView imageView8;

  /**
   * Parameter order must follow the subclass's bindings slots 1 to 6. Money, ShoppingCar, Title
   * and TvYiShou are all AppCompatTextView, so a reordering would compile and swap views silently.
   */
  protected ItemIntellectListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.constraintlayout.widget.ConstraintLayout A,
      androidx.appcompat.widget.AppCompatTextView Money,
      androidx.appcompat.widget.AppCompatTextView ShoppingCar,
      androidx.appcompat.widget.AppCompatTextView Title,
      androidx.appcompat.widget.AppCompatTextView TvYiShou,
      androidx.appcompat.widget.AppCompatImageView imageView8) {
    // _localFieldCount tells the base class how many observable fields to track, and the subclass
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.A = A;
    this.Money = Money;
    this.ShoppingCar = ShoppingCar;
    this.Title = Title;
    this.TvYiShou = TvYiShou;
    this.imageView8 = imageView8;
  }

  @NonNull
  public static ItemIntellectListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only provides layout params, and the caller adds the view, for
    // example when the item is created inside a list adapter.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemIntellectListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemIntellectListBinding>inflateInternal(inflater, R.layout.item_intellect_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemIntellectListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes are dropped until the view is placed in
    // a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemIntellectListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemIntellectListBinding>inflateInternal(inflater, R.layout.item_intellect_list, null, false, component);
  }

  public static ItemIntellectListBinding bind(@NonNull View view) {
    // The view must have been inflated from item_intellect_list for the cast to
    // ItemIntellectListBinding to succeed.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemIntellectListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemIntellectListBinding)bind(component, view, R.layout.item_intellect_list);
  }
}
