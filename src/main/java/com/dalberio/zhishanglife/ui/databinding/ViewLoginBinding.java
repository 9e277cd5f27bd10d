/*
 * Exposes the views of the view_login layout as typed, final, non-null fields and holds the two
 * bindable inputs, a LoginViewModel and a button string. Callers get an instance from an inflate
 * or bind method, each of which hands the layout id to ViewDataBinding, which builds the layout's
 * concrete subclass. That subclass implements setVm and setBtnString: they store into mVm and
 * mBtnString, mark them dirty and request a rebind. The getters just read those fields back, so
 * they return the last value set, which may not be drawn yet.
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
import com.dalberio.zhishanglife.view_model.LoginViewModel;
import com.noober.background.view.BLButton;

public abstract class ViewLoginBinding extends ViewDataBinding {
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
   * Stored by the subclass setter and read during the subclass's binding pass, where it becomes
   * the text of Btn.
   */
  @Bindable
  protected String mBtnString;

  /**
   * Source of the autoCodeCountDown LiveData whose value the subclass binds into textView50; null
   * is allowed and leaves that text null.
   */
  @Bindable
  protected LoginViewModel mVm;

  /**
   * Receives views the subclass has already located and cast out of its mapped bindings array;
   * _localFieldCount tells the base class how many observable slots to reserve, which is 1 for the
   * countdown LiveData.
   */
  protected ViewLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BLButton Btn, AppCompatCheckBox CheckBoxA, ClearableEditText Code,
      ConstraintLayout ConstraintLayoutB, View FenGe1, View FenGe2, ClearableEditText Phone,
      AppCompatTextView UserXieYi, AppCompatTextView YinSiXieYi, ShapeableImageView imageView13,
      AppCompatImageView imageView14, AppCompatImageView imageView15, AppCompatTextView textView50,
      AppCompatTextView textView51) {
    super(_bindingComponent, _root, _localFieldCount);
    this.Btn = Btn;
    this.CheckBoxA = CheckBoxA;
    this.Code = Code;
    this.ConstraintLayoutB = ConstraintLayoutB;
    this.FenGe1 = FenGe1;
    this.FenGe2 = FenGe2;
    this.Phone = Phone;
    this.UserXieYi = UserXieYi;
    this.YinSiXieYi = YinSiXieYi;
    this.imageView13 = imageView13;
    this.imageView14 = imageView14;
    this.imageView15 = imageView15;
    this.textView50 = textView50;
    this.textView51 = textView51;
  }

  /**
   * Implementations store the model and request a rebind, so the views change on the next binding
   * pass rather than inside this call.
   */
  public abstract void setVm(@Nullable LoginViewModel vm);

  public abstract void setBtnString(@Nullable String BtnString);

  @Nullable
  public String getBtnString() {
    return mBtnString;
  }

  @Nullable
  public LoginViewModel getVm() {
    return mVm;
  }

  /**
   * Uses the default binding component. With attachToRoot true the inflated layout is added to
   * root; with false, root only supplies layout parameters.
   */
  @NonNull
  public static ViewLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every inflate overload ends here, passing R.layout.view_login so ViewDataBinding can create
   * the matching binding class.
   */
  @NonNull
  @Deprecated
  public static ViewLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewLoginBinding>inflateInternal(inflater, R.layout.view_login, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add getRoot() to a view
   * hierarchy itself.
   */
  @NonNull
  public static ViewLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ViewLoginBinding>inflateInternal(inflater, R.layout.view_login, null, false, component);
  }

  /**
   * Binds to a view already inflated from view_login instead of inflating a new one, using the
   * default component.
   */
  public static ViewLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewLoginBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewLoginBinding)bind(component, view, R.layout.view_login);
  }
}
