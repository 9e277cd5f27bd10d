/*
 * Wraps the after-sale layout. One mapBindings pass collects the NestedScrollView root and 16
 * id-bearing views, which go to FragmentAfterSaleBinding by position while the root stays in a
 * private field. With no bound variables, rebinding reduces to mDirtyFlags going from 1 after the
 * constructor's invalidateAll back to 0 in executeBindings.
 */
package com.dalberio.zhishanglife.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalberio.zhishanglife.ui.R;

public class FragmentAfterSaleBindingImpl extends FragmentAfterSaleBinding   {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root. R.id.Btn sits at 16, which is why the first argument below is
        // bindings[16].
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.guideline1, 1);
        sViewsWithIds.put(R.id.guideline2, 2);
        sViewsWithIds.put(R.id.RecycA, 3);
        sViewsWithIds.put(R.id.FenGe1, 4);
        sViewsWithIds.put(R.id.ShenQingTypeText, 5);
        sViewsWithIds.put(R.id.radioGroupId, 6);
        sViewsWithIds.put(R.id.Refund, 7);
        sViewsWithIds.put(R.id.RefundAndSalesReturn, 8);
        sViewsWithIds.put(R.id.Maintain, 9);
        sViewsWithIds.put(R.id.FenGe2, 10);
        sViewsWithIds.put(R.id.textView43, 11);
        sViewsWithIds.put(R.id.EditQuery, 12);
        sViewsWithIds.put(R.id.ZiShu, 13);
        sViewsWithIds.put(R.id.textView44, 14);
        sViewsWithIds.put(R.id.Recyc, 15);
        sViewsWithIds.put(R.id.Btn, 16);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView rootLayout;

    public FragmentAfterSaleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 covers the root slot plus slots 1 to 16.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentAfterSaleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, not slot order: Btn (16), EditQuery (12),
        // FenGe1 (4), FenGe2 (10) and so on.
        super(bindingComponent, root, 0
            , (com.noober.background.view.BLButton) bindings[16]
            , (com.dalberio.zhishanglife.ui.widget.ClearableEditText) bindings[12]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[10]
            , (android.widget.RadioButton) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.RadioButton) bindings[7]
            , (android.widget.RadioButton) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.constraintlayout.widget.Guideline) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            , (android.widget.RadioGroup) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            );
        this.rootLayout = (androidx.core.widget.NestedScrollView) bindings[0];
        // Clears the tag that mapBindings consumed, before setRootTag stores this binding on root
        // so it can be retrieved from that view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and asks for a rebind; hasPendingBindings stays true until
        // executeBindings clears the flag.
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
            // Stores nothing and always reports the variable as set, whatever variableId is.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the count passed up is 0), so there is never a
        // change to react to.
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
