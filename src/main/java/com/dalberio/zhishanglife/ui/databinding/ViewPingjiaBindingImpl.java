/*
 * Fills ViewPingjiaBinding's fields from one walk of the inflated tree and runs a binding cycle
 * that has nothing to apply. mapBindings returns a five-slot array: slot 0 is the root
 * ConstraintLayout, and sViewsWithIds gives each view id its slot, which the private constructor
 * casts to the field type. One dirty flag, read and written under the instance lock, marks a
 * pending rebind: invalidateAll sets it and calls requestRebind, and executeBindings clears it.
 */
package com.dalberio.zhishanglife.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of view_pingjia.
 */
public class ViewPingjiaBindingImpl extends ViewPingjiaBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dalberio.zhishanglife.ui.R.id.ImageView1, 1);
        sViewsWithIds.put(com.dalberio.zhishanglife.ui.R.id.ImageView2, 2);
        sViewsWithIds.put(com.dalberio.zhishanglife.ui.R.id.ImageView3, 3);
        // Slots must match the indices read in the private constructor; for example
        // R.id.PingJiaRating maps to 4, so bindings[4] becomes the AppCompatRatingBar field, and a
        // view of another type there would fail the cast.
        sViewsWithIds.put(com.dalberio.zhishanglife.ui.R.id.PingJiaRating, 4);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ViewPingjiaBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ViewPingjiaBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatRatingBar) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's tag is cleared once it has been found, and setRootTag then stores this
        // binding on root, where DataBindingUtil.getBinding(root) finds it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Field initializers have already set every bit of mDirtyFlags; invalidateAll lowers it to
        // 1 and schedules the first rebind.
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
