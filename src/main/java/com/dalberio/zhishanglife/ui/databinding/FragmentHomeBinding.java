/*
 * Gives typed access to the fragment_home layout. It holds an AppBarLayout, a
 * CollapsingToolbarLayout, a CoordinatorLayout, a NestedScrollView, two RecyclerViews, two
 * SmartRefreshLayouts, a MagicIndicator, a plain View FenGe3 and two Guidelines, plus the binding
 * of an included header layout. Instances come from the inflate overloads or from bind for an
 * existing tree. All of them end in ViewDataBinding with the fragment_home layout id, and the
 * component-less overloads supply DataBindingUtil's default component.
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
 * Holds the views of fragment_home.
 */
public abstract class FragmentHomeBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.appbar.AppBarLayout AppBarA;

  @NonNull
  public final androidx.coordinatorlayout.widget.CoordinatorLayout CoordinatorLayoutA;

  @NonNull
  public final android.view.View FenGe3;

  /**
   * IncludeA is not a view but the binding of the included header layout, so its views are reached
   * through IncludeA's own fields rather than through this class.
   */
  @NonNull
  public final com.dalberio.zhishanglife.ui.databinding.ViewHomeHeaderBinding IncludeA;

  @NonNull
  public final net.lucode.hackware.magicindicator.MagicIndicator Magic;

  @NonNull
  public final androidx.core.widget.NestedScrollView NestedScrollViewA;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView Recyc;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView Recyc1;

  @NonNull
  public final com.scwang.smart.refresh.layout.SmartRefreshLayout RefreshLayoutA;

  @NonNull
  public final com.scwang.smart.refresh.layout.SmartRefreshLayout RefreshLayoutB;

  /**
   * Guidelines draw nothing. Moving one in code moves whatever is constrained to it.
   */
  @NonNull
  public final androidx.constraintlayout.widget.Guideline guideline1;

  @NonNull
  public final androidx.constraintlayout.widget.Guideline guideline2;

  @NonNull
  public final com.google.android.material.appbar.CollapsingToolbarLayout toolbarLayout;

  /**
   * The subclass must pass the views in exactly this order. Several parameters share a type (two
   * RecyclerViews, two SmartRefreshLayouts, two Guidelines), so a swapped pair would still compile
   * but would bind each field to the wrong view.
   */
  protected FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.google.android.material.appbar.AppBarLayout AppBarA,
      androidx.coordinatorlayout.widget.CoordinatorLayout CoordinatorLayoutA,
      android.view.View FenGe3,
      com.dalberio.zhishanglife.ui.databinding.ViewHomeHeaderBinding IncludeA,
      net.lucode.hackware.magicindicator.MagicIndicator Magic,
      androidx.core.widget.NestedScrollView NestedScrollViewA,
      androidx.recyclerview.widget.RecyclerView Recyc,
      androidx.recyclerview.widget.RecyclerView Recyc1,
      com.scwang.smart.refresh.layout.SmartRefreshLayout RefreshLayoutA,
      com.scwang.smart.refresh.layout.SmartRefreshLayout RefreshLayoutB,
      androidx.constraintlayout.widget.Guideline guideline1,
      androidx.constraintlayout.widget.Guideline guideline2,
      com.google.android.material.appbar.CollapsingToolbarLayout toolbarLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.AppBarA = AppBarA;
    this.CoordinatorLayoutA = CoordinatorLayoutA;
    this.FenGe3 = FenGe3;
    this.IncludeA = IncludeA;
    this.Magic = Magic;
    this.NestedScrollViewA = NestedScrollViewA;
    this.Recyc = Recyc;
    this.Recyc1 = Recyc1;
    this.RefreshLayoutA = RefreshLayoutA;
    this.RefreshLayoutB = RefreshLayoutB;
    this.guideline1 = guideline1;
    this.guideline2 = guideline2;
    this.toolbarLayout = toolbarLayout;
  }

  /**
   * A non-null root with attachToRoot false only lends layout parameters. With true, the tree is
   * added to root.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so root-level layout parameters in fragment_home are not resolved
   * against a container.
   */
  @Deprecated
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, null, false, component);
  }

  /**
   * Wraps a tree already inflated from fragment_home.
   */
  public static FragmentHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only when the view was produced from this layout id.
    return (FragmentHomeBinding)bind(component, view, R.layout.fragment_home);
  }
}
