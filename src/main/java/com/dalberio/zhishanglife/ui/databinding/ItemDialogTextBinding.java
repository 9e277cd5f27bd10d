/*
 * Gives typed access to the ConstraintLayout and AppCompatTextView of item_dialog_text, and
 * creates that binding either by inflating the layout or by binding a view that is already
 * inflated. The short overloads fetch DataBindingUtil's default component and pass it to the
 * deprecated overloads. Those hand the layout id to ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind, and the object returned is a subclass whose constructor fills the two
 * final fields. No variables are declared, so callers only read the view fields.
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

/**
 * Holds the two views of R.layout.item_dialog_text (one line of a list dialog). ConstraintLayoutA
 * is filled from slot 0, the root.
 */
public abstract class ItemDialogTextBinding extends ViewDataBinding {
  /**
   * This view is also the binding root, so the subclass clears its tag before storing the binding
   * there.
   */
  @NonNull
  public final ConstraintLayout ConstraintLayoutA;

  /**
   * Final and set once in the constructor; in the subclass it comes from slot 1 of the mapped
   * views.
   */
  @NonNull
  public final AppCompatTextView TextA;

  /**
   * _localFieldCount is the number of observable fields the base class tracks; the subclass passes
   * 0.
   */
  protected ItemDialogTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout ConstraintLayoutA, AppCompatTextView TextA) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ConstraintLayoutA = ConstraintLayoutA;
    this.TextA = TextA;
  }

  @NonNull
  public static ItemDialogTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and forwards to the deprecated overload.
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
  public static ItemDialogTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // A null root is not allowed when attachToRoot is true.
    return ViewDataBinding.<ItemDialogTextBinding>inflateInternal(inflater, R.layout.item_dialog_text, root, attachToRoot, bindingComponent);
  }

  /**
   * Inflates without a parent, so the caller must attach the root view itself.
   */
  @NonNull
  public static ItemDialogTextBinding inflate(@NonNull LayoutInflater inflater) {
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
  public static ItemDialogTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // The view returns unattached, and the root's XML layout parameters are ignored because there
    // is no parent.
    return ViewDataBinding.<ItemDialogTextBinding>inflateInternal(inflater, R.layout.item_dialog_text, null, false, bindingComponent);
  }

  @NonNull
  public static ItemDialogTextBinding bind(@NonNull View view) {
    // view must be the root of an item_dialog_text inflation for the cast to hold.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(View, DataBindingComponent)
   * instead, passing DataBindingUtil.getDefaultComponent() as the last argument.
   */
  @Deprecated
  public static ItemDialogTextBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The base lookup uses the layout id to pick the binding class, and the cast narrows its
    // ViewDataBinding result to this type.
    return (ItemDialogTextBinding)bind(bindingComponent, view, R.layout.item_dialog_text);
  }
}
