/*
 * Holds typed references to the three id-bearing views of item_map_details and offers static
 * factories that create or attach an instance. The inflate overloads funnel into
 * ViewDataBinding.inflateInternal with the item_map_details layout id. The bind overloads go to
 * ViewDataBinding.bind, and the subclass built there fills the final fields through the protected
 * constructor.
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
 * Holds the views of item_map_details.
 */
public abstract class ItemMapDetailsBinding extends ViewDataBinding {
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout ConstraintLayoutA;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView appCompatTextView3;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView appCompatTextView4;

  /**
   * Only a subclass calls this. The views arrive already cast from the mapped bindings array and
   * are stored as given. _localFieldCount goes to ViewDataBinding as the number of observed
   * fields.
   */
  protected ItemMapDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.constraintlayout.widget.ConstraintLayout ConstraintLayoutA,
      androidx.appcompat.widget.AppCompatTextView appCompatTextView3,
      androidx.appcompat.widget.AppCompatTextView appCompatTextView4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ConstraintLayoutA = ConstraintLayoutA;
    this.appCompatTextView3 = appCompatTextView3;
    this.appCompatTextView4 = appCompatTextView4;
  }

  @NonNull
  public static ItemMapDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil. With attachToRoot false, the parent only
    // supplies layout params for the new root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMapDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMapDetailsBinding>inflateInternal(inflater, R.layout.item_map_details, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMapDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMapDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent and attachToRoot is false, so the returned root is detached and has no
    // parent layout params.
    return ViewDataBinding.<ItemMapDetailsBinding>inflateInternal(inflater, R.layout.item_map_details, null, false, component);
  }

  public static ItemMapDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMapDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an item_map_details layout. The binding returned for it is cast
    // to this type.
    return (ItemMapDetailsBinding)bind(component, view, R.layout.item_map_details);
  }
}
