/*
 * Connects an inflated fragment_life_detils view tree to its binding. The constructor maps three
 * views into an array and hands Btn and the included ViewPayBinding to the
 * FragmentLifeDetilsBinding constructor: the root ConstraintLayout goes in slot 0, Btn in slot 1
 * and the include in slot 2. There are no variables, so a rebind only clears the dirty flag and
 * then runs the included binding's own pass. Invalidation, the pending check and the lifecycle
 * owner are all forwarded to the include, so the two bindings stay in step.
 */
package com.dalberio.zhishanglife.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of fragment_life_detils.
 */
public class FragmentLifeDetilsBindingImpl extends FragmentLifeDetilsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        // The include tag sits directly under the root at index 0, and the ViewPayBinding built
        // from view_pay fills slot 2 of the bindings array.
        sIncludes.setIncludes(0, 
            new String[] {"view_pay"},
            new int[] {2},
            new int[] {com.dalberio.zhishanglife.ui.R.layout.view_pay});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dalberio.zhishanglife.ui.R.id.Btn, 1);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentLifeDetilsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has three slots: 0 is the root, 1 is Btn as listed in sViewsWithIds, and 2 is
        // the included layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentLifeDetilsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.noober.background.view.BLButton) bindings[1]
            , (com.dalberio.zhishanglife.ui.databinding.ViewPayBinding) bindings[2]
            );
        // Makes this binding the container of the include, so rebinds that the include requests
        // run through this binding.
        setContainedBinding(this.LifeDetilsInclude1);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only flag this binding raises; hasPendingBindings only asks whether
                // the value is non-zero.
                mDirtyFlags = 0x2L;
        }
        LifeDetilsInclude1.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (LifeDetilsInclude1.hasPendingBindings()) {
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
        LifeDetilsInclude1.setLifecycleOwner(lifecycleOwner);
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
        // The include's pending bindings are always executed in the same pass, even though this
        // binding has nothing of its own to set.
        executeBindingsOn(LifeDetilsInclude1);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
