/*
 * Holds final references to the fifteen identified views of the fragment_business_search layout,
 * among them a ClearableEditText, two ChipGroups, a ConstraintLayout Group, image views, a
 * RecyclerView and two guidelines. It also offers static factories that inflate that layout or
 * attach to an existing tree. The factories without a component fill in
 * DataBindingUtil.getDefaultComponent() and pass through to the Object-typed overloads, which hand
 * the layout id to ViewDataBinding. A concrete subclass fills the fields once through the
 * protected constructor.
 */
package com.dalberio.zhishanglife.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.chip.ChipGroup;
import com.dalberio.zhishanglife.ui.R;
import com.dalberio.zhishanglife.ui.widget.ClearableEditText;

/**
 * Instances come from inflate or bind; the constructor can only be reached from the concrete
 * subclass.
 */
public abstract class FragmentBusinessSearchBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView A;

  @NonNull
  public final AppCompatTextView B;

  @NonNull
  public final AppCompatTextView Back;

  @NonNull
  public final AppCompatTextView C;

  @NonNull
  public final AppCompatTextView D;

  /**
   * A ConstraintLayout Group applies visibility changes to all the views it references, so hiding
   * it hides those views together.
   */
  @NonNull
  public final Group GroupStart;

  @NonNull
  public final RecyclerView Recyc;

  @NonNull
  public final AppCompatImageView Recycle;

  /**
   * Typed as the project's own ClearableEditText widget, so callers can use its methods without a
   * cast.
   */
  @NonNull
  public final ClearableEditText Search;

  @NonNull
  public final ChipGroup SearchChipGroup1;

  @NonNull
  public final ChipGroup SearchChipGroup2;

  @NonNull
  public final AppCompatTextView SouSuo;

  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final AppCompatImageView imageView3;

  /**
   * Arguments map to fields purely by position. The subclass passes array slots in this same
   * order, so views of the same type would swap silently if one list were reordered without the
   * other.
   */
  protected FragmentBusinessSearchBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView A, AppCompatTextView B, AppCompatTextView Back,
      AppCompatTextView C, AppCompatTextView D, Group GroupStart, RecyclerView Recyc,
      AppCompatImageView Recycle, ClearableEditText Search, ChipGroup SearchChipGroup1,
      ChipGroup SearchChipGroup2, AppCompatTextView SouSuo, Guideline guideline1,
      Guideline guideline2, AppCompatImageView imageView3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.A = A;
    this.B = B;
    this.Back = Back;
    this.C = C;
    this.D = D;
    this.GroupStart = GroupStart;
    this.Recyc = Recyc;
    this.Recycle = Recycle;
    this.Search = Search;
    this.SearchChipGroup1 = SearchChipGroup1;
    this.SearchChipGroup2 = SearchChipGroup2;
    this.SouSuo = SouSuo;
    this.guideline1 = guideline1;
    this.guideline2 = guideline2;
    this.imageView3 = imageView3;
  }

  /**
   * When attachToRoot is false, root only supplies layout parameters and the caller adds the
   * returned root view.
   */
  @NonNull
  public static FragmentBusinessSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentBusinessSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout by its id and returns the matching binding, typed as
    // this class.
    return ViewDataBinding.<FragmentBusinessSearchBinding>inflateInternal(inflater, R.layout.fragment_business_search, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBusinessSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentBusinessSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching; the caller places the root view later.
    return ViewDataBinding.<FragmentBusinessSearchBinding>inflateInternal(inflater, R.layout.fragment_business_search, null, false, component);
  }

  /**
   * Binds a view already inflated from this layout.
   */
  public static FragmentBusinessSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentBusinessSearchBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The generic result of ViewDataBinding.bind is cast to this type, so the view must come from
    // this layout.
    return (FragmentBusinessSearchBinding)bind(component, view, R.layout.fragment_business_search);
  }
}
