/*
 * Builds ViewPinglunBinding from one walk of the inflated tree and keeps a binding cycle with
 * nothing to apply. mapBindings fills an eleven-slot array: slot 0 is the root LinearLayout and
 * sViewsWithIds gives each id its slot from 1 to 10, which the private constructor casts to the
 * matching field type. A single dirty flag, touched only under the instance lock, marks a pending
 * rebind: invalidateAll sets it and calls requestRebind, and executeBindings clears it.
 */
package com.dalberio.zhishanglife.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of view_pinglun.
 */
public class ViewPinglunBindingImpl extends ViewPinglunBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dalberio.zhishanglife.ui.R.id.ConstraintLayoutA, 1);
        sViewsWithIds.put(com.dalberio.zhishanglife.ui.R.id.Date, 2);
        sViewsWithIds.put(com.dalberio.zhishanglife.ui.R.id.FenGe1, 3);
        sViewsWithIds.put(com.dalberio.zhishanglife.ui.R.id.ImageA, 4);
        sViewsWithIds.put(com.dalberio.zhishanglife.ui.R.id.ImageB, 5);
        sViewsWithIds.put(com.dalberio.zhishanglife.ui.R.id.ImageC, 6);
        sViewsWithIds.put(com.dalberio.zhishanglife.ui.R.id.PingJiaRating, 7);
        sViewsWithIds.put(com.dalberio.zhishanglife.ui.R.id.PingJiaText, 8);
        // Each slot must equal the index the private constructor reads and stay under the array
        // size of 11; for example R.id.TouXiang maps to 9, so bindings[9] is cast to
        // ShapeableImageView.
        sViewsWithIds.put(com.dalberio.zhishanglife.ui.R.id.TouXiang, 9);
        sViewsWithIds.put(com.dalberio.zhishanglife.ui.R.id.UserName, 10);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ViewPinglunBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ViewPinglunBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (android.view.View) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatRatingBar) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's tag is cleared after it has been located, and setRootTag stores this binding
        // on root for DataBindingUtil.getBinding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // mDirtyFlags starts with every bit set by its initializer; invalidateAll replaces that
        // with 1 and schedules the first rebind.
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
            // No variable is stored: the id and value are dropped for every input and true is
            // returned.
            return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only the flag is reset, so after the scheduled rebind runs hasPendingBindings
            // reports false until invalidateAll is called again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
