/*
 * Exposes the views of the item_ti_xian_record layout as public final fields, and offers static
 * factories that either inflate that layout or attach to a view already inflated from it. Every
 * inflate overload ends in ViewDataBinding.inflateInternal with R.layout.item_ti_xian_record, and
 * both bind overloads pass the same layout id to ViewDataBinding.bind. The overloads without a
 * component argument fill it in with DataBindingUtil.getDefaultComponent() and forward to their
 * deprecated Object-typed twins. The concrete subclass locates the views and hands them to the
 * protected constructor.
 */
package com.dalberio.zhishanglife.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalberio.zhishanglife.ui.R;

public abstract class ItemTiXianRecordBinding extends ViewDataBinding {
  /**
   * The seven view references below are final and set only in the constructor, so they point at
   * the same views for the life of this binding.
   */
  @NonNull
  public final View FenGe1;

  @NonNull
  public final AppCompatTextView Money;

  @NonNull
  public final AppCompatTextView RefuseReason;

  @NonNull
  public final AppCompatTextView Time;

  @NonNull
  public final AppCompatTextView TvTiShi;

  @NonNull
  public final AppCompatTextView TvTiXian;

  @NonNull
  public final Guideline guideline1;

  protected ItemTiXianRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View FenGe1, AppCompatTextView Money, AppCompatTextView RefuseReason,
      AppCompatTextView Time, AppCompatTextView TvTiShi, AppCompatTextView TvTiXian,
      Guideline guideline1) {
    // _localFieldCount tells the base class how many observed fields it must track for this
    // binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.FenGe1 = FenGe1;
    this.Money = Money;
    this.RefuseReason = RefuseReason;
    this.Time = Time;
    this.TvTiShi = TvTiShi;
    this.TvTiXian = TvTiXian;
    this.guideline1 = guideline1;
  }

  @NonNull
  public static ItemTiXianRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters, so row sizes defined against a parent still apply.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemTiXianRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTiXianRecordBinding>inflateInternal(inflater, R.layout.item_ti_xian_record, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTiXianRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemTiXianRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null root and false returns a view with no parent and no layout parameters taken
    // from a container.
    return ViewDataBinding.<ItemTiXianRecordBinding>inflateInternal(inflater, R.layout.item_ti_xian_record, null, false, component);
  }

  public static ItemTiXianRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ItemTiXianRecordBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the binding produced for item_ti_xian_record being of this type; view is
    // expected to be that layout's root.
    return (ItemTiXianRecordBinding)bind(component, view, R.layout.item_ti_xian_record);
  }
}
