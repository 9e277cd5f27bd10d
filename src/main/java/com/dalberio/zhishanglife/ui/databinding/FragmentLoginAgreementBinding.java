/*
 * Exposes the WebView WebViewA of fragment_login_agreement as a public final field. Static
 * factories inflate that layout or attach to an existing view of it. All paths end in
 * ViewDataBinding.inflateInternal or bind with R.layout.fragment_login_agreement. The shorter
 * overloads put DataBindingUtil.getDefaultComponent() in place of the component argument.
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
 * Holds the views of fragment_login_agreement.
 */
public abstract class FragmentLoginAgreementBinding extends ViewDataBinding {
  @NonNull
  public final android.webkit.WebView WebViewA;

  /**
   * Stores the WebView that the subclass found while mapping the layout; the field is final, so it
   * never changes for the life of the binding.
   */
  protected FragmentLoginAgreementBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.webkit.WebView WebViewA) {
    super(_bindingComponent, _root, _localFieldCount);
    this.WebViewA = WebViewA;
  }

  @NonNull
  public static FragmentLoginAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the new view is added to root; with false, root only lends layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLoginAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentLoginAgreementBinding>inflateInternal(inflater, R.layout.fragment_login_agreement, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLoginAgreementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLoginAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller has to place the returned root
    // itself.
    return ViewDataBinding.<FragmentLoginAgreementBinding>inflateInternal(inflater, R.layout.fragment_login_agreement, null, false, component);
  }

  public static FragmentLoginAgreementBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLoginAgreementBinding bind(@NonNull View view, @Nullable Object component) {
    // The view passed in must be the root of a fragment_login_agreement layout for the cast to
    // this type to succeed.
    return (FragmentLoginAgreementBinding)bind(component, view, R.layout.fragment_login_agreement);
  }
}
