/*
 * Types the fragment_ti_xian layout: a BLButton, three edit fields and a text view reached by id,
 * plus the bindable vm of type TiXianViewModel. The subclass fills the view fields from the mapped
 * bindings array. In setVm it schedules a refresh of the views whose expressions read vm. This
 * class only holds the reference and offers getVm, and the inflate and bind factories create the
 * binding from the layout id.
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
 * Holds the views of fragment_ti_xian plus the variables vm.
 */
public abstract class FragmentTiXianBinding extends ViewDataBinding {
  /**
   * BLButton comes from the com.noober.background library; this binding attaches no click handler
   * to it.
   */
  @NonNull
  public final com.noober.background.view.BLButton TiJiao;

  /**
   * No expression reads or writes the three edit fields; the caller reads their text directly.
   */
  @NonNull
  public final androidx.appcompat.widget.AppCompatEditText edName;

  @NonNull
  public final androidx.appcompat.widget.AppCompatEditText edNumber;

  @NonNull
  public final androidx.appcompat.widget.AppCompatEditText edZfbAccount;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView textView36;

  /**
   * Written by the subclass setVm; executeBindings reads popupVisibility and
   * countDownTimerLiveData through it.
   */
  @Bindable
  protected com.dalberio.zhishanglife.view_model.TiXianViewModel mVm;

  /**
   * Argument order matches bindings[1] to bindings[5] in the subclass, which is also the slot
   * order of its id table.
   */
  protected FragmentTiXianBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.noober.background.view.BLButton TiJiao,
      androidx.appcompat.widget.AppCompatEditText edName,
      androidx.appcompat.widget.AppCompatEditText edNumber,
      androidx.appcompat.widget.AppCompatEditText edZfbAccount,
      androidx.appcompat.widget.AppCompatTextView textView36) {
    // The subclass passes 2 here: slot 0 holds the popupVisibility LiveData observer and slot 1
    // the countdown one.
    super(_bindingComponent, _root, _localFieldCount);
    this.TiJiao = TiJiao;
    this.edName = edName;
    this.edNumber = edNumber;
    this.edZfbAccount = edZfbAccount;
    this.textView36 = textView36;
  }

  /**
   * The subclass version raises the vm dirty bit and schedules a rebind, so both view expressions
   * are recomputed.
   */
  public abstract void setVm(@Nullable com.dalberio.zhishanglife.view_model.TiXianViewModel vm);

  @Nullable
  public com.dalberio.zhishanglife.view_model.TiXianViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentTiXianBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTiXianBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a parent and attachToRoot false, the parent only lends layout params; with true, the
    // root is added to it.
    return ViewDataBinding.<FragmentTiXianBinding>inflateInternal(inflater, R.layout.fragment_ti_xian, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTiXianBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTiXianBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the root gets no container layout params.
    return ViewDataBinding.<FragmentTiXianBinding>inflateInternal(inflater, R.layout.fragment_ti_xian, null, false, component);
  }

  public static FragmentTiXianBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTiXianBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentTiXianBinding)bind(component, view, R.layout.fragment_ti_xian);
  }
}
