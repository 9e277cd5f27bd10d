/*
 * Gives typed access to five views of item_image_text: a ShapeableImageView, a ConstraintLayout
 * and three AppCompatTextViews. The inflate and bind overloads without a component use
 * DataBindingUtil's default component and delegate to the deprecated ones. Those pass
 * R.layout.item_image_text to ViewDataBinding's inflate or bind routine. The concrete binding
 * created there passes the views to the protected constructor, which stores them in final fields
 * in the order of its parameters.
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
 * Holds the views of item_image_text.
 */
public abstract class ItemImageTextBinding extends ViewDataBinding {
  /**
   * Typed as ShapeableImageView, so callers can use its shape appearance methods without a cast.
   */
  @NonNull
  public final com.google.android.material.imageview.ShapeableImageView CommodityImage;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout ItemConstraint;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView Money;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView Title;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView TvYiShou;

  /**
   * Parameters arrive in alphabetical order of field name. A caller must pass each view in exactly
   * this order, because three share the AppCompatTextView type and a swap would still compile.
   */
  protected ItemImageTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.google.android.material.imageview.ShapeableImageView CommodityImage,
      androidx.constraintlayout.widget.ConstraintLayout ItemConstraint,
      androidx.appcompat.widget.AppCompatTextView Money,
      androidx.appcompat.widget.AppCompatTextView Title,
      androidx.appcompat.widget.AppCompatTextView TvYiShou) {
    super(_bindingComponent, _root, _localFieldCount);
    this.CommodityImage = CommodityImage;
    this.ItemConstraint = ItemConstraint;
    this.Money = Money;
    this.Title = Title;
    this.TvYiShou = TvYiShou;
  }

  @NonNull
  public static ItemImageTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemImageTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters.
    return ViewDataBinding.<ItemImageTextBinding>inflateInternal(inflater, R.layout.item_image_text, root, attachToRoot, component);
  }

  @NonNull
  public static ItemImageTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemImageTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemImageTextBinding>inflateInternal(inflater, R.layout.item_image_text, null, false, component);
  }

  public static ItemImageTextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemImageTextBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks the binding class, and the cast narrows the result.
    return (ItemImageTextBinding)bind(component, view, R.layout.item_image_text);
  }
}
