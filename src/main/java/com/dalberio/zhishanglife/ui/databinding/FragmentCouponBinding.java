/*
 * Holds the typed views of the fragment_coupon layout, among them three refresh layouts, three
 * lists and a button, along with one bindable view model. The static inflate and bind paths all
 * end in ViewDataBinding, which creates the concrete subclass and passes the views to the
 * constructor. The view model goes in through setVm, which the subclass implements so that a
 * change marks the binding dirty, and comes back out through getVm.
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
import androidx.recyclerview.widget.RecyclerView;

import com.dalberio.zhishanglife.ui.R;
import com.dalberio.zhishanglife.view_model.CouponViewModel;
import com.noober.background.view.BLButton;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class FragmentCouponBinding extends ViewDataBinding {
  @NonNull
  public final BLButton Btn;

  @NonNull
  public final View FenGe1;

  @NonNull
  public final MagicIndicator Magic;

  @NonNull
  public final RecyclerView RecycA;

  @NonNull
  public final RecyclerView RecycB;

  @NonNull
  public final RecyclerView RecycC;

  @NonNull
  public final SmartRefreshLayout RefreshLayoutA;

  @NonNull
  public final SmartRefreshLayout RefreshLayoutB;

  @NonNull
  public final SmartRefreshLayout RefreshLayoutC;

  /**
   * Null until setVm is called; the subclass reads it when binding and when Btn is clicked.
   */
  @Bindable
  protected CouponViewModel mVm;

  /**
   * Stores the views located by the subclass; the fields are final and assigned only here.
   */
  protected FragmentCouponBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BLButton Btn, View FenGe1, MagicIndicator Magic, RecyclerView RecycA, RecyclerView RecycB,
      RecyclerView RecycC, SmartRefreshLayout RefreshLayoutA, SmartRefreshLayout RefreshLayoutB,
      SmartRefreshLayout RefreshLayoutC) {
    super(_bindingComponent, _root, _localFieldCount);
    this.Btn = Btn;
    this.FenGe1 = FenGe1;
    this.Magic = Magic;
    this.RecycA = RecycA;
    this.RecycB = RecycB;
    this.RecycC = RecycC;
    this.RefreshLayoutA = RefreshLayoutA;
    this.RefreshLayoutB = RefreshLayoutB;
    this.RefreshLayoutC = RefreshLayoutC;
  }

  /**
   * The subclass implements this to store the model and schedule a rebind.
   */
  public abstract void setVm(@Nullable CouponViewModel vm);

  @Nullable
  public CouponViewModel getVm() {
    return mVm;
  }

  /**
   * Default-component inflate; with attachToRoot false, root only supplies layout parameters.
   */
  @NonNull
  public static FragmentCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCouponBinding>inflateInternal(inflater, R.layout.fragment_coupon, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Null parent and no attach, so the caller must add the returned root view itself.
   */
  @Deprecated
  @NonNull
  public static FragmentCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCouponBinding>inflateInternal(inflater, R.layout.fragment_coupon, null, false, component);
  }

  /**
   * Binds an existing view of this layout instead of inflating a new one.
   */
  public static FragmentCouponBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCouponBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentCouponBinding)bind(component, view, R.layout.fragment_coupon);
  }
}
