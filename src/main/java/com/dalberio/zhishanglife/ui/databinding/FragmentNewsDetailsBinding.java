/*
 * Holds typed references to the views of the fragment_news_details layout and offers static ways
 * to build such a holder, either by inflating that layout or by attaching to a view already
 * inflated from it. Every inflate and bind overload ends in ViewDataBinding.inflateInternal or the
 * inherited bind with R.layout.fragment_news_details, and DataBindingUtil.getDefaultComponent() is
 * filled in when the caller gives no component. A concrete subclass supplies the views through the
 * protected constructor, and the public final fields never change after that.
 */
package com.dalberio.zhishanglife.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalberio.zhishanglife.ui.R;
import com.noober.background.view.BLTextView;

public abstract class FragmentNewsDetailsBinding extends ViewDataBinding {
  /**
   * Each view field is assigned once in the constructor and is final, so a binding instance always
   * refers to the views of the one layout tree it was built from.
   */
  @NonNull
  public final WebView Content;

  @NonNull
  public final AppCompatTextView Date;

  @NonNull
  public final BLTextView Good;

  @NonNull
  public final AppCompatTextView Title;

  @NonNull
  public final BLTextView Xing;

  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final Guideline guideline2;

  protected FragmentNewsDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      WebView Content, AppCompatTextView Date, BLTextView Good, AppCompatTextView Title,
      BLTextView Xing, Guideline guideline1, Guideline guideline2) {
    // _localFieldCount tells the base class how many observable fields it tracks;
    // FragmentNewsDetailsBindingImpl passes 0 here because it observes nothing.
    super(_bindingComponent, _root, _localFieldCount);
    this.Content = Content;
    this.Date = Date;
    this.Good = Good;
    this.Title = Title;
    this.Xing = Xing;
    this.guideline1 = guideline1;
    this.guideline2 = guideline2;
  }

  @NonNull
  public static FragmentNewsDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component, so callers that do not
    // use a custom DataBindingComponent need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentNewsDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentNewsDetailsBinding>inflateInternal(inflater, R.layout.fragment_news_details, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNewsDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentNewsDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned binding's root view is not attached to any
    // ViewGroup and the caller must add it.
    return ViewDataBinding.<FragmentNewsDetailsBinding>inflateInternal(inflater, R.layout.fragment_news_details, null, false, component);
  }

  public static FragmentNewsDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentNewsDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a view tree inflated from fragment_news_details, because the
    // cast assumes the inherited bind returns a binding for that layout.
    return (FragmentNewsDetailsBinding)bind(component, view, R.layout.fragment_news_details);
  }
}
