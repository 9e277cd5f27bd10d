/*
 * Gives typed access to the views of fragment_shouhou_dd_zhuangtai, and creates or attaches that
 * binding. Besides text views, two buttons and a RecyclerView, it holds IncludeA, the binding of
 * an included view_location layout. That layout's views are therefore reached through a nested
 * binding rather than directly. All fields are set once by the constructor from arguments supplied
 * by the concrete subclass. The static inflate and bind methods all resolve to
 * R.layout.fragment_shouhou_dd_zhuangtai through ViewDataBinding.
 */
package com.dalberio.zhishanglife.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalberio.zhishanglife.ui.R;

/**
 * Holds the views of fragment_shouhou_dd_zhuangtai: an order under after-sale.
 */
public abstract class FragmentShouhouDdZhuangtaiBinding extends ViewDataBinding {
  @NonNull
  public final com.noober.background.view.BLButton BtnB;

  @NonNull
  public final com.noober.background.view.BLButton BtnOne;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView DangQianZhuangTai;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView DingDanBianHao;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView DingDanMoney;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView FaHuoTime;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView FuKuanTime;

  /**
   * This is a nested binding, not a view; its own fields give the included layout's views. Its
   * invalidation, lifecycle owner and binding passes are forwarded from the concrete subclass.
   */
  @NonNull
  public final com.dalberio.zhishanglife.ui.databinding.ViewLocationBinding IncludeA;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView QianShouTime;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView Recyc;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView ShangMenTime;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView ShiJiFuKuan;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView ShouHouSn;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView XiaDanTime;

  /**
   * Takes one view per field in a fixed order, and the subclass must pass them in exactly this
   * order. Eleven of the arguments share the type AppCompatTextView, so swapping two would still
   * compile but point the fields at the wrong views.
   */
  protected FragmentShouhouDdZhuangtaiBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.noober.background.view.BLButton BtnB,
      com.noober.background.view.BLButton BtnOne,
      androidx.appcompat.widget.AppCompatTextView DangQianZhuangTai,
      androidx.appcompat.widget.AppCompatTextView DingDanBianHao,
      androidx.appcompat.widget.AppCompatTextView DingDanMoney,
      androidx.appcompat.widget.AppCompatTextView FaHuoTime,
      androidx.appcompat.widget.AppCompatTextView FuKuanTime,
      com.dalberio.zhishanglife.ui.databinding.ViewLocationBinding IncludeA,
      androidx.appcompat.widget.AppCompatTextView QianShouTime,
      androidx.recyclerview.widget.RecyclerView Recyc,
      androidx.appcompat.widget.AppCompatTextView ShangMenTime,
      androidx.appcompat.widget.AppCompatTextView ShiJiFuKuan,
      androidx.appcompat.widget.AppCompatTextView ShouHouSn,
      androidx.appcompat.widget.AppCompatTextView XiaDanTime) {
    // super must run first so the root and local field count are stored before any field is set.
    super(_bindingComponent, _root, _localFieldCount);
    this.BtnB = BtnB;
    this.BtnOne = BtnOne;
    this.DangQianZhuangTai = DangQianZhuangTai;
    this.DingDanBianHao = DingDanBianHao;
    this.DingDanMoney = DingDanMoney;
    this.FaHuoTime = FaHuoTime;
    this.FuKuanTime = FuKuanTime;
    this.IncludeA = IncludeA;
    this.QianShouTime = QianShouTime;
    this.Recyc = Recyc;
    this.ShangMenTime = ShangMenTime;
    this.ShiJiFuKuan = ShiJiFuKuan;
    this.ShouHouSn = ShouHouSn;
    this.XiaDanTime = XiaDanTime;
  }

  @NonNull
  public static FragmentShouhouDdZhuangtaiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component when the caller gives none.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentShouhouDdZhuangtaiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout params and the returned root is not
    // added to it.
    return ViewDataBinding.<FragmentShouhouDdZhuangtaiBinding>inflateInternal(inflater, R.layout.fragment_shouhou_dd_zhuangtai, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentShouhouDdZhuangtaiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentShouhouDdZhuangtaiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root is left unattached for the caller to place.
    return ViewDataBinding.<FragmentShouhouDdZhuangtaiBinding>inflateInternal(inflater, R.layout.fragment_shouhou_dd_zhuangtai, null, false, component);
  }

  public static FragmentShouhouDdZhuangtaiBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentShouhouDdZhuangtaiBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated fragment_shouhou_dd_zhuangtai, since the base
    // result is cast to this type.
    return (FragmentShouhouDdZhuangtaiBinding)bind(component, view, R.layout.fragment_shouhou_dd_zhuangtai);
  }
}
