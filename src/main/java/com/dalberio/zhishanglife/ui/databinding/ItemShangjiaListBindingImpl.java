/*
 * Concrete binding for item_shangjia_list. The public constructor has mapBindings fill a ten-slot
 * array, slot 0 with the root and slots 1 to 9 from the ids in sViewsWithIds. The private
 * constructor casts each slot into the parent's fields, with the root becoming ConstraintLayoutA.
 * No variables or observables are bound, so the rest of the class only tracks one dirty bit
 * between invalidateAll and executeBindings.
 */
package com.dalberio.zhishanglife.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dalberio.zhishanglife.ui.R;

public class ItemShangjiaListBindingImpl extends ItemShangjiaListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot numbers pair with the casts below: JsRating sits at 2, so bindings[2] is the
        // AndRatingBar. The array size of 10 passed to mapBindings must stay one more than the
        // highest slot.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ItemJsImage, 1);
        sViewsWithIds.put(R.id.JsRating, 2);
        sViewsWithIds.put(R.id.RatingText, 3);
        sViewsWithIds.put(R.id.JsName, 4);
        sViewsWithIds.put(R.id.JsBusinessTime, 5);
        sViewsWithIds.put(R.id.JsLocation, 6);
        sViewsWithIds.put(R.id.JsDistance, 7);
        sViewsWithIds.put(R.id.XiaoLiang, 8);
        sViewsWithIds.put(R.id.FenGe1, 9);
    }

    public ItemShangjiaListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemShangjiaListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.view.View) bindings[9]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (per.wsj.library.AndRatingBar) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            );
        this.ConstraintLayoutA.setTag(null);
        setRootTag(root);
        // Called last so that every view is assigned before a rebind is requested.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flags is the whole binding step, since no expressions are bound; afterwards
        // hasPendingBindings returns false until the next invalidateAll.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
