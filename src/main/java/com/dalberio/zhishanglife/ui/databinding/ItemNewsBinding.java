/*
 * Abstract binding type for the item_news layout that exposes its twelve views as public final
 * fields and offers static factories. Each inflate overload that takes no component fills in
 * DataBindingUtil.getDefaultComponent() and delegates to an overload that calls inflateInternal
 * with R.layout.item_news, so every path inflates the same layout. The bind pair wraps a view that
 * was already inflated from that layout. The fields are assigned once, in the protected
 * constructor, by a subclass that has already located each view in the tree.
 */
package com.dalberio.zhishanglife.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.dalberio.zhishanglife.ui.R;
import com.noober.background.view.BLTextView;

public abstract class ItemNewsBinding extends ViewDataBinding {
  @NonNull
  public final View FenGe1;

  @NonNull
  public final BLTextView Good;

  /**
   * A ConstraintLayout Group, so changing its visibility applies to every view it references
   * rather than to a view of its own.
   */
  @NonNull
  public final Group MineGroupVideo;

  @NonNull
  public final ShapeableImageView MoreNewsImage;

  @NonNull
  public final ConstraintLayout NewsConstrain;

  @NonNull
  public final AppCompatTextView PlayBtn;

  @NonNull
  public final AppCompatTextView Time;

  @NonNull
  public final AppCompatTextView Title;

  @NonNull
  public final BLTextView Xing;

  @NonNull
  public final ShapeableImageView ZheZhao;

  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final Guideline guideline2;

  /**
   * The component, root and observable-field count go to the parent before any view is stored; the
   * views arrive already cast to their types.
   */
  protected ItemNewsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View FenGe1, BLTextView Good, Group MineGroupVideo, ShapeableImageView MoreNewsImage,
      ConstraintLayout NewsConstrain, AppCompatTextView PlayBtn, AppCompatTextView Time,
      AppCompatTextView Title, BLTextView Xing, ShapeableImageView ZheZhao, Guideline guideline1,
      Guideline guideline2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.FenGe1 = FenGe1;
    this.Good = Good;
    this.MineGroupVideo = MineGroupVideo;
    this.MoreNewsImage = MoreNewsImage;
    this.NewsConstrain = NewsConstrain;
    this.PlayBtn = PlayBtn;
    this.Time = Time;
    this.Title = Title;
    this.Xing = Xing;
    this.ZheZhao = ZheZhao;
    this.guideline1 = guideline1;
    this.guideline2 = guideline2;
  }

  @NonNull
  public static ItemNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only supplies layout parameters and the returned binding's
    // root is not added to it.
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
  public static ItemNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<ItemNewsBinding>inflateInternal(inflater, R.layout.item_news, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemNewsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root view gets no layout parameters from a container until it is
    // added to one.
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
  public static ItemNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<ItemNewsBinding>inflateInternal(inflater, R.layout.item_news, null, false, bindingComponent);
  }

  @NonNull
  public static ItemNewsBinding bind(@NonNull View view) {
    // Returns the binding for a view inflated from item_news, cast to this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(View, DataBindingComponent)
   * instead, passing DataBindingUtil.getDefaultComponent() as the last argument.
   */
  @Deprecated
  public static ItemNewsBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (ItemNewsBinding)bind(bindingComponent, view, R.layout.item_news);
  }
}
