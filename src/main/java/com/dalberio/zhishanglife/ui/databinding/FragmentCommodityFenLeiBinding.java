/*
 * Declares the seven typed view fields of the fragment_commodity_fen_lei layout and the static
 * ways to get one: inflate a fresh view tree or bind an existing one. Each path ends in
 * ViewDataBinding, which builds the concrete subclass and passes the located views to the
 * constructor, so the final fields are set once there.
 */
package com.dalberio.zhishanglife.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dalberio.zhishanglife.ui.R;
import com.noober.background.view.BLTextView;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentCommodityFenLeiBinding extends ViewDataBinding {
  @NonNull
  public final ClassicsHeader HeaderA;

  @NonNull
  public final RecyclerView RecycLeft;

  @NonNull
  public final RecyclerView RecycRight;

  @NonNull
  public final BLTextView Search;

  @NonNull
  public final SmartRefreshLayout SmartRefreshLayoutA;

  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final Guideline guideline2;

  /**
   * Called only from a subclass that has already located the views; _localFieldCount tells the
   * base class how many observed fields to track.
   */
  protected FragmentCommodityFenLeiBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ClassicsHeader HeaderA, RecyclerView RecycLeft, RecyclerView RecycRight, BLTextView Search,
      SmartRefreshLayout SmartRefreshLayoutA, Guideline guideline1, Guideline guideline2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.HeaderA = HeaderA;
    this.RecycLeft = RecycLeft;
    this.RecycRight = RecycRight;
    this.Search = Search;
    this.SmartRefreshLayoutA = SmartRefreshLayoutA;
    this.guideline1 = guideline1;
    this.guideline2 = guideline2;
  }

  /**
   * Uses the default binding component. With attachToRoot false, root only supplies layout
   * parameters and the caller adds the view itself.
   */
  @NonNull
  public static FragmentCommodityFenLeiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes the explicit component straight to inflateInternal together with this layout.
   */
  @Deprecated
  @NonNull
  public static FragmentCommodityFenLeiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCommodityFenLeiBinding>inflateInternal(inflater, R.layout.fragment_commodity_fen_lei, root, attachToRoot, component);
  }

  /**
   * Delegates with a null root and attachToRoot false, so the returned root view is detached.
   */
  @NonNull
  public static FragmentCommodityFenLeiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCommodityFenLeiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCommodityFenLeiBinding>inflateInternal(inflater, R.layout.fragment_commodity_fen_lei, null, false, component);
  }

  /**
   * Binds to a view already inflated from this layout instead of inflating a new one.
   */
  public static FragmentCommodityFenLeiBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCommodityFenLeiBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind looks up the binding by layout, and the cast relies on the view coming from
    // this layout.
    return (FragmentCommodityFenLeiBinding)bind(component, view, R.layout.fragment_commodity_fen_lei);
  }
}
