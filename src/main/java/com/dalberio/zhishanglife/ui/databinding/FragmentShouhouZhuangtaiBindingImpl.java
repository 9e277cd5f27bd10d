/*
 * Concrete binding for fragment_shouhou_zhuangtai. It finds the root and ten views with ids in one
 * walk of the view tree and passes them to the superclass. There are no variables, expressions or
 * observed fields, so the dirty flag only records whether a pass is due since the last
 * invalidateAll, and each pass just clears it.
 */
package com.dalberio.zhishanglife.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of fragment_shouhou_zhuangtai.
 */
public class FragmentShouhouZhuangtaiBindingImpl extends FragmentShouhouZhuangtaiBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots follow the view ids from 1 to 10, with slot 0 kept for the root ConstraintLayout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dalberio.zhishanglife.ui.R.id.RecycA, 1);
        sViewsWithIds.put(com.dalberio.zhishanglife.ui.R.id.ShenQingYuanYin, 2);
        sViewsWithIds.put(com.dalberio.zhishanglife.ui.R.id.Recyc, 3);
        sViewsWithIds.put(com.dalberio.zhishanglife.ui.R.id.ShenQingTime, 4);
        sViewsWithIds.put(com.dalberio.zhishanglife.ui.R.id.DangQianZhuangTai, 5);
        sViewsWithIds.put(com.dalberio.zhishanglife.ui.R.id.JingXiaoShang, 6);
        sViewsWithIds.put(com.dalberio.zhishanglife.ui.R.id.ChuLiRen, 7);
        sViewsWithIds.put(com.dalberio.zhishanglife.ui.R.id.Phone, 8);
        sViewsWithIds.put(com.dalberio.zhishanglife.ui.R.id.RecycB, 9);
        sViewsWithIds.put(com.dalberio.zhishanglife.ui.R.id.Btn, 10);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentShouhouZhuangtaiBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 11 is the highest slot, 10 for Btn, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentShouhouZhuangtaiBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each argument reads its id's slot, for example Btn from 10, RecycA from 1 and RecycB
        // from 9. The order follows the superclass constructor, and a local field count of 0 means
        // nothing is observed.
        super(bindingComponent, root, 0
            , (com.noober.background.view.BLButton) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag before setRootTag stores this binding on it for later lookups.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-ones starting flags with 0x1 and schedules a pass.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads the flags under the same lock that invalidateAll and executeBindings use, so a
            // long value is never seen half-written.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
            // Accepts every id and stores nothing, since there are no variables.
            return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because no local fields are registered.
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
