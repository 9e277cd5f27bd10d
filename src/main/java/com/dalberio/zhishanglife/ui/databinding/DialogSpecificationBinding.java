/*
 * Abstract binding for dialog_specification that gives callers four views to wire up: the cancel
 * and confirm buttons, the specifications list and the title. It has no variables. inflate creates
 * the view tree and bind wraps an existing one. Both ask the mapper registered with
 * DataBindingUtil for the concrete class of R.layout.dialog_specification and use
 * DataBindingUtil's default component unless one is given.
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
 * Holds the views of dialog_specification.
 */
public abstract class DialogSpecificationBinding extends ViewDataBinding {
  /**
   * The BLButton fields are views from the com.noober.background library; the binding only holds
   * references to them.
   */
  @NonNull
  public final com.noober.background.view.BLButton cancel;

  @NonNull
  public final com.noober.background.view.BLButton confirm;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView specifications;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView title;

  protected DialogSpecificationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.noober.background.view.BLButton cancel,
      com.noober.background.view.BLButton confirm,
      androidx.recyclerview.widget.RecyclerView specifications,
      androidx.appcompat.widget.AppCompatTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancel = cancel;
    this.confirm = confirm;
    this.specifications = specifications;
    // The fields are final, so the four references are fixed once the concrete class passes its
    // mapped views in.
    this.title = title;
  }

  @NonNull
  public static DialogSpecificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the view is added to root right away.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogSpecificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogSpecificationBinding>inflateInternal(inflater, R.layout.dialog_specification, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSpecificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogSpecificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false means the root's layout_ attributes are ignored.
    return ViewDataBinding.<DialogSpecificationBinding>inflateInternal(inflater, R.layout.dialog_specification, null, false, component);
  }

  public static DialogSpecificationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSpecificationBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the mapper returns this type for the view's layout.
    return (DialogSpecificationBinding)bind(component, view, R.layout.dialog_specification);
  }
}
