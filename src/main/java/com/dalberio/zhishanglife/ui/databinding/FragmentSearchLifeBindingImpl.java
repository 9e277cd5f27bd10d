/*
 * Concrete binding for fragment_search_life: it finds each view in the inflated tree, hands the
 * views to the abstract parent, and runs a binding pass that has nothing to apply because the
 * layout declares no variables. A static table maps each view id to a slot number. mapBindings
 * walks the root and fills a 37-slot array, in which slot 0 is the root layout and slots 1 to 36
 * follow the table. The private constructor casts each slot to its view type and passes the views
 * in the parent's parameter order. One dirty-flag word, read and written under the instance lock,
 * records whether a rebind is pending.
 */
package com.dalberio.zhishanglife.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalberio.zhishanglife.ui.R;

public class FragmentSearchLifeBindingImpl extends FragmentSearchLifeBinding  {

    /**
     * Null because the layout pulls in no other layouts through include.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots run from 1 to 36 with no gaps. A new view with an id needs the next free slot, a
     * larger array size in mapBindings, and a matching argument in the constructor.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.guideline1, 1);
        sViewsWithIds.put(R.id.guideline2, 2);
        sViewsWithIds.put(R.id.Back, 3);
        sViewsWithIds.put(R.id.Search, 4);
        sViewsWithIds.put(R.id.imageView3, 5);
        sViewsWithIds.put(R.id.SouSuo, 6);
        sViewsWithIds.put(R.id.A, 7);
        sViewsWithIds.put(R.id.B, 8);
        sViewsWithIds.put(R.id.SearchChipGroup1, 9);
        sViewsWithIds.put(R.id.HotA, 10);
        sViewsWithIds.put(R.id.HotB, 11);
        sViewsWithIds.put(R.id.HotC, 12);
        sViewsWithIds.put(R.id.HotD, 13);
        sViewsWithIds.put(R.id.HotE, 14);
        sViewsWithIds.put(R.id.HotF, 15);
        sViewsWithIds.put(R.id.HotG, 16);
        sViewsWithIds.put(R.id.HotH, 17);
        sViewsWithIds.put(R.id.HotI, 18);
        sViewsWithIds.put(R.id.HotJ, 19);
        sViewsWithIds.put(R.id.C, 20);
        sViewsWithIds.put(R.id.D, 21);
        sViewsWithIds.put(R.id.SearchChipGroup2, 22);
        sViewsWithIds.put(R.id.HistoryOne, 23);
        sViewsWithIds.put(R.id.HistoryTwo, 24);
        sViewsWithIds.put(R.id.HistoryThree, 25);
        sViewsWithIds.put(R.id.HistoryFour, 26);
        sViewsWithIds.put(R.id.HistoryFive, 27);
        sViewsWithIds.put(R.id.HistorySix, 28);
        sViewsWithIds.put(R.id.HistorySeven, 29);
        sViewsWithIds.put(R.id.HistoryEight, 30);
        sViewsWithIds.put(R.id.HistoryNine, 31);
        sViewsWithIds.put(R.id.HistoryTen, 32);
        sViewsWithIds.put(R.id.Recycle, 33);
        sViewsWithIds.put(R.id.GroupStart, 34);
        sViewsWithIds.put(R.id.RefreshLayoutA, 35);
        sViewsWithIds.put(R.id.Recyc, 36);
    }

    public FragmentSearchLifeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 37 is the 36 table slots plus slot 0 for the root view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds));
    }
    private FragmentSearchLifeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order: the first argument, A,
        // comes from slot 7 and Back from slot 3. A view whose class differs from its cast throws
        // ClassCastException here.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
            , (androidx.constraintlayout.widget.Group) bindings[34]
            , (com.google.android.material.chip.Chip) bindings[30]
            , (com.google.android.material.chip.Chip) bindings[27]
            , (com.google.android.material.chip.Chip) bindings[26]
            , (com.google.android.material.chip.Chip) bindings[31]
            , (com.google.android.material.chip.Chip) bindings[23]
            , (com.google.android.material.chip.Chip) bindings[29]
            , (com.google.android.material.chip.Chip) bindings[28]
            , (com.google.android.material.chip.Chip) bindings[32]
            , (com.google.android.material.chip.Chip) bindings[25]
            , (com.google.android.material.chip.Chip) bindings[24]
            , (com.google.android.material.chip.Chip) bindings[10]
            , (com.google.android.material.chip.Chip) bindings[11]
            , (com.google.android.material.chip.Chip) bindings[12]
            , (com.google.android.material.chip.Chip) bindings[13]
            , (com.google.android.material.chip.Chip) bindings[14]
            , (com.google.android.material.chip.Chip) bindings[15]
            , (com.google.android.material.chip.Chip) bindings[16]
            , (com.google.android.material.chip.Chip) bindings[17]
            , (com.google.android.material.chip.Chip) bindings[18]
            , (com.google.android.material.chip.Chip) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[36]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[33]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[35]
            , (com.dalberio.zhishanglife.ui.widget.ClearableEditText) bindings[4]
            , (com.google.android.material.chip.ChipGroup) bindings[9]
            , (com.google.android.material.chip.ChipGroup) bindings[22]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            );
        // Clears the root's existing tag before setRootTag ties this binding to the root, so that
        // later lookups from that view return this binding.
        this.LifeSearchLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so that the first binding pass gets scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough because there are no variables or observed fields to track
                // separately; it replaces the all-ones starting value.
                mDirtyFlags = 0x1L;
        }
        // Asks the base class to schedule executeBindings rather than running it inline.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock the writers use, so a flag reset by executeBindings on another
        // thread is seen.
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
        // There are no observed fields (the local field count is 0), so no change ever triggers a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is all this pass does; afterwards hasPendingBindings returns
            // false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
