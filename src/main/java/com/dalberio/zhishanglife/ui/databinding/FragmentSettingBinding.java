/*
 * Exposes the fragment_setting layout as a binding with eight view references: four plain View
 * fields (fenge1 to fenge4) and four LinearLayout fields (line1 to line4). The static inflate and
 * bind overloads use the default DataBindingComponent when none is given and send the request to
 * ViewDataBinding with this layout's id. The concrete subclass passes the mapped views to the
 * protected constructor, and callers read them through the public final fields.
 */
package com.dalberio.zhishanglife.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalberio.zhishanglife.ui.R;

public abstract class FragmentSettingBinding extends ViewDataBinding {
  @NonNull
  public final View fenge1;

  @NonNull
  public final View fenge2;

  @NonNull
  public final View fenge3;

  @NonNull
  public final View fenge4;

  @NonNull
  public final LinearLayout line1;

  @NonNull
  public final LinearLayout line2;

  @NonNull
  public final LinearLayout line3;

  @NonNull
  public final LinearLayout line4;

  /**
   * Each argument is stored in the field with the same name. The base class first records the root
   * and the number of observed fields.
   */
  protected FragmentSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View fenge1, View fenge2, View fenge3, View fenge4, LinearLayout line1, LinearLayout line2,
      LinearLayout line3, LinearLayout line4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fenge1 = fenge1;
    this.fenge2 = fenge2;
    this.fenge3 = fenge3;
    this.fenge4 = fenge4;
    this.line1 = line1;
    this.line2 = line2;
    this.line3 = line3;
    this.line4 = line4;
  }

  @NonNull
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component and keeps the same parent and attach flag.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The root is attached to the parent only when attachToRoot is true.
    return ViewDataBinding.<FragmentSettingBinding>inflateInternal(inflater, R.layout.fragment_setting, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach, so the caller decides where the root goes.
    return ViewDataBinding.<FragmentSettingBinding>inflateInternal(inflater, R.layout.fragment_setting, null, false, component);
  }

  public static FragmentSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of fragment_setting for this cast to match.
    return (FragmentSettingBinding)bind(component, view, R.layout.fragment_setting);
  }
}
