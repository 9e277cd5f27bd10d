/*
 * Binds the evaluation fragment's layout to view fields without binding any data variables. The
 * two static tables tell mapBindings where each view with an id, and the included view_a layout,
 * goes in a 16-slot array. The private constructor then hands those slots to the superclass in its
 * fixed parameter order. The only observed field is the included binding, local field 0. Its
 * changes, invalidateAll and executeBindings all pass through mDirtyFlags and are forwarded to the
 * included binding, so both rebind together.
 */
package com.dalberio.zhishanglife.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dalberio.zhishanglife.ui.R;

    public class FragmentDaiPingjiaBindingImpl extends FragmentDaiPingjiaBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The include sits inside the view in slot 1 and its binding takes slot 2. The size 16
        // must cover every slot index used below, 0 through 15.
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(1, 
            new String[] {"view_a"},
            new int[] {2},
            new int[] {R.layout.view_a});
        // Each id maps to a fixed slot, and the private constructor casts the same indices. For
        // example, R.id.Btn goes to 15 and is read back as a BLButton from bindings[15].
        // Renumbering here without changing the constructor puts views in the wrong fields.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.guideline1, 3);
        sViewsWithIds.put(R.id.guideline2, 4);
        sViewsWithIds.put(R.id.FenGe1, 5);
        sViewsWithIds.put(R.id.textView43, 6);
        sViewsWithIds.put(R.id.EditPingJia, 7);
        sViewsWithIds.put(R.id.ZiShu, 8);
        sViewsWithIds.put(R.id.textView44, 9);
        sViewsWithIds.put(R.id.ManYiDu, 10);
        sViewsWithIds.put(R.id.TextViewA, 11);
        sViewsWithIds.put(R.id.ShuLiang, 12);
        sViewsWithIds.put(R.id.Recyc, 13);
        sViewsWithIds.put(R.id.CheckBoxNiMing, 14);
        sViewsWithIds.put(R.id.Btn, 15);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public FragmentDaiPingjiaBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentDaiPingjiaBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields: only the included binding, which
        // onFieldChange handles as id 0. Arguments follow the superclass parameter order, not slot
        // order.
        super(bindingComponent, root, 1
            , (com.noober.background.view.BLButton) bindings[15]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[14]
            , (com.dalberio.zhishanglife.ui.widget.ClearableEditText) bindings[7]
            , (android.view.View) bindings[5]
            , (com.dalberio.zhishanglife.ui.databinding.ViewABinding) bindings[2]
            , (com.noober.background.view.BLTextView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            );
        setContainedBinding(this.IncludeA);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Stores this binding on the root view so a later bind on that view finds it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the "invalidate all" bit. Assigning it, rather than OR-ing it in, drops a
                // pending 0x1, because a full rebind covers it.
                mDirtyFlags = 0x2L;
        }
        // Cascades the invalidation so the included layout's views are rebound as well.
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
        // Nothing is stored, and the method returns true whatever id or value is passed.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on so the included binding observes with the same lifecycle.
        IncludeA.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeA((com.dalberio.zhishanglife.ui.databinding.ViewABinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeA(com.dalberio.zhishanglife.ui.databinding.ViewABinding IncludeA, int fieldId) {
        // Only field id 0 sets bit 0x1 and returns true, which schedules a rebind; any other
        // property id is reported as no change.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // This layout has no expressions of its own, so clearing the flags is all that is
            // needed before running the included binding's pending work.
            mDirtyFlags = 0;
        }
        executeBindingsOn(IncludeA);
    }
    /**
     * All bits start set, and the constructor's invalidateAll narrows them to 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): IncludeA
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
