/*
 * Gives typed access to the views of the fragment_sense layout: a device list, a banner, a magic
 * indicator, a background view, and text and image views. It also carries one bindable variable,
 * vm, of type TuyaViewModel. The static inflate and bind methods pass the layout id to
 * ViewDataBinding, and a subclass hands the views to the protected constructor. The variable goes
 * through setVm, which is abstract, so the subclass decides how a new value reaches the views.
 * getVm only reads the stored field.
 */
package com.dalberio.zhishanglife.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dalberio.zhishanglife.ui.R;
import com.dalberio.zhishanglife.view_model.TuyaViewModel;
import com.noober.background.view.BLView;
import com.youth.banner.Banner;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Abstract because setVm and the binding lifecycle belong to the layout-specific subclass.
 */
public abstract class FragmentSenseBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView DeviceList;

  @NonNull
  public final AppCompatImageView HomeAdd;

  @NonNull
  public final AppCompatImageView HomeMessage;

  @NonNull
  public final AppCompatImageView IvWeather;

  @NonNull
  public final AppCompatTextView Location;

  @NonNull
  public final MagicIndicator Magic;

  @NonNull
  public final AppCompatTextView PM;

  /**
   * Shu1 and Shu2 are plain Views, so only base View methods are available on them without a cast.
   */
  @NonNull
  public final View Shu1;

  @NonNull
  public final View Shu2;

  @NonNull
  public final AppCompatTextView TextPM;

  @NonNull
  public final AppCompatTextView TextWenDu;

  @NonNull
  public final AppCompatTextView TextZhiLiang;

  @NonNull
  public final Banner TopBackGround;

  @NonNull
  public final AppCompatTextView TvWeather;

  @NonNull
  public final AppCompatTextView WenDu;

  @NonNull
  public final BLView WhiteBackGround;

  @NonNull
  public final AppCompatTextView ZhiLiang;

  @NonNull
  public final AppCompatImageView back;

  @Bindable
  protected TuyaViewModel mVm;

  /**
   * Views arrive positionally in this parameter order, so the subclass must pass them in exactly
   * this order.
   */
  protected FragmentSenseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView DeviceList, AppCompatImageView HomeAdd, AppCompatImageView HomeMessage,
      AppCompatImageView IvWeather, AppCompatTextView Location, MagicIndicator Magic,
      AppCompatTextView PM, View Shu1, View Shu2, AppCompatTextView TextPM,
      AppCompatTextView TextWenDu, AppCompatTextView TextZhiLiang, Banner TopBackGround,
      AppCompatTextView TvWeather, AppCompatTextView WenDu, BLView WhiteBackGround,
      AppCompatTextView ZhiLiang, AppCompatImageView back) {
    super(_bindingComponent, _root, _localFieldCount);
    this.DeviceList = DeviceList;
    this.HomeAdd = HomeAdd;
    this.HomeMessage = HomeMessage;
    this.IvWeather = IvWeather;
    this.Location = Location;
    this.Magic = Magic;
    this.PM = PM;
    this.Shu1 = Shu1;
    this.Shu2 = Shu2;
    this.TextPM = TextPM;
    this.TextWenDu = TextWenDu;
    this.TextZhiLiang = TextZhiLiang;
    this.TopBackGround = TopBackGround;
    this.TvWeather = TvWeather;
    this.WenDu = WenDu;
    this.WhiteBackGround = WhiteBackGround;
    this.ZhiLiang = ZhiLiang;
    this.back = back;
  }

  /**
   * The subclass stores the value in mVm and decides what refresh follows; null is allowed.
   */
  public abstract void setVm(@Nullable TuyaViewModel vm);

  /**
   * Returns null until setVm has stored a value.
   */
  @Nullable
  public TuyaViewModel getVm() {
    return mVm;
  }

  /**
   * Uses the default binding component; when attachToRoot is true, the inflated layout is also
   * added to root.
   */
  @NonNull
  public static FragmentSenseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSenseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSenseBinding>inflateInternal(inflater, R.layout.fragment_sense, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSenseBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the result is not attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSenseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSenseBinding>inflateInternal(inflater, R.layout.fragment_sense, null, false, component);
  }

  /**
   * Binds a view already inflated from fragment_sense, using the default binding component.
   */
  public static FragmentSenseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSenseBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentSenseBinding)bind(component, view, R.layout.fragment_sense);
  }
}
