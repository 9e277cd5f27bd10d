/*
 * Gives typed access to the fragment_guide_page layout: two ImageViews and a ViewPager. The
 * inflate overloads create a new view tree, and bind wraps one that already exists. The overloads
 * without a component parameter fetch DataBindingUtil's default component and forward. Every path
 * ends in ViewDataBinding with the fragment_guide_page layout id, so the returned object always
 * belongs to that layout.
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
 * Holds the views of fragment_guide_page.
 */
public abstract class FragmentGuidePageBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ImageA;

  @NonNull
  public final android.widget.ImageView ImageB;

  @NonNull
  public final androidx.viewpager.widget.ViewPager ViewPagerA;

  /**
   * The subclass passes ImageA and ImageB in this order. Both parameters are ImageViews, so
   * swapping them would still compile but would bind each field to the wrong view.
   */
  protected FragmentGuidePageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ImageA,
      android.widget.ImageView ImageB,
      androidx.viewpager.widget.ViewPager ViewPagerA) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ImageA = ImageA;
    this.ImageB = ImageB;
    this.ViewPagerA = ViewPagerA;
  }

  /**
   * attachToRoot decides whether the inflated tree is added to root. A non-null root with false
   * only lends its layout parameters.
   */
  @NonNull
  public static FragmentGuidePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentGuidePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentGuidePageBinding>inflateInternal(inflater, R.layout.fragment_guide_page, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentGuidePageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Uses no parent, so layout parameters on the layout's root are not resolved against any
   * container.
   */
  @Deprecated
  @NonNull
  public static FragmentGuidePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentGuidePageBinding>inflateInternal(inflater, R.layout.fragment_guide_page, null, false, component);
  }

  /**
   * Attaches to a tree already inflated from fragment_guide_page rather than inflating a fresh
   * copy.
   */
  public static FragmentGuidePageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGuidePageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only when the view comes from this layout id.
    return (FragmentGuidePageBinding)bind(component, view, R.layout.fragment_guide_page);
  }
}
