/*
 * Holds typed references to the views of the fragment_shopping_car layout: two ConstraintLayouts,
 * a RecyclerView, a CheckBox, a BLButton, text views and two guidelines. The static inflate and
 * bind methods create or attach a binding by passing this layout's id to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind. Every field is final and is set once in
 * the protected constructor. The layout has no include.
 */
package com.dalberio.zhishanglife.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dalberio.zhishanglife.ui.R;
import com.noober.background.view.BLButton;

public abstract class FragmentShoppingCarBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout ConstraintLayoutA;

  @NonNull
  public final ConstraintLayout ConstraintLayoutB;

  /**
   * A standard CheckBox, so its checked state and listener come from the platform widget.
   */
  @NonNull
  public final CheckBox ZhiFuBaoZF;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final RecyclerView Recyc;

  @NonNull
  public final AppCompatTextView QuanXuan;

  @NonNull
  public final BLButton JieSuan;

  @NonNull
  public final AppCompatTextView HeJi;

  @NonNull
  public final AppCompatTextView Money;

  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final AppCompatTextView textView41;

  /**
   * The parameters are in name order, upper case first, which differs from the field order. The
   * implementing class must pass views by position in this order.
   */
  protected FragmentShoppingCarBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout ConstraintLayoutA, ConstraintLayout ConstraintLayoutB,
      AppCompatTextView HeJi, BLButton JieSuan, AppCompatTextView Money, AppCompatTextView QuanXuan,
      RecyclerView Recyc, CheckBox ZhiFuBaoZF, Guideline guideline1, Guideline guideline2,
      AppCompatTextView textView41) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ConstraintLayoutA = ConstraintLayoutA;
    this.ConstraintLayoutB = ConstraintLayoutB;
    this.ZhiFuBaoZF = ZhiFuBaoZF;
    this.guideline2 = guideline2;
    this.Recyc = Recyc;
    this.QuanXuan = QuanXuan;
    this.JieSuan = JieSuan;
    this.HeJi = HeJi;
    this.Money = Money;
    this.guideline1 = guideline1;
    this.textView41 = textView41;
  }

  @NonNull
  public static FragmentShoppingCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which is null unless one was registered. With attachToRoot false
    // the parent is used only to resolve the root's layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentShoppingCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentShoppingCarBinding>inflateInternal(inflater, R.layout.fragment_shopping_car, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentShoppingCarBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and no attachment. The caller adds the root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentShoppingCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentShoppingCarBinding>inflateInternal(inflater, R.layout.fragment_shopping_car, null, false, component);
  }

  public static FragmentShoppingCarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentShoppingCarBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view is the root of a fragment_shopping_car layout.
    return (FragmentShoppingCarBinding)bind(component, view, R.layout.fragment_shopping_car);
  }
}
