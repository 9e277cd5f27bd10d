/*
 * Binds the coupon layout and sends clicks on Btn to the view model. A click listener, built once
 * in the constructor, forwards to _internalCallbackOnClick, which reads the current view model at
 * click time, so replacing the model needs no new listener. The dirty mask holds two flags: 0x1
 * for a new view model and 0x2 for a full refresh. executeBindings attaches the listener only on a
 * full refresh.
 */
package com.dalberio.zhishanglife.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dalberio.zhishanglife.ui.R;

public class FragmentCouponBindingImpl extends FragmentCouponBinding implements com.dalberio.zhishanglife.ui.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Btn has no entry here; it sits in slot 1 and is found during mapping by its tag, which
        // the constructor then clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.Magic, 2);
        sViewsWithIds.put(R.id.FenGe1, 3);
        sViewsWithIds.put(R.id.RefreshLayoutA, 4);
        sViewsWithIds.put(R.id.RecycA, 5);
        sViewsWithIds.put(R.id.RefreshLayoutB, 6);
        sViewsWithIds.put(R.id.RecycB, 7);
        sViewsWithIds.put(R.id.RefreshLayoutC, 8);
        sViewsWithIds.put(R.id.RecycC, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback3;

    public FragmentCouponBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: 0 for the root, 1 for Btn and 2–9 for the ids in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentCouponBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields, so onFieldChange has no cases; the view model is tracked through
        // flag 0x1 instead.
        super(bindingComponent, root, 0
            , (com.noober.background.view.BLButton) bindings[1]
            , (android.view.View) bindings[3]
            , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[4]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[6]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[8]
            );
        this.Btn.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new com.dalberio.zhishanglife.ui.generated.callback.OnClickListener(this, 1);
        // Narrows the all-ones mask from the field initializer to 0x2, so the first pass attaches
        // the listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        // Variable id 3 is vm; any other id returns false to show the value was not taken.
        if (3 == variableId) {
            setVm((com.dalberio.zhishanglife.view_model.CouponViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model, sets bit 0x1, notifies property 3 to listeners, then schedules a pass.
     */
    public void setVm(@Nullable com.dalberio.zhishanglife.view_model.CouponViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The mask is copied and cleared under the lock, so bits set later are left for the next
        // pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dalberio.zhishanglife.view_model.CouponViewModel vm = mVm;
        // Worked case: after construction the mask is 0x2 and the listener is attached; a later
        // setVm leaves only 0x1, so this branch is skipped and the attached listener stays in
        // place.
        if ((dirtyFlags & 0x2L) != 0) {
            this.Btn.setOnClickListener(mCallback3);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg) {
        // Reads mVm at click time; with no model set, a click does nothing.
        com.dalberio.zhishanglife.view_model.CouponViewModel vm = mVm;
        if (vm != null) {
            vm.couponView();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): null
    flag mapping end*/
}
