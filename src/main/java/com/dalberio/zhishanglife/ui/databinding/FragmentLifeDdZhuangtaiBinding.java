/*
 * Holds typed references to the views of fragment_life_dd_zhuangtai. These are two BLButton
 * widgets, twenty-one AppCompatTextView fields, five plain View fields, two ConstraintLayout
 * Guidelines, and an included layout exposed as a ViewABinding. All fields are final and are
 * assigned once in the protected constructor from views that a subclass has already resolved. The
 * static inflate overloads create the layout from R.layout.fragment_life_dd_zhuangtai, and the
 * bind overloads attach to an existing root; both route through ViewDataBinding's helpers. The
 * overloads without a component fall back to DataBindingUtil.getDefaultComponent(), while the
 * deprecated ones pass the caller's component through unchanged.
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

import com.dalberio.zhishanglife.ui.R;
import com.noober.background.view.BLButton;

public abstract class FragmentLifeDdZhuangtaiBinding extends ViewDataBinding {
  /**
   * BLButton is a button type from an imported library, so the field exposes that class's API and
   * not just a plain Button.
   */
  @NonNull
  public final BLButton BtnLife;

  @NonNull
  public final BLButton BtnRight;

  @NonNull
  public final AppCompatTextView DingDanBianHao;

  @NonNull
  public final AppCompatTextView DingDanMoney;

  @NonNull
  public final AppCompatTextView FaHuoTime;

  /**
   * FenGe1 to FenGe5 are typed as plain View, so callers can change only generic properties such
   * as visibility without casting.
   */
  @NonNull
  public final View FenGe1;

  @NonNull
  public final View FenGe2;

  @NonNull
  public final View FenGe3;

  @NonNull
  public final View FenGe4;

  @NonNull
  public final View FenGe5;

  @NonNull
  public final AppCompatTextView FuKuanTime;

  /**
   * Holds a child binding, not a view, so the included layout's views are reached through
   * IncludeB's own fields.
   */
  @NonNull
  public final ViewABinding IncludeB;

  @NonNull
  public final AppCompatTextView QianShouTime;

  @NonNull
  public final AppCompatTextView ShiJiFuKuan;

  @NonNull
  public final AppCompatTextView TextA;

  @NonNull
  public final AppCompatTextView XiaDanTime;

  /**
   * ZhuangTai1 to ZhuangTai8 and ZhuangTai3Text are separate text views, so each one is updated on
   * its own and no field stands for the group.
   */
  @NonNull
  public final AppCompatTextView ZhuangTai1;

  @NonNull
  public final AppCompatTextView ZhuangTai2;

  @NonNull
  public final AppCompatTextView ZhuangTai3;

  @NonNull
  public final AppCompatTextView ZhuangTai3Text;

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
  public final AppCompatTextView amountPay;

  @NonNull
  public final AppCompatTextView amountPayTitle;

  /**
   * Written with its full package name, yet it is the same Guideline type that the file imports
   * and that the constructor parameters use.
   */
  @NonNull
  public final androidx.constraintlayout.widget.Guideline guideline1;

  @NonNull
  public final androidx.constraintlayout.widget.Guideline guideline2;

  @NonNull
  public final AppCompatTextView usePoint;

  @NonNull
  public final AppCompatTextView usePointTitle;

  /**
   * Every argument is matched by position and stored in the field of the same name. Many
   * parameters share the AppCompatTextView type, so a caller that swaps two of them still compiles
   * but attaches the wrong views.
   */
  protected FragmentLifeDdZhuangtaiBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BLButton BtnLife, BLButton BtnRight, AppCompatTextView DingDanBianHao,
      AppCompatTextView DingDanMoney, AppCompatTextView FaHuoTime, View FenGe1, View FenGe2,
      View FenGe3, View FenGe4, View FenGe5, AppCompatTextView FuKuanTime, ViewABinding IncludeB,
      AppCompatTextView QianShouTime, AppCompatTextView ShiJiFuKuan, AppCompatTextView TextA,
      AppCompatTextView XiaDanTime, AppCompatTextView ZhuangTai1, AppCompatTextView ZhuangTai2,
      AppCompatTextView ZhuangTai3, AppCompatTextView ZhuangTai3Text, AppCompatTextView ZhuangTai4,
      AppCompatTextView ZhuangTai5, AppCompatTextView ZhuangTai6, AppCompatTextView ZhuangTai7,
      AppCompatTextView ZhuangTai8, AppCompatTextView amountPay, AppCompatTextView amountPayTitle,
      Guideline guideline1, Guideline guideline2, AppCompatTextView usePoint,
      AppCompatTextView usePointTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.BtnLife = BtnLife;
    this.BtnRight = BtnRight;
    this.DingDanBianHao = DingDanBianHao;
    this.DingDanMoney = DingDanMoney;
    this.FaHuoTime = FaHuoTime;
    this.FenGe1 = FenGe1;
    this.FenGe2 = FenGe2;
    this.FenGe3 = FenGe3;
    this.FenGe4 = FenGe4;
    this.FenGe5 = FenGe5;
    this.FuKuanTime = FuKuanTime;
    this.IncludeB = IncludeB;
    this.QianShouTime = QianShouTime;
    this.ShiJiFuKuan = ShiJiFuKuan;
    this.TextA = TextA;
    this.XiaDanTime = XiaDanTime;
    this.ZhuangTai1 = ZhuangTai1;
    this.ZhuangTai2 = ZhuangTai2;
    this.ZhuangTai3 = ZhuangTai3;
    this.ZhuangTai3Text = ZhuangTai3Text;
    this.ZhuangTai4 = ZhuangTai4;
    this.ZhuangTai5 = ZhuangTai5;
    this.ZhuangTai6 = ZhuangTai6;
    this.ZhuangTai7 = ZhuangTai7;
    this.ZhuangTai8 = ZhuangTai8;
    this.amountPay = amountPay;
    this.amountPayTitle = amountPayTitle;
    this.guideline1 = guideline1;
    this.guideline2 = guideline2;
    this.usePoint = usePoint;
    this.usePointTitle = usePointTitle;
  }

  @NonNull
  public static FragmentLifeDdZhuangtaiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The root argument supplies layout parameters for the inflated view, and it becomes the
    // parent when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLifeDdZhuangtaiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes the caller's component straight to inflateInternal along with this layout's resource
    // id.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_life_dd_zhuangtai, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLifeDdZhuangtaiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLifeDdZhuangtaiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the returned root is detached.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_life_dd_zhuangtai, null, false, component);
  }

  public static FragmentLifeDdZhuangtaiBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLifeDdZhuangtaiBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of a fragment_life_dd_zhuangtai layout, because the lookup uses
    // that resource and the result is cast to this type.
    return (FragmentLifeDdZhuangtaiBinding)bind(component, view, R.layout.fragment_life_dd_zhuangtai);
  }
}
