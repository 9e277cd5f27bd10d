/*
 * Declares the fourteen typed view fields of the fragment_dai_pingjia layout and the static entry
 * points that inflate or bind it. The fields include an editable text field, a check box, a list,
 * a button and an included layout exposed as its own ViewABinding. Every entry point ends in
 * ViewDataBinding, which builds the concrete subclass; that subclass finds the views and passes
 * them to the constructor. No bindable variables are declared, so the class only hands out views.
 */
package com.dalberio.zhishanglife.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dalberio.zhishanglife.ui.R;
import com.dalberio.zhishanglife.ui.widget.ClearableEditText;
import com.noober.background.view.BLButton;
import com.noober.background.view.BLTextView;

public abstract class FragmentDaiPingjiaBinding extends ViewDataBinding {
  @NonNull
  public final BLButton Btn;

  @NonNull
  public final AppCompatCheckBox CheckBoxNiMing;

  @NonNull
  public final ClearableEditText EditPingJia;

  @NonNull
  public final View FenGe1;

  /**
   * This is the binding of an included layout, not a view; the included layout's own views are
   * reached through it.
   */
  @NonNull
  public final ViewABinding IncludeA;

  @NonNull
  public final BLTextView ManYiDu;

  @NonNull
  public final RecyclerView Recyc;

  @NonNull
  public final AppCompatTextView ShuLiang;

  @NonNull
  public final AppCompatTextView TextViewA;

  @NonNull
  public final AppCompatTextView ZiShu;

  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final AppCompatTextView textView43;

  @NonNull
  public final AppCompatTextView textView44;

  /**
   * The parameter order must match what the subclass passes; each final field is assigned only
   * here.
   */
  protected FragmentDaiPingjiaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BLButton Btn, AppCompatCheckBox CheckBoxNiMing, ClearableEditText EditPingJia, View FenGe1,
      ViewABinding IncludeA, BLTextView ManYiDu, RecyclerView Recyc, AppCompatTextView ShuLiang,
      AppCompatTextView TextViewA, AppCompatTextView ZiShu, Guideline guideline1, Guideline guideline2,
      AppCompatTextView textView43, AppCompatTextView textView44) {
    // _localFieldCount tells the base class how many observed fields the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.Btn = Btn;
    this.CheckBoxNiMing = CheckBoxNiMing;
    this.EditPingJia = EditPingJia;
    this.FenGe1 = FenGe1;
    this.IncludeA = IncludeA;
    this.ManYiDu = ManYiDu;
    this.Recyc = Recyc;
    this.ShuLiang = ShuLiang;
    this.TextViewA = TextViewA;
    this.ZiShu = ZiShu;
    this.guideline1 = guideline1;
    this.guideline2 = guideline2;
    this.textView43 = textView43;
    this.textView44 = textView44;
  }

  /**
   * Uses the default binding component; with attachToRoot false, root only supplies layout
   * parameters.
   */
  @NonNull
  public static FragmentDaiPingjiaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes the explicit component straight to inflateInternal together with this layout.
   */
  @Deprecated
  @NonNull
  public static FragmentDaiPingjiaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDaiPingjiaBinding>inflateInternal(inflater, R.layout.fragment_dai_pingjia, root, attachToRoot, component);
  }

  /**
   * Delegates to the overload below with the default component.
   */
  @NonNull
  public static FragmentDaiPingjiaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and no attach, so the returned root view is detached until the caller
   * adds it.
   */
  @Deprecated
  @NonNull
  public static FragmentDaiPingjiaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentDaiPingjiaBinding>inflateInternal(inflater, R.layout.fragment_dai_pingjia, null, false, component);
  }

  /**
   * Binds a view already inflated from this layout instead of creating a new one.
   */
  public static FragmentDaiPingjiaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDaiPingjiaBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind looks up the binding by layout, and the cast relies on the view coming from
    // this layout.
    return (FragmentDaiPingjiaBinding)bind(component, view, R.layout.fragment_dai_pingjia);
  }
}
