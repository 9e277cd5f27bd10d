/*
 * Concrete binding for fragment_dingdan_pay, which nests the view_pay layout as a child binding.
 * Construction maps 25 slots in one pass. Slot 0 is the root ConstraintLayout, slot 1 is the
 * LinearLayout holding the include, slot 2 is the ViewPayBinding of view_pay, and slots 3 to 24
 * are the views with ids. Every dirty-flag step also reaches the child: invalidateAll invalidates
 * it, hasPendingBindings asks it, and executeBindings runs its work after clearing this binding's
 * own flags.
 */
package com.dalberio.zhishanglife.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of fragment_dingdan_pay.
 */
public class FragmentDingdanPayBindingImpl extends FragmentDingdanPayBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized to the 25 binding slots so that include data can be attached to any slot index.
        sIncludes = new ViewDataBinding.IncludedLayouts(25);
        // Inside the view at slot 1, the include tagged view_pay is inflated from
        // R.layout.view_pay and its binding is placed in slot 2.
        sIncludes.setIncludes(1,
                new String[]{"view_pay"},
                new int[]{2},
                new int[]{com.dalberio.zhishanglife.ui.R.layout.view_pay});
        // The ids of the plain views map to slots 3 to 24. The include is not listed here, because
        // its slot comes from sIncludes.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dalberio.zhishanglife.ui.R.id.Btn, 3);
        sViewsWithIds.put(com.dalberio.zhishanglife.ui.R.id.DingDanBianHao, 4);
        sViewsWithIds.put(com.dalberio.zhishanglife.ui.R.id.DingDanJinEr, 5);
        sViewsWithIds.put(com.dalberio.zhishanglife.ui.R.id.FenGe2, 6);
        sViewsWithIds.put(com.dalberio.zhishanglife.ui.R.id.FenGe3, 7);
        sViewsWithIds.put(com.dalberio.zhishanglife.ui.R.id.Recyc, 8);
        sViewsWithIds.put(com.dalberio.zhishanglife.ui.R.id.TextA, 9);
        sViewsWithIds.put(com.dalberio.zhishanglife.ui.R.id.TextB, 10);
        sViewsWithIds.put(com.dalberio.zhishanglife.ui.R.id.TopMoney, 11);
        sViewsWithIds.put(com.dalberio.zhishanglife.ui.R.id.XiaDanTime, 12);
        sViewsWithIds.put(com.dalberio.zhishanglife.ui.R.id.ZhuangTai1, 13);
        sViewsWithIds.put(com.dalberio.zhishanglife.ui.R.id.ZhuangTai2, 14);
        sViewsWithIds.put(com.dalberio.zhishanglife.ui.R.id.ZhuangTai3, 15);
        sViewsWithIds.put(com.dalberio.zhishanglife.ui.R.id.amountPay, 16);
        sViewsWithIds.put(com.dalberio.zhishanglife.ui.R.id.amountPayTitle, 17);
        sViewsWithIds.put(com.dalberio.zhishanglife.ui.R.id.coupon, 18);
        sViewsWithIds.put(com.dalberio.zhishanglife.ui.R.id.couponTitle, 19);
        sViewsWithIds.put(com.dalberio.zhishanglife.ui.R.id.guideline1, 20);
        sViewsWithIds.put(com.dalberio.zhishanglife.ui.R.id.guideline2, 21);
        sViewsWithIds.put(com.dalberio.zhishanglife.ui.R.id.imageView9, 22);
        sViewsWithIds.put(com.dalberio.zhishanglife.ui.R.id.usePoint, 23);
        sViewsWithIds.put(com.dalberio.zhishanglife.ui.R.id.usePointTitle, 24);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Slot 1 has no entry in sViewsWithIds; it is the view that sIncludes names as the include's
     * parent.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public FragmentDingdanPayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 25 slots: the root, the include's parent, the include, and 22 views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private FragmentDingdanPayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 1 reserves one observed field. The views follow the superclass's
        // parameter order rather than slot order, so the include from slot 2 comes fourth, and a
        // wrong cast here throws ClassCastException during construction.
        super(bindingComponent, root, 1
            , (com.noober.background.view.BLButton) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (com.dalberio.zhishanglife.ui.databinding.ViewPayBinding) bindings[2]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (androidx.constraintlayout.widget.Guideline) bindings[20]
            , (androidx.constraintlayout.widget.Guideline) bindings[21]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[22]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[23]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[24]
            );
        // Makes this binding the child's container, so a rebind the child requests is forwarded
        // here and runs in this binding's pass.
        setContainedBinding(this.DingDanPayInclude);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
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
        // The child is invalidated too, so the next scheduled pass covers both.
        DingDanPayInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child counts as pending here, even when this binding's own flags are
        // clear.
        if (DingDanPayInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
            return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the single observed field reserved in the constructor. Returning true makes
        // ViewDataBinding schedule a rebind, while other slots report no change.
        switch (localFieldId) {
            case 0 :
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs the child's pass from inside this one, after this binding's flags are cleared, so
        // the child's views update in the same pass.
        executeBindingsOn(DingDanPayInclude);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
