/*
 * Builds the concrete binding for the after-sale layout by walking the root view once, filling a
 * 32-slot array and passing the slots to the superclass constructor by position. Slot 0 is the
 * scrolling root and slot 1 a ConstraintLayout that hosts the included view_location layout in
 * slot 2; slots 3 to 31 come from the id table. The layout has no variables, so the only live work
 * is keeping the included binding in step: invalidation, pending checks, the lifecycle owner and
 * execution all pass through to IncludeA. After construction, each access to mDirtyFlags holds
 * this object's lock.
 */
package com.dalberio.zhishanglife.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dalberio.zhishanglife.ui.BR;
import com.dalberio.zhishanglife.ui.R;

public class FragmentApplyforAftersaleBindingImpl extends FragmentApplyforAftersaleBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 32 matches the array size passed to mapBindings, one slot per tracked view.
        sIncludes = new ViewDataBinding.IncludedLayouts(32);
        // The include sits inside slot 1, is built from R.layout.view_location and lands in slot
        // 2, which the constructor passes on as IncludeA.
        sIncludes.setIncludes(1, 
            new String[] {"view_location"},
            new int[] {2},
            new int[] {R.layout.view_location});
        // Maps each view id to its array slot; for example the view with id Btn goes to slot 31,
        // which becomes the first view argument in the super call below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.guideline1, 3);
        sViewsWithIds.put(R.id.guideline2, 4);
        sViewsWithIds.put(R.id.ZhuangTai1, 5);
        sViewsWithIds.put(R.id.DingDanBianHao, 6);
        sViewsWithIds.put(R.id.ZhuangTai2, 7);
        sViewsWithIds.put(R.id.XiaDanTime, 8);
        sViewsWithIds.put(R.id.ZhuangTai3, 9);
        sViewsWithIds.put(R.id.ShangMenTime, 10);
        sViewsWithIds.put(R.id.ZhuangTai4, 11);
        sViewsWithIds.put(R.id.FaHuoTime, 12);
        sViewsWithIds.put(R.id.ZhuangTai5, 13);
        sViewsWithIds.put(R.id.QianShouTime, 14);
        sViewsWithIds.put(R.id.FenGe2, 15);
        sViewsWithIds.put(R.id.FenGe3, 16);
        sViewsWithIds.put(R.id.ZhuangTai6, 17);
        sViewsWithIds.put(R.id.ShouHouDanHao, 18);
        sViewsWithIds.put(R.id.ZhuangTai7, 19);
        sViewsWithIds.put(R.id.DangQianZhuangTai, 20);
        sViewsWithIds.put(R.id.FenGe4, 21);
        sViewsWithIds.put(R.id.RecycA, 22);
        sViewsWithIds.put(R.id.FenGe5, 23);
        sViewsWithIds.put(R.id.ZhuangTai8, 24);
        sViewsWithIds.put(R.id.DingDanMoney, 25);
        sViewsWithIds.put(R.id.ZhuangTai9, 26);
        sViewsWithIds.put(R.id.FuKuanTime, 27);
        sViewsWithIds.put(R.id.ZhuangTai10, 28);
        sViewsWithIds.put(R.id.ShiJiFuKuan, 29);
        sViewsWithIds.put(R.id.FenGe6, 30);
        sViewsWithIds.put(R.id.Btn, 31);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public FragmentApplyforAftersaleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and fills an array of 32 entries, indexed by the slot
        // numbers in the tables above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    private FragmentApplyforAftersaleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 reserves one observed local field, id 0, which onFieldChange treats as the included
        // binding.
        super(bindingComponent, root, 1
            , (com.noober.background.view.BLButton) bindings[31]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[25]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[16]
            , (android.view.View) bindings[21]
            , (android.view.View) bindings[23]
            , (android.view.View) bindings[30]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[27]
            , (com.dalberio.zhishanglife.ui.databinding.ViewLocationBinding) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[22]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[29]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[28]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[24]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[26]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            );
        // All bits are set until invalidateAll below replaces the value with 0x2.
        this.mDirtyFlags = -1;
        // Registers the included binding as contained in this one, so its rebind requests are
        // routed through this binding.
        setContainedBinding(this.IncludeA);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        // The mapping tags on the two container views are cleared once the array has been filled.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Tags the root with this binding so later lookups on the view return this instance
        // instead of mapping again.
        setRootTag(root);
        // Marks everything dirty and schedules the first pass, which also runs the included
        // binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only flag 1, the full-invalidation bit; flag 0 is kept for changes reported
                // by the included binding.
                mDirtyFlags = 0x2L;
        }
        // The included binding is invalidated too, so its views refresh in the same pass through
        // executeBindingsOn.
        IncludeA.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending if any flag is set, for example 0x2 right after invalidateAll, or 0x1 after
            // the included binding reports a change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // With this binding's flags at 0, the answer depends on the included binding, which may
        // still have work of its own.
        if (IncludeA.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variables, so every id is reported as handled and nothing is
        // stored.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so the included binding observes with the same lifecycle owner.
        IncludeA.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the included binding, is tracked; any other id returns false and
        // requests no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeA((com.dalberio.zhishanglife.ui.databinding.ViewLocationBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeA(com.dalberio.zhishanglife.ui.databinding.ViewLocationBinding IncludeA, int fieldId) {
        switch (fieldId) {
            // Only the all-fields notification is acted on. It sets flag 0x1, so if it arrives
            // while 0x2 is still pending the flags read 0x3; any other field id returns false.
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared under the lock before the child runs; this binding has no
            // expressions of its own to evaluate.
            mDirtyFlags = 0;
        }
        // Runs the included binding's pending work now, in the same pass as this one.
        executeBindingsOn(IncludeA);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): IncludeA
        flag 1 (0x2L): null
    flag mapping end*/
}
