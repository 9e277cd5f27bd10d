/*
 * Gives typed access to the views of the view_manyidu layout: six ConstraintLayouts and five
 * AppCompatTextViews, each held in a final, non-null field. No bindable variables, setters or
 * getters are declared here, so this class exposes the layout only through those fields. Instances
 * come from the inflate methods, which inflate R.layout.view_manyidu, or from bind, which wraps a
 * view already inflated from that layout. ViewDataBinding chooses the concrete subclass from the
 * layout id.
 */
package com.dalberio.zhishanglife.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalberio.zhishanglife.ui.R;

public abstract class ViewManyiduBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout AllConstraintLayout;

  @NonNull
  public final ConstraintLayout ConstraintLayoutA;

  @NonNull
  public final ConstraintLayout ConstraintLayoutB;

  @NonNull
  public final ConstraintLayout ConstraintLayoutC;

  @NonNull
  public final ConstraintLayout ConstraintLayoutD;

  @NonNull
  public final ConstraintLayout ConstraintLayoutE;

  @NonNull
  public final AppCompatTextView TextViewA;

  @NonNull
  public final AppCompatTextView TextViewB;

  @NonNull
  public final AppCompatTextView TextViewC;

  @NonNull
  public final AppCompatTextView TextViewD;

  @NonNull
  public final AppCompatTextView TextViewE;

  /**
   * Receives views the concrete subclass has already located; _localFieldCount reserves observable
   * slots in the base class before any registration.
   */
  protected ViewManyiduBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout AllConstraintLayout, ConstraintLayout ConstraintLayoutA,
      ConstraintLayout ConstraintLayoutB, ConstraintLayout ConstraintLayoutC,
      ConstraintLayout ConstraintLayoutD, ConstraintLayout ConstraintLayoutE,
      AppCompatTextView TextViewA, AppCompatTextView TextViewB, AppCompatTextView TextViewC,
      AppCompatTextView TextViewD, AppCompatTextView TextViewE) {
    super(_bindingComponent, _root, _localFieldCount);
    this.AllConstraintLayout = AllConstraintLayout;
    this.ConstraintLayoutA = ConstraintLayoutA;
    this.ConstraintLayoutB = ConstraintLayoutB;
    this.ConstraintLayoutC = ConstraintLayoutC;
    this.ConstraintLayoutD = ConstraintLayoutD;
    this.ConstraintLayoutE = ConstraintLayoutE;
    this.TextViewA = TextViewA;
    this.TextViewB = TextViewB;
    this.TextViewC = TextViewC;
    this.TextViewD = TextViewD;
    this.TextViewE = TextViewE;
  }

  /**
   * Uses the default component; with attachToRoot true the layout is added to root, with false
   * root only provides layout parameters.
   */
  @NonNull
  public static ViewManyiduBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every inflate overload ends here, passing R.layout.view_manyidu so ViewDataBinding can build
   * the matching subclass.
   */
  @NonNull
  @Deprecated
  public static ViewManyiduBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewManyiduBinding>inflateInternal(inflater, R.layout.view_manyidu, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent and without attaching, leaving the caller to add getRoot() to a
   * hierarchy.
   */
  @NonNull
  public static ViewManyiduBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewManyiduBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewManyiduBinding>inflateInternal(inflater, R.layout.view_manyidu, null, false, component);
  }

  /**
   * Binds to an already inflated view_manyidu view rather than creating a new one, using the
   * default component.
   */
  public static ViewManyiduBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes ViewDataBinding returns the binding built for R.layout.view_manyidu.
   */
  @Deprecated
  public static ViewManyiduBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewManyiduBinding)bind(component, view, R.layout.view_manyidu);
  }
}
