/*
 * Connects an item_shouhou_zhuangtai view tree, rooted in a ConstraintLayout, to the five fields
 * of ItemShouhouZhuangtaiBinding. mapBindings places each id-bearing view in a numbered slot, and
 * the private constructor reorders those slots into the superclass's parameter order. A
 * lock-guarded dirty flag records whether a rebind is pending.
 */
package com.dalberio.zhishanglife.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of item_shouhou_zhuangtai.
 */
public class ItemShouhouZhuangtaiBindingImpl extends ItemShouhouZhuangtaiBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers: ViewA 1, ViewB 2, Type 3, Time 4, Remark 5, with the root at 0.
        sViewsWithIds.put(com.dalberio.zhishanglife.ui.R.id.ViewA, 1);
        sViewsWithIds.put(com.dalberio.zhishanglife.ui.R.id.ViewB, 2);
        sViewsWithIds.put(com.dalberio.zhishanglife.ui.R.id.Type, 3);
        sViewsWithIds.put(com.dalberio.zhishanglife.ui.R.id.Time, 4);
        sViewsWithIds.put(com.dalberio.zhishanglife.ui.R.id.Remark, 5);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemShouhouZhuangtaiBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root plus five id slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemShouhouZhuangtaiBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts are not in index order. bindings[5] goes to Remark, [4] to Time, [3] to Type,
        // then [1] and [2] to ViewA and ViewB. Changing a slot number above means changing its
        // cast here.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (android.view.View) bindings[1]
            , (android.view.View) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
            // Every variableId is accepted and its value dropped.
            return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
