/*
 * Typed references to the views of fragment_life: an AppBarLayout, a CollapsingToolbarLayout, a
 * MagicIndicator, a NestedScrollView, a RecyclerView, two SmartRefreshLayouts, two Guidelines and
 * a plain divider-style View. An included header layout is exposed as its own
 * ViewLifeHeaderBinding rather than as a view. The constructor only stores what the subclass
 * resolves. The static inflate and bind overloads pass R.layout.fragment_life to ViewDataBinding's
 * helpers and default the component through DataBindingUtil.
 */
package com.dalberio.zhishanglife.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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

public abstract class FragmentLifeBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout AppBarA;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View FenGe1;

  /**
   * Holds a child binding rather than a view, so the included layout's views are reached through
   * this object's own fields. FragmentLifeBindingImpl forwards invalidation, pending checks,
   * lifecycle owner and execution to it.
   */
  @NonNull
  public final ViewLifeHeaderBinding IncludeA;

  @NonNull
  public final MagicIndicator Magic;

  @NonNull
  public final NestedScrollView NestedScrollViewA;

  @NonNull
  public final RecyclerView Recyc;

  @NonNull
  public final SmartRefreshLayout RefreshLayoutA;

  /**
   * FragmentLifeBindingImpl fills this field from bindings[0], which makes it the root view of the
   * layout.
   */
  @NonNull
  public final SmartRefreshLayout RefreshLayoutB;

  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final Guideline guideline2;

  /**
   * In FragmentLifeBindingImpl, this is the view at index 1 that contains the included header
   * layout.
   */
  @NonNull
  public final CollapsingToolbarLayout toolbarLayout;

  /**
   * Arguments are matched by position. FragmentLifeBindingImpl passes 1 as _localFieldCount
   * because the included IncludeA is its single tracked field.
   */
  protected FragmentLifeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout AppBarA, View FenGe1, ViewLifeHeaderBinding IncludeA, MagicIndicator Magic,
      NestedScrollView NestedScrollViewA, RecyclerView Recyc, SmartRefreshLayout RefreshLayoutA,
      SmartRefreshLayout RefreshLayoutB, Guideline guideline1, Guideline guideline2,
      CollapsingToolbarLayout toolbarLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.AppBarA = AppBarA;
    this.FenGe1 = FenGe1;
    this.IncludeA = IncludeA;
    this.Magic = Magic;
    this.NestedScrollViewA = NestedScrollViewA;
    this.Recyc = Recyc;
    this.RefreshLayoutA = RefreshLayoutA;
    this.RefreshLayoutB = RefreshLayoutB;
    this.guideline1 = guideline1;
    this.guideline2 = guideline2;
    this.toolbarLayout = toolbarLayout;
  }

  @NonNull
  public static FragmentLifeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The root argument gives layout parameters for the inflated view, and it also becomes the
    // parent when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLifeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_life, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLifeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLifeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must attach the returned root.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_life, null, false, component);
  }

  public static FragmentLifeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLifeBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a fragment_life layout, because the lookup uses that resource
    // and casts the result to this type.
    return (FragmentLifeBinding)bind(component, view, R.layout.fragment_life);
  }
}
