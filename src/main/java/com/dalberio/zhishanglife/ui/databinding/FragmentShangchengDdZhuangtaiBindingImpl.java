/*
 * Connects the fragment_shangcheng_dd_zhuangtai layout to its binding fields and keeps the
 * included view_location binding in step with this one. A static table assigns each view with an
 * id to one slot of a 42-slot array. mapBindings walks the inflated tree to fill that array, and
 * the private constructor casts each slot into the matching field of the abstract base. The layout
 * binds no variables, so the dirty flag only records whether a rebind is pending. Each rebind
 * forwards its work to the included binding through invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings.
 */
package com.dalberio.zhishanglife.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentShangchengDdZhuangtaiBindingImpl extends FragmentShangchengDdZhuangtaiBinding {

    /**
     * sIncludes tells mapBindings that the layout's include must become a binding object rather
     * than a plain view.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are 42 slots, indexed 0 to 41. Slot 0 holds the root, slot 1 the ConstraintLayout,
        // slot 2 the include, and slots 3 to 41 the views with ids. This count must equal the one
        // passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(42);
        // The include sits inside the view in slot 1. Its layout name, view_location, and its
        // slot, 2, are registered together with its layout id.
        sIncludes.setIncludes(1, 
            new String[] {"view_location"},
            new int[] {2},
            new int[] {com.dalberio.zhishanglife.ui.R.layout.view_location});
        // Maps each view id to its slot. The slots start at 3 because slots 0 to 2 are taken by
        // the two bound containers and the include.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dalberio.zhishanglife.ui.R.id.guideline1, 3);
        sViewsWithIds.put(com.dalberio.zhishanglife.ui.R.id.guideline2, 4);
        sViewsWithIds.put(com.dalberio.zhishanglife.ui.R.id.ZhuangTai1, 5);
        sViewsWithIds.put(com.dalberio.zhishanglife.ui.R.id.DingDanBianHao, 6);
        sViewsWithIds.put(com.dalberio.zhishanglife.ui.R.id.ZhuangTai2, 7);
        sViewsWithIds.put(com.dalberio.zhishanglife.ui.R.id.XiaDanTime, 8);
        sViewsWithIds.put(com.dalberio.zhishanglife.ui.R.id.ZhuangTai3, 9);
        sViewsWithIds.put(com.dalberio.zhishanglife.ui.R.id.ShangMenTime, 10);
        sViewsWithIds.put(com.dalberio.zhishanglife.ui.R.id.ZhuangTai4, 11);
        sViewsWithIds.put(com.dalberio.zhishanglife.ui.R.id.FaHuoTime, 12);
        sViewsWithIds.put(com.dalberio.zhishanglife.ui.R.id.ZhuangTai5, 13);
        sViewsWithIds.put(com.dalberio.zhishanglife.ui.R.id.QianShouTime, 14);
        sViewsWithIds.put(com.dalberio.zhishanglife.ui.R.id.FenGe2, 15);
        sViewsWithIds.put(com.dalberio.zhishanglife.ui.R.id.FenGe3, 16);
        sViewsWithIds.put(com.dalberio.zhishanglife.ui.R.id.TextA, 17);
        sViewsWithIds.put(com.dalberio.zhishanglife.ui.R.id.TextB, 18);
        sViewsWithIds.put(com.dalberio.zhishanglife.ui.R.id.TextC, 19);
        sViewsWithIds.put(com.dalberio.zhishanglife.ui.R.id.FuWuTime, 20);
        sViewsWithIds.put(com.dalberio.zhishanglife.ui.R.id.FenGe6, 21);
        sViewsWithIds.put(com.dalberio.zhishanglife.ui.R.id.ZhuangTai6, 22);
        sViewsWithIds.put(com.dalberio.zhishanglife.ui.R.id.AnZhuangRenYuan, 23);
        sViewsWithIds.put(com.dalberio.zhishanglife.ui.R.id.ZhuangTai7, 24);
        sViewsWithIds.put(com.dalberio.zhishanglife.ui.R.id.LianXiFangShi, 25);
        sViewsWithIds.put(com.dalberio.zhishanglife.ui.R.id.FenGe4, 26);
        sViewsWithIds.put(com.dalberio.zhishanglife.ui.R.id.Recyc, 27);
        sViewsWithIds.put(com.dalberio.zhishanglife.ui.R.id.FenGe5, 28);
        sViewsWithIds.put(com.dalberio.zhishanglife.ui.R.id.ZhuangTai8, 29);
        sViewsWithIds.put(com.dalberio.zhishanglife.ui.R.id.DingDanMoney, 30);
        sViewsWithIds.put(com.dalberio.zhishanglife.ui.R.id.ZhuangTai9, 31);
        sViewsWithIds.put(com.dalberio.zhishanglife.ui.R.id.FuKuanTime, 32);
        sViewsWithIds.put(com.dalberio.zhishanglife.ui.R.id.ZhuangTai10, 33);
        sViewsWithIds.put(com.dalberio.zhishanglife.ui.R.id.ShiJiFuKuan, 34);
        sViewsWithIds.put(com.dalberio.zhishanglife.ui.R.id.FenGe7, 35);
        sViewsWithIds.put(com.dalberio.zhishanglife.ui.R.id.BtnOne, 36);
        sViewsWithIds.put(com.dalberio.zhishanglife.ui.R.id.BtnB, 37);
        sViewsWithIds.put(com.dalberio.zhishanglife.ui.R.id.GroupA, 38);
        sViewsWithIds.put(com.dalberio.zhishanglife.ui.R.id.GroupB, 39);
        sViewsWithIds.put(com.dalberio.zhishanglife.ui.R.id.GroupC, 40);
        sViewsWithIds.put(com.dalberio.zhishanglife.ui.R.id.GroupD, 41);
    }
    /**
     * mboundView0 and mboundView1 are the root NestedScrollView in slot 0 and the ConstraintLayout
     * in slot 1. They are kept privately and not exposed as fields.
     */
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public FragmentShangchengDdZhuangtaiBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns the filled 42-element array. The private constructor then unpacks
        // it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 42, sIncludes, sViewsWithIds));
    }
    private FragmentShangchengDdZhuangtaiBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to the type of the parameter in that position. For example,
        // AnZhuangRenYuan is mapped to slot 23 above, so bindings[23] is the first view argument.
        // The 1 is the local field count, and local field 0 is the include.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatTextView) bindings[23]
            , (com.noober.background.view.BLButton) bindings[37]
            , (com.noober.background.view.BLButton) bindings[36]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[30]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[16]
            , (android.view.View) bindings[26]
            , (android.view.View) bindings[28]
            , (android.view.View) bindings[21]
            , (android.view.View) bindings[35]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[32]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (androidx.constraintlayout.widget.Group) bindings[38]
            , (androidx.constraintlayout.widget.Group) bindings[39]
            , (androidx.constraintlayout.widget.Group) bindings[40]
            , (androidx.constraintlayout.widget.Group) bindings[41]
            , (com.dalberio.zhishanglife.ui.databinding.ViewLocationBinding) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[25]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[27]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[34]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[33]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[24]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[29]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[31]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        // Clearing the tag removes the marker mapBindings used to find this view, so the view's
        // plain tag no longer holds it.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Registers the include as contained by this binding, so this binding drives its rebinds.
        setContainedBinding(this.IncludeA);
        // Stores this binding on the root view so that it can be looked up from the view later.
        setRootTag(root);
        // Marks everything dirty and schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is flag 1 in the mapping below, the invalidate-all bit. Setting it makes
                // mDirtyFlags non-zero, so hasPendingBindings reports true until executeBindings
                // runs.
                mDirtyFlags = 0x2L;
        }
        // The include is invalidated too. Otherwise its views would keep stale values after a full
        // rebind.
        IncludeA.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending if this binding has any dirty bit set, or if the included binding has its
            // own pending work.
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
            // The layout declares no variables. Any id is reported as set, and the value is
            // discarded.
            return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner to the include, so both bindings observe with one lifecycle.
        IncludeA.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the include, flag 0 in the mapping below. Other ids are not handled and
        // return false.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeA((com.dalberio.zhishanglife.ui.databinding.ViewLocationBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeA(com.dalberio.zhishanglife.ui.databinding.ViewLocationBinding IncludeA, int fieldId) {
        // Only field id 0 sets bit 0x1 and returns true to request a rebind. Other field ids leave
        // the flags unchanged.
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
            // The flags are reset before any work, under the same lock the setters use, so a
            // change arriving during the bind sets a fresh bit.
            mDirtyFlags = 0;
        }
        // This layout has no expressions of its own, so the whole bind consists of running the
        // include's pending bindings.
        executeBindingsOn(IncludeA);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): IncludeA
        flag 1 (0x2L): null
    flag mapping end*/
}
