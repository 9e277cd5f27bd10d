/*
 * Declares the binding for fragment_login. It has two public final view fields, the included
 * ViewLoginBinding and the WeiXinLogin text view, plus two bindable variables: a LoginViewModel
 * and a button string. Subclasses store the variables through the abstract setters and push them
 * into the included binding; the getters here read the stored fields back. The static inflate and
 * bind factories all reach ViewDataBinding with R.layout.fragment_login, and they use
 * DataBindingUtil's default component when none is given.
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
 * Holds the views of fragment_login plus the variables vm, BtnString.
 */
public abstract class FragmentLoginBinding extends ViewDataBinding {
  /**
   * The binding of the included view_login layout; it receives vm and BtnString from the subclass
   * on each pass.
   */
  @NonNull
  public final com.dalberio.zhishanglife.ui.databinding.ViewLoginBinding IncludeLogin;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView WeiXinLogin;

  /**
   * Held here so that getVm works without the subclass; only setVm writes it, and setVm also
   * schedules a rebind.
   */
  @Bindable
  protected com.dalberio.zhishanglife.view_model.LoginViewModel mVm;

  /**
   * Stays null until setBtnString is called, and null is passed on to the include unchanged.
   */
  @Bindable
  protected java.lang.String mBtnString;

  protected FragmentLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.dalberio.zhishanglife.ui.databinding.ViewLoginBinding IncludeLogin,
      androidx.appcompat.widget.AppCompatTextView WeiXinLogin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.IncludeLogin = IncludeLogin;
    this.WeiXinLogin = WeiXinLogin;
  }

  /**
   * Implementations store the model, mark it dirty and request a rebind; null is accepted.
   */
  public abstract void setVm(@Nullable com.dalberio.zhishanglife.view_model.LoginViewModel vm);

  @Nullable
  public com.dalberio.zhishanglife.view_model.LoginViewModel getVm() {
    return mVm;
  }

  public abstract void setBtnString(@Nullable java.lang.String BtnString);

  @Nullable
  public java.lang.String getBtnString() {
    return mBtnString;
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the view is added to root; with false, root only supplies layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentLoginBinding>inflateInternal(inflater, R.layout.fragment_login, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root is neither attached nor given layout params from a parent.
    return ViewDataBinding.<FragmentLoginBinding>inflateInternal(inflater, R.layout.fragment_login, null, false, component);
  }

  public static FragmentLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a fragment_login layout for the cast to this type to hold.
    return (FragmentLoginBinding)bind(component, view, R.layout.fragment_login);
  }
}
