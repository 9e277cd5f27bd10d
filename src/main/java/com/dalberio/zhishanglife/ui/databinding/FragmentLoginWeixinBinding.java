/*
 * Declares the binding for fragment_login_weixin. Its only view field is the included
 * ViewLoginWeixinBinding, and it has two bindable variables: a LoginWeiXinViewModel and a button
 * string. The abstract setters leave storing, dirty marking and passing the values on to the
 * subclass, while the getters here return the stored fields. The static inflate and bind factories
 * all go through ViewDataBinding with R.layout.fragment_login_weixin, and they use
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
 * Holds the views of fragment_login_weixin plus the variables vm, BtnString.
 */
public abstract class FragmentLoginWeixinBinding extends ViewDataBinding {
  /**
   * The binding of the included view_login_weixin layout; it receives vm and BtnString each time
   * they are pushed.
   */
  @NonNull
  public final com.dalberio.zhishanglife.ui.databinding.ViewLoginWeixinBinding IncludeLogin;

  /**
   * Read by getVm and written only by the subclass's setVm; it may be null.
   */
  @Bindable
  protected com.dalberio.zhishanglife.view_model.LoginWeiXinViewModel mVm;

  /**
   * Null until setBtnString is called, and passed on to the include as is.
   */
  @Bindable
  protected java.lang.String mBtnString;

  protected FragmentLoginWeixinBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.dalberio.zhishanglife.ui.databinding.ViewLoginWeixinBinding IncludeLogin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.IncludeLogin = IncludeLogin;
  }

  /**
   * Implementations store the model, mark it dirty and request a rebind, so the include gets it on
   * the next pass.
   */
  public abstract void setVm(@Nullable com.dalberio.zhishanglife.view_model.LoginWeiXinViewModel vm);

  @Nullable
  public com.dalberio.zhishanglife.view_model.LoginWeiXinViewModel getVm() {
    return mVm;
  }

  public abstract void setBtnString(@Nullable java.lang.String BtnString);

  @Nullable
  public java.lang.String getBtnString() {
    return mBtnString;
  }

  @NonNull
  public static FragmentLoginWeixinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the new view is added to root; otherwise root only supplies layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLoginWeixinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentLoginWeixinBinding>inflateInternal(inflater, R.layout.fragment_login_weixin, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLoginWeixinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLoginWeixinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the caller places the returned root itself.
    return ViewDataBinding.<FragmentLoginWeixinBinding>inflateInternal(inflater, R.layout.fragment_login_weixin, null, false, component);
  }

  public static FragmentLoginWeixinBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLoginWeixinBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a fragment_login_weixin layout for the cast to this type to
    // hold.
    return (FragmentLoginWeixinBinding)bind(component, view, R.layout.fragment_login_weixin);
  }
}
