/*
 * Gives typed access to the ten views of fragment_shouhou_zhuangtai, and creates or attaches that
 * binding. The layout holds three separate RecyclerViews, Recyc, RecycA and RecycB, alongside text
 * views and a single button. The fields are filled once by the constructor from the views that the
 * concrete subclass finds by id. The static inflate and bind methods all go through
 * ViewDataBinding with R.layout.fragment_shouhou_zhuangtai.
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
 * Holds the views of fragment_shouhou_zhuangtai: an after-sale's progress.
 */
public abstract class FragmentShouhouZhuangtaiBinding extends ViewDataBinding {
  @NonNull
  public final com.noober.background.view.BLButton Btn;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView ChuLiRen;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView DangQianZhuangTai;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView JingXiaoShang;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView Phone;

  /**
   * Recyc, RecycA and RecycB are distinct views of the same type, so each needs its own layout
   * manager, since one layout manager cannot serve two RecyclerViews.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView Recyc;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView RecycA;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView RecycB;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView ShenQingTime;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView ShenQingYuanYin;

  /**
   * Arguments come in this fixed order. Six of them are AppCompatTextView and three are
   * RecyclerView, so a swapped pair would still compile but bind a field to the wrong view.
   */
  protected FragmentShouhouZhuangtaiBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.noober.background.view.BLButton Btn,
      androidx.appcompat.widget.AppCompatTextView ChuLiRen,
      androidx.appcompat.widget.AppCompatTextView DangQianZhuangTai,
      androidx.appcompat.widget.AppCompatTextView JingXiaoShang,
      androidx.appcompat.widget.AppCompatTextView Phone,
      androidx.recyclerview.widget.RecyclerView Recyc,
      androidx.recyclerview.widget.RecyclerView RecycA,
      androidx.recyclerview.widget.RecyclerView RecycB,
      androidx.appcompat.widget.AppCompatTextView ShenQingTime,
      androidx.appcompat.widget.AppCompatTextView ShenQingYuanYin) {
    // super runs first so the root and local field count are stored before the view fields are
    // assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.Btn = Btn;
    this.ChuLiRen = ChuLiRen;
    this.DangQianZhuangTai = DangQianZhuangTai;
    this.JingXiaoShang = JingXiaoShang;
    this.Phone = Phone;
    this.Recyc = Recyc;
    this.RecycA = RecycA;
    this.RecycB = RecycB;
    this.ShenQingTime = ShenQingTime;
    this.ShenQingYuanYin = ShenQingYuanYin;
  }

  @NonNull
  public static FragmentShouhouZhuangtaiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component when the caller gives none.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentShouhouZhuangtaiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout params and the returned root is not
    // added to it.
    return ViewDataBinding.<FragmentShouhouZhuangtaiBinding>inflateInternal(inflater, R.layout.fragment_shouhou_zhuangtai, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentShouhouZhuangtaiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentShouhouZhuangtaiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root is returned unattached for the caller to place.
    return ViewDataBinding.<FragmentShouhouZhuangtaiBinding>inflateInternal(inflater, R.layout.fragment_shouhou_zhuangtai, null, false, component);
  }

  public static FragmentShouhouZhuangtaiBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentShouhouZhuangtaiBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated fragment_shouhou_zhuangtai, since the base result
    // is cast to this type.
    return (FragmentShouhouZhuangtaiBinding)bind(component, view, R.layout.fragment_shouhou_zhuangtai);
  }
}
