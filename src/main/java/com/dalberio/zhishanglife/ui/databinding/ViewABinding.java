/*
 * Gives typed access to the nine views of the view_a layout, among them a ShapeableImageView, a
 * BLButton and a BLTextView, and provides static factories to inflate view_a or bind to an
 * existing root of it. Each inflate path reaches ViewDataBinding.inflateInternal with
 * R.layout.view_a, and each bind path reaches ViewDataBinding.bind with the same id. Short
 * overloads fill in DataBindingUtil.getDefaultComponent(). The protected constructor stores each
 * view once, so the fields never change after construction.
 */
package com.dalberio.zhishanglife.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.dalberio.zhishanglife.ui.R;
import com.noober.background.view.BLButton;
import com.noober.background.view.BLTextView;

public abstract class ViewABinding extends ViewDataBinding {
  /**
   * Field types mirror the view classes in view_a; code that reads them must expect these exact
   * types, such as BLButton for GoPingJia.
   */
  @NonNull
  public final BLTextView CheckPingJia;

  @NonNull
  public final ConstraintLayout ConstraintLayoutA;

  @NonNull
  public final AppCompatTextView FuHao;

  @NonNull
  public final BLButton GoPingJia;

  @NonNull
  public final ShapeableImageView ImageView;

  @NonNull
  public final AppCompatTextView JiaGe;

  @NonNull
  public final AppCompatTextView ShuLiang;

  @NonNull
  public final AppCompatTextView Title;

  @NonNull
  public final AppCompatTextView spec;

  protected ViewABinding(Object _bindingComponent, View _root, int _localFieldCount,
      BLTextView CheckPingJia, ConstraintLayout ConstraintLayoutA, AppCompatTextView FuHao,
      BLButton GoPingJia, ShapeableImageView ImageView, AppCompatTextView JiaGe,
      AppCompatTextView ShuLiang, AppCompatTextView Title, AppCompatTextView spec) {
    // The base constructor receives the root and component before any view field is set.
    super(_bindingComponent, _root, _localFieldCount);
    this.CheckPingJia = CheckPingJia;
    this.ConstraintLayoutA = ConstraintLayoutA;
    this.FuHao = FuHao;
    this.GoPingJia = GoPingJia;
    this.ImageView = ImageView;
    this.JiaGe = JiaGe;
    this.ShuLiang = ShuLiang;
    this.Title = Title;
    this.spec = spec;
  }

  @NonNull
  public static ViewABinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component; with attachToRoot true the inflated view is added to root
    // straight away.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ViewABinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Passing root without attaching still lets the inflater give the view root's layout
    // parameters.
    return ViewDataBinding.<ViewABinding>inflateInternal(inflater, R.layout.view_a, root, attachToRoot, component);
  }

  @NonNull
  public static ViewABinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ViewABinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Neither a parent nor layout parameters are supplied here.
    return ViewDataBinding.<ViewABinding>inflateInternal(inflater, R.layout.view_a, null, false, component);
  }

  public static ViewABinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ViewABinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for view cast to ViewABinding; view should be the root of view_a.
    return (ViewABinding)bind(component, view, R.layout.view_a);
  }
}
