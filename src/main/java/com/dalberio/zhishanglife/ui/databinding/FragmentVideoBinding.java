/*
 * Types the fragment_video layout as a single MyVideo view reached by id, with no variables. The
 * subclass hands that view over from the mapped bindings array. The inflate and bind factories
 * pick the subclass by the layout id. Anything done with the view is left to whoever holds the
 * binding.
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
 * Holds the views of fragment_video.
 */
public abstract class FragmentVideoBinding extends ViewDataBinding {
  /**
   * Assigned once from bindings[1] and never replaced; the binding itself configures nothing on
   * it.
   */
  @NonNull
  public final com.dalberio.zhishanglife.otherUse.jzVideo.MyVideo JzVideo;

  protected FragmentVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.dalberio.zhishanglife.otherUse.jzVideo.MyVideo JzVideo) {
    // The subclass passes 0 for _localFieldCount, since nothing is observed.
    super(_bindingComponent, _root, _localFieldCount);
    this.JzVideo = JzVideo;
  }

  @NonNull
  public static FragmentVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot follow LayoutInflater rules: false lends only layout params, and true
    // also adds the root to the parent.
    return ViewDataBinding.<FragmentVideoBinding>inflateInternal(inflater, R.layout.fragment_video, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached with no parent, so the root has no container layout params.
    return ViewDataBinding.<FragmentVideoBinding>inflateInternal(inflater, R.layout.fragment_video, null, false, component);
  }

  public static FragmentVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentVideoBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup throws if the view is not the root of a fragment_video binding layout.
    return (FragmentVideoBinding)bind(component, view, R.layout.fragment_video);
  }
}
