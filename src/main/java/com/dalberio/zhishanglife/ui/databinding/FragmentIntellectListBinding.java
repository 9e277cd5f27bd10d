/*
 * Declares the binding for the fragment_intellect_list layout: eight final references to views of
 * that layout and static factories to obtain an instance. The inflate variants pass the layout id
 * to ViewDataBinding.inflateInternal, and the bind variants to the base class bind method. The
 * overloads without a component use DataBindingUtil's default component. No variables or observed
 * values are declared, so the binding only gives access to views.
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
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Abstract so the factories can hand back the concrete implementation chosen for the layout while
 * callers see only these fields.
 */
public abstract class FragmentIntellectListBinding extends ViewDataBinding {

  @NonNull
  public final View FenGe1;

  @NonNull
  public final AppCompatTextView JiaGe;

  @NonNull
  public final RecyclerView Recyc;

  @NonNull
  public final SmartRefreshLayout SmartRefreshLayoutA;

  @NonNull
  public final AppCompatTextView XiaoLiang;

  @NonNull
  public final AppCompatTextView ZongHe;

  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final Guideline guideline2;

  /**
   * Each view is assigned once here and the fields are final, so they keep pointing at the views
   * of one inflated tree.
   */
  protected FragmentIntellectListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View FenGe1, AppCompatTextView JiaGe, RecyclerView Recyc,
      SmartRefreshLayout SmartRefreshLayoutA, AppCompatTextView XiaoLiang,
      AppCompatTextView ZongHe, Guideline guideline1, Guideline guideline2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.FenGe1 = FenGe1;
    this.JiaGe = JiaGe;
    this.Recyc = Recyc;
    this.SmartRefreshLayoutA = SmartRefreshLayoutA;
    this.XiaoLiang = XiaoLiang;
    this.ZongHe = ZongHe;
    this.guideline1 = guideline1;
    this.guideline2 = guideline2;
  }

  /**
   * Delegates to the four-argument form with the default component.
   */
  @NonNull
  public static FragmentIntellectListBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentIntellectListBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Inflates fragment_intellect_list into root, attaching it only when attachToRoot is true, and
    // returns the binding cast to this type.
    return ViewDataBinding.<FragmentIntellectListBinding>inflateInternal(inflater, R.layout.fragment_intellect_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentIntellectListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentIntellectListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null as the parent and false for attaching, so the inflated view is returned without
    // a parent.
    return ViewDataBinding.<FragmentIntellectListBinding>inflateInternal(inflater, R.layout.fragment_intellect_list, null, false, component);
  }

  /**
   * Wraps an already inflated view instead of inflating a new one; uses the default component.
   */
  public static FragmentIntellectListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentIntellectListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds the given view against the fragment_intellect_list layout id and casts the result to
    // this type.
    return (FragmentIntellectListBinding)bind(component, view, R.layout.fragment_intellect_list);
  }
}
