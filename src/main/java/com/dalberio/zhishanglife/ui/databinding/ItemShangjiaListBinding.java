/*
 * Abstract binding type for the item_shangjia_list layout, holding its ten views as public final
 * fields and offering static ways to create it. The inflate overloads that take no component add
 * DataBindingUtil.getDefaultComponent() and fall through to inflateInternal with
 * R.layout.item_shangjia_list. The bind pair wraps a view that already holds that layout. The
 * fields are set once in the protected constructor, so after creation the class only hands out
 * references.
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

import per.wsj.library.AndRatingBar;

public abstract class ItemShangjiaListBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout ConstraintLayoutA;

  @NonNull
  public final View FenGe1;

  @NonNull
  public final ShapeableImageView ItemJsImage;

  @NonNull
  public final AppCompatTextView JsBusinessTime;

  @NonNull
  public final AppCompatTextView JsDistance;

  @NonNull
  public final AppCompatTextView JsLocation;

  @NonNull
  public final AppCompatTextView JsName;

  /**
   * An AndRatingBar from per.wsj.library rather than the platform RatingBar, so its attributes and
   * setters come from that library.
   */
  @NonNull
  public final AndRatingBar JsRating;

  @NonNull
  public final AppCompatTextView RatingText;

  @NonNull
  public final AppCompatTextView XiaoLiang;

  protected ItemShangjiaListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout ConstraintLayoutA, View FenGe1, ShapeableImageView ItemJsImage,
      AppCompatTextView JsBusinessTime, AppCompatTextView JsDistance, AppCompatTextView JsLocation,
      AppCompatTextView JsName, AndRatingBar JsRating, AppCompatTextView RatingText,
      AppCompatTextView XiaoLiang) {
    // The parent receives the component, root and observable-field count before any view field is
    // stored. The views must come in the declared order, since several share the type
    // AppCompatTextView and a swapped argument would still compile.
    super(_bindingComponent, _root, _localFieldCount);
    this.ConstraintLayoutA = ConstraintLayoutA;
    this.FenGe1 = FenGe1;
    this.ItemJsImage = ItemJsImage;
    this.JsBusinessTime = JsBusinessTime;
    this.JsDistance = JsDistance;
    this.JsLocation = JsLocation;
    this.JsName = JsName;
    this.JsRating = JsRating;
    this.RatingText = RatingText;
    this.XiaoLiang = XiaoLiang;
  }

  @NonNull
  public static ItemShangjiaListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null, in which case no layout parameters are taken from it and attachToRoot has
    // no effect.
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
  public static ItemShangjiaListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Every inflate path ends here or in the two-argument form below, and both use the same layout
    // id, so they produce the same view tree.
    return ViewDataBinding.<ItemShangjiaListBinding>inflateInternal(inflater, R.layout.item_shangjia_list, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemShangjiaListBinding inflate(@NonNull LayoutInflater inflater) {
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
  public static ItemShangjiaListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Same as the four-argument form with a null parent and attachToRoot false.
    return ViewDataBinding.<ItemShangjiaListBinding>inflateInternal(inflater, R.layout.item_shangjia_list, null, false, bindingComponent);
  }

  @NonNull
  public static ItemShangjiaListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(View, DataBindingComponent)
   * instead, passing DataBindingUtil.getDefaultComponent() as the last argument.
   */
  @Deprecated
  public static ItemShangjiaListBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast assumes the view came from item_shangjia_list; the layout id is passed so the
    // binding built matches it.
    return (ItemShangjiaListBinding)bind(bindingComponent, view, R.layout.item_shangjia_list);
  }
}
