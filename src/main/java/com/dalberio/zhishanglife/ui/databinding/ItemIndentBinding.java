/*
 * Exposes the five id-tagged views of item_indent as public final fields and offers static ways to
 * create or attach a binding for that layout. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.item_indent. When no component is given,
 * the default binding component is used. The concrete subclass supplies the views through the
 * protected constructor, in the same order as the fields.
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
 * Holds the views of item_indent.
 */
public abstract class ItemIndentBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView BianHao;

  @NonNull
  public final com.noober.background.view.BLTextView BtnOne;

  @NonNull
  public final com.noober.background.view.BLTextView BtnTwo;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView Recyc;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView Tag;

  /**
   * Parameter order must match the order in which ItemIndentBindingImpl passes its casted bindings
   * slots: BianHao first, Tag last.
   */
  protected ItemIndentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.AppCompatTextView BianHao,
      com.noober.background.view.BLTextView BtnOne,
      com.noober.background.view.BLTextView BtnTwo,
      androidx.recyclerview.widget.RecyclerView Recyc,
      androidx.appcompat.widget.AppCompatTextView Tag) {
    // _localFieldCount is the number of observable fields the subclass watches, and
    // ItemIndentBindingImpl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.BianHao = BianHao;
    this.BtnOne = BtnOne;
    this.BtnTwo = BtnTwo;
    this.Recyc = Recyc;
    this.Tag = Tag;
  }

  @NonNull
  public static ItemIndentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A null root with attachToRoot true has nothing to attach to, so the caller supplies a parent
    // whenever attaching is wanted.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemIndentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemIndentBinding>inflateInternal(inflater, R.layout.item_indent, root, attachToRoot, component);
  }

  @NonNull
  public static ItemIndentBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and attachToRoot false. The layout_ attributes on the item's root are then
    // not turned into layout params, and the caller must add the view to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemIndentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemIndentBinding>inflateInternal(inflater, R.layout.item_indent, null, false, component);
  }

  /**
   * The view must be the root of an inflated item_indent layout, and the result is cast to
   * ItemIndentBinding.
   */
  public static ItemIndentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemIndentBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemIndentBinding)bind(component, view, R.layout.item_indent);
  }
}
