/*
 * Concrete binding for fragment_shouhou_dd_zhuangtai, which nests the view_location layout as
 * IncludeA. The constructor fills 16 slots from the view tree, passes the typed views up, and
 * registers IncludeA as a contained binding. From then on, invalidation, the pending check, the
 * lifecycle owner and each binding pass are forwarded to IncludeA so the two stay in step. The
 * only observed object is IncludeA itself: a change report from it sets bit 0x1, while bit 0x2
 * means invalidate everything.
 */
package com.dalberio.zhishanglife.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of fragment_shouhou_dd_zhuangtai.
 */
public class FragmentShouhouDdZhuangtaiBindingImpl extends FragmentShouhouDdZhuangtaiBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 16 slots are: 0 for the root NestedScrollView, 1 for the ConstraintLayout holding
        // the include, 2 for the IncludeA binding, and 3 to 15 for the views with ids.
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        // Declares that the view in slot 1 contains an include of view_location whose binding goes
        // to slot 2. The name, slot and layout arrays must line up index by index.
        sIncludes.setIncludes(1, 
            new String[] {"view_location"},
            new int[] {2},
            new int[] {com.dalberio.zhishanglife.ui.R.layout.view_location});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dalberio.zhishanglife.ui.R.id.ShouHouSn, 3);
        sViewsWithIds.put(com.dalberio.zhishanglife.ui.R.id.DangQianZhuangTai, 4);
        sViewsWithIds.put(com.dalberio.zhishanglife.ui.R.id.DingDanBianHao, 5);
        sViewsWithIds.put(com.dalberio.zhishanglife.ui.R.id.XiaDanTime, 6);
        sViewsWithIds.put(com.dalberio.zhishanglife.ui.R.id.ShangMenTime, 7);
        sViewsWithIds.put(com.dalberio.zhishanglife.ui.R.id.FaHuoTime, 8);
        sViewsWithIds.put(com.dalberio.zhishanglife.ui.R.id.QianShouTime, 9);
        sViewsWithIds.put(com.dalberio.zhishanglife.ui.R.id.Recyc, 10);
        sViewsWithIds.put(com.dalberio.zhishanglife.ui.R.id.DingDanMoney, 11);
        sViewsWithIds.put(com.dalberio.zhishanglife.ui.R.id.FuKuanTime, 12);
        sViewsWithIds.put(com.dalberio.zhishanglife.ui.R.id.ShiJiFuKuan, 13);
        sViewsWithIds.put(com.dalberio.zhishanglife.ui.R.id.BtnB, 14);
        sViewsWithIds.put(com.dalberio.zhishanglife.ui.R.id.BtnOne, 15);
    }
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public FragmentShouhouDdZhuangtaiBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 16 must match IncludedLayouts(16) and be one more than the highest slot, 15
        // for BtnOne.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentShouhouDdZhuangtaiBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves local field 0 for IncludeA, the only thing this binding
        // listens to. The casts read the slots from sViewsWithIds, for example BtnB from 14 and
        // ShouHouSn from 3, while IncludeA comes from slot 2 set by the include.
        super(bindingComponent, root, 1
            , (com.noober.background.view.BLButton) bindings[14]
            , (com.noober.background.view.BLButton) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (com.dalberio.zhishanglife.ui.databinding.ViewLocationBinding) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Makes IncludeA part of this binding so its rebinds are handled through this one. It must
        // come after super, which is where IncludeA is assigned.
        setContainedBinding(this.IncludeA);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets bit 1 (0x2), the invalidate-all flag, replacing the all-ones starting
                // value. IncludeA is then invalidated as well, because its flags are kept
                // separately.
                mDirtyFlags = 0x2L;
        }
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
        // A pending pass in IncludeA counts as pending here, so a caller checking only the outer
        // binding still sees the nested work.
        if (IncludeA.hasPendingBindings()) {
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
        // Forwards the owner so the included binding observes with the same lifecycle owner as
        // this one.
        IncludeA.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is IncludeA; any other id falls through and returns false.
                return onChangeIncludeA((com.dalberio.zhishanglife.ui.databinding.ViewLocationBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeA(com.dalberio.zhishanglife.ui.databinding.ViewLocationBinding IncludeA, int fieldId) {
        // Only fieldId 0, the id meaning all properties changed, marks this binding dirty: the
        // flags go from 0 to 0x1 and the method returns true. Any other id leaves the flags as
        // they are and returns false.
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
            // Clears both bits before running IncludeA, so a change reported while IncludeA runs
            // sets a fresh bit instead of being wiped.
            mDirtyFlags = 0;
        }
        // Runs IncludeA's pending bindings now, as part of this pass rather than on its own
        // schedule.
        executeBindingsOn(IncludeA);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): IncludeA
        flag 1 (0x2L): null
    flag mapping end*/
}
