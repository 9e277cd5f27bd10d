/*
 * Builds the binding for view_imageview by finding its root and eight id-tagged views in one pass
 * and handing them to the superclass, each cast to its widget type. The layout has no variables or
 * observable fields, so binding only clears a dirty flag. The constructor sets the flag and
 * requests a rebind, executeBindings resets it, and hasPendingBindings reports it.
 */
package com.dalberio.zhishanglife.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of view_imageview.
 */
public class ViewImageviewBindingImpl extends ViewImageviewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts are declared, so mapBindings sees none.
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is kept for the root, so the
        // ids use 1 to 8 and the array needs 9 entries.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dalberio.zhishanglife.ui.R.id.AddImageView1, 1);
        sViewsWithIds.put(com.dalberio.zhishanglife.ui.R.id.AddImageView2, 2);
        sViewsWithIds.put(com.dalberio.zhishanglife.ui.R.id.AddImageView3, 3);
        sViewsWithIds.put(com.dalberio.zhishanglife.ui.R.id.ShuLiang, 4);
        sViewsWithIds.put(com.dalberio.zhishanglife.ui.R.id.recycle1, 5);
        sViewsWithIds.put(com.dalberio.zhishanglife.ui.R.id.recycle2, 6);
        sViewsWithIds.put(com.dalberio.zhishanglife.ui.R.id.recycle3, 7);
        sViewsWithIds.put(com.dalberio.zhishanglife.ui.R.id.textView44, 8);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ViewImageviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 9 passed to mapBindings must be one more than the highest slot in sViewsWithIds, or
        // a read below falls outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ViewImageviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass constructor order, and each cast reads the slot given in
        // sViewsWithIds: AddImageView2 was put at 2 and is read as bindings[2]. If a view's type
        // in the layout differs from its cast, a ClassCastException is thrown here. The 0 means no
        // observable fields are tracked.
        super(bindingComponent, root, 0
            , (com.noober.background.view.BLImageView) bindings[1]
            , (com.noober.background.view.BLImageView) bindings[2]
            , (com.noober.background.view.BLImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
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
