/*
 * Declares the public view fields of the fragment_setting_feedback layout and the static factories
 * that create or attach its binding. Every factory path ends in ViewDataBinding.inflateInternal or
 * bind with that layout id. The overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent(). The fields are final and are filled once, by the subclass
 * constructor, from views it pulled out of the inflated layout.
 */
package com.dalberio.zhishanglife.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dalberio.zhishanglife.ui.R;
import com.dalberio.zhishanglife.ui.widget.ClearableEditText;
import com.noober.background.view.BLButton;

public abstract class FragmentSettingFeedbackBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView Recyc;

  @NonNull
  public final AppCompatTextView appCompatTextView2;

  @NonNull
  public final BLButton btn;

  @NonNull
  public final ClearableEditText editTextTextPersonName;

  @NonNull
  public final ClearableEditText number;

  /**
   * _localFieldCount tells the base class how many observable fields to watch; the concrete
   * subclass passes 0. Parameter order must match the order in which the subclass passes its
   * casted views.
   */
  protected FragmentSettingFeedbackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView Recyc, AppCompatTextView appCompatTextView2, BLButton btn,
      ClearableEditText editTextTextPersonName, ClearableEditText number) {
    super(_bindingComponent, _root, _localFieldCount);
    this.Recyc = Recyc;
    this.appCompatTextView2 = appCompatTextView2;
    this.btn = btn;
    this.editTextTextPersonName = editTextTextPersonName;
    this.number = number;
  }

  @NonNull
  public static FragmentSettingFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSettingFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout into root when attachToRoot is true, otherwise uses root only for layout
    // parameters, and returns the binding created for the layout.
    return ViewDataBinding.<FragmentSettingFeedbackBinding>inflateInternal(inflater, R.layout.fragment_setting_feedback, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSettingFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSettingFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated root is left unattached, and its XML layout parameters have no
    // parent to resolve against.
    return ViewDataBinding.<FragmentSettingFeedbackBinding>inflateInternal(inflater, R.layout.fragment_setting_feedback, null, false, component);
  }

  public static FragmentSettingFeedbackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSettingFeedbackBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding class to build for an already inflated view.
    return (FragmentSettingFeedbackBinding)bind(component, view, R.layout.fragment_setting_feedback);
  }
}
