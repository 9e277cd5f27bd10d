/*
 * Exposes the fragment_setting_agreement layout as a binding that holds a single WebView,
 * WebViewA. Each static inflate and bind overload uses the default DataBindingComponent when none
 * is given and calls ViewDataBinding with this layout's id. The concrete subclass supplies the
 * WebView through the protected constructor, and callers reach it through the public final field.
 */
package com.dalberio.zhishanglife.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalberio.zhishanglife.ui.R;

public abstract class FragmentSettingAgreementBinding extends ViewDataBinding {
  @NonNull
  public final WebView WebViewA;

  /**
   * Stores the WebView after the base class records the root and the count of observed fields.
   */
  protected FragmentSettingAgreementBinding(Object _bindingComponent, View _root,
      int _localFieldCount, WebView WebViewA) {
    super(_bindingComponent, _root, _localFieldCount);
    this.WebViewA = WebViewA;
  }

  @NonNull
  public static FragmentSettingAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component and the same parent and attach flag.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSettingAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The WebView is attached to the parent only when attachToRoot is true.
    return ViewDataBinding.<FragmentSettingAgreementBinding>inflateInternal(inflater, R.layout.fragment_setting_agreement, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSettingAgreementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSettingAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot set to false, so the caller attaches the root
    // itself.
    return ViewDataBinding.<FragmentSettingAgreementBinding>inflateInternal(inflater, R.layout.fragment_setting_agreement, null, false, component);
  }

  public static FragmentSettingAgreementBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSettingAgreementBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view passed in must be the root of fragment_setting_agreement for this cast to hold.
    return (FragmentSettingAgreementBinding)bind(component, view, R.layout.fragment_setting_agreement);
  }
}
