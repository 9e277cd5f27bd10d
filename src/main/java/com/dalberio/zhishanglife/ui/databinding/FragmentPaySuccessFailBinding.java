/*
 * Holds typed references to the two BLButton, one image and two text views of the
 * fragment_pay_success_fail layout and provides static ways to create such a holder. The inflate
 * overloads create the view tree from R.layout.fragment_pay_success_fail through
 * ViewDataBinding.inflateInternal, while bind attaches to an existing tree. Overloads without a
 * component substitute DataBindingUtil.getDefaultComponent() and forward to the deprecated
 * Object-typed variants. A concrete subclass must pass every view into the protected constructor.
 */
package com.dalberio.zhishanglife.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalberio.zhishanglife.ui.R;
import com.noober.background.view.BLButton;

public abstract class FragmentPaySuccessFailBinding extends ViewDataBinding {
  /**
   * Back and Check are BLButton instances, so click listeners and enabled state are set on these
   * fields directly.
   */
  @NonNull
  public final BLButton Back;

  @NonNull
  public final BLButton Check;

  @NonNull
  public final AppCompatImageView PayImage;

  @NonNull
  public final AppCompatTextView PayText;

  @NonNull
  public final AppCompatTextView PayTextDetils;

  protected FragmentPaySuccessFailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BLButton Back, BLButton Check, AppCompatImageView PayImage,
      AppCompatTextView PayText, AppCompatTextView PayTextDetils) {
    // The subclass in this package passes 0 for _localFieldCount, so the base class observes no
    // fields for this layout.
    super(_bindingComponent, _root, _localFieldCount);
    this.Back = Back;
    this.Check = Check;
    this.PayImage = PayImage;
    this.PayText = PayText;
    this.PayTextDetils = PayTextDetils;
  }

  @NonNull
  public static FragmentPaySuccessFailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; with a non-null root and attachToRoot true, the inflated view is
    // added to root before this returns.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentPaySuccessFailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPaySuccessFailBinding>inflateInternal(inflater, R.layout.fragment_pay_success_fail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPaySuccessFailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentPaySuccessFailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment: the returned root stands alone until the caller adds it to a
    // ViewGroup.
    return ViewDataBinding.<FragmentPaySuccessFailBinding>inflateInternal(inflater, R.layout.fragment_pay_success_fail, null, false, component);
  }

  public static FragmentPaySuccessFailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentPaySuccessFailBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from fragment_pay_success_fail; the cast depends on the inherited bind
    // returning a binding for that layout id.
    return (FragmentPaySuccessFailBinding)bind(component, view, R.layout.fragment_pay_success_fail);
  }
}
