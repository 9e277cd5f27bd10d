/*
 * Concrete binding for fragment_my_message. A static table maps each view id to a slot index, and
 * the constructor has ViewDataBinding.mapBindings walk the view tree into a 15-slot array. The
 * superclass fields are then filled from those slots, while slot 0, the root ConstraintLayout, is
 * kept privately. The layout has no variables and no observed fields, so the dirty-flag cycle is
 * minimal: invalidateAll sets one bit and requests a rebind, executeBindings just clears the
 * flags, and hasPendingBindings reports whether any bit is still set.
 */
package com.dalberio.zhishanglife.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalberio.zhishanglife.ui.R;

public class FragmentMyMessageBindingImpl extends FragmentMyMessageBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // The layout has no include tags, so mapBindings receives null for included layouts.
    sIncludes = null;
    // Keys are view ids and values are indices into the bindings array. Index 0 is reserved for
    // the root, so numbering starts at 1, and 14 ids plus the root give the array size of 15.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.guideline1, 1);
    sViewsWithIds.put(R.id.guideline2, 2);
    sViewsWithIds.put(R.id.FenGe1, 3);
    sViewsWithIds.put(R.id.CSLHeader, 4);
    sViewsWithIds.put(R.id.imageView11, 5);
    sViewsWithIds.put(R.id.TouXiang, 6);
    sViewsWithIds.put(R.id.FenGe2, 7);
    sViewsWithIds.put(R.id.CSLName, 8);
    sViewsWithIds.put(R.id.imageView12, 9);
    sViewsWithIds.put(R.id.Name, 10);
    sViewsWithIds.put(R.id.FenGe3, 11);
    sViewsWithIds.put(R.id.CSLId, 12);
    sViewsWithIds.put(R.id.Id, 13);
    sViewsWithIds.put(R.id.FenGe4, 14);
  }

  @NonNull
  private final ConstraintLayout mboundView0;

  /**
   * Starts with every bit set. The constructor's invalidateAll then narrows it to 0x1.
   */
  private long mDirtyFlags = -1L;

  public FragmentMyMessageBindingImpl(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 15 slots: the root at index 0 and the 14 id-mapped views at indices 1 to 14.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
  }

  private FragmentMyMessageBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // A local field count of 0 means nothing in this layout is observed. Each argument comes from
    // the slot assigned in sViewsWithIds, for example CSLHeader from slot 4 and Id from slot 13.
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
        , (android.view.View) bindings[3]
        , (android.view.View) bindings[7]
        , (android.view.View) bindings[11]
        , (android.view.View) bindings[14]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
        , (com.google.android.material.imageview.ShapeableImageView) bindings[6]
        , (androidx.constraintlayout.widget.Guideline) bindings[1]
        , (androidx.constraintlayout.widget.Guideline) bindings[2]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the layout tag on the root. setRootTag then stores this binding on root so that
    // DataBindingUtil.getBinding can find it later.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // Reads and writes of mDirtyFlags lock on this, so a flag set on another thread is not lost to
    // a concurrent clear in executeBindings.
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  /**
   * No variables exist in this layout. The method stores nothing and reports true for any
   * variableId.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable field is ever registered, so no change is reported.
    return false;
  }

  @Override
  protected void executeBindings() {
    // There are no expressions to evaluate, so the views keep what the XML set.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
