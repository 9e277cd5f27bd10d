/*
 * Builds the view_manyidu binding from one mapBindings pass that finds the root and ten id-tagged
 * views: five ConstraintLayouts and five AppCompatTextViews. It keeps no private root field; slot
 * 0 goes to the superclass along with the others. There are no variables or observable fields, so
 * a rebind only clears the dirty flag set in the constructor.
 */
package com.dalberio.zhishanglife.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of view_manyidu.
 */
public class ViewManyiduBindingImpl extends ViewManyiduBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // ConstraintLayoutA to E take slots 1 to 5 and TextViewA to E take slots 6 to 10, leaving
        // 0 for the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dalberio.zhishanglife.ui.R.id.ConstraintLayoutA, 1);
        sViewsWithIds.put(com.dalberio.zhishanglife.ui.R.id.ConstraintLayoutB, 2);
        sViewsWithIds.put(com.dalberio.zhishanglife.ui.R.id.ConstraintLayoutC, 3);
        sViewsWithIds.put(com.dalberio.zhishanglife.ui.R.id.ConstraintLayoutD, 4);
        sViewsWithIds.put(com.dalberio.zhishanglife.ui.R.id.ConstraintLayoutE, 5);
        sViewsWithIds.put(com.dalberio.zhishanglife.ui.R.id.TextViewA, 6);
        sViewsWithIds.put(com.dalberio.zhishanglife.ui.R.id.TextViewB, 7);
        sViewsWithIds.put(com.dalberio.zhishanglife.ui.R.id.TextViewC, 8);
        sViewsWithIds.put(com.dalberio.zhishanglife.ui.R.id.TextViewD, 9);
        sViewsWithIds.put(com.dalberio.zhishanglife.ui.R.id.TextViewE, 10);
    }
    public ViewManyiduBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 covers the root plus the ten mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ViewManyiduBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // All eleven slots are read in order, starting with the root cast as a ConstraintLayout at
        // slot 0. A view whose layout type differs from its cast throws ClassCastException.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            );
        // Clears the tag of the inherited AllConstraintLayout view after mapping has read the
        // tags; setRootTag then records this binding on root.
        this.AllConstraintLayout.setTag(null);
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
            // The flag is nonzero from construction until executeBindings runs.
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
        // No observable fields are registered (the count passed up is 0), so no change is ever
        // reported.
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
