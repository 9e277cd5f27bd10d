/*
 * Holds final references to every view with an id in the fragment_applyfor_aftersale layout, plus
 * the binding of an included layout. It also offers static factories that either inflate that
 * layout or attach to a tree that is already inflated. The inflate and bind calls without a
 * component fill in DataBindingUtil.getDefaultComponent() and pass through to the Object-typed
 * overloads, which hand the layout id to ViewDataBinding. A concrete subclass supplies the view
 * instances through the protected constructor, so the fields are set once and never change
 * afterwards.
 */
package com.dalberio.zhishanglife.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dalberio.zhishanglife.ui.R;
import com.noober.background.view.BLButton;

/**
 * Abstract because only the subclass knows how the view tree maps onto these fields; callers get
 * an instance from inflate or bind, not from the constructor.
 */
public abstract class FragmentApplyforAftersaleBinding extends ViewDataBinding {
  @NonNull
  public final BLButton Btn;

  @NonNull
  public final AppCompatTextView DangQianZhuangTai;

  @NonNull
  public final AppCompatTextView DingDanBianHao;

  @NonNull
  public final AppCompatTextView DingDanMoney;

  @NonNull
  public final AppCompatTextView FaHuoTime;

  @NonNull
  public final View FenGe2;

  @NonNull
  public final View FenGe3;

  @NonNull
  public final View FenGe4;

  @NonNull
  public final View FenGe5;

  @NonNull
  public final View FenGe6;

  @NonNull
  public final AppCompatTextView FuKuanTime;

  /**
   * Binding of a nested layout rather than a plain view; its own views are reached through it, and
   * the subclass keeps it in step with this binding.
   */
  @NonNull
  public final ViewLocationBinding IncludeA;

  @NonNull
  public final AppCompatTextView QianShouTime;

  @NonNull
  public final RecyclerView RecycA;

  @NonNull
  public final AppCompatTextView ShangMenTime;

  @NonNull
  public final AppCompatTextView ShiJiFuKuan;

  @NonNull
  public final AppCompatTextView ShouHouDanHao;

  @NonNull
  public final AppCompatTextView XiaDanTime;

  @NonNull
  public final AppCompatTextView ZhuangTai1;

  @NonNull
  public final AppCompatTextView ZhuangTai10;

  @NonNull
  public final AppCompatTextView ZhuangTai2;

  @NonNull
  public final AppCompatTextView ZhuangTai3;

  @NonNull
  public final AppCompatTextView ZhuangTai4;

  @NonNull
  public final AppCompatTextView ZhuangTai5;

  @NonNull
  public final AppCompatTextView ZhuangTai6;

  @NonNull
  public final AppCompatTextView ZhuangTai7;

  @NonNull
  public final AppCompatTextView ZhuangTai8;

  @NonNull
  public final AppCompatTextView ZhuangTai9;

  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final Guideline guideline2;

  /**
   * Views arrive by position in the same order as the field declarations, including ZhuangTai10
   * between ZhuangTai1 and ZhuangTai2. The subclass passes array slots in exactly this order, so
   * reordering these parameters without changing it there would silently swap views of the same
   * type.
   */
  protected FragmentApplyforAftersaleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BLButton Btn, AppCompatTextView DangQianZhuangTai,
      AppCompatTextView DingDanBianHao, AppCompatTextView DingDanMoney,
      AppCompatTextView FaHuoTime, View FenGe2, View FenGe3, View FenGe4, View FenGe5, View FenGe6,
      AppCompatTextView FuKuanTime, ViewLocationBinding IncludeA, AppCompatTextView QianShouTime,
      RecyclerView RecycA, AppCompatTextView ShangMenTime, AppCompatTextView ShiJiFuKuan,
      AppCompatTextView ShouHouDanHao, AppCompatTextView XiaDanTime, AppCompatTextView ZhuangTai1,
      AppCompatTextView ZhuangTai10, AppCompatTextView ZhuangTai2, AppCompatTextView ZhuangTai3,
      AppCompatTextView ZhuangTai4, AppCompatTextView ZhuangTai5, AppCompatTextView ZhuangTai6,
      AppCompatTextView ZhuangTai7, AppCompatTextView ZhuangTai8, AppCompatTextView ZhuangTai9,
      Guideline guideline1, Guideline guideline2) {
    // The local field count goes to ViewDataBinding, which sizes its table of observed fields from
    // it.
    super(_bindingComponent, _root, _localFieldCount);
    this.Btn = Btn;
    this.DangQianZhuangTai = DangQianZhuangTai;
    this.DingDanBianHao = DingDanBianHao;
    this.DingDanMoney = DingDanMoney;
    this.FaHuoTime = FaHuoTime;
    this.FenGe2 = FenGe2;
    this.FenGe3 = FenGe3;
    this.FenGe4 = FenGe4;
    this.FenGe5 = FenGe5;
    this.FenGe6 = FenGe6;
    this.FuKuanTime = FuKuanTime;
    this.IncludeA = IncludeA;
    this.QianShouTime = QianShouTime;
    this.RecycA = RecycA;
    this.ShangMenTime = ShangMenTime;
    this.ShiJiFuKuan = ShiJiFuKuan;
    this.ShouHouDanHao = ShouHouDanHao;
    this.XiaDanTime = XiaDanTime;
    this.ZhuangTai1 = ZhuangTai1;
    this.ZhuangTai10 = ZhuangTai10;
    this.ZhuangTai2 = ZhuangTai2;
    this.ZhuangTai3 = ZhuangTai3;
    this.ZhuangTai4 = ZhuangTai4;
    this.ZhuangTai5 = ZhuangTai5;
    this.ZhuangTai6 = ZhuangTai6;
    this.ZhuangTai7 = ZhuangTai7;
    this.ZhuangTai8 = ZhuangTai8;
    this.ZhuangTai9 = ZhuangTai9;
    this.guideline1 = guideline1;
    this.guideline2 = guideline2;
  }

  /**
   * When attachToRoot is false, root only supplies layout parameters and the caller adds the
   * returned root view itself.
   */
  @NonNull
  public static FragmentApplyforAftersaleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentApplyforAftersaleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout by its id and returns the binding for it, typed as this
    // class.
    return ViewDataBinding.<FragmentApplyforAftersaleBinding>inflateInternal(inflater, R.layout.fragment_applyfor_aftersale, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentApplyforAftersaleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentApplyforAftersaleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the root view gets no container layout parameters until the
    // caller adds it somewhere.
    return ViewDataBinding.<FragmentApplyforAftersaleBinding>inflateInternal(inflater, R.layout.fragment_applyfor_aftersale, null, false, component);
  }

  /**
   * For a view already inflated from this layout, for example one handed to a fragment.
   */
  public static FragmentApplyforAftersaleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentApplyforAftersaleBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The generic result of ViewDataBinding.bind is cast to this type, so the cast holds only when
    // the view was inflated from this layout.
    return (FragmentApplyforAftersaleBinding)bind(component, view, R.layout.fragment_applyfor_aftersale);
  }
}
