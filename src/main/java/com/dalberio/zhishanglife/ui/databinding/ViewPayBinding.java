/*
 * Declares the four views of view_pay as public final fields, along with static factories that
 * inflate the layout or bind an existing root to it. A subclass passes the views to the protected
 * constructor. The factory overloads without a component supply
 * DataBindingUtil.getDefaultComponent() and forward to the ones that take one.
 */
package com.dalberio.zhishanglife.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalberio.zhishanglife.ui.R;

/**
 * Holds the views of view_pay: the WeChat and Alipay rows with their ticks.
 */
public abstract class ViewPayBinding extends ViewDataBinding {
  /**
   * AliPay and WeiXinPay are LinearLayouts, so they are the whole rows, while WeiXinZF and
   * ZhiFuBaoZF are image views.
   */
  @NonNull
  public final android.widget.LinearLayout AliPay;

  @NonNull
  public final android.widget.LinearLayout WeiXinPay;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView WeiXinZF;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ZhiFuBaoZF;

  /**
   * The two LinearLayouts come first, then the two image views. Each pair shares a type, so
   * swapping within a pair compiles but wires the wrong view.
   */
  protected ViewPayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout AliPay,
      android.widget.LinearLayout WeiXinPay,
      androidx.appcompat.widget.AppCompatImageView WeiXinZF,
      androidx.appcompat.widget.AppCompatImageView ZhiFuBaoZF) {
    super(_bindingComponent, _root, _localFieldCount);
    this.AliPay = AliPay;
    this.WeiXinPay = WeiXinPay;
    this.WeiXinZF = WeiXinZF;
    this.ZhiFuBaoZF = ZhiFuBaoZF;
  }

  @NonNull
  public static ViewPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewPayBinding>inflateInternal(inflater, R.layout.view_pay, root, attachToRoot, component);
  }

  @NonNull
  public static ViewPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root comes back detached.
    return ViewDataBinding.<ViewPayBinding>inflateInternal(inflater, R.layout.view_pay, null, false, component);
  }

  public static ViewPayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewPayBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of view_pay; R.layout.view_pay selects the binding that is built
    // before the cast.
    return (ViewPayBinding)bind(component, view, R.layout.view_pay);
  }
}
