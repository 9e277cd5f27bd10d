/*
 * Concrete binding for fragment_pingjia that wires two embedded layouts, view_a and view_pingjia,
 * as child bindings next to three plain views. Three dirty bits track this binding's own state
 * (0x4) and change events from each child (0x1 for IncludePingJia, 0x2 for include).
 * invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each pass their work on
 * to both children, so the whole tree is refreshed, queried and given an owner together.
 */
package com.dalberio.zhishanglife.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.dalberio.zhishanglife.ui.BR;
import com.dalberio.zhishanglife.ui.R;

public class FragmentPingjiaBindingImpl extends FragmentPingjiaBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Six slots in all, matching the count passed to mapBindings; setIncludes(0, ...) places
        // both embedded layouts directly under slot 0, the root, with view_a's binding in slot 1
        // and view_pingjia's in slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"view_a", "view_pingjia"},
            new int[] {1, 2},
            new int[] {com.dalberio.zhishanglife.ui.R.layout.view_a,
                com.dalberio.zhishanglife.ui.R.layout.view_pingjia});
        sViewsWithIds = new SparseIntArray();
        // Plain id views take the slots after the embedded layouts, 3 to 5.
        sViewsWithIds.put(R.id.guideline1, 3);
        sViewsWithIds.put(R.id.guideline2, 4);
        sViewsWithIds.put(R.id.FenGe1, 5);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentPingjiaBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentPingjiaBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 2 gives the base class one observable slot per child binding;
        // onFieldChange treats id 0 as IncludePingJia and id 1 as include.
        super(bindingComponent, root, 2
            , (android.view.View) bindings[5]
            , (com.dalberio.zhishanglife.ui.databinding.ViewPingjiaBinding) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (com.dalberio.zhishanglife.ui.databinding.ViewABinding) bindings[1]
            );
        // Ties each child binding to this one as its container; this has to follow super(), which
        // is where the final child fields are assigned.
        setContainedBinding(this.IncludePingJia);
        setContainedBinding(this.include);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only this binding's own bit; the children are invalidated directly on the
                // next lines rather than through bits 0x1 and 0x2.
                mDirtyFlags = 0x4L;
        }
        include.invalidateAll();
        IncludePingJia.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either child counts as pending for the parent, so callers can check this
        // binding alone.
        if (include.hasPendingBindings()) {
            return true;
        }
        if (IncludePingJia.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Children receive the same owner as this binding, so any lifecycle-aware observation
        // inside them follows it.
        include.setLifecycleOwner(lifecycleOwner);
        IncludePingJia.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludePingJia((com.dalberio.zhishanglife.ui.databinding.ViewPingjiaBinding) object, fieldId);
            case 1 :
                return onChangeInclude((com.dalberio.zhishanglife.ui.databinding.ViewABinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludePingJia(com.dalberio.zhishanglife.ui.databinding.ViewPingjiaBinding IncludePingJia, int fieldId) {
        switch (fieldId) {
            // Only the whole-binding change id BR._all marks the child dirty; for example a change
            // reported for IncludePingJia ORs 0x1 into mDirtyFlags, while any other field id
            // returns false.
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeInclude(com.dalberio.zhishanglife.ui.databinding.ViewABinding include, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears all three bits, then runs each child's pending bindings within this same
            // pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(include);
        executeBindingsOn(IncludePingJia);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): IncludePingJia
        flag 1 (0x2L): include
        flag 2 (0x4L): null
    flag mapping end*/
}
