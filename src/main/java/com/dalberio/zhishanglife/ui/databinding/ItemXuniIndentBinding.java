/*
 * Wraps the item_xuni_indent layout: thirteen public final fields hold its text views, button,
 * image view, three plain View separators and two Guideline objects. Static inflate overloads
 * create the layout, with or without a parent, and bind overloads attach to an existing root, each
 * routing through ViewDataBinding with R.layout.item_xuni_indent. The short overloads fill in
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated Object-typed ones. Because
 * the fields are set only in the protected constructor, callers read them but never replace them.
 */
package com.dalberio.zhishanglife.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalberio.zhishanglife.ui.R;
import com.noober.background.view.BLButton;

public abstract class ItemXuniIndentBinding extends ViewDataBinding {
  /**
   * Fields are listed in name order, the same order the constructor takes them in.
   */
  @NonNull
  public final AppCompatTextView BianHao;

  @NonNull
  public final BLButton BtnOne;

  @NonNull
  public final AppCompatTextView CZJinEr;

  @NonNull
  public final AppCompatTextView CZLeiXing;

  @NonNull
  public final AppCompatTextView CZZhangHao;

  @NonNull
  public final View FenGe1;

  @NonNull
  public final View FenGe2;

  @NonNull
  public final View FenGe3;

  @NonNull
  public final AppCompatImageView ImageView;

  @NonNull
  public final AppCompatTextView Tag;

  @NonNull
  public final AppCompatTextView XuNiName;

  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final Guideline guideline2;

  protected ItemXuniIndentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView BianHao, BLButton BtnOne, AppCompatTextView CZJinEr,
      AppCompatTextView CZLeiXing, AppCompatTextView CZZhangHao, View FenGe1, View FenGe2,
      View FenGe3, AppCompatImageView ImageView, AppCompatTextView Tag,
      AppCompatTextView XuNiName, Guideline guideline1, Guideline guideline2) {
    // The base class is set up first, then each view reference is stored once.
    super(_bindingComponent, _root, _localFieldCount);
    this.BianHao = BianHao;
    this.BtnOne = BtnOne;
    this.CZJinEr = CZJinEr;
    this.CZLeiXing = CZLeiXing;
    this.CZZhangHao = CZZhangHao;
    this.FenGe1 = FenGe1;
    this.FenGe2 = FenGe2;
    this.FenGe3 = FenGe3;
    this.ImageView = ImageView;
    this.Tag = Tag;
    this.XuNiName = XuNiName;
    this.guideline1 = guideline1;
    this.guideline2 = guideline2;
  }

  @NonNull
  public static ItemXuniIndentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false the row gets root's layout parameters but is not yet added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemXuniIndentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // component may be null; the default component is whatever
    // DataBindingUtil.getDefaultComponent() returns.
    return ViewDataBinding.<ItemXuniIndentBinding>inflateInternal(inflater, R.layout.item_xuni_indent, root, attachToRoot, component);
  }

  @NonNull
  public static ItemXuniIndentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemXuniIndentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns a parentless view; no layout parameters from a container are applied.
    return ViewDataBinding.<ItemXuniIndentBinding>inflateInternal(inflater, R.layout.item_xuni_indent, null, false, component);
  }

  public static ItemXuniIndentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ItemXuniIndentBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated item_xuni_indent for the cast to match.
    return (ItemXuniIndentBinding)bind(component, view, R.layout.item_xuni_indent);
  }
}
