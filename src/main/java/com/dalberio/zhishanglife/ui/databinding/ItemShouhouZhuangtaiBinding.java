/*
 * Holds typed references to five views of item_shouhou_zhuangtai: three text views and two plain
 * views. It also offers static factories that inflate or attach the layout. Every factory passes
 * the item_shouhou_zhuangtai layout id to ViewDataBinding, and the subclass built there fills the
 * final fields through the protected constructor.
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
 * Holds the views of item_shouhou_zhuangtai: one step of an after-sale's timeline.
 */
public abstract class ItemShouhouZhuangtaiBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView Remark;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView Time;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView Type;

  @NonNull
  public final android.view.View ViewA;

  @NonNull
  public final android.view.View ViewB;

  /**
   * The parameter order (Remark, Time, Type, ViewA, ViewB) is not the slot order in the mapped
   * array. A subclass must therefore cast each array element into the parameter of the same name,
   * not the same position.
   */
  protected ItemShouhouZhuangtaiBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.AppCompatTextView Remark,
      androidx.appcompat.widget.AppCompatTextView Time,
      androidx.appcompat.widget.AppCompatTextView Type,
      android.view.View ViewA,
      android.view.View ViewB) {
    super(_bindingComponent, _root, _localFieldCount);
    this.Remark = Remark;
    this.Time = Time;
    this.Type = Type;
    this.ViewA = ViewA;
    this.ViewB = ViewB;
  }

  @NonNull
  public static ItemShouhouZhuangtaiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to DataBindingUtil's default component. The parent and attachToRoot go to
    // LayoutInflater unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemShouhouZhuangtaiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemShouhouZhuangtaiBinding>inflateInternal(inflater, R.layout.item_shouhou_zhuangtai, root, attachToRoot, component);
  }

  @NonNull
  public static ItemShouhouZhuangtaiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemShouhouZhuangtaiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the root comes back detached.
    return ViewDataBinding.<ItemShouhouZhuangtaiBinding>inflateInternal(inflater, R.layout.item_shouhou_zhuangtai, null, false, component);
  }

  public static ItemShouhouZhuangtaiBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemShouhouZhuangtaiBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an item_shouhou_zhuangtai layout. The result is cast to this
    // type.
    return (ItemShouhouZhuangtaiBinding)bind(component, view, R.layout.item_shouhou_zhuangtai);
  }
}
