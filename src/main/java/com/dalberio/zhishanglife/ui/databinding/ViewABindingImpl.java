/*
 * Concrete binding for view_a. mapBindings fills a nine-slot array from the inflated tree, and the
 * private constructor passes the slots to the parent as typed views, using the root in slot 0 as
 * ConstraintLayoutA. A dirty flag, read and written only under the instance lock, tracks whether a
 * rebind is due; since no variable or observed field exists, executeBindings just clears it.
 */
package com.dalberio.zhishanglife.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dalberio.zhishanglife.ui.R;

public class ViewABindingImpl extends ViewABinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Eight ids use slots 1 to 8, one below the array size of 9 because slot 0 is the root.
        sViewsWithIds.put(R.id.ImageView, 1);
        sViewsWithIds.put(R.id.Title, 2);
        sViewsWithIds.put(R.id.spec, 3);
        sViewsWithIds.put(R.id.JiaGe, 4);
        sViewsWithIds.put(R.id.FuHao, 5);
        sViewsWithIds.put(R.id.ShuLiang, 6);
        sViewsWithIds.put(R.id.GoPingJia, 7);
        sViewsWithIds.put(R.id.CheckPingJia, 8);
    }

    public ViewABindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ViewABindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order follows the parent's parameters: CheckPingJia first from slot 8, then the root
        // from slot 0, then FuHao from slot 5.
        super(bindingComponent, root, 0
            , (com.noober.background.view.BLTextView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (com.noober.background.view.BLButton) bindings[7]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        // The root doubles as ConstraintLayoutA, so its tag is cleared through that field.
        this.ConstraintLayoutA.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 1 replaces the initial all-ones value and marks a rebind as pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts nothing and reports true for any id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only the flag is reset; views keep whatever values they already hold.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
