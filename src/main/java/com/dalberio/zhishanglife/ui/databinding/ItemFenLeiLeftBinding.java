/*
 * Holds the ConstraintLayout, AppCompatTextView and plain View of item_fen_lei_left, and offers
 * inflate and bind entry points for it. The non-deprecated overloads add DataBindingUtil's default
 * component and delegate to the deprecated ones. Those give R.layout.item_fen_lei_left to
 * ViewDataBinding's inflate or bind routine. The subclass's constructor supplies the three views,
 * so the three final fields are set once and not changed afterwards.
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
 * Holds the views of item_fen_lei_left.
 */
public abstract class ItemFenLeiLeftBinding extends ViewDataBinding {
  /**
   * This is not the root: the root is a FrameLayout that the subclass keeps privately, and this
   * layout is a descendant found by id.
   */
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout ConstraintLayoutA;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView FenLeiName;

  @NonNull
  public final android.view.View Shu;

  /**
   * Argument order matters, because the subclass passes slots 1, 2 and 3 in this same order.
   */
  protected ItemFenLeiLeftBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.constraintlayout.widget.ConstraintLayout ConstraintLayoutA,
      androidx.appcompat.widget.AppCompatTextView FenLeiName,
      android.view.View Shu) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ConstraintLayoutA = ConstraintLayoutA;
    this.FenLeiName = FenLeiName;
    this.Shu = Shu;
  }

  @NonNull
  public static ItemFenLeiLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemFenLeiLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemFenLeiLeftBinding>inflateInternal(inflater, R.layout.item_fen_lei_left, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFenLeiLeftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemFenLeiLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent, so the XML layout parameters on the root are not applied.
    return ViewDataBinding.<ItemFenLeiLeftBinding>inflateInternal(inflater, R.layout.item_fen_lei_left, null, false, component);
  }

  public static ItemFenLeiLeftBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFenLeiLeftBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemFenLeiLeftBinding)bind(component, view, R.layout.item_fen_lei_left);
  }
}
