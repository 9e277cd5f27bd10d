/*
 * Holds final references to the identified views of the fragment_car_service layout: three Chip
 * views, a ChipGroup, a HorizontalScrollView, a plain View, a SmartRefreshLayout, a RecyclerView
 * and two guidelines. It also offers static factories to inflate that layout or attach to an
 * existing tree. The factories without a component fill in DataBindingUtil.getDefaultComponent()
 * and pass through to the Object-typed overloads, which hand the layout id to ViewDataBinding. The
 * concrete subclass sets every field once through the protected constructor.
 */
package com.dalberio.zhishanglife.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.dalberio.zhishanglife.ui.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Callers obtain instances through inflate or bind; the constructor is for the concrete subclass
 * only.
 */
public abstract class FragmentCarServiceBinding extends ViewDataBinding {
  @NonNull
  public final Chip All;

  @NonNull
  public final ChipGroup ChipGroupA;

  @NonNull
  public final HorizontalScrollView ChipScroll;

  @NonNull
  public final View FenGe1;

  @NonNull
  public final Chip PingFen;

  @NonNull
  public final RecyclerView Recyc;

  /**
   * Typed as SmartRefreshLayout, so callers can use its refresh API without a cast.
   */
  @NonNull
  public final SmartRefreshLayout SmartRefreshLayoutA;

  @NonNull
  public final Chip XiaoLiang;

  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final Guideline guideline2;

  /**
   * Parameters map to fields by position, and the subclass passes slots in this order. All,
   * PingFen and XiaoLiang share the Chip type, so swapping two of them would not fail at compile
   * time.
   */
  protected FragmentCarServiceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Chip All, ChipGroup ChipGroupA, HorizontalScrollView ChipScroll,
      View FenGe1, Chip PingFen, RecyclerView Recyc, SmartRefreshLayout SmartRefreshLayoutA,
      Chip XiaoLiang, Guideline guideline1, Guideline guideline2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.All = All;
    this.ChipGroupA = ChipGroupA;
    this.ChipScroll = ChipScroll;
    this.FenGe1 = FenGe1;
    this.PingFen = PingFen;
    this.Recyc = Recyc;
    this.SmartRefreshLayoutA = SmartRefreshLayoutA;
    this.XiaoLiang = XiaoLiang;
    this.guideline1 = guideline1;
    this.guideline2 = guideline2;
  }

  /**
   * When attachToRoot is false, root only supplies layout parameters.
   */
  @NonNull
  public static FragmentCarServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentCarServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates by layout id and returns the binding, typed as this class.
    return ViewDataBinding.<FragmentCarServiceBinding>inflateInternal(inflater, R.layout.fragment_car_service, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCarServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentCarServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent, so the caller attaches the root view later.
    return ViewDataBinding.<FragmentCarServiceBinding>inflateInternal(inflater, R.layout.fragment_car_service, null, false, component);
  }

  /**
   * Binds a view that was already inflated from this layout.
   */
  public static FragmentCarServiceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentCarServiceBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view was inflated from this layout.
    return (FragmentCarServiceBinding)bind(component, view, R.layout.fragment_car_service);
  }
}
