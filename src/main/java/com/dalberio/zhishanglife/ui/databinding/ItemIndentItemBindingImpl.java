/*
 * Wires the views of item_indent_item to the fields of ItemIndentItemBinding and records whether a
 * rebind is outstanding. mapBindings walks the inflated tree and fills an eleven-slot array, with
 * slot 0 for the ConstraintLayout root and slots 1 to 10 for the ids in sViewsWithIds. The private
 * constructor casts each slot, tags the root and invalidates. Because the layout has no variables,
 * executeBindings only resets mDirtyFlags.
 */
package com.dalberio.zhishanglife.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of item_indent_item.
 */
public class ItemIndentItemBindingImpl extends ItemIndentItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ten ids go in slots 1 to 10, and slot 0 stays for the root.
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers must stay in step with the bindings[n] casts below. For example, FenGe3 is
        // slot 4 and is passed as a plain View, while ImageView is slot 6 and is cast to
        // AppCompatImageView.
        sViewsWithIds.put(com.dalberio.zhishanglife.ui.R.id.BtnOne, 1);
        sViewsWithIds.put(com.dalberio.zhishanglife.ui.R.id.BtnTwo, 2);
        sViewsWithIds.put(com.dalberio.zhishanglife.ui.R.id.ConstraintLayoutA, 3);
        sViewsWithIds.put(com.dalberio.zhishanglife.ui.R.id.FenGe3, 4);
        sViewsWithIds.put(com.dalberio.zhishanglife.ui.R.id.GoPingJia, 5);
        sViewsWithIds.put(com.dalberio.zhishanglife.ui.R.id.ImageView, 6);
        sViewsWithIds.put(com.dalberio.zhishanglife.ui.R.id.JiaGe, 7);
        sViewsWithIds.put(com.dalberio.zhishanglife.ui.R.id.ShuLiang, 8);
        sViewsWithIds.put(com.dalberio.zhishanglife.ui.R.id.Title, 9);
        sViewsWithIds.put(com.dalberio.zhishanglife.ui.R.id.spec, 10);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemIndentItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the size of the bindings array: ten ids plus the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ItemIndentItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.noober.background.view.BLTextView) bindings[1]
            , (com.noober.background.view.BLTextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.view.View) bindings[4]
            , (com.noober.background.view.BLTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            );
        // The root is kept in its own field because it has no id entry in sViewsWithIds and is not
        // exposed by the base class.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Must come last, after the fields and tags are set. The initial all-ones flag becomes 1,
        // so a rebind is pending from the start.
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
            // Any nonzero value means a rebind is pending, whether that is 1 after invalidateAll
            // or all ones before it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
            // Always reports success and keeps nothing, since item_indent_item defines no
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
            // The layout binds no expressions, so clearing the flag is the whole rebind, and
            // hasPendingBindings then returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
