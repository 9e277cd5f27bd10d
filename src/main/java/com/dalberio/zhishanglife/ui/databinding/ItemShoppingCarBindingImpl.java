/*
 * Binds item_shopping_car, whose root ConstraintLayout holds nine id-bearing views and an included
 * view_subtract_add layout. mapBindings builds the plain views and the child binding for the
 * include into one array, and the constructor registers that child as a contained binding.
 * Invalidation, pending checks, lifecycle owner and execution are then forwarded to the child, so
 * one rebind pass covers both layouts.
 */
package com.dalberio.zhishanglife.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of item_shopping_car.
 */
public class ItemShoppingCarBindingImpl extends ItemShoppingCarBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size 11 matches the mapBindings array. setIncludes(0, …) puts the include inside the
        // view at index 0, the root, and sends its view_subtract_add binding to slot 6.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, 
            new String[] {"view_subtract_add"},
            new int[] {6},
            new int[] {com.dalberio.zhishanglife.ui.R.layout.view_subtract_add});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dalberio.zhishanglife.ui.R.id.ConstraintLayoutA, 1);
        sViewsWithIds.put(com.dalberio.zhishanglife.ui.R.id.Delete, 2);
        sViewsWithIds.put(com.dalberio.zhishanglife.ui.R.id.FenGe1, 3);
        sViewsWithIds.put(com.dalberio.zhishanglife.ui.R.id.FuHao, 4);
        sViewsWithIds.put(com.dalberio.zhishanglife.ui.R.id.ImageView, 5);
        // Slot 6 is skipped because the included binding occupies it, so JiaGe takes 7 and the
        // rest follow.
        sViewsWithIds.put(com.dalberio.zhishanglife.ui.R.id.JiaGe, 7);
        sViewsWithIds.put(com.dalberio.zhishanglife.ui.R.id.Title, 8);
        sViewsWithIds.put(com.dalberio.zhishanglife.ui.R.id.XuanZeType, 9);
        sViewsWithIds.put(com.dalberio.zhishanglife.ui.R.id.spec, 10);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemShoppingCarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ItemShoppingCarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count handed to ViewDataBinding. bindings[6] is cast to
        // ViewSubtractAddBinding rather than a view because that slot holds the child binding.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (android.view.View) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[5]
            , (com.dalberio.zhishanglife.ui.databinding.ViewSubtractAddBinding) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            );
        // Makes this binding the container of IncludeA, so the child's rebind requests go through
        // this one. It must follow super(), which assigns IncludeA.
        setContainedBinding(this.IncludeA);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 sets bit 1. Any non-zero value makes hasPendingBindings return true.
                mDirtyFlags = 0x2L;
        }
        // The child is invalidated too, before the single requestRebind on this binding.
        IncludeA.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child counts even when this binding's own flags are 0.
        if (IncludeA.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
            return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        IncludeA.setLifecycleOwner(lifecycleOwner);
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
        // The child's bindings run right after this flag is cleared, so one pass refreshes both
        // layouts.
        executeBindingsOn(IncludeA);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
