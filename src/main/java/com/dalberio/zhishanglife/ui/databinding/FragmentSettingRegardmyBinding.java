/*
 * Declares the fourteen public view fields of the fragment_setting_regardmy layout and the static
 * entry points that inflate that layout or attach to an existing view. Calls without a component
 * argument forward to the deprecated overloads with DataBindingUtil.getDefaultComponent(). Those
 * overloads hand the layout id to ViewDataBinding.inflateInternal or bind. A concrete subclass
 * casts the layout's views and passes them to the protected constructor, which stores each one in
 * its matching final field.
 */
package com.dalberio.zhishanglife.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalberio.zhishanglife.ui.R;

public abstract class FragmentSettingRegardmyBinding extends ViewDataBinding {
  /**
   * Each field is final and non-null and is set only in the constructor, so callers can read the
   * views straight after inflate or bind without lookups.
   */
  @NonNull
  public final AppCompatTextView TextBottom1;

  @NonNull
  public final AppCompatTextView TextBottom2;

  @NonNull
  public final AppCompatTextView UserXieYi;

  @NonNull
  public final AppCompatTextView YinSiXieYi;

  @NonNull
  public final AppCompatTextView banbenhao;

  @NonNull
  public final View feng0;

  @NonNull
  public final View feng4;

  @NonNull
  public final View fenge1;

  @NonNull
  public final View fenge2;

  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final LinearLayout line1;

  @NonNull
  public final LinearLayout line2;

  @NonNull
  public final LinearLayout line3;

  @NonNull
  public final AppCompatTextView textView7;

  /**
   * The subclass relies on this parameter order: swapping two View arguments, such as fenge1 and
   * fenge2, would still compile but would wire the wrong divider.
   */
  protected FragmentSettingRegardmyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView TextBottom1, AppCompatTextView TextBottom2,
      AppCompatTextView UserXieYi, AppCompatTextView YinSiXieYi, AppCompatTextView banbenhao,
      View feng0, View feng4, View fenge1, View fenge2, AppCompatImageView ivIcon,
      LinearLayout line1, LinearLayout line2, LinearLayout line3, AppCompatTextView textView7) {
    super(_bindingComponent, _root, _localFieldCount);
    this.TextBottom1 = TextBottom1;
    this.TextBottom2 = TextBottom2;
    this.UserXieYi = UserXieYi;
    this.YinSiXieYi = YinSiXieYi;
    this.banbenhao = banbenhao;
    this.feng0 = feng0;
    this.feng4 = feng4;
    this.fenge1 = fenge1;
    this.fenge2 = fenge2;
    this.ivIcon = ivIcon;
    this.line1 = line1;
    this.line2 = line2;
    this.line3 = line3;
    this.textView7 = textView7;
  }

  @NonNull
  public static FragmentSettingRegardmyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSettingRegardmyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root still supplies layout parameters for the inflated root
    // view.
    return ViewDataBinding.<FragmentSettingRegardmyBinding>inflateInternal(inflater, R.layout.fragment_setting_regardmy, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSettingRegardmyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSettingRegardmyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the caller must attach binding.getRoot() to a container itself.
    return ViewDataBinding.<FragmentSettingRegardmyBinding>inflateInternal(inflater, R.layout.fragment_setting_regardmy, null, false, component);
  }

  public static FragmentSettingRegardmyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSettingRegardmyBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects view to be the root of a fragment_setting_regardmy hierarchy; the layout id selects
    // which binding class the library creates.
    return (FragmentSettingRegardmyBinding)bind(component, view, R.layout.fragment_setting_regardmy);
  }
}
