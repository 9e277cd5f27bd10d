/*
 * Connects the views of item_image_text to the fields of ItemImageTextBinding and tracks whether a
 * rebind is pending. The public constructor has mapBindings gather the root and five id-tagged
 * views into one array, and the private constructor casts each slot to the type the base class
 * expects, then tags the root and marks the binding dirty. The layout declares no variables and
 * watches no fields, so the only state is mDirtyFlags, read and written under the instance lock.
 */
package com.dalberio.zhishanglife.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of item_image_text.
 */
public class ItemImageTextBindingImpl extends ItemImageTextBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; slot 0 belongs to the root view, so
        // numbering starts at 1.
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers must match the bindings[n] casts below: CommodityImage is slot 1 and is
        // cast to ShapeableImageView. Renumbering only one side hands a field the wrong view or
        // throws ClassCastException.
        sViewsWithIds.put(com.dalberio.zhishanglife.ui.R.id.CommodityImage, 1);
        sViewsWithIds.put(com.dalberio.zhishanglife.ui.R.id.ItemConstraint, 2);
        sViewsWithIds.put(com.dalberio.zhishanglife.ui.R.id.Money, 3);
        sViewsWithIds.put(com.dalberio.zhishanglife.ui.R.id.Title, 4);
        sViewsWithIds.put(com.dalberio.zhishanglife.ui.R.id.TvYiShou, 5);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ItemImageTextBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the array size, the root plus the five ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemImageTextBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The field initializer has already set mDirtyFlags to all ones, and this lowers it to 1.
        // It is still nonzero, so hasPendingBindings stays true until executeBindings runs.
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
            // Accepts any id and stores nothing, because the layout has no variables.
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
