/*
 * Holds typed references to the views of the fragment_shopping layout, including two
 * SmartRefreshLayouts, a MagicIndicator, an AppBarLayout with a CollapsingToolbarLayout, and the
 * binding of the included view_shopping_header layout. The static inflate and bind methods pass
 * this layout's id to ViewDataBinding.inflateInternal or ViewDataBinding.bind. Those calls build
 * the FragmentShoppingBindingImpl subclass, whose constructor sets each final field once from the
 * mapped view array.
 */
package com.dalberio.zhishanglife.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.dalberio.zhishanglife.ui.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class FragmentShoppingBinding extends ViewDataBinding {
  /**
   * The binding object of the included header layout. Its views are reached through its own
   * fields.
   */
  @NonNull
  public final ViewShoppingHeaderBinding IncludeA;

  @NonNull
  public final AppBarLayout AppBarA;

  @NonNull
  public final CollapsingToolbarLayout toolbarLayout;

  @NonNull
  public final NestedScrollView NestedScrollViewA;

  @NonNull
  public final AppCompatTextView More;

  @NonNull
  public final MagicIndicator Magic;

  @NonNull
  public final AppCompatTextView ShoppingCar;

  @NonNull
  public final RecyclerView Recyc;

  /**
   * RefreshLayoutB is the layout's root view, taken from slot 0 by the Impl, while RefreshLayoutA
   * is a nested one in slot 6. Configure each one separately.
   */
  @NonNull
  public final SmartRefreshLayout RefreshLayoutA;

  @NonNull
  public final SmartRefreshLayout RefreshLayoutB;

  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final Guideline guideline2;

  /**
   * The parameters are in name order, upper case first, unlike the field order.
   * FragmentShoppingBindingImpl passes its casts by position, so both lists must change together.
   */
  protected FragmentShoppingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout AppBarA, ViewShoppingHeaderBinding IncludeA, MagicIndicator Magic,
      AppCompatTextView More, NestedScrollView NestedScrollViewA, RecyclerView Recyc,
      SmartRefreshLayout RefreshLayoutA, SmartRefreshLayout RefreshLayoutB,
      AppCompatTextView ShoppingCar, Guideline guideline1, Guideline guideline2,
      CollapsingToolbarLayout toolbarLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.AppBarA = AppBarA;
    this.IncludeA = IncludeA;
    this.Magic = Magic;
    this.More = More;
    this.NestedScrollViewA = NestedScrollViewA;
    this.Recyc = Recyc;
    this.RefreshLayoutA = RefreshLayoutA;
    this.RefreshLayoutB = RefreshLayoutB;
    this.ShoppingCar = ShoppingCar;
    this.guideline1 = guideline1;
    this.guideline2 = guideline2;
    this.toolbarLayout = toolbarLayout;
  }

  @NonNull
  public static FragmentShoppingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which is null unless one was registered. With attachToRoot
    // false, the parent only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentShoppingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentShoppingBinding>inflateInternal(inflater, R.layout.fragment_shopping, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentShoppingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent, so the root's layout params are not resolved against any
    // parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentShoppingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentShoppingBinding>inflateInternal(inflater, R.layout.fragment_shopping, null, false, component);
  }

  public static FragmentShoppingBinding bind(@NonNull View view) {
    // The view must be the root of a fragment_shopping layout for the cast in the overload below
    // to hold.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentShoppingBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentShoppingBinding)bind(component, view, R.layout.fragment_shopping);
  }
}
