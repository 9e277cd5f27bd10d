/*
 * Holds typed references for the fragment_question layout: ten Chip fields, a ChipGroup, a
 * HorizontalScrollView, a divider view, a RecyclerView and a SmartRefreshLayout, plus one bindable
 * QuestionViewModel variable. The static inflate and bind overloads resolve to
 * ViewDataBinding.inflateInternal or the inherited bind with R.layout.fragment_question, and use
 * DataBindingUtil.getDefaultComponent() when no component is given. Unlike a binding that only
 * holds views, this one carries data: setVm is abstract, so a concrete subclass decides how a new
 * view model is stored and applied, while getVm only reads the stored field.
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
import com.dalberio.zhishanglife.view_model.QuestionViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentQuestionBinding extends ViewDataBinding {
  /**
   * Chip0 to Chip9 are separate fields, not an array, so code that loops over the chips has to
   * name each one.
   */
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
  protected QuestionViewModel mVm;

  protected FragmentQuestionBinding(Object _bindingComponent, View _root, int _localFieldCount,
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

  public abstract void setVm(@Nullable QuestionViewModel vm);

  @Nullable
  public QuestionViewModel getVm() {
    // Reads mVm directly and triggers no binding work.
    return mVm;
  }

  @NonNull
  public static FragmentQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_question; with a non-null root and attachToRoot true, the view is
    // added to root before the binding is returned.
    return ViewDataBinding.<FragmentQuestionBinding>inflateInternal(inflater, R.layout.fragment_question, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root is returned detached and the caller must attach it.
    return ViewDataBinding.<FragmentQuestionBinding>inflateInternal(inflater, R.layout.fragment_question, null, false, component);
  }

  public static FragmentQuestionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentQuestionBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a fragment_question tree; the cast assumes the inherited bind
    // returns a binding for that layout id.
    return (FragmentQuestionBinding)bind(component, view, R.layout.fragment_question);
  }
}
