/*
 * Concrete binding for fragment_my_team that switches the Today and Month headers and the fenge1
 * and fenge3 dividers between two looks, chosen by the view model's magicIndex LiveData. The
 * constructor maps the view tree into 25 slots, fills the superclass fields and calls
 * invalidateAll. setVm and LiveData changes set bits in mDirtyFlags and request a rebind.
 * executeBindings then takes and clears those bits, re-registers the LiveData observer on local
 * field 0, and applies drawables and colors. The flag bits are 0x1 for a magicIndex value change,
 * 0x2 for a new view model, and 0x4 for a full invalidation.
 */
package com.dalberio.zhishanglife.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import com.dalberio.zhishanglife.ui.R;
import com.dalberio.zhishanglife.view_model.MyTeamViewModel;

public class FragmentMyTeamBindingImpl extends FragmentMyTeamBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Numbering starts at 5 because slots 1 to 4 belong to Today, Month, fenge1 and fenge3, the
    // views with bound expressions. mapBindings finds those four through their binding tags rather
    // than by id.
    sViewsWithIds.put(R.id.guideline1, 5);
    sViewsWithIds.put(R.id.guideline2, 6);
    sViewsWithIds.put(R.id.textView40, 7);
    sViewsWithIds.put(R.id.Title, 8);
    sViewsWithIds.put(R.id.Back, 9);
    sViewsWithIds.put(R.id.imageView10, 10);
    sViewsWithIds.put(R.id.Name, 11);
    sViewsWithIds.put(R.id.Invite, 12);
    sViewsWithIds.put(R.id.View1, 13);
    sViewsWithIds.put(R.id.DingDan1, 14);
    sViewsWithIds.put(R.id.HDYongJin1, 15);
    sViewsWithIds.put(R.id.LeiJiYongJin1, 16);
    sViewsWithIds.put(R.id.DingDan, 17);
    sViewsWithIds.put(R.id.HDYongJin, 18);
    sViewsWithIds.put(R.id.LeiJiYongJin, 19);
    sViewsWithIds.put(R.id.fenge2, 20);
    sViewsWithIds.put(R.id.textView52, 21);
    sViewsWithIds.put(R.id.ThisTeam, 22);
    sViewsWithIds.put(R.id.RefreshLayoutA, 23);
    sViewsWithIds.put(R.id.Recyc, 24);
  }

  @NonNull
  private final ConstraintLayout mboundView0;

  /**
   * Starts with every bit set. The constructor's invalidateAll replaces this with 0x4.
   */
  private long mDirtyFlags = -1L;

  public FragmentMyTeamBindingImpl(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 25 slots: the root at 0, the four tagged views at 1 to 4, and 20 id-mapped views at 5 to 24.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
  }

  private FragmentMyTeamBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // One local field: slot 0 observes vm.magicIndex.
    super(bindingComponent, root, 1
        , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
        , (com.noober.background.view.BLButton) bindings[12]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
        , (androidx.recyclerview.widget.RecyclerView) bindings[24]
        , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[23]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
        , (com.noober.background.view.BLConstraintLayout) bindings[13]
        , (android.view.View) bindings[3]
        , (android.view.View) bindings[20]
        , (android.view.View) bindings[4]
        , (androidx.constraintlayout.widget.Guideline) bindings[5]
        , (androidx.constraintlayout.widget.Guideline) bindings[6]
        , (com.google.android.material.imageview.ShapeableImageView) bindings[10]
        , (com.noober.background.view.BLTextView) bindings[7]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
        );
    // The binding tags on the four bound views are only needed by mapBindings, so they are cleared
    // once the slots are filled.
    this.Month.setTag(null);
    this.Today.setTag(null);
    this.fenge1.setTag(null);
    this.fenge3.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Stores this binding on the root so that DataBindingUtil.getBinding can return it.
    setRootTag(root);
    // The first rebind runs with 0x4 set even before any model exists. vm is null, so
    // safeUnbox(null) gives false: Month gets top_end_bg_white with c_3 text and fenge3 gets c_E4,
    // while Today gets top_start_bg with c_F text and fenge1 gets c_1C91E9.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 is the invalidate-all bit and falls inside the 0x7 mask that executeBindings checks.
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any remaining bit, including one set after the last executeBindings, counts as pending.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // 3 is the generated id of the "vm" variable
    if (3 == variableId) {
      // The cast throws ClassCastException if id 3 is given an object that is not a
      // MyTeamViewModel.
      setVm((com.dalberio.zhishanglife.view_model.MyTeamViewModel) variable);
    }
    else {
      // Other ids return false, so the caller can tell that this layout has no such variable.
      variableSet = false;
    }
    return variableSet;
  }

  public void setVm(@Nullable MyTeamViewModel Vm) {
    this.mVm = Vm;
    synchronized(this) {
      // 0x2 makes the next executeBindings read magicIndex from the new model and move the
      // observer to it.
      mDirtyFlags |= 0x2L;
    }
    // Tells property listeners of this binding that vm changed, then schedules executeBindings.
    notifyPropertyChanged(3);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local field 0 is the LiveData registered by updateLiveDataRegistration(0, ...) in
    // executeBindings; any other id is ignored.
    switch (localFieldId) {
      case 0 :
        return onChangeVmMagicIndex((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
    }
    return false;
  }
  /**
   * Returning true makes ViewDataBinding request a rebind. 0x1 records that the value of the same
   * LiveData changed, not that the observed object was replaced.
   */
  private boolean onChangeVmMagicIndex(MutableLiveData<Boolean> VmMagicIndex, int fieldId) {
    // field id 0 stands for a change of the whole value
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    // Takes a snapshot of the flags and clears them under the lock, so flags set while this method
    // runs are kept for the next pass instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // The locals start at neutral defaults and are only computed when a bit in 0x7 is set. When
    // none is set, the apply block below is skipped too.
    boolean vmMagicIndexBooleanFalseJavaLangBooleanFalse = false;
    android.graphics.drawable.Drawable MonthVmMagicIndexMonthAndroidDrawableTopEndBgAndroidDrawableTopEndBgWhite2 = null;
    androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmMagicIndex = null;
    com.dalberio.zhishanglife.view_model.MyTeamViewModel vm = mVm;
    android.graphics.drawable.Drawable TodayVmMagicIndexToday1AndroidDrawableTopStartBgAndroidDrawableTopStartBgWhite1 = null;
    int MonthVmMagicIndexMonthAndroidColorCBlackAndroidColorCWhite = 0;
    int fenge3VmMagicIndexFenge31C91E9AndroidColorCE4 = 0;
    int TodayAndroidColorCWhiteAndroidColorCBlack = 0;
    boolean vmMagicIndexBooleanTrueJavaLangBooleanFalse = false;
    int fenge1VmMagicIndexFenge11C91E9AndroidColorCE4 = 0;

    // 0x7 covers a value change, a new vm and invalidate-all; any one of them re-evaluates every
    // expression.
    if ((dirtyFlags & 0x7L) != 0) {
      if (vm != null) {
        // read vm.magicIndex
        vmMagicIndex = vm.getMagicIndex();
      }
      // Registering again on each pass moves the observer to the current model's LiveData, or
      // removes it when vm or its LiveData is null.
      updateLiveDataRegistration(0, vmMagicIndex);

      // read ViewDataBinding.safeUnbox(vm.magicIndex)
      vmMagicIndexBooleanFalseJavaLangBooleanFalse = ViewDataBinding.safeUnbox(vmMagicIndex != null ? vmMagicIndex.getValue() : null);
      // read !ViewDataBinding.safeUnbox(vm.magicIndex)
      vmMagicIndexBooleanTrueJavaLangBooleanFalse = !vmMagicIndexBooleanFalseJavaLangBooleanFalse;
      if ((dirtyFlags & 0x7L) != 0) {
        if (vmMagicIndexBooleanFalseJavaLangBooleanFalse) {
            dirtyFlags |= 0x100L;
            dirtyFlags |= 0x400L;
            dirtyFlags |= 0x1000L;
        }
        else {
            dirtyFlags |= 0x80L;
            dirtyFlags |= 0x200L;
            dirtyFlags |= 0x800L;
        }
      }
      if ((dirtyFlags & 0x7L) != 0) {
        if (vmMagicIndexBooleanTrueJavaLangBooleanFalse) {
            dirtyFlags |= 0x10L;
            dirtyFlags |= 0x40L;
            dirtyFlags |= 0x4000L;
        }
        else {
            dirtyFlags |= 0x8L;
            dirtyFlags |= 0x20L;
            dirtyFlags |= 0x2000L;
        }
      }

      // read ViewDataBinding.safeUnbox(vm.magicIndex) ? @color/c_F : @color/c_3
      MonthVmMagicIndexMonthAndroidColorCBlackAndroidColorCWhite = vmMagicIndexBooleanFalseJavaLangBooleanFalse ? getColorFromResource(this.Month, R.color.c_F) : getColorFromResource(this.Month, R.color.c_3);
      // read ViewDataBinding.safeUnbox(vm.magicIndex) ? @drawable/top_end_bg : @drawable/top_end_bg_white
      MonthVmMagicIndexMonthAndroidDrawableTopEndBgAndroidDrawableTopEndBgWhite2 = AppCompatResources.getDrawable(this.Month.getContext(), vmMagicIndexBooleanFalseJavaLangBooleanFalse ? R.drawable.top_end_bg : R.drawable.top_end_bg_white);
      // read ViewDataBinding.safeUnbox(vm.magicIndex) ? @color/c_1C91E9 : @color/c_E4
      fenge3VmMagicIndexFenge31C91E9AndroidColorCE4 = vmMagicIndexBooleanFalseJavaLangBooleanFalse ? getColorFromResource(this.fenge3, R.color.c_1C91E9) : getColorFromResource(this.fenge3, R.color.c_E4);
      // read !ViewDataBinding.safeUnbox(vm.magicIndex) ? @drawable/top_start_bg : @drawable/top_start_bg_white
      TodayVmMagicIndexToday1AndroidDrawableTopStartBgAndroidDrawableTopStartBgWhite1 = vmMagicIndexBooleanTrueJavaLangBooleanFalse ? AppCompatResources.getDrawable(this.Today.getContext(), R.drawable.top_start_bg) : AppCompatResources.getDrawable(this.Today.getContext(), R.drawable.top_start_bg_white);
      // read !ViewDataBinding.safeUnbox(vm.magicIndex) ? @color/c_F : @color/c_3
      TodayAndroidColorCWhiteAndroidColorCBlack = vmMagicIndexBooleanTrueJavaLangBooleanFalse ? getColorFromResource(this.Today, R.color.c_F) : getColorFromResource(this.Today, R.color.c_3);
      // read !ViewDataBinding.safeUnbox(vm.magicIndex) ? @color/c_1C91E9 : @color/c_E4
      fenge1VmMagicIndexFenge11C91E9AndroidColorCE4 = vmMagicIndexBooleanTrueJavaLangBooleanFalse ? getColorFromResource(this.fenge1, R.color.c_1C91E9) : getColorFromResource(this.fenge1, R.color.c_E4);
    }

    // Views are written only when a relevant bit was set, so an empty snapshot leaves them
    // unchanged.
    if ((dirtyFlags & 0x7L) != 0) {
        // The two headers always get opposite looks. With magicIndex true, Month takes top_end_bg
        // with c_F text and fenge3 takes c_1C91E9, while Today takes top_start_bg_white with c_3
        // and fenge1 takes c_E4. With false, the choices swap.
        androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.Month, MonthVmMagicIndexMonthAndroidDrawableTopEndBgAndroidDrawableTopEndBgWhite2);
        this.Month.setTextColor(MonthVmMagicIndexMonthAndroidColorCBlackAndroidColorCWhite);
        androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.Today, TodayVmMagicIndexToday1AndroidDrawableTopStartBgAndroidDrawableTopStartBgWhite1);
        this.Today.setTextColor(TodayAndroidColorCWhiteAndroidColorCBlack);
        // The divider colors are int resources, so they are wrapped in a drawable before being set
        // as backgrounds.
        androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.fenge1, androidx.databinding.adapters.Converters.convertColorToDrawable(fenge1VmMagicIndexFenge11C91E9AndroidColorCE4));
        androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.fenge3, androidx.databinding.adapters.Converters.convertColorToDrawable(fenge3VmMagicIndexFenge31C91E9AndroidColorCE4));
    }
  }
}
