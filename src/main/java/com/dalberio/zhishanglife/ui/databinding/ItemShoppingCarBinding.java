/*
 * Abstract binding type for the item_shopping_car layout that exposes ten members as public final
 * fields, one of them the binding of an included layout, and provides static factories. The
 * inflate overloads that take no component add DataBindingUtil.getDefaultComponent() and reach
 * inflateInternal with R.layout.item_shopping_car. The bind pair wraps a view that already holds
 * that layout. All fields are set once by the protected constructor.
 */
package com.dalberio.zhishanglife.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.dalberio.zhishanglife.ui.R;

public abstract class ItemShoppingCarBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout ConstraintLayoutA;

  @NonNull
  public final AppCompatTextView Delete;

  @NonNull
  public final View FenGe1;

  @NonNull
  public final AppCompatTextView FuHao;

  @NonNull
  public final ShapeableImageView ImageView;

  /**
   * Not a view but a ViewSubtractAddBinding for the included layout, so its views are reached
   * through that object's own fields rather than directly here.
   */
  @NonNull
  public final ViewSubtractAddBinding IncludeA;

  @NonNull
  public final AppCompatTextView JiaGe;

  @NonNull
  public final AppCompatTextView Title;

  /**
   * An AppCompatCheckBox, so its checked state is held by the view and can be read or set through
   * it.
   */
  @NonNull
  public final AppCompatCheckBox XuanZeType;

  @NonNull
  public final AppCompatTextView spec;

  protected ItemShoppingCarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout ConstraintLayoutA, AppCompatTextView Delete, View FenGe1,
      AppCompatTextView FuHao, ShapeableImageView ImageView, ViewSubtractAddBinding IncludeA,
      AppCompatTextView JiaGe, AppCompatTextView Title, AppCompatCheckBox XuanZeType,
      AppCompatTextView spec) {
    // The included binding arrives already built, alongside the views. The argument order must
    // match the field order, since several parameters share the type AppCompatTextView.
    super(_bindingComponent, _root, _localFieldCount);
    this.ConstraintLayoutA = ConstraintLayoutA;
    this.Delete = Delete;
    this.FenGe1 = FenGe1;
    this.FuHao = FuHao;
    this.ImageView = ImageView;
    this.IncludeA = IncludeA;
    this.JiaGe = JiaGe;
    this.Title = Title;
    this.XuanZeType = XuanZeType;
    this.spec = spec;
  }

  @NonNull
  public static ItemShoppingCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null; attachToRoot then has no effect and the returned root has no parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   * instead, passing DataBindingUtil.getDefaultComponent() as the last argument.
   */
  @NonNull
  @Deprecated
  public static ItemShoppingCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<ItemShoppingCarBinding>inflateInternal(inflater, R.layout.item_shopping_car, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemShoppingCarBinding inflate(@NonNull LayoutInflater inflater) {
    // Suited to cases where no container exists yet; the root gets its layout parameters only when
    // it is later added to a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   * instead, passing DataBindingUtil.getDefaultComponent() as the last argument.
   */
  @NonNull
  @Deprecated
  public static ItemShoppingCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<ItemShoppingCarBinding>inflateInternal(inflater, R.layout.item_shopping_car, null, false, bindingComponent);
  }

  @NonNull
  public static ItemShoppingCarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(View, DataBindingComponent)
   * instead, passing DataBindingUtil.getDefaultComponent() as the last argument.
   */
  @Deprecated
  public static ItemShoppingCarBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Passes the layout id along so the binding built for the view is the one for
    // item_shopping_car, which the cast relies on.
    return (ItemShoppingCarBinding)bind(bindingComponent, view, R.layout.item_shopping_car);
  }
}
