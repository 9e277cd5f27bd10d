/*
 * Declares the three text views and one image view of view_location as public final fields, plus
 * static factories that inflate the layout or bind an existing root. A subclass supplies the views
 * through the protected constructor. The overloads without a component fill in
 * DataBindingUtil.getDefaultComponent() and forward to the ones that take it.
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
 * Holds the views of view_location: the delivery address with its name and phone.
 */
public abstract class ViewLocationBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView Location;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView Name;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView Phone;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView appCompatImageView4;

  /**
   * Parameter order is Location, Name, Phone, then appCompatImageView4. The three text views share
   * a type, so passing them in another order compiles but crosses the fields.
   */
  protected ViewLocationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.AppCompatTextView Location,
      androidx.appcompat.widget.AppCompatTextView Name,
      androidx.appcompat.widget.AppCompatTextView Phone,
      androidx.appcompat.widget.AppCompatImageView appCompatImageView4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.Location = Location;
    this.Name = Name;
    this.Phone = Phone;
    this.appCompatImageView4 = appCompatImageView4;
  }

  @NonNull
  public static ViewLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Hands the parent and the attach choice to inflateInternal unchanged.
    return ViewDataBinding.<ViewLocationBinding>inflateInternal(inflater, R.layout.view_location, root, attachToRoot, component);
  }

  @NonNull
  public static ViewLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false, so the returned root is detached.
    return ViewDataBinding.<ViewLocationBinding>inflateInternal(inflater, R.layout.view_location, null, false, component);
  }

  public static ViewLocationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewLocationBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of view_location, since R.layout.view_location selects which
    // binding is built before the cast.
    return (ViewLocationBinding)bind(component, view, R.layout.view_location);
  }
}
