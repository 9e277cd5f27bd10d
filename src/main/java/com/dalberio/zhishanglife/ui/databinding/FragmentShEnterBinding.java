/*
 * Declares the view fields of the fragment_sh_enter layout together with one bindable variable, an
 * SHEnterViewModel held in mVm. As with the other bindings, the static inflate and bind overloads
 * either forward with DataBindingUtil.getDefaultComponent() or pass the layout id to
 * ViewDataBinding.inflateInternal or bind. A concrete subclass supplies the views to the protected
 * constructor. The view model is read through getVm and written only through setVm, which this
 * abstract class leaves to the subclass, so callers set it after inflating.
 */
package com.dalberio.zhishanglife.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalberio.zhishanglife.ui.R;
import com.dalberio.zhishanglife.ui.widget.ClearableEditText;
import com.dalberio.zhishanglife.view_model.SHEnterViewModel;
import com.noober.background.view.BLButton;

public abstract class FragmentShEnterBinding extends ViewDataBinding {
  /**
   * Every view field is final and non-null and is assigned once in the constructor, so fragments
   * can use the views straight after inflate or bind without findViewById.
   */
  @NonNull
  public final AppCompatTextView CityEd;

  @NonNull
  public final ClearableEditText Code;

  @NonNull
  public final AppCompatTextView EducationEd;

  @NonNull
  public final AppCompatTextView EducationTv;

  @NonNull
  public final ClearableEditText EmailEd;

  @NonNull
  public final AppCompatTextView EmailTv;

  @NonNull
  public final AppCompatTextView Gender;

  @NonNull
  public final ClearableEditText KnowCongShiHangYeEd;

  @NonNull
  public final AppCompatTextView KnowCongShiHangYeTv;

  @NonNull
  public final AppCompatTextView MessageCode;

  @NonNull
  public final RadioGroup RadioGroupGender;

  @NonNull
  public final RadioGroup RadioGroupWorkState;

  @NonNull
  public final RadioButton RbA;

  @NonNull
  public final RadioButton RbB;

  @NonNull
  public final RadioButton RbMan;

  @NonNull
  public final RadioButton RbWoman;

  @NonNull
  public final NestedScrollView ScrollA;

  @NonNull
  public final AppCompatImageView SheAdd;

  @NonNull
  public final BLButton Submit;

  @NonNull
  public final AppCompatTextView WorkState;

  @NonNull
  public final AppCompatTextView Year;

  @NonNull
  public final AppCompatTextView YearSelected;

  @NonNull
  public final ImageFilterView YingYeZhiZhao;

  @NonNull
  public final TextView YingYeZhiZhaoText;

  @NonNull
  public final ClearableEditText edName;

  @NonNull
  public final ClearableEditText edPhotonumber;

  /**
   * Guidelines carry no content; they appear here only because they have ids in the layout.
   */
  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final Guideline guideline4;

  @NonNull
  public final RadioGroup radioGroupId;

  @NonNull
  public final RadioButton rbFalse;

  @NonNull
  public final RadioButton rbTrue;

  @NonNull
  public final AppCompatTextView textView23;

  @NonNull
  public final AppCompatTextView textView24;

  @NonNull
  public final AppCompatTextView textView25;

  @NonNull
  public final AppCompatTextView textView26;

  @NonNull
  public final AppCompatTextView textView27;

  @NonNull
  public final AppCompatTextView textView28;

  @NonNull
  public final AppCompatTextView textView29;

  @NonNull
  public final AppCompatTextView textView30;

  @NonNull
  public final AppCompatTextView textView31;

  @NonNull
  public final AppCompatTextView textView50;

  @NonNull
  public final AppCompatTextView tvSelectJyfanwei;

  @Bindable
  protected SHEnterViewModel mVm;

  /**
   * Parameter order must match the order in which the subclass passes views. Many parameters share
   * the type AppCompatTextView or ClearableEditText, so a swap would still compile but would bind
   * the wrong widget.
   */
  protected FragmentShEnterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView CityEd, ClearableEditText Code, AppCompatTextView EducationEd,
      AppCompatTextView EducationTv, ClearableEditText EmailEd, AppCompatTextView EmailTv,
      AppCompatTextView Gender, ClearableEditText KnowCongShiHangYeEd,
      AppCompatTextView KnowCongShiHangYeTv, AppCompatTextView MessageCode,
      RadioGroup RadioGroupGender, RadioGroup RadioGroupWorkState, RadioButton RbA,
      RadioButton RbB, RadioButton RbMan, RadioButton RbWoman, NestedScrollView ScrollA,
      AppCompatImageView SheAdd, BLButton Submit, AppCompatTextView WorkState,
      AppCompatTextView Year, AppCompatTextView YearSelected, ImageFilterView YingYeZhiZhao,
      TextView YingYeZhiZhaoText, ClearableEditText edName, ClearableEditText edPhotonumber,
      Guideline guideline1, Guideline guideline4, RadioGroup radioGroupId, RadioButton rbFalse,
      RadioButton rbTrue, AppCompatTextView textView23, AppCompatTextView textView24,
      AppCompatTextView textView25, AppCompatTextView textView26, AppCompatTextView textView27,
      AppCompatTextView textView28, AppCompatTextView textView29, AppCompatTextView textView30,
      AppCompatTextView textView31, AppCompatTextView textView50,
      AppCompatTextView tvSelectJyfanwei) {
    super(_bindingComponent, _root, _localFieldCount);
    this.CityEd = CityEd;
    this.Code = Code;
    this.EducationEd = EducationEd;
    this.EducationTv = EducationTv;
    this.EmailEd = EmailEd;
    this.EmailTv = EmailTv;
    this.Gender = Gender;
    this.KnowCongShiHangYeEd = KnowCongShiHangYeEd;
    this.KnowCongShiHangYeTv = KnowCongShiHangYeTv;
    this.MessageCode = MessageCode;
    this.RadioGroupGender = RadioGroupGender;
    this.RadioGroupWorkState = RadioGroupWorkState;
    this.RbA = RbA;
    this.RbB = RbB;
    this.RbMan = RbMan;
    this.RbWoman = RbWoman;
    this.ScrollA = ScrollA;
    this.SheAdd = SheAdd;
    this.Submit = Submit;
    this.WorkState = WorkState;
    this.Year = Year;
    this.YearSelected = YearSelected;
    this.YingYeZhiZhao = YingYeZhiZhao;
    this.YingYeZhiZhaoText = YingYeZhiZhaoText;
    this.edName = edName;
    this.edPhotonumber = edPhotonumber;
    this.guideline1 = guideline1;
    this.guideline4 = guideline4;
    this.radioGroupId = radioGroupId;
    this.rbFalse = rbFalse;
    this.rbTrue = rbTrue;
    this.textView23 = textView23;
    this.textView24 = textView24;
    this.textView25 = textView25;
    this.textView26 = textView26;
    this.textView27 = textView27;
    this.textView28 = textView28;
    this.textView29 = textView29;
    this.textView30 = textView30;
    this.textView31 = textView31;
    this.textView50 = textView50;
    this.tvSelectJyfanwei = tvSelectJyfanwei;
  }

  @Nullable
  public SHEnterViewModel getVm() {
    // Returns null until a view model has been set.
    return mVm;
  }

  /**
   * Implemented by the concrete subclass; this class never assigns mVm itself.
   */
  public abstract void setVm(@Nullable SHEnterViewModel vm);

  @NonNull
  public static FragmentShEnterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component so that the deprecated overload does the work.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentShEnterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_sh_enter into root, or only against it, depending on attachToRoot, and
    // returns the typed binding.
    return ViewDataBinding.<FragmentShEnterBinding>inflateInternal(inflater, R.layout.fragment_sh_enter, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentShEnterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentShEnterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the caller must add binding.getRoot() to a
    // container.
    return ViewDataBinding.<FragmentShEnterBinding>inflateInternal(inflater, R.layout.fragment_sh_enter, null, false, component);
  }

  public static FragmentShEnterBinding bind(@NonNull View view) {
    // Attaches a binding to a view that was inflated from fragment_sh_enter without going through
    // this class.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentShEnterBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks which binding class the library builds; the result is cast to this type.
    return (FragmentShEnterBinding)bind(component, view, R.layout.fragment_sh_enter);
  }
}
