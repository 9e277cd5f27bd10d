/*
 * Holds typed references to the views of the fragment_shangcheng_dd_zhuangtai layout, and to the
 * binding of the view_location layout it includes, so callers do not look views up by id. The
 * static inflate methods create the view tree and its binding in one step, and the bind methods
 * attach a binding to a root that was already inflated from this layout. Every factory ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout's id. Those library
 * calls create the concrete subclass, FragmentShangchengDdZhuangtaiBindingImpl, whose constructor
 * fills these final fields once.
 */
package com.dalberio.zhishanglife.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dalberio.zhishanglife.ui.R;
import com.noober.background.view.BLButton;

public abstract class FragmentShangchengDdZhuangtaiBinding extends ViewDataBinding {
  /**
   * IncludeA is the whole binding object of the included layout, not a View. Its own fields reach
   * the views inside that include, and its pending work is run by the outer binding.
   */
  @NonNull
  public final ViewLocationBinding IncludeA;

  /**
   * A ConstraintLayout Group applies its visibility to every view it references. Setting one of
   * GroupA to GroupD to GONE therefore hides that whole set of views at once.
   */
  @NonNull
  public final Group GroupA;

  @NonNull
  public final Group GroupB;

  @NonNull
  public final Group GroupC;

  @NonNull
  public final Group GroupD;

  /**
   * The FenGe fields are typed as plain View, so only View methods are available on them without a
   * cast.
   */
  @NonNull
  public final View FenGe3;

  @NonNull
  public final View FenGe2;

  @NonNull
  public final View FenGe4;

  @NonNull
  public final View FenGe5;

  @NonNull
  public final View FenGe6;

  @NonNull
  public final View FenGe7;

  @NonNull
  public final RecyclerView Recyc;

  @NonNull
  public final BLButton BtnOne;

  @NonNull
  public final BLButton BtnB;

  @NonNull
  public final AppCompatTextView DingDanBianHao;

  @NonNull
  public final AppCompatTextView DingDanMoney;

  @NonNull
  public final AppCompatTextView FaHuoTime;

  @NonNull
  public final AppCompatTextView FuWuTime;

  @NonNull
  public final AppCompatTextView LianXiFangShi;

  @NonNull
  public final AppCompatTextView AnZhuangRenYuan;

  @NonNull
  public final AppCompatTextView FuKuanTime;

  @NonNull
  public final AppCompatTextView ShangMenTime;

  @NonNull
  public final AppCompatTextView ShiJiFuKuan;

  @NonNull
  public final AppCompatTextView TextA;

  @NonNull
  public final AppCompatTextView TextB;

  @NonNull
  public final AppCompatTextView TextC;

  @NonNull
  public final AppCompatTextView XiaDanTime;

  @NonNull
  public final AppCompatTextView ZhuangTai1;

  @NonNull
  public final AppCompatTextView ZhuangTai2;

  @NonNull
  public final AppCompatTextView ZhuangTai3;

  @NonNull
  public final AppCompatTextView ZhuangTai4;

  @NonNull
  public final AppCompatTextView ZhuangTai5;

  @NonNull
  public final AppCompatTextView QianShouTime;

  @NonNull
  public final AppCompatTextView ZhuangTai6;

  @NonNull
  public final AppCompatTextView ZhuangTai7;

  @NonNull
  public final AppCompatTextView ZhuangTai8;

  @NonNull
  public final AppCompatTextView ZhuangTai9;

  @NonNull
  public final AppCompatTextView ZhuangTai10;

  /**
   * Guidelines are anchors that other views constrain against. Moving one shifts every view
   * constrained to it.
   */
  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final Guideline guideline2;

  /**
   * The parameters are in name order, upper case before lower case and ZhuangTai10 before
   * ZhuangTai2, not in field order. The Impl call passes its casts by position, so adding or
   * renaming a view must keep both lists aligned.
   */
  protected FragmentShangchengDdZhuangtaiBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView AnZhuangRenYuan, BLButton BtnB, BLButton BtnOne,
      AppCompatTextView DingDanBianHao, AppCompatTextView DingDanMoney,
      AppCompatTextView FaHuoTime, View FenGe2, View FenGe3, View FenGe4, View FenGe5,
      View FenGe6, View FenGe7, AppCompatTextView FuKuanTime, AppCompatTextView FuWuTime,
      Group GroupA, Group GroupB, Group GroupC, Group GroupD, ViewLocationBinding IncludeA,
      AppCompatTextView LianXiFangShi, AppCompatTextView QianShouTime, RecyclerView Recyc,
      AppCompatTextView ShangMenTime, AppCompatTextView ShiJiFuKuan, AppCompatTextView TextA,
      AppCompatTextView TextB, AppCompatTextView TextC, AppCompatTextView XiaDanTime,
      AppCompatTextView ZhuangTai1, AppCompatTextView ZhuangTai10, AppCompatTextView ZhuangTai2,
      AppCompatTextView ZhuangTai3, AppCompatTextView ZhuangTai4, AppCompatTextView ZhuangTai5,
      AppCompatTextView ZhuangTai6, AppCompatTextView ZhuangTai7, AppCompatTextView ZhuangTai8,
      AppCompatTextView ZhuangTai9, Guideline guideline1, Guideline guideline2) {
    // The base class keeps the component and the root view. The local field count, which the Impl
    // passes as 1, sizes the slots it uses to observe objects.
    super(_bindingComponent, _root, _localFieldCount);
    this.IncludeA = IncludeA;
    this.GroupA = GroupA;
    this.GroupB = GroupB;
    this.GroupC = GroupC;
    this.GroupD = GroupD;
    this.FenGe3 = FenGe3;
    this.FenGe2 = FenGe2;
    this.FenGe4 = FenGe4;
    this.FenGe5 = FenGe5;
    this.FenGe6 = FenGe6;
    this.FenGe7 = FenGe7;
    this.Recyc = Recyc;
    this.BtnOne = BtnOne;
    this.BtnB = BtnB;
    this.DingDanBianHao = DingDanBianHao;
    this.DingDanMoney = DingDanMoney;
    this.FaHuoTime = FaHuoTime;
    this.FuWuTime = FuWuTime;
    this.LianXiFangShi = LianXiFangShi;
    this.AnZhuangRenYuan = AnZhuangRenYuan;
    this.FuKuanTime = FuKuanTime;
    this.ShangMenTime = ShangMenTime;
    this.ShiJiFuKuan = ShiJiFuKuan;
    this.TextA = TextA;
    this.TextB = TextB;
    this.TextC = TextC;
    this.XiaDanTime = XiaDanTime;
    this.ZhuangTai1 = ZhuangTai1;
    this.ZhuangTai2 = ZhuangTai2;
    this.ZhuangTai3 = ZhuangTai3;
    this.ZhuangTai4 = ZhuangTai4;
    this.ZhuangTai5 = ZhuangTai5;
    this.QianShouTime = QianShouTime;
    this.ZhuangTai6 = ZhuangTai6;
    this.ZhuangTai7 = ZhuangTai7;
    this.ZhuangTai8 = ZhuangTai8;
    this.ZhuangTai9 = ZhuangTai9;
    this.ZhuangTai10 = ZhuangTai10;
    this.guideline1 = guideline1;
    this.guideline2 = guideline2;
  }

  @NonNull
  public static FragmentShangchengDdZhuangtaiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil, which is null unless one was registered.
    // Passing a parent with attachToRoot false lets the root's layout params resolve against that
    // parent without adding the view to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentShangchengDdZhuangtaiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component is typed as Object here. inflateInternal inflates the layout, then builds and
    // returns the binding for its root.
    return ViewDataBinding.<FragmentShangchengDdZhuangtaiBinding>inflateInternal(inflater, R.layout.fragment_shangcheng_dd_zhuangtai, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentShangchengDdZhuangtaiBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent. Layout params on the layout's root element therefore have no parent
    // to resolve against, which is fine for a view a fragment returns to be attached later.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentShangchengDdZhuangtaiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentShangchengDdZhuangtaiBinding>inflateInternal(inflater, R.layout.fragment_shangcheng_dd_zhuangtai, null, false, component);
  }

  public static FragmentShangchengDdZhuangtaiBinding bind(@NonNull View view) {
    // For a view that was inflated without binding. The view must be the root of this same layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentShangchengDdZhuangtaiBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the layout id check in ViewDataBinding.bind returning a binding of this
    // layout's type.
    return (FragmentShangchengDdZhuangtaiBinding)bind(component, view, R.layout.fragment_shangcheng_dd_zhuangtai);
  }
}
