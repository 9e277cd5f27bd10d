/*
 * Concrete binding for fragment_life_dd_zhuangtai. One walk of the view tree fills a 32-slot array
 * with the root ConstraintLayout, thirty id-tagged views and the binding of an included view_a
 * layout, and the superclass constructor receives them in slot order. The included binding
 * IncludeB is registered as a child, and invalidation, pending checks, the lifecycle owner and
 * execution are all forwarded to it after this binding handles its own flag. No variables or
 * observables are bound here, so a rebind clears the local flag and then runs the child's
 * bindings.
 */
package com.dalberio.zhishanglife.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of fragment_life_dd_zhuangtai.
 */
public class FragmentLifeDdZhuangtaiBindingImpl extends FragmentLifeDdZhuangtaiBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized to the same 32 slots as the bindings array. setIncludes(0, ...) records that the
        // include sits under the view in slot 0 (the root), is tagged view_a, fills slot 12 and
        // uses the view_a layout.
        sIncludes = new ViewDataBinding.IncludedLayouts(32);
        sIncludes.setIncludes(0, 
            new String[] {"view_a"},
            new int[] {12},
            new int[] {com.dalberio.zhishanglife.ui.R.layout.view_a});
        // The ids take slots 1 to 11 and 13 to 31. Slot 12 is skipped because the included layout
        // occupies it, so a new id must avoid that slot and raise both counts of 32.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dalberio.zhishanglife.ui.R.id.BtnLife, 1);
        sViewsWithIds.put(com.dalberio.zhishanglife.ui.R.id.BtnRight, 2);
        sViewsWithIds.put(com.dalberio.zhishanglife.ui.R.id.DingDanBianHao, 3);
        sViewsWithIds.put(com.dalberio.zhishanglife.ui.R.id.DingDanMoney, 4);
        sViewsWithIds.put(com.dalberio.zhishanglife.ui.R.id.FaHuoTime, 5);
        sViewsWithIds.put(com.dalberio.zhishanglife.ui.R.id.FenGe1, 6);
        sViewsWithIds.put(com.dalberio.zhishanglife.ui.R.id.FenGe2, 7);
        sViewsWithIds.put(com.dalberio.zhishanglife.ui.R.id.FenGe3, 8);
        sViewsWithIds.put(com.dalberio.zhishanglife.ui.R.id.FenGe4, 9);
        sViewsWithIds.put(com.dalberio.zhishanglife.ui.R.id.FenGe5, 10);
        sViewsWithIds.put(com.dalberio.zhishanglife.ui.R.id.FuKuanTime, 11);
        sViewsWithIds.put(com.dalberio.zhishanglife.ui.R.id.QianShouTime, 13);
        sViewsWithIds.put(com.dalberio.zhishanglife.ui.R.id.ShiJiFuKuan, 14);
        sViewsWithIds.put(com.dalberio.zhishanglife.ui.R.id.TextA, 15);
        sViewsWithIds.put(com.dalberio.zhishanglife.ui.R.id.XiaDanTime, 16);
        sViewsWithIds.put(com.dalberio.zhishanglife.ui.R.id.ZhuangTai1, 17);
        sViewsWithIds.put(com.dalberio.zhishanglife.ui.R.id.ZhuangTai2, 18);
        sViewsWithIds.put(com.dalberio.zhishanglife.ui.R.id.ZhuangTai3, 19);
        sViewsWithIds.put(com.dalberio.zhishanglife.ui.R.id.ZhuangTai3Text, 20);
        sViewsWithIds.put(com.dalberio.zhishanglife.ui.R.id.ZhuangTai4, 21);
        sViewsWithIds.put(com.dalberio.zhishanglife.ui.R.id.ZhuangTai5, 22);
        sViewsWithIds.put(com.dalberio.zhishanglife.ui.R.id.ZhuangTai6, 23);
        sViewsWithIds.put(com.dalberio.zhishanglife.ui.R.id.ZhuangTai7, 24);
        sViewsWithIds.put(com.dalberio.zhishanglife.ui.R.id.ZhuangTai8, 25);
        sViewsWithIds.put(com.dalberio.zhishanglife.ui.R.id.amountPay, 26);
        sViewsWithIds.put(com.dalberio.zhishanglife.ui.R.id.amountPayTitle, 27);
        sViewsWithIds.put(com.dalberio.zhishanglife.ui.R.id.guideline1, 28);
        sViewsWithIds.put(com.dalberio.zhishanglife.ui.R.id.guideline2, 29);
        sViewsWithIds.put(com.dalberio.zhishanglife.ui.R.id.usePoint, 30);
        sViewsWithIds.put(com.dalberio.zhishanglife.ui.R.id.usePointTitle, 31);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentLifeDdZhuangtaiBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 32 is root slot 0 plus 30 id slots plus include slot 12. This count, the IncludedLayouts
        // size and the highest index, 31, must stay in step.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    private FragmentLifeDdZhuangtaiBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 reserves dirty-flag bit 0 for one local field, which is why
        // invalidateAll sets bit 1 (0x2). Each argument is cast from its slot index, so this
        // argument order must follow the slot table exactly.
        super(bindingComponent, root, 1
            , (com.noober.background.view.BLButton) bindings[1]
            , (com.noober.background.view.BLButton) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (com.dalberio.zhishanglife.ui.databinding.ViewABinding) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[23]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[24]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[25]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[26]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[27]
            , (androidx.constraintlayout.widget.Guideline) bindings[28]
            , (androidx.constraintlayout.widget.Guideline) bindings[29]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[30]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[31]
            );
        // Registers IncludeB as a child of this binding. It must come after super() has assigned
        // IncludeB, or there would be nothing to register.
        setContainedBinding(this.IncludeB);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's tag is cleared once mapping is done, and setRootTag then stores this binding
        // on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The all-ones field initializer has already run when the constructor calls this,
                // so the flag becomes 0x2. IncludeB is invalidated as well, so a full refresh also
                // reaches the included views.
                mDirtyFlags = 0x2L;
        }
        IncludeB.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included layout counts as pending here, so a caller waiting on this
        // binding also waits for the child.
        if (IncludeB.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
            // There are no variables, so any id is accepted and true is returned without storing
            // the value.
            return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The same owner is handed down so the included binding is tied to the same lifecycle as
        // its parent.
        super.setLifecycleOwner(lifecycleOwner);
        IncludeB.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every field, so a change reported on the local field never marks this
        // binding dirty by itself.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flag is reset under the lock, then the child's bindings run after the lock is
            // released, so the included views are updated in the same pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(IncludeB);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
