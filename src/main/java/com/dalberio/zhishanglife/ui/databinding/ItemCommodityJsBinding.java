/*
 * Holds typed references to the eight identified views of item_commodity_js and the factories that
 * produce a binding for that layout. inflate either inflates into a parent, optionally attaching,
 * or inflates detached. bind wraps an existing root. Every path passes R.layout.item_commodity_js
 * to ViewDataBinding, which creates the matching subclass. The subclass fills every field once
 * through the protected constructor, and they never change afterwards.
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
 * Holds the views of item_commodity_js.
 */
public abstract class ItemCommodityJsBinding extends ViewDataBinding {
  /**
   * The inner ConstraintLayout. The outer root is kept only by the subclass.
   */
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout ConstraintLayoutA;

  /**
   * Typed as ShapeableImageView, so a caller can change its shape through the Material API without
   * casting.
   */
  @NonNull
  public final com.google.android.material.imageview.ShapeableImageView ItemJsImage;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView JsBusinessTime;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView JsDistance;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView JsLocation;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView JsName;

  /**
   * An AppCompatRatingBar, so its value is set through the rating bar's own API and not through
   * text like the views around it.
   */
  @NonNull
  public final androidx.appcompat.widget.AppCompatRatingBar JsRating;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView RatingText;

  /**
   * The parameter order matches the slot order used by the subclass, slots 1 to 8, so the
   * arguments are passed straight through.
   */
  protected ItemCommodityJsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.constraintlayout.widget.ConstraintLayout ConstraintLayoutA,
      com.google.android.material.imageview.ShapeableImageView ItemJsImage,
      androidx.appcompat.widget.AppCompatTextView JsBusinessTime,
      androidx.appcompat.widget.AppCompatTextView JsDistance,
      androidx.appcompat.widget.AppCompatTextView JsLocation,
      androidx.appcompat.widget.AppCompatTextView JsName,
      androidx.appcompat.widget.AppCompatRatingBar JsRating,
      androidx.appcompat.widget.AppCompatTextView RatingText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ConstraintLayoutA = ConstraintLayoutA;
    this.ItemJsImage = ItemJsImage;
    this.JsBusinessTime = JsBusinessTime;
    this.JsDistance = JsDistance;
    this.JsLocation = JsLocation;
    this.JsName = JsName;
    this.JsRating = JsRating;
    this.RatingText = RatingText;
  }

  @NonNull
  public static ItemCommodityJsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Both shorter overloads only add DataBindingUtil's default component before delegating.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCommodityJsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The parent is used only to build layout params unless attachToRoot is true.
    return ViewDataBinding.<ItemCommodityJsBinding>inflateInternal(inflater, R.layout.item_commodity_js, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCommodityJsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCommodityJsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent, so the caller must attach the returned root.
    return ViewDataBinding.<ItemCommodityJsBinding>inflateInternal(inflater, R.layout.item_commodity_js, null, false, component);
  }

  public static ItemCommodityJsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCommodityJsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated item_commodity_js, or the cast will not hold.
    return (ItemCommodityJsBinding)bind(component, view, R.layout.item_commodity_js);
  }
}
