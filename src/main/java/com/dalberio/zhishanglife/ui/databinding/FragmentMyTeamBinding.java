/*
 * Exposes typed references to the views of fragment_my_team, together with a bindable
 * MyTeamViewModel, and offers static factories that inflate that layout or bind an existing view.
 * The inflate and bind overloads without a component forward DataBindingUtil's default component
 * to the deprecated ones, which delegate to ViewDataBinding by layout id. The view model lives in
 * mVm. The abstract setVm is implemented by the concrete subclass, which stores the model and
 * schedules a rebind. getVm returns whatever was last set, or null before any call.
 */
package com.dalberio.zhishanglife.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;
import com.dalberio.zhishanglife.ui.R;
import com.dalberio.zhishanglife.view_model.MyTeamViewModel;
import com.noober.background.view.BLButton;
import com.noober.background.view.BLConstraintLayout;
import com.noober.background.view.BLTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Abstract because the factories return the concrete subclass that ViewDataBinding chooses for
 * R.layout.fragment_my_team; callers only read fields and call setVm.
 */
public abstract class FragmentMyTeamBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView Back;

  @NonNull
  public final AppCompatTextView DingDan;

  @NonNull
  public final AppCompatTextView DingDan1;

  @NonNull
  public final AppCompatTextView HDYongJin;

  @NonNull
  public final AppCompatTextView HDYongJin1;

  @NonNull
  public final BLButton Invite;

  @NonNull
  public final AppCompatTextView LeiJiYongJin;

  @NonNull
  public final AppCompatTextView LeiJiYongJin1;

  @NonNull
  public final AppCompatTextView Month;

  @NonNull
  public final AppCompatTextView Name;

  @NonNull
  public final RecyclerView Recyc;

  @NonNull
  public final SmartRefreshLayout RefreshLayoutA;

  @NonNull
  public final AppCompatTextView ThisTeam;

  @NonNull
  public final AppCompatTextView Title;

  @NonNull
  public final AppCompatTextView Today;

  @NonNull
  public final BLConstraintLayout View1;

  @NonNull
  public final View fenge1;

  @NonNull
  public final View fenge2;

  @NonNull
  public final View fenge3;

  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final ShapeableImageView imageView10;

  @NonNull
  public final BLTextView textView40;

  @NonNull
  public final AppCompatTextView textView52;

  /**
   * The subclass's setVm assigns this field and also marks the binding dirty. Writing the field
   * directly skips that step, so the views stay stale until some other rebind runs.
   */
  @Bindable
  protected MyTeamViewModel mVm;

  /**
   * The concrete subclass passes 1 for _localFieldCount, which reserves one observable slot for
   * the view model's magicIndex LiveData.
   */
  protected FragmentMyTeamBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView Back, AppCompatTextView DingDan, AppCompatTextView DingDan1,
      AppCompatTextView HDYongJin, AppCompatTextView HDYongJin1, BLButton Invite,
      AppCompatTextView LeiJiYongJin, AppCompatTextView LeiJiYongJin1, AppCompatTextView Month,
      AppCompatTextView Name, RecyclerView Recyc, SmartRefreshLayout RefreshLayoutA,
      AppCompatTextView ThisTeam, AppCompatTextView Title, AppCompatTextView Today,
      BLConstraintLayout View1, View fenge1, View fenge2, View fenge3, Guideline guideline1,
      Guideline guideline2, ShapeableImageView imageView10, BLTextView textView40,
      AppCompatTextView textView52) {
    super(_bindingComponent, _root, _localFieldCount);
    this.Back = Back;
    this.DingDan = DingDan;
    this.DingDan1 = DingDan1;
    this.HDYongJin = HDYongJin;
    this.HDYongJin1 = HDYongJin1;
    this.Invite = Invite;
    this.LeiJiYongJin = LeiJiYongJin;
    this.LeiJiYongJin1 = LeiJiYongJin1;
    this.Month = Month;
    this.Name = Name;
    this.Recyc = Recyc;
    this.RefreshLayoutA = RefreshLayoutA;
    this.ThisTeam = ThisTeam;
    this.Title = Title;
    this.Today = Today;
    this.View1 = View1;
    this.fenge1 = fenge1;
    this.fenge2 = fenge2;
    this.fenge3 = fenge3;
    this.guideline1 = guideline1;
    this.guideline2 = guideline2;
    this.imageView10 = imageView10;
    this.textView40 = textView40;
    this.textView52 = textView52;
  }

  /**
   * Implementations store the model in mVm and request a rebind. Null is accepted, and the next
   * rebind then drops the LiveData observer and applies the look used when magicIndex is false.
   */
  public abstract void setVm(@Nullable MyTeamViewModel Vm);

  @Nullable
  public MyTeamViewModel getVm() {
    // Null until setVm has been called.
    return mVm;
  }

  @NonNull
  public static FragmentMyTeamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The default component may be null when none was ever set through DataBindingUtil.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyTeamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The returned binding still needs setVm. LiveData changes only reach the views once the
    // caller has set a lifecycle owner on the binding.
    return ViewDataBinding.<FragmentMyTeamBinding>inflateInternal(inflater, R.layout.fragment_my_team, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentMyTeamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyTeamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the root is neither attached nor given container layout params.
    return ViewDataBinding.<FragmentMyTeamBinding>inflateInternal(inflater, R.layout.fragment_my_team, null, false, component);
  }

  public static FragmentMyTeamBinding bind(@NonNull View view) {
    // Use this when the fragment_my_team tree was inflated elsewhere.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMyTeamBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only when view is the root of a fragment_my_team tree.
    return (FragmentMyTeamBinding)bind(component, view, R.layout.fragment_my_team);
  }
}
