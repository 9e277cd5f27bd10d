/*
 * Concrete binding for the search screen layout, which has no variables and no binding
 * expressions. It locates the views and passes them to FragmentSearchBinding. Every non-root view
 * is found by id through sViewsWithIds and placed in a 37-slot array, with the root
 * ConstraintLayout in slot 0. The dirty-flag methods follow the usual binding contract, but
 * executeBindings has nothing to write and only clears the flags.
 */
package com.dalberio.zhishanglife.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalberio.zhishanglife.ui.R;

public class FragmentSearchBindingImpl extends FragmentSearchBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 36 follow the order of the ids listed here, and the private constructor reads
        // the same indices. Adding a view therefore means adding its id here, raising the count
        // passed to mapBindings and passing the new slot to the base constructor.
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

    public FragmentSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 37 covers slot 0 for the root plus slots 1 to 36 from the id map.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds));
    }
    private FragmentSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 reserves no observer slots because nothing in this layout is observed. The arguments
        // follow the base constructor's order, so the indices jump around: slot 7 is A and slot 3
        // is Back.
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
            , (androidx.recyclerview.widget.RecyclerView) bindings[36]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[33]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[35]
            , (com.dalberio.zhishanglife.ui.widget.ClearableEditText) bindings[4]
            , (com.google.android.material.chip.ChipGroup) bindings[9]
            , (com.google.android.material.chip.ChipGroup) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            );
        // Only the root's tag is cleared, since every other view was located by id rather than by
        // binding tag.
        this.SearchLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only dirty bit this class uses.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True from creation until the first binding pass, because mDirtyFlags starts as all ones
        // and invalidateAll then sets 0x1.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * No variable is stored; the result is true for every id and value.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change can mark this binding dirty or request a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // With no expressions to evaluate, a binding pass only clears the flags, after which
        // hasPendingBindings returns false until invalidateAll is called again.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
