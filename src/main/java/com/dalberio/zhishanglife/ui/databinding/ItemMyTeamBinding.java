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

import com.google.android.material.imageview.ShapeableImageView;
import com.dalberio.zhishanglife.ui.R;

/**
 * Holds a reference to each view with an id in R.layout.item_my_team, so callers never need
 * findViewById. Each field is set once in the constructor and never reassigned.
 */
public abstract class ItemMyTeamBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView Name;

  @NonNull
  public final ShapeableImageView ShapeableImageView;

  @NonNull
  public final AppCompatTextView Time;

  @NonNull
  public final AppCompatTextView TuiGuangDD;

  @NonNull
  public final View fenge1;

  @NonNull
  public final Guideline guideline3;

  /**
   * Views arrive in field-name order, not layout order. A subclass must pass each view in its
   * matching position, or the fields point at the wrong views.
   */
  protected ItemMyTeamBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView Name, ShapeableImageView ShapeableImageView, AppCompatTextView Time,
      AppCompatTextView TuiGuangDD, View fenge1, Guideline guideline3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.Name = Name;
    this.ShapeableImageView = ShapeableImageView;
    this.Time = Time;
    this.TuiGuangDD = TuiGuangDD;
    this.fenge1 = fenge1;
    this.guideline3 = guideline3;
  }

  @NonNull
  public static ItemMyTeamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so every non-deprecated path ends in the deprecated overload
    // below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   * instead, passing DataBindingUtil.getDefaultComponent() as the last argument.
   */
  @NonNull
  @Deprecated
  public static ItemMyTeamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // If attachToRoot is true, root must not be null, because LayoutInflater rejects that pair.
    return ViewDataBinding.<ItemMyTeamBinding>inflateInternal(inflater, R.layout.item_my_team, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemMyTeamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   * instead, passing DataBindingUtil.getDefaultComponent() as the last argument.
   */
  @NonNull
  @Deprecated
  public static ItemMyTeamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With no parent, LayoutInflater drops the layout root's own layout parameters, and the
    // returned view is left detached.
    return ViewDataBinding.<ItemMyTeamBinding>inflateInternal(inflater, R.layout.item_my_team, null, false, bindingComponent);
  }

  @NonNull
  public static ItemMyTeamBinding bind(@NonNull View view) {
    // view must be the root of an item_my_team inflation, because the cast below assumes that
    // layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(View, DataBindingComponent)
   * instead, passing DataBindingUtil.getDefaultComponent() as the last argument.
   */
  @Deprecated
  public static ItemMyTeamBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (ItemMyTeamBinding)bind(bindingComponent, view, R.layout.item_my_team);
  }
}
