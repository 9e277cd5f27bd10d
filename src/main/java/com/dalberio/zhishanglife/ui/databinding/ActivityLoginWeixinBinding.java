/*
 * Abstract binding for activity_login_weixin whose only exposed view is the navigation host,
 * navHostFragment. Callers get an instance from inflate, which inflates
 * R.layout.activity_login_weixin, or from bind, which wraps a view already inflated from that
 * layout. Both resolve the concrete class through DataBindingUtil's registered mapper and use the
 * default component when none is given.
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
 * Holds the views of activity_login_weixin.
 */
public abstract class ActivityLoginWeixinBinding extends ViewDataBinding {
  @NonNull
  public final androidx.fragment.app.FragmentContainerView navHostFragment;

  protected ActivityLoginWeixinBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.fragment.app.FragmentContainerView navHostFragment) {
    super(_bindingComponent, _root, _localFieldCount);
    // The field is final, so the reference taken from the mapped views stays fixed.
    this.navHostFragment = navHostFragment;
  }

  @NonNull
  public static ActivityLoginWeixinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the new view to root at once; false leaves adding it to the caller.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLoginWeixinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLoginWeixinBinding>inflateInternal(inflater, R.layout.activity_login_weixin, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLoginWeixinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLoginWeixinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root's layout_ attributes are not applied.
    return ViewDataBinding.<ActivityLoginWeixinBinding>inflateInternal(inflater, R.layout.activity_login_weixin, null, false, component);
  }

  public static ActivityLoginWeixinBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoginWeixinBinding bind(@NonNull View view, @Nullable Object component) {
    // Only views from this layout match, and the cast relies on the mapper's choice.
    return (ActivityLoginWeixinBinding)bind(component, view, R.layout.activity_login_weixin);
  }
}
