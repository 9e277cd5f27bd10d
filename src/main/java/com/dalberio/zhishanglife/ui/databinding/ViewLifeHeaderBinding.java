/*
 * Declares the sixteen views of view_life_header as public final fields, along with static
 * factories that inflate or bind that layout. A subclass finds the views and passes them to the
 * protected constructor, which stores each one once; callers then read the fields directly. The
 * inflate and bind overloads that take no component supply DataBindingUtil.getDefaultComponent()
 * and delegate to the versions that take one, which name R.layout.view_life_header.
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
 * Holds the views of view_life_header.
 */
public abstract class ViewLifeHeaderBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView AiQiYiHuiYuan;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView CheckMore;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView CityName;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView HuaFeiChongZhi;

  /**
   * Typed as a com.youth.banner.Banner rather than a plain view, so banner-specific calls can be
   * made on it without a cast.
   */
  @NonNull
  public final com.youth.banner.Banner LifeBanner;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView MeiShiTeSe;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView QiCheFuWu;

  @NonNull
  public final com.noober.background.view.BLTextView Search;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView TengXunHuiYuan;

  /**
   * TextViewA through TextViewD are AppCompatImageView instances despite their names, so they take
   * images, not text.
   */
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView TextViewA;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView TextViewB;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView TextViewC;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView TextViewD;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView WelCome;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView XiuXianYuLe;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView XuNiDingDan;

  /**
   * Parameters follow the field declaration order, sorted by name, and a subclass must pass them
   * in exactly this order. Several share the type AppCompatTextView, so swapping two of them would
   * compile but wire the wrong view to a field.
   */
  protected ViewLifeHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.AppCompatTextView AiQiYiHuiYuan,
      androidx.appcompat.widget.AppCompatTextView CheckMore,
      androidx.appcompat.widget.AppCompatTextView CityName,
      androidx.appcompat.widget.AppCompatTextView HuaFeiChongZhi,
      com.youth.banner.Banner LifeBanner,
      androidx.appcompat.widget.AppCompatTextView MeiShiTeSe,
      androidx.appcompat.widget.AppCompatTextView QiCheFuWu,
      com.noober.background.view.BLTextView Search,
      androidx.appcompat.widget.AppCompatTextView TengXunHuiYuan,
      androidx.appcompat.widget.AppCompatImageView TextViewA,
      androidx.appcompat.widget.AppCompatImageView TextViewB,
      androidx.appcompat.widget.AppCompatImageView TextViewC,
      androidx.appcompat.widget.AppCompatImageView TextViewD,
      androidx.appcompat.widget.AppCompatTextView WelCome,
      androidx.appcompat.widget.AppCompatTextView XiuXianYuLe,
      androidx.appcompat.widget.AppCompatTextView XuNiDingDan) {
    // The fields are final, so they can be assigned only here, after the superclass is set up with
    // the component, root and local field count.
    super(_bindingComponent, _root, _localFieldCount);
    this.AiQiYiHuiYuan = AiQiYiHuiYuan;
    this.CheckMore = CheckMore;
    this.CityName = CityName;
    this.HuaFeiChongZhi = HuaFeiChongZhi;
    this.LifeBanner = LifeBanner;
    this.MeiShiTeSe = MeiShiTeSe;
    this.QiCheFuWu = QiCheFuWu;
    this.Search = Search;
    this.TengXunHuiYuan = TengXunHuiYuan;
    this.TextViewA = TextViewA;
    this.TextViewB = TextViewB;
    this.TextViewC = TextViewC;
    this.TextViewD = TextViewD;
    this.WelCome = WelCome;
    this.XiuXianYuLe = XiuXianYuLe;
    this.XuNiDingDan = XuNiDingDan;
  }

  @NonNull
  public static ViewLifeHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the parent and attachToRoot through unchanged; with a null parent, attachToRoot has
    // nothing to attach to.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewLifeHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewLifeHeaderBinding>inflateInternal(inflater, R.layout.view_life_header, root, attachToRoot, component);
  }

  @NonNull
  public static ViewLifeHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewLifeHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the result is detached and the caller adds it to the
    // hierarchy.
    return ViewDataBinding.<ViewLifeHeaderBinding>inflateInternal(inflater, R.layout.view_life_header, null, false, component);
  }

  public static ViewLifeHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewLifeHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of view_life_header. The layout id picks the binding to build, and
    // the result is cast to this type.
    return (ViewLifeHeaderBinding)bind(component, view, R.layout.view_life_header);
  }
}
