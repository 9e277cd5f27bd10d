/*
 * Exposes the views of the view_login_weixin layout as typed, final fields and holds two bindable
 * inputs, a LoginWeiXinViewModel and a button string. It matches the view_login binding plus one
 * extra text view, UserName, which has no bound input. Instances come from the inflate or bind
 * methods; each passes R.layout.view_login_weixin to ViewDataBinding, which supplies the concrete
 * subclass. That subclass implements the two setters, which store into mVm and mBtnString and
 * schedule a rebind. The getters return the stored fields, which can be ahead of what the views
 * show until that rebind runs.
 */
package com.dalberio.zhishanglife.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.dalberio.zhishanglife.ui.R;
import com.dalberio.zhishanglife.ui.widget.ClearableEditText;
import com.dalberio.zhishanglife.view_model.LoginWeiXinViewModel;
import com.noober.background.view.BLButton;

public abstract class ViewLoginWeixinBinding extends ViewDataBinding {
  @NonNull
  public final BLButton Btn;

  @NonNull
  public final AppCompatCheckBox CheckBoxA;

  @NonNull
  public final ClearableEditText Code;

  @NonNull
  public final ConstraintLayout ConstraintLayoutB;

  @NonNull
  public final View FenGe1;

  @NonNull
  public final View FenGe2;

  @NonNull
  public final ClearableEditText Phone;

  /**
   * Located by id in slot 4 of the subclass's bindings array; no binding expression in the
   * subclass writes to it.
   */
  @NonNull
  public final AppCompatTextView UserName;

  @NonNull
  public final AppCompatTextView UserXieYi;

  @NonNull
  public final AppCompatTextView YinSiXieYi;

  @NonNull
  public final ShapeableImageView imageView13;

  @NonNull
  public final AppCompatImageView imageView14;

  @NonNull
  public final AppCompatImageView imageView15;

  @NonNull
  public final AppCompatTextView textView50;

  @NonNull
  public final AppCompatTextView textView51;

  /**
   * Written by the subclass setter and pushed into Btn on the next binding pass.
   */
  @Bindable
  protected String mBtnString;

  /**
   * Supplies the autoCodeCountDown LiveData whose value the subclass writes into textView50; may
   * be null, which leaves that text null.
   */
  @Bindable
  protected LoginWeiXinViewModel mVm;

  /**
   * Takes the views the subclass cast out of its mapped bindings array; _localFieldCount reserves
   * the observable slots, one here for the countdown LiveData.
   */
  protected ViewLoginWeixinBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BLButton Btn, AppCompatCheckBox CheckBoxA, ClearableEditText Code,
      ConstraintLayout ConstraintLayoutB, View FenGe1, View FenGe2, ClearableEditText Phone,
      AppCompatTextView UserName, AppCompatTextView UserXieYi, AppCompatTextView YinSiXieYi,
      ShapeableImageView imageView13, AppCompatImageView imageView14, AppCompatImageView imageView15,
      AppCompatTextView textView50, AppCompatTextView textView51) {
    super(_bindingComponent, _root, _localFieldCount);
    this.Btn = Btn;
    this.CheckBoxA = CheckBoxA;
    this.Code = Code;
    this.ConstraintLayoutB = ConstraintLayoutB;
    this.FenGe1 = FenGe1;
    this.FenGe2 = FenGe2;
    this.Phone = Phone;
    this.UserName = UserName;
    this.UserXieYi = UserXieYi;
    this.YinSiXieYi = YinSiXieYi;
    this.imageView13 = imageView13;
    this.imageView14 = imageView14;
    this.imageView15 = imageView15;
    this.textView50 = textView50;
    this.textView51 = textView51;
  }

  /**
   * Implementations store the model and request a rebind; the views change on the next binding
   * pass, not during this call.
   */
  public abstract void setVm(@Nullable LoginWeiXinViewModel vm);

  public abstract void setBtnString(@Nullable String BtnString);

  @Nullable
  public String getBtnString() {
    return mBtnString;
  }

  @Nullable
  public LoginWeiXinViewModel getVm() {
    return mVm;
  }

  /**
   * Uses the default component; attachToRoot true adds the inflated layout to root, false uses
   * root only for layout parameters.
   */
  @NonNull
  public static ViewLoginWeixinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every inflate overload ends here with R.layout.view_login_weixin, so ViewDataBinding creates
   * the matching binding class.
   */
  @NonNull
  @Deprecated
  public static ViewLoginWeixinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewLoginWeixinBinding>inflateInternal(inflater, R.layout.view_login_weixin, root, attachToRoot, component);
  }

  /**
   * No parent and no attaching: the caller must place getRoot() into a view hierarchy.
   */
  @NonNull
  public static ViewLoginWeixinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewLoginWeixinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewLoginWeixinBinding>inflateInternal(inflater, R.layout.view_login_weixin, null, false, component);
  }

  /**
   * Wraps a view already inflated from view_login_weixin rather than inflating a new one, with the
   * default component.
   */
  public static ViewLoginWeixinBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewLoginWeixinBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewLoginWeixinBinding)bind(component, view, R.layout.view_login_weixin);
  }
}
