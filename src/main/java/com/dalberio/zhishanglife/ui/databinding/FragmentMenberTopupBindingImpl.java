/*
 * Concrete binding for the member top-up layout: the static id table assigns slots 1 to 13, and
 * the constructor collects the inflated views into a 14-slot array. It casts each view to its
 * type, passes them to the superclass in that constructor's parameter order, and then sets the
 * dirty flag. Pending work is one long under this object's lock: invalidateAll sets it and
 * requests a rebind, and executeBindings clears it without touching any view. hasPendingBindings
 * stays true until that clear.
 */
package com.dalberio.zhishanglife.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dalberio.zhishanglife.ui.R;

public class FragmentMenberTopupBindingImpl extends FragmentMenberTopupBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots follow the order of the view ids, not the superclass parameter order; for example
        // R.id.Btn gets 12, and bindings[12] is cast to BLButton and passed as the third view
        // argument.
        sViewsWithIds.put(R.id.guideline1, 1);
        sViewsWithIds.put(R.id.guideline2, 2);
        sViewsWithIds.put(R.id.A, 3);
        sViewsWithIds.put(R.id.TopUpZhangHao, 4);
        sViewsWithIds.put(R.id.FenGe1, 5);
        sViewsWithIds.put(R.id.B, 6);
        sViewsWithIds.put(R.id.XuanZeType, 7);
        sViewsWithIds.put(R.id.FenGe2, 8);
        sViewsWithIds.put(R.id.C, 9);
        sViewsWithIds.put(R.id.FenGe3, 10);
        sViewsWithIds.put(R.id.Recyc, 11);
        sViewsWithIds.put(R.id.Btn, 12);
        sViewsWithIds.put(R.id.TengXunGroup, 13);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentMenberTopupBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentMenberTopupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observable fields, in line with onFieldChange returning false for any change.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (com.noober.background.view.BLButton) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (androidx.constraintlayout.widget.Group) bindings[13]
            , (com.dalberio.zhishanglife.ui.widget.ClearableEditText) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }



    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing under the lock means a concurrent invalidateAll either lands before this and is
        // cleared with it, or lands after and stays pending.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
