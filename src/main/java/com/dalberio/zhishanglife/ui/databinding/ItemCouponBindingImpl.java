/*
 * Binds an inflated item_coupon tree to the six views of ItemCouponBinding and tracks whether a
 * rebind is pending, for a layout with no variables or expressions. mapBindings returns a
 * seven-slot array from the id map below. The private constructor casts slots 1 to 6 in order,
 * keeps slot 0 as the root ConstraintLayout, tags the root and calls invalidateAll. After that,
 * invalidateAll sets the dirty flag and executeBindings clears it, both under the lock on this.
 */
package com.dalberio.zhishanglife.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of item_coupon.
 */
public class ItemCouponBindingImpl extends ItemCouponBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The slots run 1 to 6 in the parent's parameter order. Slot 0 holds the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dalberio.zhishanglife.ui.R.id.State, 1);
        sViewsWithIds.put(com.dalberio.zhishanglife.ui.R.id.TvFive, 2);
        sViewsWithIds.put(com.dalberio.zhishanglife.ui.R.id.TvFour, 3);
        sViewsWithIds.put(com.dalberio.zhishanglife.ui.R.id.TvThree, 4);
        sViewsWithIds.put(com.dalberio.zhishanglife.ui.R.id.checkbox, 5);
        sViewsWithIds.put(com.dalberio.zhishanglife.ui.R.id.textView42, 6);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemCouponBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots cover the root and six ids. A new id needs both a map entry and a larger
        // count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemCouponBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Because the map and the parameters share one order, bindings[5] is the checkbox image
        // and bindings[6] is textView42.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            );
        // The root loses its tag here, and setRootTag then stores this binding on it for later
        // lookup.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The constructor's call leaves the flag at 1, replacing the all-bits-set initial
                // value.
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
            // Returns true for every id without storing anything, because the layout declares no
            // variables.
            return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag under the lock makes hasPendingBindings false until the next
            // invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
