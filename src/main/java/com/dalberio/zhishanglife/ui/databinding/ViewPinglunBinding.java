/*
 * Gives typed access to the ten id-bearing views of view_pinglun, from text, image and rating
 * widgets to a nested ConstraintLayout and a plain View. Each is a final field set once by the
 * protected constructor, which ViewPinglunBindingImpl calls with views taken from the inflated
 * tree. The inflate methods create a new tree through ViewDataBinding.inflateInternal with
 * R.layout.view_pinglun, while bind wraps a view that already holds that layout. The overloads
 * without a component forward DataBindingUtil.getDefaultComponent() to the deprecated overloads,
 * so all paths reach one library call.
 */
package com.dalberio.zhishanglife.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalberio.zhishanglife.ui.R;

/**
 * Holds the views of view_pinglun.
 */
public abstract class ViewPinglunBinding extends ViewDataBinding {
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout ConstraintLayoutA;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView Date;

  /**
   * Typed only as View, so callers get View methods and nothing more without a cast.
   */
  @NonNull
  public final android.view.View FenGe1;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ImageA;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ImageB;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ImageC;

  @NonNull
  public final androidx.appcompat.widget.AppCompatRatingBar PingJiaRating;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView PingJiaText;

  @NonNull
  public final com.google.android.material.imageview.ShapeableImageView TouXiang;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView UserName;

  protected ViewPinglunBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.constraintlayout.widget.ConstraintLayout ConstraintLayoutA,
      androidx.appcompat.widget.AppCompatTextView Date,
      android.view.View FenGe1,
      androidx.appcompat.widget.AppCompatImageView ImageA,
      androidx.appcompat.widget.AppCompatImageView ImageB,
      androidx.appcompat.widget.AppCompatImageView ImageC,
      androidx.appcompat.widget.AppCompatRatingBar PingJiaRating,
      androidx.appcompat.widget.AppCompatTextView PingJiaText,
      com.google.android.material.imageview.ShapeableImageView TouXiang,
      androidx.appcompat.widget.AppCompatTextView UserName) {
    // The base receives the local field count, which the subclass passes as zero, so no observable
    // objects are tracked for this layout.
    super(_bindingComponent, _root, _localFieldCount);
    this.ConstraintLayoutA = ConstraintLayoutA;
    this.Date = Date;
    this.FenGe1 = FenGe1;
    this.ImageA = ImageA;
    this.ImageB = ImageB;
    this.ImageC = ImageC;
    this.PingJiaRating = PingJiaRating;
    this.PingJiaText = PingJiaText;
    this.TouXiang = TouXiang;
    this.UserName = UserName;
  }

  @NonNull
  public static ViewPinglunBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout params; only when attachToRoot is true is the new tree added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewPinglunBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewPinglunBinding>inflateInternal(inflater, R.layout.view_pinglun, root, attachToRoot, component);
  }

  @NonNull
  public static ViewPinglunBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewPinglunBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false leave the new root detached and without container
    // layout params.
    return ViewDataBinding.<ViewPinglunBinding>inflateInternal(inflater, R.layout.view_pinglun, null, false, component);
  }

  public static ViewPinglunBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewPinglunBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks the binding to create for view, and the result is cast to this type, so
    // view must be a view_pinglun root.
    return (ViewPinglunBinding)bind(component, view, R.layout.view_pinglun);
  }
}
