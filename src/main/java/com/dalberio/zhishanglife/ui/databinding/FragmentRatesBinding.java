/*
 * Holds direct references to the rates screen's ten chips, their chip group and horizontal
 * scroller, a divider view, the list and the pull-to-refresh container, plus the RatesViewModel
 * variable. The static inflate methods create the fragment_rates layout, and the bind methods
 * attach to an already-inflated view. Each returns a concrete subclass that implements setVm.
 */
package com.dalberio.zhishanglife.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.dalberio.zhishanglife.ui.R;
import com.dalberio.zhishanglife.view_model.RatesViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentRatesBinding extends ViewDataBinding {
  @NonNull
  public final Chip Chip0;

  @NonNull
  public final Chip Chip1;

  @NonNull
  public final Chip Chip2;

  @NonNull
  public final Chip Chip3;

  @NonNull
  public final Chip Chip4;

  @NonNull
  public final Chip Chip5;

  @NonNull
  public final Chip Chip6;

  @NonNull
  public final Chip Chip7;

  @NonNull
  public final Chip Chip8;

  @NonNull
  public final Chip Chip9;

  @NonNull
  public final ChipGroup ChipGroupA;

  @NonNull
  public final HorizontalScrollView ChipScroll;

  @NonNull
  public final View FenGe1;

  @NonNull
  public final RecyclerView Recyc;

  @NonNull
  public final SmartRefreshLayout RefreshLayoutA;

  @Bindable
  protected RatesViewModel mVm;

  /**
   * The subclass passes the views it found in the layout and _localFieldCount, the number of
   * observables it tracks.
   */
  protected FragmentRatesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Chip Chip0, Chip Chip1, Chip Chip2, Chip Chip3, Chip Chip4, Chip Chip5, Chip Chip6,
      Chip Chip7, Chip Chip8, Chip Chip9, ChipGroup ChipGroupA, HorizontalScrollView ChipScroll,
      View FenGe1, RecyclerView Recyc, SmartRefreshLayout RefreshLayoutA) {
    super(_bindingComponent, _root, _localFieldCount);
    this.Chip0 = Chip0;
    this.Chip1 = Chip1;
    this.Chip2 = Chip2;
    this.Chip3 = Chip3;
    this.Chip4 = Chip4;
    this.Chip5 = Chip5;
    this.Chip6 = Chip6;
    this.Chip7 = Chip7;
    this.Chip8 = Chip8;
    this.Chip9 = Chip9;
    this.ChipGroupA = ChipGroupA;
    this.ChipScroll = ChipScroll;
    this.FenGe1 = FenGe1;
    this.Recyc = Recyc;
    this.RefreshLayoutA = RefreshLayoutA;
  }

  public abstract void setVm(@Nullable RatesViewModel Vm);

  @Nullable
  public RatesViewModel getVm() {
    return mVm;
  }

  /**
   * Uses the app-wide default binding component. With attachToRoot true, the inflated layout is
   * added to root.
   */
  @NonNull
  public static FragmentRatesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as above with an explicit component. The layout id fixes which binding class is created.
   */
  @NonNull
  @Deprecated
  public static FragmentRatesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentRatesBinding>inflateInternal(inflater, R.layout.fragment_rates, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRatesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRatesBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentRatesBinding>inflateInternal(inflater, R.layout.fragment_rates, null, false, component);
  }

  /**
   * The view must be the root of an inflated fragment_rates layout. The default component is used.
   */
  public static FragmentRatesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRatesBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding for the view against the fragment_rates layout id and casts it to this
    // type.
    return (FragmentRatesBinding)bind(component, view, R.layout.fragment_rates);
  }
}
