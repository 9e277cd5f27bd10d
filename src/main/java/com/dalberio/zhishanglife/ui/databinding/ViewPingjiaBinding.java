/*
 * Gives typed access to the four id-bearing views of view_pingjia, three image views and a rating
 * bar, each kept in a final field that the protected constructor sets once. The inflate methods
 * build the layout through ViewDataBinding.inflateInternal with R.layout.view_pingjia, and the
 * bind methods wrap a view already inflated from it. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent() on to the deprecated ones, so every path ends in the same
 * library call. ViewPingjiaBindingImpl supplies the field values and the binding cycle.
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
 * Holds the views of view_pingjia.
 */
public abstract class ViewPingjiaBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ImageView1;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ImageView2;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ImageView3;

  @NonNull
  public final androidx.appcompat.widget.AppCompatRatingBar PingJiaRating;

  protected ViewPingjiaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.AppCompatImageView ImageView1,
      androidx.appcompat.widget.AppCompatImageView ImageView2,
      androidx.appcompat.widget.AppCompatImageView ImageView3,
      androidx.appcompat.widget.AppCompatRatingBar PingJiaRating) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ImageView1 = ImageView1;
    this.ImageView2 = ImageView2;
    this.ImageView3 = ImageView3;
    this.PingJiaRating = PingJiaRating;
  }

  @NonNull
  public static ViewPingjiaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params and the returned binding's root is
    // not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewPingjiaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewPingjiaBinding>inflateInternal(inflater, R.layout.view_pingjia, root, attachToRoot, component);
  }

  @NonNull
  public static ViewPingjiaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewPingjiaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing no parent means the root view gets no layout params from a container and is never
    // attached.
    return ViewDataBinding.<ViewPingjiaBinding>inflateInternal(inflater, R.layout.view_pingjia, null, false, component);
  }

  public static ViewPingjiaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewPingjiaBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a view_pingjia layout, because the binding that the layout id
    // selects is cast to this type.
    return (ViewPingjiaBinding)bind(component, view, R.layout.view_pingjia);
  }
}
