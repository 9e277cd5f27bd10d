/*
 * Exposes the ten id-tagged views of item_indent_item as public final fields and offers static
 * factories that inflate the layout or attach to an already inflated view. The three- and
 * one-argument inflate overloads and bind(View) forward to their deprecated twins using
 * DataBindingUtil.getDefaultComponent. Those twins pass R.layout.item_indent_item to
 * ViewDataBinding.inflateInternal or bind. Fields are filled once in the protected constructor and
 * never change afterwards, so a binding always refers to the views of the layout instance it was
 * built from.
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
 * Holds the views of item_indent_item.
 */
public abstract class ItemIndentItemBinding extends ViewDataBinding {
  @NonNull
  public final com.noober.background.view.BLTextView BtnOne;

  @NonNull
  public final com.noober.background.view.BLTextView BtnTwo;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout ConstraintLayoutA;

  /**
   * Held as a plain View, so only base View methods are available on it without a cast.
   */
  @NonNull
  public final android.view.View FenGe3;

  @NonNull
  public final com.noober.background.view.BLTextView GoPingJia;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ImageView;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView JiaGe;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView ShuLiang;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView Title;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView spec;

  /**
   * Ten views arrive in the same order as ItemIndentItemBindingImpl's bindings slots 1 to 10, from
   * BtnOne to spec. Reordering parameters without reordering the subclass's casts swaps fields of
   * the same type silently, for example JiaGe and ShuLiang.
   */
  protected ItemIndentItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.noober.background.view.BLTextView BtnOne,
      com.noober.background.view.BLTextView BtnTwo,
      androidx.constraintlayout.widget.ConstraintLayout ConstraintLayoutA,
      android.view.View FenGe3,
      com.noober.background.view.BLTextView GoPingJia,
      androidx.appcompat.widget.AppCompatImageView ImageView,
      androidx.appcompat.widget.AppCompatTextView JiaGe,
      androidx.appcompat.widget.AppCompatTextView ShuLiang,
      androidx.appcompat.widget.AppCompatTextView Title,
      androidx.appcompat.widget.AppCompatTextView spec) {
    // No observable fields are tracked by the subclass, which passes 0 here.
    super(_bindingComponent, _root, _localFieldCount);
    this.BtnOne = BtnOne;
    this.BtnTwo = BtnTwo;
    this.ConstraintLayoutA = ConstraintLayoutA;
    this.FenGe3 = FenGe3;
    this.GoPingJia = GoPingJia;
    this.ImageView = ImageView;
    this.JiaGe = JiaGe;
    this.ShuLiang = ShuLiang;
    this.Title = Title;
    this.spec = spec;
  }

  @NonNull
  public static ItemIndentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates with the default component; attachToRoot true adds the new row to root immediately,
    // and false only uses root for layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemIndentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemIndentItemBinding>inflateInternal(inflater, R.layout.item_indent_item, root, attachToRoot, component);
  }

  @NonNull
  public static ItemIndentItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent given, the item's root layout_ attributes are not applied until the caller
    // adds it to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemIndentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemIndentItemBinding>inflateInternal(inflater, R.layout.item_indent_item, null, false, component);
  }

  /**
   * Reuses a view that was already inflated from item_indent_item, for example one held by a view
   * holder. The returned binding reads its fields from that view.
   */
  public static ItemIndentItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemIndentItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemIndentItemBinding)bind(component, view, R.layout.item_indent_item);
  }
}
