/*
 * Holds typed references to the views of the fragment_my_message layout, plus static factories
 * that either inflate that layout or attach to a view tree that is already inflated. The inflate
 * and bind overloads without a component pass DataBindingUtil's default component to the
 * deprecated overloads. Those overloads hand R.layout.fragment_my_message to ViewDataBinding,
 * which picks the concrete binding for that layout id. Every field is final and is filled once by
 * the subclass constructor. The class declares no bindable variable, so a binding of this type
 * only carries views.
 */
package com.dalberio.zhishanglife.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.dalberio.zhishanglife.ui.R;

/**
 * Abstract because callers always get an instance of the concrete subclass that ViewDataBinding
 * chooses for this layout id; callers read the fields and never construct the class themselves.
 */
public abstract class FragmentMyMessageBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout CSLHeader;

  @NonNull
  public final ConstraintLayout CSLId;

  @NonNull
  public final ConstraintLayout CSLName;

  @NonNull
  public final View FenGe1;

  @NonNull
  public final View FenGe2;

  @NonNull
  public final View FenGe3;

  @NonNull
  public final View FenGe4;

  @NonNull
  public final AppCompatTextView Id;

  @NonNull
  public final AppCompatTextView Name;

  @NonNull
  public final ShapeableImageView TouXiang;

  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final AppCompatImageView imageView11;

  @NonNull
  public final AppCompatImageView imageView12;

  /**
   * _localFieldCount tells ViewDataBinding how many observable slots to reserve. The view
   * arguments are stored as given, with no checks.
   */
  protected FragmentMyMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout CSLHeader, ConstraintLayout CSLId, ConstraintLayout CSLName, View FenGe1,
      View FenGe2, View FenGe3, View FenGe4, AppCompatTextView Id, AppCompatTextView Name,
      ShapeableImageView TouXiang, Guideline guideline1, Guideline guideline2,
      AppCompatImageView imageView11, AppCompatImageView imageView12) {
    super(_bindingComponent, _root, _localFieldCount);
    this.CSLHeader = CSLHeader;
    this.CSLId = CSLId;
    this.CSLName = CSLName;
    this.FenGe1 = FenGe1;
    this.FenGe2 = FenGe2;
    this.FenGe3 = FenGe3;
    this.FenGe4 = FenGe4;
    this.Id = Id;
    this.Name = Name;
    this.TouXiang = TouXiang;
    this.guideline1 = guideline1;
    this.guideline2 = guideline2;
    this.imageView11 = imageView11;
    this.imageView12 = imageView12;
  }

  @NonNull
  public static FragmentMyMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The default component is whatever was last passed to DataBindingUtil.setDefaultComponent,
    // and it may be null.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // parent and attachToParent go on to LayoutInflater.inflate: when true, the root is added to
    // parent; when false, parent only supplies layout params for the root.
    return ViewDataBinding.<FragmentMyMessageBinding>inflateInternal(inflater, R.layout.fragment_my_message, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentMyMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent the root is not attached, and its XML layout_ attributes have no
    // container to be resolved against.
    return ViewDataBinding.<FragmentMyMessageBinding>inflateInternal(inflater, R.layout.fragment_my_message, null, false, component);
  }

  public static FragmentMyMessageBinding bind(@NonNull View view) {
    // Use this when the view was inflated elsewhere, for example by a fragment, and only needs its
    // binding.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMyMessageBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding is resolved through the layout id. The cast succeeds only when view is the root
    // of a fragment_my_message tree.
    return (FragmentMyMessageBinding)bind(component, view, R.layout.fragment_my_message);
  }
}
