/*
 * Maps the inflated fragment_shopping tree into the fields of FragmentShoppingBinding and forwards
 * rebind work to the included view_shopping_header binding. A 12-slot table places each view with
 * an id at a fixed index, and mapBindings fills an array from it. The private constructor casts
 * each slot into position. No variables are bound, so the dirty flag only tracks pending rebinds,
 * and executeBindings just runs the include's pending bindings.
 */
package com.dalberio.zhishanglife.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentShoppingBindingImpl extends FragmentShoppingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Twelve slots, indexed 0 to 11. The root SmartRefreshLayout is in slot 0, the
        // CollapsingToolbarLayout in slot 1, and the header include in slot 2, which is nested
        // inside the view in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(1, 
            new String[] {"view_shopping_header"},
            new int[] {2},
            new int[] {com.dalberio.zhishanglife.ui.R.layout.view_shopping_header});
        sViewsWithIds = new android.util.SparseIntArray();
        // The views with ids take slots 3 to 11. Adding one means raising both counts of 12.
        sViewsWithIds.put(com.dalberio.zhishanglife.ui.R.id.AppBarA, 3);
        sViewsWithIds.put(com.dalberio.zhishanglife.ui.R.id.Magic, 4);
        sViewsWithIds.put(com.dalberio.zhishanglife.ui.R.id.More, 5);
        sViewsWithIds.put(com.dalberio.zhishanglife.ui.R.id.RefreshLayoutA, 6);
        sViewsWithIds.put(com.dalberio.zhishanglife.ui.R.id.NestedScrollViewA, 7);
        sViewsWithIds.put(com.dalberio.zhishanglife.ui.R.id.guideline1, 8);
        sViewsWithIds.put(com.dalberio.zhishanglife.ui.R.id.guideline2, 9);
        sViewsWithIds.put(com.dalberio.zhishanglife.ui.R.id.Recyc, 10);
        sViewsWithIds.put(com.dalberio.zhishanglife.ui.R.id.ShoppingCar, 11);
    }

    public FragmentShoppingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentShoppingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[0] becomes RefreshLayoutB, so that field is the root view passed in.
        // bindings[1] becomes toolbarLayout, and bindings[2], the include's binding, becomes
        // IncludeA.
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.AppBarLayout) bindings[3]
            , (com.dalberio.zhishanglife.ui.databinding.ViewShoppingHeaderBinding) bindings[2]
            , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.core.widget.NestedScrollView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[6]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[1]
            );
        // Clears the marker tags on the two views mapBindings found by tag: the root in slot 0 and
        // the toolbar layout in slot 1.
        this.RefreshLayoutB.setTag(null);
        this.toolbarLayout.setTag(null);
        setContainedBinding(this.IncludeA);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the invalidate-all bit, flag 1. Any non-zero value counts as pending,
                // then requestRebind schedules the work.
                mDirtyFlags = 0x2L;
        }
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
        if (IncludeA.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist in this layout, so every id is reported as set and the value is
        // ignored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        IncludeA.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeA((com.dalberio.zhishanglife.ui.databinding.ViewShoppingHeaderBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeA(com.dalberio.zhishanglife.ui.databinding.ViewShoppingHeaderBinding IncludeA, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // A change reported under field id 0 on the included header sets flag 0.
                    // Returning true asks for a rebind.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flags are reset under the lock first. A change that arrives while the bind runs
            // then leaves a new bit set and triggers another bind.
            mDirtyFlags = 0;
        }
        executeBindingsOn(IncludeA);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): IncludeA
        flag 1 (0x2L): null
    flag mapping end*/
}
