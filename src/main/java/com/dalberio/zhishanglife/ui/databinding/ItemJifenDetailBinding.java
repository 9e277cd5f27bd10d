/*
 * Exposes the three id-tagged text views of item_jifen_detail as public final fields, along with
 * static inflate and bind factories for that layout. The overloads without a component argument
 * pass DataBindingUtil.getDefaultComponent to their deprecated counterparts. Those counterparts
 * name R.layout.item_jifen_detail in ViewDataBinding.inflateInternal or bind. The fields are set
 * once through the protected constructor in slot order by ItemJifenDetailBindingImpl.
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
 * Holds the views of item_jifen_detail.
 */
public abstract class ItemJifenDetailBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView Money;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView appCompatTextView6;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView textView32;

  /**
   * All three parameters are AppCompatTextView, so passing them in a different order than slots 1
   * to 3 would compile and swap Money, appCompatTextView6 and textView32 without warning.
   */
  protected ItemJifenDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.AppCompatTextView Money,
      androidx.appcompat.widget.AppCompatTextView appCompatTextView6,
      androidx.appcompat.widget.AppCompatTextView textView32) {
    // ItemJifenDetailBindingImpl passes 0 here because it observes no fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.Money = Money;
    this.appCompatTextView6 = appCompatTextView6;
    this.textView32 = textView32;
  }

  @NonNull
  public static ItemJifenDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated row to root, and false uses root only for layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemJifenDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemJifenDetailBinding>inflateInternal(inflater, R.layout.item_jifen_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ItemJifenDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes null and false, so the caller must place the returned root in a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemJifenDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemJifenDetailBinding>inflateInternal(inflater, R.layout.item_jifen_detail, null, false, component);
  }

  public static ItemJifenDetailBinding bind(@NonNull View view) {
    // Attaches to a view already inflated from item_jifen_detail, and the result is cast to
    // ItemJifenDetailBinding.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemJifenDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemJifenDetailBinding)bind(component, view, R.layout.item_jifen_detail);
  }
}
