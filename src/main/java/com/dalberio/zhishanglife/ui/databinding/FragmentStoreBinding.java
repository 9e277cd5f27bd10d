/*
 * Gives typed access to the twelve id-carrying views of fragment_store, with no layout variables.
 * The binding only hands views to the caller, who fills them and attaches listeners. The subclass
 * pulls each view out of the mapped bindings array and passes them to this constructor in a fixed
 * order. The inflate and bind factories produce that subclass from the layout id.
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
 * Holds the views of fragment_store.
 */
public abstract class FragmentStoreBinding extends ViewDataBinding {
  /**
   * Each view field is final, assigned once in the constructor from the view found by its id when
   * the layout is mapped.
   */
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView DPBusinessTime;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView DPDistance;

  @NonNull
  public final com.google.android.material.imageview.ShapeableImageView DPIcon;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView DPLocation;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView DPName;

  @NonNull
  public final androidx.appcompat.widget.AppCompatRatingBar JsRating;

  @NonNull
  public final android.widget.LinearLayout LinearCall;

  @NonNull
  public final android.widget.LinearLayout LinearMap;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView RatingText;

  /**
   * Nothing in this binding sets an adapter or layout manager on the list; that is left to the
   * caller.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView Recyc;

  /**
   * A SmartRefreshLayout from the scwang refresh library; no refresh or load-more callbacks are
   * attached here.
   */
  @NonNull
  public final com.scwang.smart.refresh.layout.SmartRefreshLayout RefreshLayoutA;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView TopBackGround;

  /**
   * Argument order must match the casts in the subclass constructor, which reads bindings[1]
   * through bindings[12] in this order. Swapping two parameters of the same type would still
   * compile but assign the wrong view.
   */
  protected FragmentStoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.AppCompatTextView DPBusinessTime,
      androidx.appcompat.widget.AppCompatTextView DPDistance,
      com.google.android.material.imageview.ShapeableImageView DPIcon,
      androidx.appcompat.widget.AppCompatTextView DPLocation,
      androidx.appcompat.widget.AppCompatTextView DPName,
      androidx.appcompat.widget.AppCompatRatingBar JsRating,
      android.widget.LinearLayout LinearCall,
      android.widget.LinearLayout LinearMap,
      androidx.appcompat.widget.AppCompatTextView RatingText,
      androidx.recyclerview.widget.RecyclerView Recyc,
      com.scwang.smart.refresh.layout.SmartRefreshLayout RefreshLayoutA,
      androidx.appcompat.widget.AppCompatImageView TopBackGround) {
    // _localFieldCount sizes the table of observable listeners; the subclass passes 0 because
    // nothing in this layout is observed.
    super(_bindingComponent, _root, _localFieldCount);
    this.DPBusinessTime = DPBusinessTime;
    this.DPDistance = DPDistance;
    this.DPIcon = DPIcon;
    this.DPLocation = DPLocation;
    this.DPName = DPName;
    this.JsRating = JsRating;
    this.LinearCall = LinearCall;
    this.LinearMap = LinearMap;
    this.RatingText = RatingText;
    this.Recyc = Recyc;
    this.RefreshLayoutA = RefreshLayoutA;
    this.TopBackGround = TopBackGround;
  }

  @NonNull
  public static FragmentStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot follow LayoutInflater rules. With a parent and false, the parent only
    // supplies layout params; with true, the root is also added to it.
    return ViewDataBinding.<FragmentStoreBinding>inflateInternal(inflater, R.layout.fragment_store, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentStoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the returned root carries no container
    // layout params.
    return ViewDataBinding.<FragmentStoreBinding>inflateInternal(inflater, R.layout.fragment_store, null, false, component);
  }

  public static FragmentStoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentStoreBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated fragment_store binding layout; otherwise the lookup
    // throws.
    return (FragmentStoreBinding)bind(component, view, R.layout.fragment_store);
  }
}
