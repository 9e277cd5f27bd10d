/*
 * Binds the six identified views of item_commodity to typed public fields, and supplies the static
 * inflate and bind entry points that list adapters or screens call. The inflate overloads either
 * build the tree under a given parent or build it detached. The bind overloads wrap an already
 * inflated root. All of them resolve to the concrete subclass registered for
 * R.layout.item_commodity. The constructor is the only place the fields are set, so they stay
 * fixed once the binding exists.
 */
package com.dalberio.zhishanglife.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalberio.zhishanglife.ui.R;

/**
 * Holds the views of R.layout.item_commodity (a favourited product: card, picture, name, price,
 * sales and the remove button).
 */
public abstract class ItemCommodityBinding extends ViewDataBinding {
  /**
   * The nested ConstraintLayout, not the root. The root is held only by the subclass.
   */
  @NonNull
  public final ConstraintLayout ConstraintLayoutA;

  /**
   * Money, Recycler, Title and TvYiShou share the AppCompatTextView type, so swapping them in the
   * constructor would compile but show text in the wrong place.
   */
  @NonNull
  public final AppCompatTextView Money;

  @NonNull
  public final AppCompatTextView Recycler;

  @NonNull
  public final AppCompatTextView Title;

  @NonNull
  public final AppCompatTextView TvYiShou;

  @NonNull
  public final AppCompatImageView imageView8;

  /**
   * The parameters follow field order, not slot order. The subclass must pick each slot by the id
   * map rather than by position.
   */
  protected ItemCommodityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout ConstraintLayoutA, AppCompatTextView Money, AppCompatTextView Recycler,
      AppCompatTextView Title, AppCompatTextView TvYiShou, AppCompatImageView imageView8) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ConstraintLayoutA = ConstraintLayoutA;
    this.Money = Money;
    this.Recycler = Recycler;
    this.Title = Title;
    this.TvYiShou = TvYiShou;
    this.imageView8 = imageView8;
  }

  @NonNull
  public static ItemCommodityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The three-argument form is the usual one for list rows: pass the parent and false so the row
    // gets the parent's layout params while the list adds it itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCommodityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCommodityBinding>inflateInternal(inflater, R.layout.item_commodity, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCommodityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCommodityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflation, so the root gets no layout params from a parent and the caller adds it
    // somewhere.
    return ViewDataBinding.<ItemCommodityBinding>inflateInternal(inflater, R.layout.item_commodity, null, false, component);
  }

  public static ItemCommodityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCommodityBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from item_commodity. Otherwise the cast to this type cannot hold.
    return (ItemCommodityBinding)bind(component, view, R.layout.item_commodity);
  }
}
