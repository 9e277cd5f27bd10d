/*
 * Presents the three views of the view_add_gouwuche layout, a text view and two buttons, as public
 * final fields, and provides static factories that inflate that layout or bind to an existing root
 * of it. All inflate overloads end in ViewDataBinding.inflateInternal with
 * R.layout.view_add_gouwuche, and both bind overloads call ViewDataBinding.bind with that id. The
 * versions without a component supply DataBindingUtil.getDefaultComponent().
 */
package com.dalberio.zhishanglife.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalberio.zhishanglife.ui.R;

public abstract class ViewAddGouwucheBinding extends ViewDataBinding {
  /**
   * JiXuGouWu and JieSuan are AppCompatButton, while AddGouWuChe is a text view, so click handling
   * usually targets the two buttons.
   */
  @NonNull
  public final AppCompatTextView AddGouWuChe;

  @NonNull
  public final AppCompatButton JiXuGouWu;

  @NonNull
  public final AppCompatButton JieSuan;

  protected ViewAddGouwucheBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView AddGouWuChe, AppCompatButton JiXuGouWu, AppCompatButton JieSuan) {
    // Each view reference is stored once after the base class is initialised and stays fixed
    // afterwards.
    super(_bindingComponent, _root, _localFieldCount);
    this.AddGouWuChe = AddGouWuChe;
    this.JiXuGouWu = JiXuGouWu;
    this.JieSuan = JieSuan;
  }

  @NonNull
  public static ViewAddGouwucheBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the view to root; false only takes root's layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ViewAddGouwucheBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A null component is accepted here.
    return ViewDataBinding.<ViewAddGouwucheBinding>inflateInternal(inflater, R.layout.view_add_gouwuche, root, attachToRoot, component);
  }

  @NonNull
  public static ViewAddGouwucheBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ViewAddGouwucheBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The view comes back detached, so the caller must place it, for example in a dialog or
    // container.
    return ViewDataBinding.<ViewAddGouwucheBinding>inflateInternal(inflater, R.layout.view_add_gouwuche, null, false, component);
  }

  public static ViewAddGouwucheBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ViewAddGouwucheBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of view_add_gouwuche for this cast to hold.
    return (ViewAddGouwucheBinding)bind(component, view, R.layout.view_add_gouwuche);
  }
}
